package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torvatix.appname.R;
import com.zhpan.bannerview.BannerViewPager;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentWorkbenchesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWorkbenches;

  @NonNull
  public final BannerViewPager workbenchesTopView;

  protected FragmentWorkbenchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWorkbenches,
      BannerViewPager workbenchesTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWorkbenches = rvWorkbenches;
    this.workbenchesTopView = workbenchesTopView;
  }

  @NonNull
  public static FragmentWorkbenchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_workbenches, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWorkbenchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkbenchesBinding>inflateInternal(inflater, R.layout.fragment_workbenches, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkbenchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_workbenches, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWorkbenchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkbenchesBinding>inflateInternal(inflater, R.layout.fragment_workbenches, null, false, component);
  }

  public static FragmentWorkbenchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWorkbenchesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkbenchesBinding)bind(component, view, R.layout.fragment_workbenches);
  }
}
