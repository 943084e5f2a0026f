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

public abstract class ActivityChangepasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwdChange;

  @NonNull
  public final EditText etPwdChangeConfirm;

  @NonNull
  public final EditText etPwdChangeOld;

  @NonNull
  public final ImageView ivChangeEye;

  @NonNull
  public final ImageView ivChangeEyeConfirm;

  @NonNull
  public final ImageView ivChangeEyeOld;

  @NonNull
  public final ImageView ivCleanChangeConfirm;

  @NonNull
  public final ImageView ivCleanPwdChange;

  @NonNull
  public final ImageView ivCleanPwdChangeOld;

  @NonNull
  public final SimpleTitleBar stbChangePwd;

  @NonNull
  public final TextView tvChangeCommit;

  protected ActivityChangepasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwdChange,
      EditText etPwdChangeConfirm,
      EditText etPwdChangeOld,
      ImageView ivChangeEye,
      ImageView ivChangeEyeConfirm,
      ImageView ivChangeEyeOld,
      ImageView ivCleanChangeConfirm,
      ImageView ivCleanPwdChange,
      ImageView ivCleanPwdChangeOld,
      SimpleTitleBar stbChangePwd,
      TextView tvChangeCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwdChange = etPwdChange;
    this.etPwdChangeConfirm = etPwdChangeConfirm;
    this.etPwdChangeOld = etPwdChangeOld;
    this.ivChangeEye = ivChangeEye;
    this.ivChangeEyeConfirm = ivChangeEyeConfirm;
    this.ivChangeEyeOld = ivChangeEyeOld;
    this.ivCleanChangeConfirm = ivCleanChangeConfirm;
    this.ivCleanPwdChange = ivCleanPwdChange;
    this.ivCleanPwdChangeOld = ivCleanPwdChangeOld;
    this.stbChangePwd = stbChangePwd;
    this.tvChangeCommit = tvChangeCommit;
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_changepassword, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_changepassword, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, null, false, component);
  }

  public static ActivityChangepasswordBinding bind(@NonNull View view) {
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
  public static ActivityChangepasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangepasswordBinding)bind(component, view, R.layout.activity_changepassword);
  }
}
