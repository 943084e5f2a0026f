package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityGenerateqrcodeBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTitleBar stbGenerateQr;

  protected ActivityGenerateqrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTitleBar stbGenerateQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stbGenerateQr = stbGenerateQr;
  }

  @NonNull
  public static ActivityGenerateqrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_generateqrcode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGenerateqrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenerateqrcodeBinding>inflateInternal(inflater, R.layout.activity_generateqrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGenerateqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_generateqrcode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGenerateqrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenerateqrcodeBinding>inflateInternal(inflater, R.layout.activity_generateqrcode, null, false, component);
  }

  public static ActivityGenerateqrcodeBinding bind(@NonNull View view) {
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
  public static ActivityGenerateqrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGenerateqrcodeBinding)bind(component, view, R.layout.activity_generateqrcode);
  }
}
