/*
 * Exposes the seventeen views of the activity_unitperformance_duties layout as typed final fields:
 * a title bar, a text input, several linear layouts and text views, a RecyclerView, a Material
 * TabLayout and an app pager view. The inflate overloads create the layout, and the bind overloads
 * wrap a tree that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and every path ends in a ViewDataBinding call keyed by
 * R.layout.activity_unitperformance_duties. A subclass locates the views and hands them to the one
 * constructor.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import com.torvatix.appname.view.AnchorViewPager;

public abstract class ActivityUnitperformanceDutiesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUnitPerformText;

  @NonNull
  public final ImageView ivRightMyinfor;

  @NonNull
  public final LinearLayout llEvaluateExaminers;

  @NonNull
  public final LinearLayout llUnitCityLayout;

  @NonNull
  public final LinearLayout llUnitPerform;

  @NonNull
  public final LinearLayout llUnitperforAreaSelect;

  @NonNull
  public final LinearLayout llUnitperforCitySelect;

  /**
   * A RecyclerView shows nothing until a caller sets its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvCompanyUnitperfor;

  @NonNull
  public final SimpleTitleBar stbUnitperformanceDuties;

  /**
   * A TabLayout from Material Components, so the app needs that library.
   */
  @NonNull
  public final TabLayout tlMineMaster;

  @NonNull
  public final TextView tvAreaSelect;

  @NonNull
  public final TextView tvCancelUnit;

  @NonNull
  public final TextView tvCitySelect;

  @NonNull
  public final TextView tvNumberTrainees;

  @NonNull
  public final TextView tvQualificationRate;

  @NonNull
  public final TextView tvQualifiedPersonnel;

  /**
   * The app's own pager class; the layout must declare exactly this class for a subclass's cast to
   * succeed.
   */
  @NonNull
  public final AnchorViewPager vpMineMaster;

  /**
   * Parameters follow the field names in ASCII order, not layout order; for example, llUnitPerform
   * comes before llUnitperforAreaSelect because 'P' sorts before 'p'. A subclass must pass the
   * views in this order.
   */
  public ActivityUnitperformanceDutiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etUnitPerformText, ImageView ivRightMyinfor,
      LinearLayout llEvaluateExaminers, LinearLayout llUnitCityLayout, LinearLayout llUnitPerform,
      LinearLayout llUnitperforAreaSelect, LinearLayout llUnitperforCitySelect,
      RecyclerView rvCompanyUnitperfor, SimpleTitleBar stbUnitperformanceDuties,
      TabLayout tlMineMaster, TextView tvAreaSelect, TextView tvCancelUnit, TextView tvCitySelect,
      TextView tvNumberTrainees, TextView tvQualificationRate, TextView tvQualifiedPersonnel,
      AnchorViewPager vpMineMaster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUnitPerformText = etUnitPerformText;
    this.ivRightMyinfor = ivRightMyinfor;
    this.llEvaluateExaminers = llEvaluateExaminers;
    this.llUnitCityLayout = llUnitCityLayout;
    this.llUnitPerform = llUnitPerform;
    this.llUnitperforAreaSelect = llUnitperforAreaSelect;
    this.llUnitperforCitySelect = llUnitperforCitySelect;
    this.rvCompanyUnitperfor = rvCompanyUnitperfor;
    this.stbUnitperformanceDuties = stbUnitperformanceDuties;
    this.tlMineMaster = tlMineMaster;
    this.tvAreaSelect = tvAreaSelect;
    this.tvCancelUnit = tvCancelUnit;
    this.tvCitySelect = tvCitySelect;
    this.tvNumberTrainees = tvNumberTrainees;
    this.tvQualificationRate = tvQualificationRate;
    this.tvQualifiedPersonnel = tvQualifiedPersonnel;
    this.vpMineMaster = vpMineMaster;
  }

  @NonNull
  public static ActivityUnitperformanceDutiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnitperformanceDutiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true; a null root leaves the tree
    // detached.
    return ViewDataBinding.<ActivityUnitperformanceDutiesBinding>inflateInternal(inflater, R.layout.activity_unitperformance_duties, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnitperformanceDutiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnitperformanceDutiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityUnitperformanceDutiesBinding>inflateInternal(inflater, R.layout.activity_unitperformance_duties, null, false, component);
  }

  public static ActivityUnitperformanceDutiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnitperformanceDutiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only when view is the root of an activity_unitperformance_duties layout; otherwise the
    // cast fails.
    return (ActivityUnitperformanceDutiesBinding)bind(component, view, R.layout.activity_unitperformance_duties);
  }
}
