/*
 * Gives typed access to the fifteen views of the activity_apply_for_invoice layout under a title
 * bar. These include two radio groups, four radio buttons, two EditText fields, a LinearLayout and
 * five text views. The inflate overloads build a new view tree from that layout, and bind wraps a
 * tree already inflated. Overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to their siblings. All fields are final and set once in the constructor,
 * so an instance refers to one tree only.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;

public abstract class ActivityApplyForInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTitleBar applyForInvoiceTitle;

  @NonNull
  public final TextView etCompanyTaxNumber;

  @NonNull
  public final EditText etEMail;

  @NonNull
  public final TextView etInvoiceHeader;

  @NonNull
  public final EditText etMobileSms;

  @NonNull
  public final LinearLayout llCompanyTaxNumber;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbElectronicGeneralTicket;

  @NonNull
  public final RadioButton rbElectronicSpecialTicket;

  @NonNull
  public final RadioButton rbIndividualNonEnterpriseUnit;

  @NonNull
  public final RadioGroup rgInvoiceHeader;

  @NonNull
  public final RadioGroup rgInvoiceType;

  @NonNull
  public final TextView tvChangingInvoicesReminder;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvIssueAnInvoice;

  /**
   * Parameters come in alphabetical field order. Several share a type, so swapping two of them
   * still compiles but wires the wrong view to a field.
   */
  public ActivityApplyForInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleTitleBar applyForInvoiceTitle, TextView etCompanyTaxNumber,
      EditText etEMail, TextView etInvoiceHeader, EditText etMobileSms,
      LinearLayout llCompanyTaxNumber, RadioButton rbCompany, RadioButton rbElectronicGeneralTicket,
      RadioButton rbElectronicSpecialTicket, RadioButton rbIndividualNonEnterpriseUnit,
      RadioGroup rgInvoiceHeader, RadioGroup rgInvoiceType, TextView tvChangingInvoicesReminder,
      TextView tvInvoiceAmount, TextView tvIssueAnInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyForInvoiceTitle = applyForInvoiceTitle;
    this.etCompanyTaxNumber = etCompanyTaxNumber;
    this.etEMail = etEMail;
    this.etInvoiceHeader = etInvoiceHeader;
    this.etMobileSms = etMobileSms;
    this.llCompanyTaxNumber = llCompanyTaxNumber;
    this.rbCompany = rbCompany;
    this.rbElectronicGeneralTicket = rbElectronicGeneralTicket;
    this.rbElectronicSpecialTicket = rbElectronicSpecialTicket;
    this.rbIndividualNonEnterpriseUnit = rbIndividualNonEnterpriseUnit;
    this.rgInvoiceHeader = rgInvoiceHeader;
    this.rgInvoiceType = rgInvoiceType;
    this.tvChangingInvoicesReminder = tvChangingInvoicesReminder;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvIssueAnInvoice = tvIssueAnInvoice;
  }

  @NonNull
  public static ActivityApplyForInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyForInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false leaves the returned root detached from any
    // parent, and its XML layout params are not applied.
    return ViewDataBinding.<ActivityApplyForInvoiceBinding>inflateInternal(inflater, R.layout.activity_apply_for_invoice, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityApplyForInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyForInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null here too; with attachToRoot true the tree is added to root, otherwise root
    // only lends layout params.
    return ViewDataBinding.<ActivityApplyForInvoiceBinding>inflateInternal(inflater, R.layout.activity_apply_for_invoice, root, attachToRoot, bindingComponent);
  }

  public static ActivityApplyForInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyForInvoiceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_apply_for_invoice; the downcast throws
    // ClassCastException if the binding found is of another type.
    return (ActivityApplyForInvoiceBinding)bind(bindingComponent, view, R.layout.activity_apply_for_invoice);
  }
}
