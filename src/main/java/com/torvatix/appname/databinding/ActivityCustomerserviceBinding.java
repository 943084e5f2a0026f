/*
 * Gives typed access to six views of the activity_customerservice layout, two TabLayouts and a
 * ViewPager2 among them, and offers static bind and inflate entry points. Each overload that lacks
 * a component argument supplies DataBindingUtil's default component and forwards. The overloads
 * that take a component pass R.layout.activity_customerservice to the ViewDataBinding base, and
 * its result is cast back to this type.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;

public abstract class ActivityCustomerserviceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final SimpleTitleBar stCustomer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutClassification;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order must match the casts in the concrete subclass. tabLayout and
   * tabLayoutClassification share a type, so swapping them would still compile but would exchange
   * the two views.
   */
  public ActivityCustomerserviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llSearch, SimpleTitleBar stCustomer,
      TabLayout tabLayout, TabLayout tabLayoutClassification, TextView tvSearch,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.stCustomer = stCustomer;
    this.tabLayout = tabLayout;
    this.tabLayoutClassification = tabLayoutClassification;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  /**
   * Binds an already inflated activity_customerservice tree with the default component.
   */
  public static ActivityCustomerserviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the tree is returned
   * unattached.
   */
  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base's ViewDataBinding result back to this type.
   */
  @Deprecated
  public static ActivityCustomerserviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerserviceBinding)bind(component, view, R.layout.activity_customerservice);
  }

  /**
   * inflateInternal inflates R.layout.activity_customerservice and also creates the binding that
   * matches it.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCustomerserviceBinding)inflateInternal(inflater, R.layout.activity_customerservice, root, attachToRoot, component);
  }

  /**
   * Detached inflate: the parent is null and the tree is not attached.
   */
  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return (ActivityCustomerserviceBinding)inflateInternal(inflater, R.layout.activity_customerservice, null, false, component);
  }
}
