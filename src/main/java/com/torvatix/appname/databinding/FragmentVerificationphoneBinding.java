package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvatix.appname.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentVerificationphoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCodePsd;

  @NonNull
  public final EditText etGraphicCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivCleanPhone;

  @NonNull
  public final ImageView ivCodeEye;

  @NonNull
  public final ImageView ivCodePsdClear;

  @NonNull
  public final ImageView ivPwdImage;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCodePwd;

  @NonNull
  public final TextView tvPsdCode;

  @NonNull
  public final TextView tvSmsCode;

  protected FragmentVerificationphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCodePsd,
      EditText etGraphicCode,
      EditText etPhone,
      EditText etSmsCode,
      ImageView ivCleanPhone,
      ImageView ivCodeEye,
      ImageView ivCodePsdClear,
      ImageView ivPwdImage,
      LinearLayout llCode,
      LinearLayout llCodePwd,
      TextView tvPsdCode,
      TextView tvSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCodePsd = etCodePsd;
    this.etGraphicCode = etGraphicCode;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.ivCleanPhone = ivCleanPhone;
    this.ivCodeEye = ivCodeEye;
    this.ivCodePsdClear = ivCodePsdClear;
    this.ivPwdImage = ivPwdImage;
    this.llCode = llCode;
    this.llCodePwd = llCodePwd;
    this.tvPsdCode = tvPsdCode;
    this.tvSmsCode = tvSmsCode;
  }

  @NonNull
  public static FragmentVerificationphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_verificationphone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVerificationphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationphoneBinding>inflateInternal(inflater, R.layout.fragment_verificationphone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerificationphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_verificationphone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVerificationphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationphoneBinding>inflateInternal(inflater, R.layout.fragment_verificationphone, null, false, component);
  }

  public static FragmentVerificationphoneBinding bind(@NonNull View view) {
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
  public static FragmentVerificationphoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerificationphoneBinding)bind(component, view, R.layout.fragment_verificationphone);
  }
}
