/*
 * Exposes the title bar and the two text views of the activity_customerdetails layout as final
 * fields, and provides static bind and inflate entry points for that layout. Overloads without a
 * component fetch DataBindingUtil's default one and forward. The overloads that take a component
 * pass R.layout.activity_customerdetails to the ViewDataBinding base and cast its result back to
 * this type.
 */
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

public abstract class ActivityCustomerdetailsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTitleBar stTitleDetail;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvDetailsContent;

  /**
   * Stores the three views resolved by the concrete subclass; _localFieldCount goes to the base
   * unchanged.
   */
  public ActivityCustomerdetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleTitleBar stTitleDetail, TextView tvCustomerTitle,
      TextView tvDetailsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stTitleDetail = stTitleDetail;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvDetailsContent = tvDetailsContent;
  }

  /**
   * Binds an existing activity_customerdetails tree through the default component.
   */
  public static ActivityCustomerdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot true receives the inflated tree; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityCustomerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base's ViewDataBinding result back to this type.
   */
  @Deprecated
  public static ActivityCustomerdetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerdetailsBinding)bind(component, view, R.layout.activity_customerdetails);
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_customerdetails and returns the binding built for
    // it.
    return (ActivityCustomerdetailsBinding)inflateInternal(inflater, R.layout.activity_customerdetails, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view starts unattached.
   */
  @NonNull
  public static ActivityCustomerdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return (ActivityCustomerdetailsBinding)inflateInternal(inflater, R.layout.activity_customerdetails, null, false, component);
  }
}
