/*
 * Declares the typed view handles for the registration payment layout and the static entry points
 * that create or attach a binding for it. inflate builds the view tree from
 * R.layout.fragment_registration_payment, and bind wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component and fall through to the
 * deprecated overloads, which hand off to ViewDataBinding. FragmentRegistrationPaymentBindingImpl
 * supplies every field through the protected constructor, so each field is set exactly once. The
 * @NonNull contract holds only if the layout contains each view.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvatix.appname.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Abstract. Instances come from a subclass such as FragmentRegistrationPaymentBindingImpl, which
 * passes every view into the constructor below.
 */
public abstract class FragmentRegistrationPaymentBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor. A field's name is its layout id in
   * camelCase: the subclass maps cb_main_school_teacher to slot 2 and passes that slot as the
   * second argument, cbMainSchoolTeacher.
   */
  @NonNull
  public final CheckBox cbDirectOperatedSchoolTeachers;

  @NonNull
  public final CheckBox cbMainSchoolTeacher;

  @NonNull
  public final LinearLayout llChooseProvince;

  @NonNull
  public final LinearLayout llChooseSchool;

  @NonNull
  public final LinearLayout llHeadquartersCustomerService;

  /**
   * Holds the root view. The subclass passes bindings[0] here rather than an id-mapped slot.
   */
  @NonNull
  public final LinearLayout llRegistration;

  @NonNull
  public final RadioButton rbRegisterForYourself;

  @NonNull
  public final RadioButton rbRegisterOthers;

  @NonNull
  public final RelativeLayout rlCareerPath;

  @NonNull
  public final RelativeLayout rlChooseSchool;

  @NonNull
  public final RelativeLayout rlClassOpeningPlan;

  @NonNull
  public final RelativeLayout rlClassTypeSelection;

  @NonNull
  public final RelativeLayout rlIndustryClassification;

  @NonNull
  public final RelativeLayout rlJobClassification;

  @NonNull
  public final RelativeLayout rlJobLevel;

  @NonNull
  public final RelativeLayout rlRegistrationMethod;

  @NonNull
  public final RelativeLayout rlTrainingProgram;

  @NonNull
  public final TextView tvCareerPath;

  @NonNull
  public final TextView tvChooseProvince;

  @NonNull
  public final TextView tvChooseSchool;

  @NonNull
  public final TextView tvClassTypeSelection;

  @NonNull
  public final TextView tvIndustryClassification;

  @NonNull
  public final TextView tvJobClassification;

  @NonNull
  public final TextView tvJobLevel;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvProfessionalLevelFm;

  @NonNull
  public final TextView tvSchoolTeachersName;

  /**
   * This is the last constructor argument, yet its id sits at slot 24 in the subclass. Arguments
   * follow the alphabetical field order, not slot order.
   */
  @NonNull
  public final TextView tvTrainingProgram;

  /**
   * Arguments must arrive in exactly this order. Because many share a type, swapping two TextViews
   * still compiles but binds the wrong widget. _localFieldCount is the number of observable fields
   * the subclass tracks, which is 0 here.
   */
  protected FragmentRegistrationPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDirectOperatedSchoolTeachers,
      CheckBox cbMainSchoolTeacher,
      LinearLayout llChooseProvince,
      LinearLayout llChooseSchool,
      LinearLayout llHeadquartersCustomerService,
      LinearLayout llRegistration,
      RadioButton rbRegisterForYourself,
      RadioButton rbRegisterOthers,
      RelativeLayout rlCareerPath,
      RelativeLayout rlChooseSchool,
      RelativeLayout rlClassOpeningPlan,
      RelativeLayout rlClassTypeSelection,
      RelativeLayout rlIndustryClassification,
      RelativeLayout rlJobClassification,
      RelativeLayout rlJobLevel,
      RelativeLayout rlRegistrationMethod,
      RelativeLayout rlTrainingProgram,
      TextView tvCareerPath,
      TextView tvChooseProvince,
      TextView tvChooseSchool,
      TextView tvClassTypeSelection,
      TextView tvIndustryClassification,
      TextView tvJobClassification,
      TextView tvJobLevel,
      TextView tvNextStep,
      TextView tvNotes,
      TextView tvProfessionalLevelFm,
      TextView tvSchoolTeachersName,
      TextView tvTrainingProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDirectOperatedSchoolTeachers = cbDirectOperatedSchoolTeachers;
    this.cbMainSchoolTeacher = cbMainSchoolTeacher;
    this.llChooseProvince = llChooseProvince;
    this.llChooseSchool = llChooseSchool;
    this.llHeadquartersCustomerService = llHeadquartersCustomerService;
    this.llRegistration = llRegistration;
    this.rbRegisterForYourself = rbRegisterForYourself;
    this.rbRegisterOthers = rbRegisterOthers;
    this.rlCareerPath = rlCareerPath;
    this.rlChooseSchool = rlChooseSchool;
    this.rlClassOpeningPlan = rlClassOpeningPlan;
    this.rlClassTypeSelection = rlClassTypeSelection;
    this.rlIndustryClassification = rlIndustryClassification;
    this.rlJobClassification = rlJobClassification;
    this.rlJobLevel = rlJobLevel;
    this.rlRegistrationMethod = rlRegistrationMethod;
    this.rlTrainingProgram = rlTrainingProgram;
    this.tvCareerPath = tvCareerPath;
    this.tvChooseProvince = tvChooseProvince;
    this.tvChooseSchool = tvChooseSchool;
    this.tvClassTypeSelection = tvClassTypeSelection;
    this.tvIndustryClassification = tvIndustryClassification;
    this.tvJobClassification = tvJobClassification;
    this.tvJobLevel = tvJobLevel;
    this.tvNextStep = tvNextStep;
    this.tvNotes = tvNotes;
    this.tvProfessionalLevelFm = tvProfessionalLevelFm;
    this.tvSchoolTeachersName = tvSchoolTeachersName;
    this.tvTrainingProgram = tvTrainingProgram;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument form. root and
   * attachToRoot have the same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentRegistrationPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_registration_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegistrationPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_registration_payment through ViewDataBinding. The explicit type argument
    // sets the static return type.
    return ViewDataBinding.<FragmentRegistrationPaymentBinding>inflateInternal(inflater, R.layout.fragment_registration_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, which passes a null parent and false for attach. The
    // returned tree is therefore detached, and the caller gives it layout params when adding it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_registration_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegistrationPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationPaymentBinding>inflateInternal(inflater, R.layout.fragment_registration_payment, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The default component is filled in as in
   * inflate.
   */
  public static FragmentRegistrationPaymentBinding bind(@NonNull View view) {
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
  public static FragmentRegistrationPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding's bind so the binding for this layout is chosen. The
    // cast narrows the ViewDataBinding result to this type.
    return (FragmentRegistrationPaymentBinding)bind(component, view, R.layout.fragment_registration_payment);
  }
}
