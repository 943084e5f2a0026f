package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final FrameLayout frameFragment;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final LinearLayout llIdnumberLogin;

  @NonNull
  public final LinearLayout llPhoneLogin;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvIdnumberLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvRegistrationAgreement;

  @NonNull
  public final View viewIdnumberLogin;

  @NonNull
  public final View viewPhoneLogin;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBox,
      FrameLayout frameFragment,
      ImageView ivTitleBack,
      LinearLayout llIdnumberLogin,
      LinearLayout llPhoneLogin,
      TextView tvForgot,
      TextView tvIdnumberLogin,
      TextView tvLogin,
      TextView tvPhoneLogin,
      TextView tvPrivacyPolicy,
      TextView tvRegist,
      TextView tvRegistrationAgreement,
      View viewIdnumberLogin,
      View viewPhoneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBox = cbBox;
    this.frameFragment = frameFragment;
    this.ivTitleBack = ivTitleBack;
    this.llIdnumberLogin = llIdnumberLogin;
    this.llPhoneLogin = llPhoneLogin;
    this.tvForgot = tvForgot;
    this.tvIdnumberLogin = tvIdnumberLogin;
    this.tvLogin = tvLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegist = tvRegist;
    this.tvRegistrationAgreement = tvRegistrationAgreement;
    this.viewIdnumberLogin = viewIdnumberLogin;
    this.viewPhoneLogin = viewPhoneLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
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
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
