/*
 * Typed view holder for the registration screen's layout, activity_register. It exposes fifteen
 * views: the title bar, the phone, code and two password inputs, their clear and eye icons, an
 * agreement checkbox, and the text views. Instances come from the inflate overloads, which inflate
 * the layout, or from the bind overloads, which wrap an already inflated view. Every path ends in
 * ViewDataBinding's inflateInternal or bind with the activity_register layout id, and the subclass
 * constructor fills the fields.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Abstract; the layout id passed to the library selects the concrete subclass that supplies the
 * views.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor, so they keep pointing at the views
   * from the inflation that created this binding.
   */
  @NonNull
  public final CheckBox cbBoxRegister;

  @NonNull
  public final EditText etPhoneRegister;

  @NonNull
  public final EditText etPwdRegister;

  /**
   * Second password input, with its own clear icon and eye icon below; any match check against
   * etPwdRegister is left to the caller.
   */
  @NonNull
  public final EditText etPwdRegisterConfirm;

  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final ImageView ivCleanPhoneRegister;

  @NonNull
  public final ImageView ivCleanPwdRegister;

  @NonNull
  public final ImageView ivCleanPwdRegisterConfirm;

  /**
   * The two eye icons pair with etPwdRegister and etPwdRegisterConfirm in the same order as the
   * password fields above.
   */
  @NonNull
  public final ImageView ivRegisterEye;

  @NonNull
  public final ImageView ivRegisterEyeConfirm;

  @NonNull
  public final SimpleTitleBar stbTitleRegister;

  @NonNull
  public final TextView tvPrivacyPolicyRegister;

  @NonNull
  public final TextView tvRegisterNow;

  @NonNull
  public final TextView tvRegistrationAgreementRegister;

  @NonNull
  public final TextView tvSmsCodeRegister;

  /**
   * The views are received in alphabetical field order, which a subclass must match when casting
   * its mapped views.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBoxRegister,
      EditText etPhoneRegister,
      EditText etPwdRegister,
      EditText etPwdRegisterConfirm,
      EditText etRegisterCode,
      ImageView ivCleanPhoneRegister,
      ImageView ivCleanPwdRegister,
      ImageView ivCleanPwdRegisterConfirm,
      ImageView ivRegisterEye,
      ImageView ivRegisterEyeConfirm,
      SimpleTitleBar stbTitleRegister,
      TextView tvPrivacyPolicyRegister,
      TextView tvRegisterNow,
      TextView tvRegistrationAgreementRegister,
      TextView tvSmsCodeRegister) {
    // The base class gets the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBoxRegister = cbBoxRegister;
    this.etPhoneRegister = etPhoneRegister;
    this.etPwdRegister = etPwdRegister;
    this.etPwdRegisterConfirm = etPwdRegisterConfirm;
    this.etRegisterCode = etRegisterCode;
    this.ivCleanPhoneRegister = ivCleanPhoneRegister;
    this.ivCleanPwdRegister = ivCleanPwdRegister;
    this.ivCleanPwdRegisterConfirm = ivCleanPwdRegisterConfirm;
    this.ivRegisterEye = ivRegisterEye;
    this.ivRegisterEyeConfirm = ivRegisterEyeConfirm;
    this.stbTitleRegister = stbTitleRegister;
    this.tvPrivacyPolicyRegister = tvPrivacyPolicyRegister;
    this.tvRegisterNow = tvRegisterNow;
    this.tvRegistrationAgreementRegister = tvRegistrationAgreementRegister;
    this.tvSmsCodeRegister = tvSmsCodeRegister;
  }

  /**
   * Delegates with the default component. With attachToRoot true, the inflated view is added to
   * root; with it false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so a binding never wraps a different layout
    // than the one its fields describe.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() itself, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * For a view already inflated from activity_register, such as an activity's content view,
   * instead of inflating a new one.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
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
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding type for the given layout id.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
