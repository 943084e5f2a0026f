/*
 * Gives typed, final references to the views of the registration-select layout. It also has static
 * entry points that inflate that layout or attach to a view already built from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id, and each bind overload ends
 * in ViewDataBinding.bind. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The constructor is the only place the fields are set, so
 * callers reach the views through an instance returned by these factories.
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
import com.torvatix.appname.common.widget.SimpleTitleBar;

/**
 * Abstract so the factories can return the concrete class the data binding library maps to this
 * layout; here that is ActivityRegistrationSelectBindingImpl, whose constructor supplies every
 * view argument.
 */
public abstract class ActivityRegistrationSelectBinding extends ViewDataBinding {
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
   * Holds the layout's root: the concrete class fills it from slot 0 of its bindings array, the
   * slot reserved for the root view.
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
  public final SimpleTitleBar stbRegistrationSelect;

  @NonNull
  public final TextView tvCareerPath;

  @NonNull
  public final TextView tvChooseProvince;

  @NonNull
  public final TextView tvChooseSchool;

  @NonNull
  public final TextView tvChooseSchoolLeft;

  @NonNull
  public final TextView tvClassTypeSelection;

  @NonNull
  public final TextView tvClassTypeSelectionLeft;

  @NonNull
  public final TextView tvIndustryClassification;

  @NonNull
  public final TextView tvJobClassification;

  @NonNull
  public final TextView tvJobClassificationLeft;

  @NonNull
  public final TextView tvJobLevel;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvProfessionalLevel;

  @NonNull
  public final TextView tvSchoolTeachersName;

  @NonNull
  public final TextView tvTrainingProgram;

  @NonNull
  public final View viewChooseSchool;

  /**
   * Takes the views in field order and stores each once. _localFieldCount goes to the superclass
   * for its observable-field tracking, and the subclass shown passes 0.
   */
  public ActivityRegistrationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDirectOperatedSchoolTeachers, CheckBox cbMainSchoolTeacher,
      LinearLayout llChooseProvince, LinearLayout llChooseSchool,
      LinearLayout llHeadquartersCustomerService, LinearLayout llRegistration,
      RadioButton rbRegisterForYourself, RadioButton rbRegisterOthers, RelativeLayout rlCareerPath,
      RelativeLayout rlChooseSchool, RelativeLayout rlClassOpeningPlan,
      RelativeLayout rlClassTypeSelection, RelativeLayout rlIndustryClassification,
      RelativeLayout rlJobClassification, RelativeLayout rlJobLevel,
      RelativeLayout rlRegistrationMethod, RelativeLayout rlTrainingProgram,
      SimpleTitleBar stbRegistrationSelect, TextView tvCareerPath, TextView tvChooseProvince,
      TextView tvChooseSchool, TextView tvChooseSchoolLeft, TextView tvClassTypeSelection,
      TextView tvClassTypeSelectionLeft, TextView tvIndustryClassification,
      TextView tvJobClassification, TextView tvJobClassificationLeft, TextView tvJobLevel,
      TextView tvNextStep, TextView tvNotes, TextView tvProfessionalLevel,
      TextView tvSchoolTeachersName, TextView tvTrainingProgram, View viewChooseSchool) {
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
    this.stbRegistrationSelect = stbRegistrationSelect;
    this.tvCareerPath = tvCareerPath;
    this.tvChooseProvince = tvChooseProvince;
    this.tvChooseSchool = tvChooseSchool;
    this.tvChooseSchoolLeft = tvChooseSchoolLeft;
    this.tvClassTypeSelection = tvClassTypeSelection;
    this.tvClassTypeSelectionLeft = tvClassTypeSelectionLeft;
    this.tvIndustryClassification = tvIndustryClassification;
    this.tvJobClassification = tvJobClassification;
    this.tvJobClassificationLeft = tvJobClassificationLeft;
    this.tvJobLevel = tvJobLevel;
    this.tvNextStep = tvNextStep;
    this.tvNotes = tvNotes;
    this.tvProfessionalLevel = tvProfessionalLevel;
    this.tvSchoolTeachersName = tvSchoolTeachersName;
    this.tvTrainingProgram = tvTrainingProgram;
    this.viewChooseSchool = viewChooseSchool;
  }

  /**
   * Inflates without a parent, so the root is attached to no container and no parent contributes
   * layout parameters.
   */
  @NonNull
  public static ActivityRegistrationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when a parent is available: root supplies layout parameters, and
   * attachToRoot decides whether the inflated tree is also added to it.
   */
  @NonNull
  public static ActivityRegistrationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method; the component is passed through as an
   * Object and may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationSelectBinding>inflateInternal(inflater, R.layout.activity_registration_select, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with root null and attachToRoot false, which is the path
   * the one-argument inflate takes.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationSelectBinding>inflateInternal(inflater, R.layout.activity_registration_select, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from R.layout.activity_registration_select instead of
   * inflating a new one.
   */
  public static ActivityRegistrationSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class by the layout id passed here, so the cast holds only for
    // views inflated from that layout.
    return (ActivityRegistrationSelectBinding)bind(component, view, R.layout.activity_registration_select);
  }
}
