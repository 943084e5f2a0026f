/*
 * Gives typed, final references to the fifteen views of the invoice-application layout, its root
 * included, and static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind. Both use
 * the fixed id R.layout.activity_view_invoice_application and cast the result to this type. Only
 * the constructor writes the fields, so each reference stays the same for the binding's lifetime.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;

public abstract class ActivityViewInvoiceApplicationBinding extends ViewDataBinding {
  /**
   * Held in slot 13 of the subclass's mapped views, and the only EditText among these references.
   */
  @NonNull
  public final EditText etViewInvoicePhone;

  @NonNull
  public final SimpleTitleBar invoiceApplicationTitle;

  /**
   * The layout root, taken from slot 0 of the mapped views; the subclass clears its tag while
   * constructing.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RelativeLayout rlHeaduptype;

  @NonNull
  public final RelativeLayout rlTaxId;

  @NonNull
  public final TextView tvDownloadPdf;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHeaduptype;

  @NonNull
  public final TextView tvInvoiceCreateTime;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceTitleType;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final View viewHeaduptype;

  @NonNull
  public final View viewTaxId;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the concrete
   * subclass passes 0. Each view argument is stored as given, so callers must pass the views in
   * exactly this order.
   */
  public ActivityViewInvoiceApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etViewInvoicePhone, SimpleTitleBar invoiceApplicationTitle,
      LinearLayoutCompat main, RelativeLayout rlHeaduptype, RelativeLayout rlTaxId,
      TextView tvDownloadPdf, TextView tvEmail, TextView tvHeaduptype,
      TextView tvInvoiceCreateTime, TextView tvInvoiceMoney, TextView tvInvoiceNumber,
      TextView tvInvoiceTitleType, TextView tvInvoiceType, View viewHeaduptype, View viewTaxId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etViewInvoicePhone = etViewInvoicePhone;
    this.invoiceApplicationTitle = invoiceApplicationTitle;
    this.main = main;
    this.rlHeaduptype = rlHeaduptype;
    this.rlTaxId = rlTaxId;
    this.tvDownloadPdf = tvDownloadPdf;
    this.tvEmail = tvEmail;
    this.tvHeaduptype = tvHeaduptype;
    this.tvInvoiceCreateTime = tvInvoiceCreateTime;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceTitleType = tvInvoiceTitleType;
    this.tvInvoiceType = tvInvoiceType;
    this.viewHeaduptype = viewHeaduptype;
    this.viewTaxId = viewTaxId;
  }

  @NonNull
  public static ActivityViewInvoiceApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component. That overload passes a
    // null parent and attachToRoot false, so the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewInvoiceApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new tree is added to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewInvoiceApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An explicit component replaces the default that the shorter overloads look up.
    return ViewDataBinding.<ActivityViewInvoiceApplicationBinding>inflateInternal(inflater, R.layout.activity_view_invoice_application, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityViewInvoiceApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewInvoiceApplicationBinding>inflateInternal(inflater, R.layout.activity_view_invoice_application, null, false, component);
  }

  public static ActivityViewInvoiceApplicationBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one; view
    // must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewInvoiceApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityViewInvoiceApplicationBinding)bind(component, view, R.layout.activity_view_invoice_application);
  }
}
