package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityRebindphonenumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGraphicCodeChange;

  @NonNull
  public final EditText etPhoneChange;

  @NonNull
  public final EditText etSmsCodeChange;

  @NonNull
  public final ImageView ivCleanPhoneChange;

  @NonNull
  public final ImageView ivPwdImageChange;

  @NonNull
  public final SimpleTitleBar stbRebindPhone;

  @NonNull
  public final TextView tvBindingChange;

  @NonNull
  public final TextView tvSmsCodeChange;

  protected ActivityRebindphonenumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGraphicCodeChange,
      EditText etPhoneChange,
      EditText etSmsCodeChange,
      ImageView ivCleanPhoneChange,
      ImageView ivPwdImageChange,
      SimpleTitleBar stbRebindPhone,
      TextView tvBindingChange,
      TextView tvSmsCodeChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGraphicCodeChange = etGraphicCodeChange;
    this.etPhoneChange = etPhoneChange;
    this.etSmsCodeChange = etSmsCodeChange;
    this.ivCleanPhoneChange = ivCleanPhoneChange;
    this.ivPwdImageChange = ivPwdImageChange;
    this.stbRebindPhone = stbRebindPhone;
    this.tvBindingChange = tvBindingChange;
    this.tvSmsCodeChange = tvSmsCodeChange;
  }

  @NonNull
  public static ActivityRebindphonenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_rebindphonenumber, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRebindphonenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRebindphonenumberBinding>inflateInternal(inflater, R.layout.activity_rebindphonenumber, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRebindphonenumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_rebindphonenumber, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRebindphonenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRebindphonenumberBinding>inflateInternal(inflater, R.layout.activity_rebindphonenumber, null, false, component);
  }

  public static ActivityRebindphonenumberBinding bind(@NonNull View view) {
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
  public static ActivityRebindphonenumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRebindphonenumberBinding)bind(component, view, R.layout.activity_rebindphonenumber);
  }
}
