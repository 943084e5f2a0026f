/*
 * Gives typed access to the fragment_loginidnumber layout, which has two EditTexts, three
 * ImageViews and a LinearLayout, plus static helpers to bind or inflate it. The plain overloads
 * supply the default binding component and call the deprecated overloads. Those call the base bind
 * or inflateInternal with this layout id and cast the result.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;

public abstract class FragmentLoginidnumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etNumberPsd;

  @NonNull
  public final ImageView ivCleanPhoneNumber;

  @NonNull
  public final ImageView ivNumberPsdClear;

  @NonNull
  public final ImageView ivPwdEye;

  @NonNull
  public final LinearLayout llIdPwd;

  /**
   * Stores the six views in the given order; the local field count passes to the base class.
   */
  public FragmentLoginidnumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etIdNumber, EditText etNumberPsd, ImageView ivCleanPhoneNumber,
      ImageView ivNumberPsdClear, ImageView ivPwdEye, LinearLayout llIdPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdNumber = etIdNumber;
    this.etNumberPsd = etNumberPsd;
    this.ivCleanPhoneNumber = ivCleanPhoneNumber;
    this.ivNumberPsdClear = ivNumberPsdClear;
    this.ivPwdEye = ivPwdEye;
    this.llIdPwd = llIdPwd;
  }

  /**
   * Uses the default component and assumes the view came from fragment_loginidnumber, since the
   * result is cast to this type.
   */
  public static FragmentLoginidnumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginidnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginidnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginidnumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginidnumberBinding)bind(component, view, R.layout.fragment_loginidnumber);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginidnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLoginidnumberBinding)inflateInternal(inflater, R.layout.fragment_loginidnumber, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginidnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated tree is returned unattached.
    return (FragmentLoginidnumberBinding)inflateInternal(inflater, R.layout.fragment_loginidnumber, null, false, component);
  }
}
