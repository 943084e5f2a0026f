package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityMyCoursesOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTitleBar stbOrderDetails;

  @NonNull
  public final TextView tvMyCoursesDetailsBody;

  @NonNull
  public final TextView tvMyCoursesDetailsOrderTradeNo;

  @NonNull
  public final TextView tvMyCoursesDetailsTotalReceipt;

  protected ActivityMyCoursesOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTitleBar stbOrderDetails,
      TextView tvMyCoursesDetailsBody,
      TextView tvMyCoursesDetailsOrderTradeNo,
      TextView tvMyCoursesDetailsTotalReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stbOrderDetails = stbOrderDetails;
    this.tvMyCoursesDetailsBody = tvMyCoursesDetailsBody;
    this.tvMyCoursesDetailsOrderTradeNo = tvMyCoursesDetailsOrderTradeNo;
    this.tvMyCoursesDetailsTotalReceipt = tvMyCoursesDetailsTotalReceipt;
  }

  @NonNull
  public static ActivityMyCoursesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_courses_order_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyCoursesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCoursesOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_my_courses_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCoursesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_courses_order_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyCoursesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCoursesOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_my_courses_order_details, null, false, component);
  }

  public static ActivityMyCoursesOrderDetailsBinding bind(@NonNull View view) {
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
  public static ActivityMyCoursesOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCoursesOrderDetailsBinding)bind(component, view, R.layout.activity_my_courses_order_details);
  }
}
