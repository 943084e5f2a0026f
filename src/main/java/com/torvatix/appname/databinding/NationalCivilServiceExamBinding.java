package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvatix.appname.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class NationalCivilServiceExamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIncludeCivilService;

  @NonNull
  public final TextView tvNationalExaminationAssessment;

  @NonNull
  public final TextView tvQueryNationalExaminationAppraisal;

  @NonNull
  public final TextView tvRegistrationNationalExamination;

  protected NationalCivilServiceExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llIncludeCivilService,
      TextView tvNationalExaminationAssessment,
      TextView tvQueryNationalExaminationAppraisal,
      TextView tvRegistrationNationalExamination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIncludeCivilService = llIncludeCivilService;
    this.tvNationalExaminationAssessment = tvNationalExaminationAssessment;
    this.tvQueryNationalExaminationAppraisal = tvQueryNationalExaminationAppraisal;
    this.tvRegistrationNationalExamination = tvRegistrationNationalExamination;
  }

  @NonNull
  public static NationalCivilServiceExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.national_civil_service_exam, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NationalCivilServiceExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NationalCivilServiceExamBinding>inflateInternal(inflater, R.layout.national_civil_service_exam, root, attachToRoot, component);
  }

  @NonNull
  public static NationalCivilServiceExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.national_civil_service_exam, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NationalCivilServiceExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NationalCivilServiceExamBinding>inflateInternal(inflater, R.layout.national_civil_service_exam, null, false, component);
  }

  public static NationalCivilServiceExamBinding bind(@NonNull View view) {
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
  public static NationalCivilServiceExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (NationalCivilServiceExamBinding)bind(component, view, R.layout.national_civil_service_exam);
  }
}
