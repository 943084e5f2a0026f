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
import androidx.recyclerview.widget.RecyclerView;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivitySignInManagementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSigninManagementDetails;

  @NonNull
  public final LinearLayout llViewTrainingPrograms;

  @NonNull
  public final RecyclerView rvSignInManagementDetails;

  @NonNull
  public final SimpleTitleBar stbSignInManagementDetails;

  @NonNull
  public final TextView tvLessonNames;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvPeoplecountsAmPm;

  @NonNull
  public final TextView tvPlanNumbersList;

  @NonNull
  public final TextView tvPreviousPage;

  @NonNull
  public final TextView tvQueryClassInformation;

  protected ActivitySignInManagementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSigninManagementDetails,
      LinearLayout llViewTrainingPrograms,
      RecyclerView rvSignInManagementDetails,
      SimpleTitleBar stbSignInManagementDetails,
      TextView tvLessonNames,
      TextView tvNextPage,
      TextView tvPeoplecountsAmPm,
      TextView tvPlanNumbersList,
      TextView tvPreviousPage,
      TextView tvQueryClassInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSigninManagementDetails = llSigninManagementDetails;
    this.llViewTrainingPrograms = llViewTrainingPrograms;
    this.rvSignInManagementDetails = rvSignInManagementDetails;
    this.stbSignInManagementDetails = stbSignInManagementDetails;
    this.tvLessonNames = tvLessonNames;
    this.tvNextPage = tvNextPage;
    this.tvPeoplecountsAmPm = tvPeoplecountsAmPm;
    this.tvPlanNumbersList = tvPlanNumbersList;
    this.tvPreviousPage = tvPreviousPage;
    this.tvQueryClassInformation = tvQueryClassInformation;
  }

  @NonNull
  public static ActivitySignInManagementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_in_management_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignInManagementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_sign_in_management_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_in_management_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignInManagementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_sign_in_management_details, null, false, component);
  }

  public static ActivitySignInManagementDetailsBinding bind(@NonNull View view) {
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
  public static ActivitySignInManagementDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignInManagementDetailsBinding)bind(component, view, R.layout.activity_sign_in_management_details);
  }
}
