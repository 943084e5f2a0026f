package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivitySupplementarySignInBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhoneIdcard;

  @NonNull
  public final RecyclerView rvSupplementarySignIn;

  @NonNull
  public final SimpleTitleBar stbSupplementarySignIn;

  protected ActivitySupplementarySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhoneIdcard,
      RecyclerView rvSupplementarySignIn,
      SimpleTitleBar stbSupplementarySignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneIdcard = etPhoneIdcard;
    this.rvSupplementarySignIn = rvSupplementarySignIn;
    this.stbSupplementarySignIn = stbSupplementarySignIn;
  }

  @NonNull
  public static ActivitySupplementarySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_supplementary_sign_in, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySupplementarySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplementarySignInBinding>inflateInternal(inflater, R.layout.activity_supplementary_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplementarySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_supplementary_sign_in, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySupplementarySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplementarySignInBinding>inflateInternal(inflater, R.layout.activity_supplementary_sign_in, null, false, component);
  }

  public static ActivitySupplementarySignInBinding bind(@NonNull View view) {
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
  public static ActivitySupplementarySignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupplementarySignInBinding)bind(component, view, R.layout.activity_supplementary_sign_in);
  }
}
