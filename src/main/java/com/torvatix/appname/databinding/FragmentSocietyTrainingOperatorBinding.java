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

public abstract class FragmentSocietyTrainingOperatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llSocietyIndustryClassification;

  @NonNull
  public final LinearLayout llSocietyJobClassification;

  @NonNull
  public final LinearLayout llSocietyTraining;

  @NonNull
  public final TextView tvSocietyIndustryClassification;

  @NonNull
  public final TextView tvSocietyJobClassification;

  protected FragmentSocietyTrainingOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      LinearLayout llSocietyIndustryClassification,
      LinearLayout llSocietyJobClassification,
      LinearLayout llSocietyTraining,
      TextView tvSocietyIndustryClassification,
      TextView tvSocietyJobClassification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llSocietyIndustryClassification = llSocietyIndustryClassification;
    this.llSocietyJobClassification = llSocietyJobClassification;
    this.llSocietyTraining = llSocietyTraining;
    this.tvSocietyIndustryClassification = tvSocietyIndustryClassification;
    this.tvSocietyJobClassification = tvSocietyJobClassification;
  }

  @NonNull
  public static FragmentSocietyTrainingOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_society_training_operator, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSocietyTrainingOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocietyTrainingOperatorBinding>inflateInternal(inflater, R.layout.fragment_society_training_operator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocietyTrainingOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_society_training_operator, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSocietyTrainingOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocietyTrainingOperatorBinding>inflateInternal(inflater, R.layout.fragment_society_training_operator, null, false, component);
  }

  public static FragmentSocietyTrainingOperatorBinding bind(@NonNull View view) {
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
  public static FragmentSocietyTrainingOperatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSocietyTrainingOperatorBinding)bind(component, view, R.layout.fragment_society_training_operator);
  }
}
