package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivitySignInManagementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSignInManagement;

  @NonNull
  public final ImageView ivSignInQrCode;

  @NonNull
  public final RecyclerView rvSignInManagement;

  @NonNull
  public final SimpleTitleBar signInManagementTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  protected ActivitySignInManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSignInManagement,
      ImageView ivSignInQrCode,
      RecyclerView rvSignInManagement,
      SimpleTitleBar signInManagementTitle,
      TextView tvEndTime,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSignInManagement = clSignInManagement;
    this.ivSignInQrCode = ivSignInQrCode;
    this.rvSignInManagement = rvSignInManagement;
    this.signInManagementTitle = signInManagementTitle;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivitySignInManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_in_management, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignInManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInManagementBinding>inflateInternal(inflater, R.layout.activity_sign_in_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_in_management, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignInManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInManagementBinding>inflateInternal(inflater, R.layout.activity_sign_in_management, null, false, component);
  }

  public static ActivitySignInManagementBinding bind(@NonNull View view) {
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
  public static ActivitySignInManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignInManagementBinding)bind(component, view, R.layout.activity_sign_in_management);
  }
}
