/*
 * Gives typed, final references to nineteen views of the project-details layout. Its static
 * factories either inflate R.layout.activity_view_project_details or wrap an existing tree of it.
 * Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that fixed
 * id and casts the result to this type. No field here holds the layout's root; only the subclass
 * keeps it.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatix.appname.R;

public abstract class ActivityViewProjectDetailsBinding extends ViewDataBinding {
  /**
   * Slot 1 in the subclass's id-to-slot table.
   */
  @NonNull
  public final ImageView ivViewProjectDetails;

  /**
   * Slot 17, and the only LinearLayoutCompat reference.
   */
  @NonNull
  public final LinearLayoutCompat llGuokaoLayout;

  /**
   * Slot 19, the highest slot, which is why the subclass sizes its array to 20.
   */
  @NonNull
  public final RecyclerView rvGuokaoScore;

  @NonNull
  public final TextView tvBasicAuthInformation;

  @NonNull
  public final TextView tvBasicCampus;

  @NonNull
  public final TextView tvBasicCategoryName;

  @NonNull
  public final TextView tvBasicClassCode;

  @NonNull
  public final TextView tvBasicEnrollTime;

  @NonNull
  public final TextView tvBasicMobilePhone;

  @NonNull
  public final TextView tvBasicName;

  @NonNull
  public final TextView tvBasicPayStatus;

  @NonNull
  public final TextView tvBasicShenFenCode;

  @NonNull
  public final TextView tvBasicStatus;

  @NonNull
  public final TextView tvGuoKaoStatus;

  @NonNull
  public final TextView tvLearnAiOpenCounts;

  /**
   * Field names follow view ids with underscores dropped and the next letter capitalised; for
   * example, tv_learn_aiOpenCounts becomes tvLearnAiOpenCounts. This one is slot 14.
   */
  @NonNull
  public final TextView tvLearnAiTestExamCountsAiLearnExamCountsModelTestExamCounts;

  @NonNull
  public final TextView tvLearnImitateOpenCounts;

  @NonNull
  public final TextView tvLearnPracticeModeExamCountsGuoKaoModeCountsSchoolModeCountsExamSelfTestCountsMoniExamCountsJyCounts;

  @NonNull
  public final TextView tvLearnVideotime;

  /**
   * Takes the views in alphabetical field order, which differs from slot order. The subclass's
   * casts must stay aligned with these parameters, or a view lands in the wrong field, or a
   * ClassCastException is thrown where the types differ.
   */
  public ActivityViewProjectDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivViewProjectDetails, LinearLayoutCompat llGuokaoLayout,
      RecyclerView rvGuokaoScore, TextView tvBasicAuthInformation, TextView tvBasicCampus,
      TextView tvBasicCategoryName, TextView tvBasicClassCode, TextView tvBasicEnrollTime,
      TextView tvBasicMobilePhone, TextView tvBasicName, TextView tvBasicPayStatus,
      TextView tvBasicShenFenCode, TextView tvBasicStatus, TextView tvGuoKaoStatus,
      TextView tvLearnAiOpenCounts,
      TextView tvLearnAiTestExamCountsAiLearnExamCountsModelTestExamCounts,
      TextView tvLearnImitateOpenCounts,
      TextView tvLearnPracticeModeExamCountsGuoKaoModeCountsSchoolModeCountsExamSelfTestCountsMoniExamCountsJyCounts,
      TextView tvLearnVideotime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivViewProjectDetails = ivViewProjectDetails;
    this.llGuokaoLayout = llGuokaoLayout;
    this.rvGuokaoScore = rvGuokaoScore;
    this.tvBasicAuthInformation = tvBasicAuthInformation;
    this.tvBasicCampus = tvBasicCampus;
    this.tvBasicCategoryName = tvBasicCategoryName;
    this.tvBasicClassCode = tvBasicClassCode;
    this.tvBasicEnrollTime = tvBasicEnrollTime;
    this.tvBasicMobilePhone = tvBasicMobilePhone;
    this.tvBasicName = tvBasicName;
    this.tvBasicPayStatus = tvBasicPayStatus;
    this.tvBasicShenFenCode = tvBasicShenFenCode;
    this.tvBasicStatus = tvBasicStatus;
    this.tvGuoKaoStatus = tvGuoKaoStatus;
    this.tvLearnAiOpenCounts = tvLearnAiOpenCounts;
    this.tvLearnAiTestExamCountsAiLearnExamCountsModelTestExamCounts = tvLearnAiTestExamCountsAiLearnExamCountsModelTestExamCounts;
    this.tvLearnImitateOpenCounts = tvLearnImitateOpenCounts;
    this.tvLearnPracticeModeExamCountsGuoKaoModeCountsSchoolModeCountsExamSelfTestCountsMoniExamCountsJyCounts = tvLearnPracticeModeExamCountsGuoKaoModeCountsSchoolModeCountsExamSelfTestCountsMoniExamCountsJyCounts;
    this.tvLearnVideotime = tvLearnVideotime;
  }

  @NonNull
  public static ActivityViewProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the tree is added to root; otherwise a given
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit component variant; the shorter overloads pass DataBindingUtil.getDefaultComponent()
    // here.
    return ViewDataBinding.<ActivityViewProjectDetailsBinding>inflateInternal(inflater, R.layout.activity_view_project_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityViewProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewProjectDetailsBinding>inflateInternal(inflater, R.layout.activity_view_project_details, null, false, component);
  }

  public static ActivityViewProjectDetailsBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout instead of inflating a new one; view must be
    // its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewProjectDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityViewProjectDetailsBinding)bind(component, view, R.layout.activity_view_project_details);
  }
}
