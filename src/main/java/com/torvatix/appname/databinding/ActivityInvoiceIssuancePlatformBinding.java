package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityInvoiceIssuancePlatformBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ordinaryInvoiceController;

  @NonNull
  public final LinearLayout specialTicketController;

  @NonNull
  public final SimpleTitleBar stbInvoiceIssuancePlatform;

  protected ActivityInvoiceIssuancePlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ordinaryInvoiceController,
      LinearLayout specialTicketController,
      SimpleTitleBar stbInvoiceIssuancePlatform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ordinaryInvoiceController = ordinaryInvoiceController;
    this.specialTicketController = specialTicketController;
    this.stbInvoiceIssuancePlatform = stbInvoiceIssuancePlatform;
  }

  @NonNull
  public static ActivityInvoiceIssuancePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_invoice_issuance_platform, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInvoiceIssuancePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceIssuancePlatformBinding>inflateInternal(inflater, R.layout.activity_invoice_issuance_platform, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceIssuancePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_invoice_issuance_platform, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInvoiceIssuancePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceIssuancePlatformBinding>inflateInternal(inflater, R.layout.activity_invoice_issuance_platform, null, false, component);
  }

  public static ActivityInvoiceIssuancePlatformBinding bind(@NonNull View view) {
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
  public static ActivityInvoiceIssuancePlatformBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoiceIssuancePlatformBinding)bind(component, view, R.layout.activity_invoice_issuance_platform);
  }
}
