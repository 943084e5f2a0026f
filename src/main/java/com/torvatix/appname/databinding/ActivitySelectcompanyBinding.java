package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivitySelectcompanyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSelectCompanyText;

  @NonNull
  public final LinearLayout llAreaSelect;

  @NonNull
  public final LinearLayout llCitySelect;

  @NonNull
  public final LinearLayout llSelectRom;

  @NonNull
  public final NestedScrollView nsViewSelect;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final SimpleTitleBar stbSelectCompanyTitle;

  @NonNull
  public final TextView tvAreaSelect;

  @NonNull
  public final TextView tvCancelSelectCompany;

  @NonNull
  public final TextView tvCitySelect;

  @NonNull
  public final TextView tvPrompt;

  protected ActivitySelectcompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSelectCompanyText,
      LinearLayout llAreaSelect,
      LinearLayout llCitySelect,
      LinearLayout llSelectRom,
      NestedScrollView nsViewSelect,
      RecyclerView rvCompany,
      SimpleTitleBar stbSelectCompanyTitle,
      TextView tvAreaSelect,
      TextView tvCancelSelectCompany,
      TextView tvCitySelect,
      TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSelectCompanyText = etSelectCompanyText;
    this.llAreaSelect = llAreaSelect;
    this.llCitySelect = llCitySelect;
    this.llSelectRom = llSelectRom;
    this.nsViewSelect = nsViewSelect;
    this.rvCompany = rvCompany;
    this.stbSelectCompanyTitle = stbSelectCompanyTitle;
    this.tvAreaSelect = tvAreaSelect;
    this.tvCancelSelectCompany = tvCancelSelectCompany;
    this.tvCitySelect = tvCitySelect;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static ActivitySelectcompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_selectcompany, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectcompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectcompanyBinding>inflateInternal(inflater, R.layout.activity_selectcompany, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectcompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_selectcompany, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectcompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectcompanyBinding>inflateInternal(inflater, R.layout.activity_selectcompany, null, false, component);
  }

  public static ActivitySelectcompanyBinding bind(@NonNull View view) {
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
  public static ActivitySelectcompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectcompanyBinding)bind(component, view, R.layout.activity_selectcompany);
  }
}
