/*
 * Typed view holder for the registration payment layout, activity_registration_pay. It exposes
 * twenty-seven views: three checkboxes, eight LinearLayout rows, a RecyclerView, the title bar and
 * fourteen text views. The inflate overloads create the views from the layout; the bind overloads
 * wrap a view that already exists. Both routes reach ViewDataBinding's inflateInternal or bind
 * with the same layout id, after which a concrete subclass's constructor supplies the views. The
 * four non-deprecated entry points each add the default component and forward to a deprecated
 * overload.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Abstract; the library picks the concrete subclass for this layout id and that subclass passes in
 * the views.
 */
public abstract class ActivityRegistrationPayBinding extends ViewDataBinding {
  /**
   * Three separate CheckBox fields; nothing here links their checked states, so any exclusivity
   * between them is up to the caller.
   */
  @NonNull
  public final CheckBox cbPayBox;

  @NonNull
  public final CheckBox cbPersonalOnlinePayment;

  @NonNull
  public final CheckBox cbUnitAgreementPayment;

  /**
   * Each of the eight LinearLayout rows has a TextView field with the same suffix, such as
   * llPayName and tvPayName, so a caller can hide a whole row or set only its text.
   */
  @NonNull
  public final LinearLayout llPayClassTypeName;

  @NonNull
  public final LinearLayout llPayIndustryname;

  @NonNull
  public final LinearLayout llPayName;

  @NonNull
  public final LinearLayout llPayOccupationDirectionName;

  @NonNull
  public final LinearLayout llPayOccupationGradeName;

  @NonNull
  public final LinearLayout llPayPostname;

  @NonNull
  public final LinearLayout llPaySchoolAddress;

  @NonNull
  public final LinearLayout llPayStaffTeacherName;

  /**
   * The RecyclerView is only handed over here; its adapter and layout manager must be set by the
   * caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvStaff;

  @NonNull
  public final SimpleTitleBar stbRegistrationPay;

  /**
   * The text views are ordinary fields with no bound expressions, so their content changes only
   * when a caller sets it.
   */
  @NonNull
  public final TextView tvAmountFee;

  @NonNull
  public final TextView tvAutomaticActivation;

  @NonNull
  public final TextView tvPayClassTypeName;

  @NonNull
  public final TextView tvPayIndustryname;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPayNameFee;

  @NonNull
  public final TextView tvPayOccupationDirectionName;

  @NonNull
  public final TextView tvPayOccupationGradeName;

  @NonNull
  public final TextView tvPayPostname;

  @NonNull
  public final TextView tvPaySchoolAddress;

  @NonNull
  public final TextView tvPayStaffTeacherName;

  @NonNull
  public final TextView tvProfessionalLevelPay;

  @NonNull
  public final TextView tvRegistrationPay;

  @NonNull
  public final TextView tvSaveInformation;

  /**
   * The twenty-seven views arrive in alphabetical field order, and a subclass must cast its mapped
   * views in exactly this sequence.
   */
  protected ActivityRegistrationPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPayBox,
      CheckBox cbPersonalOnlinePayment,
      CheckBox cbUnitAgreementPayment,
      LinearLayout llPayClassTypeName,
      LinearLayout llPayIndustryname,
      LinearLayout llPayName,
      LinearLayout llPayOccupationDirectionName,
      LinearLayout llPayOccupationGradeName,
      LinearLayout llPayPostname,
      LinearLayout llPaySchoolAddress,
      LinearLayout llPayStaffTeacherName,
      RecyclerView rvStaff,
      SimpleTitleBar stbRegistrationPay,
      TextView tvAmountFee,
      TextView tvAutomaticActivation,
      TextView tvPayClassTypeName,
      TextView tvPayIndustryname,
      TextView tvPayName,
      TextView tvPayNameFee,
      TextView tvPayOccupationDirectionName,
      TextView tvPayOccupationGradeName,
      TextView tvPayPostname,
      TextView tvPaySchoolAddress,
      TextView tvPayStaffTeacherName,
      TextView tvProfessionalLevelPay,
      TextView tvRegistrationPay,
      TextView tvSaveInformation) {
    // The base class is set up first, with the component, root and local field count, before the
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is final, so these references cannot be swapped after construction.
    this.cbPayBox = cbPayBox;
    this.cbPersonalOnlinePayment = cbPersonalOnlinePayment;
    this.cbUnitAgreementPayment = cbUnitAgreementPayment;
    this.llPayClassTypeName = llPayClassTypeName;
    this.llPayIndustryname = llPayIndustryname;
    this.llPayName = llPayName;
    this.llPayOccupationDirectionName = llPayOccupationDirectionName;
    this.llPayOccupationGradeName = llPayOccupationGradeName;
    this.llPayPostname = llPayPostname;
    this.llPaySchoolAddress = llPaySchoolAddress;
    this.llPayStaffTeacherName = llPayStaffTeacherName;
    this.rvStaff = rvStaff;
    this.stbRegistrationPay = stbRegistrationPay;
    this.tvAmountFee = tvAmountFee;
    this.tvAutomaticActivation = tvAutomaticActivation;
    this.tvPayClassTypeName = tvPayClassTypeName;
    this.tvPayIndustryname = tvPayIndustryname;
    this.tvPayName = tvPayName;
    this.tvPayNameFee = tvPayNameFee;
    this.tvPayOccupationDirectionName = tvPayOccupationDirectionName;
    this.tvPayOccupationGradeName = tvPayOccupationGradeName;
    this.tvPayPostname = tvPayPostname;
    this.tvPaySchoolAddress = tvPaySchoolAddress;
    this.tvPayStaffTeacherName = tvPayStaffTeacherName;
    this.tvProfessionalLevelPay = tvProfessionalLevelPay;
    this.tvRegistrationPay = tvRegistrationPay;
    this.tvSaveInformation = tvSaveInformation;
  }

  /**
   * Forwards with the default component. attachToRoot true adds the inflated view to root; false
   * keeps it detached and uses root only for layout parameters.
   */
  @NonNull
  public static ActivityRegistrationPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_registration_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this binding to activity_registration_pay, whatever component is
    // passed.
    return ViewDataBinding.<ActivityRegistrationPayBinding>inflateInternal(inflater, R.layout.activity_registration_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot(), for example as an activity's
    // content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_registration_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the root element's layout parameters are not resolved against
    // any parent.
    return ViewDataBinding.<ActivityRegistrationPayBinding>inflateInternal(inflater, R.layout.activity_registration_pay, null, false, component);
  }

  /**
   * Takes a view already inflated from this layout and reuses it instead of inflating a new one.
   */
  public static ActivityRegistrationPayBinding bind(@NonNull View view) {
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
  public static ActivityRegistrationPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing this layout's binding type for the given layout id.
    return (ActivityRegistrationPayBinding)bind(component, view, R.layout.activity_registration_pay);
  }
}
