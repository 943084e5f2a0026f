package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityMyCheckInBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMyCheckIn;

  @NonNull
  public final LinearLayout llStartScanningTheCodeToSignIn;

  @NonNull
  public final RecyclerView rvMyCheckIn;

  @NonNull
  public final SimpleTitleBar stbMyCheckIn;

  protected ActivityMyCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMyCheckIn,
      LinearLayout llStartScanningTheCodeToSignIn,
      RecyclerView rvMyCheckIn,
      SimpleTitleBar stbMyCheckIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMyCheckIn = llMyCheckIn;
    this.llStartScanningTheCodeToSignIn = llStartScanningTheCodeToSignIn;
    this.rvMyCheckIn = rvMyCheckIn;
    this.stbMyCheckIn = stbMyCheckIn;
  }

  @NonNull
  public static ActivityMyCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_check_in, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCheckInBinding>inflateInternal(inflater, R.layout.activity_my_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_check_in, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCheckInBinding>inflateInternal(inflater, R.layout.activity_my_check_in, null, false, component);
  }

  public static ActivityMyCheckInBinding bind(@NonNull View view) {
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
  public static ActivityMyCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCheckInBinding)bind(component, view, R.layout.activity_my_check_in);
  }
}
