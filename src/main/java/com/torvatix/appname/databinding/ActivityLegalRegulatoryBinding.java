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
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityLegalRegulatoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLegalRegulatory;

  @NonNull
  public final SimpleTitleBar stbLegalRegulatory;

  protected ActivityLegalRegulatoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLegalRegulatory,
      SimpleTitleBar stbLegalRegulatory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLegalRegulatory = rvLegalRegulatory;
    this.stbLegalRegulatory = stbLegalRegulatory;
  }

  @NonNull
  public static ActivityLegalRegulatoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_legal_regulatory, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLegalRegulatoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalRegulatoryBinding>inflateInternal(inflater, R.layout.activity_legal_regulatory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLegalRegulatoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_legal_regulatory, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLegalRegulatoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalRegulatoryBinding>inflateInternal(inflater, R.layout.activity_legal_regulatory, null, false, component);
  }

  public static ActivityLegalRegulatoryBinding bind(@NonNull View view) {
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
  public static ActivityLegalRegulatoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLegalRegulatoryBinding)bind(component, view, R.layout.activity_legal_regulatory);
  }
}
