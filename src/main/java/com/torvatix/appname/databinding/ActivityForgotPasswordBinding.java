/*
 * Declares an abstract binding for R.layout.activity_forgot_password: seventeen final view fields
 * set once by the constructor, plus static inflate and bind entry points. The shorter inflate and
 * bind overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id, and the concrete subclass returned supplies the views.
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
 * Abstract, so instances come from inflate or bind; a subclass must pass every view into the
 * protected constructor.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * The fields cover one CheckBox, five EditTexts, six ImageViews, one SimpleTitleBar and four
   * TextViews.
   */
  @NonNull
  public final CheckBox cbBoxForgot;

  @NonNull
  public final EditText etGraphicCodeForgot;

  @NonNull
  public final EditText etPhoneForgot;

  @NonNull
  public final EditText etPwdForgot;

  @NonNull
  public final EditText etPwdForgotConfirm;

  @NonNull
  public final EditText etSmsCodeForgot;

  @NonNull
  public final ImageView ivCleanForgotConfirm;

  @NonNull
  public final ImageView ivCleanPhoneForgot;

  @NonNull
  public final ImageView ivCleanPwdForgot;

  @NonNull
  public final ImageView ivPwdForgot;

  @NonNull
  public final ImageView ivPwdForgotConfirm;

  @NonNull
  public final ImageView ivPwdImageForgot;

  @NonNull
  public final SimpleTitleBar stbForgot;

  @NonNull
  public final TextView tvPreserveForgot;

  @NonNull
  public final TextView tvPrivacyPolicyForgot;

  @NonNull
  public final TextView tvRegistrationAgreementForgot;

  @NonNull
  public final TextView tvSmsCodeForgot;

  /**
   * Parameters are ordered by field name, not by position in the layout. Several share a type,
   * such as the five EditTexts, so a caller that swaps two still compiles but binds the wrong
   * views.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBoxForgot,
      EditText etGraphicCodeForgot,
      EditText etPhoneForgot,
      EditText etPwdForgot,
      EditText etPwdForgotConfirm,
      EditText etSmsCodeForgot,
      ImageView ivCleanForgotConfirm,
      ImageView ivCleanPhoneForgot,
      ImageView ivCleanPwdForgot,
      ImageView ivPwdForgot,
      ImageView ivPwdForgotConfirm,
      ImageView ivPwdImageForgot,
      SimpleTitleBar stbForgot,
      TextView tvPreserveForgot,
      TextView tvPrivacyPolicyForgot,
      TextView tvRegistrationAgreementForgot,
      TextView tvSmsCodeForgot) {
    // Java runs the parent constructor before the assignments below, so the view fields are still
    // null while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBoxForgot = cbBoxForgot;
    this.etGraphicCodeForgot = etGraphicCodeForgot;
    this.etPhoneForgot = etPhoneForgot;
    this.etPwdForgot = etPwdForgot;
    this.etPwdForgotConfirm = etPwdForgotConfirm;
    this.etSmsCodeForgot = etSmsCodeForgot;
    this.ivCleanForgotConfirm = ivCleanForgotConfirm;
    this.ivCleanPhoneForgot = ivCleanPhoneForgot;
    this.ivCleanPwdForgot = ivCleanPwdForgot;
    this.ivPwdForgot = ivPwdForgot;
    this.ivPwdForgotConfirm = ivPwdForgotConfirm;
    this.ivPwdImageForgot = ivPwdImageForgot;
    this.stbForgot = stbForgot;
    this.tvPreserveForgot = tvPreserveForgot;
    this.tvPrivacyPolicyForgot = tvPrivacyPolicyForgot;
    this.tvRegistrationAgreementForgot = tvRegistrationAgreementForgot;
    this.tvSmsCodeForgot = tvSmsCodeForgot;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag; with attachToRoot false, LayoutInflater uses
    // the parent only for layout parameters.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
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
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id, so the result is cast
    // back to this class.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
