/*
 * Holds the activity_learning_experience layout: six plain views plus five nested bindings for
 * layouts included inside it. Each field is final and is set once by the constructor from
 * ActivityLearningExperienceBindingImpl, which also links the nested bindings to this one. The
 * static factories inflate the layout, or wrap an existing view, through the data binding library
 * and return the binding typed as this class.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;

public abstract class ActivityLearningExperienceBinding extends ViewDataBinding {
  /**
   * This is a nested binding, so the views of the included layout are reached through this field's
   * own fields.
   */
  @NonNull
  public final NationalCivilServiceExamBinding includeCivilService;

  /**
   * Holds the binding of the autonomous_learning include, which comes from slot 2 of the
   * subclass's bindings array.
   */
  @NonNull
  public final AutonomousLearningBinding includeFireFacilities;

  @NonNull
  public final IntelligentLearningBinding includeIntelligentLearning;

  @NonNull
  public final OnlineExamBinding includeOnlineExam;

  @NonNull
  public final PromotionQuestionCollectGradesBinding includeQuestionCollectGrades;

  /**
   * ivSwitchTrainingPrograms and rlSwitchTrainingPrograms are separate views with their own ids,
   * in slots 10 and 8.
   */
  @NonNull
  public final ImageView ivSwitchTrainingPrograms;

  /**
   * The layout's root view; the subclass reads it from slot 0.
   */
  @NonNull
  public final RelativeLayout llLearnExperience;

  @NonNull
  public final RelativeLayout rlSwitchTrainingPrograms;

  @NonNull
  public final SimpleTitleBar stbLearningExperience;

  @NonNull
  public final TextView tvLearningExperience;

  @NonNull
  public final TextView tvLessonName;

  /**
   * _localFieldCount arrives as 5 from the subclass: one observed field per include binding,
   * matching the five cases handled in its onFieldChange.
   */
  public ActivityLearningExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NationalCivilServiceExamBinding includeCivilService,
      AutonomousLearningBinding includeFireFacilities,
      IntelligentLearningBinding includeIntelligentLearning, OnlineExamBinding includeOnlineExam,
      PromotionQuestionCollectGradesBinding includeQuestionCollectGrades,
      ImageView ivSwitchTrainingPrograms, RelativeLayout llLearnExperience,
      RelativeLayout rlSwitchTrainingPrograms, SimpleTitleBar stbLearningExperience,
      TextView tvLearningExperience, TextView tvLessonName) {
    // The base class must be initialised with the root before the view and include fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCivilService = includeCivilService;
    this.includeFireFacilities = includeFireFacilities;
    this.includeIntelligentLearning = includeIntelligentLearning;
    this.includeOnlineExam = includeOnlineExam;
    this.includeQuestionCollectGrades = includeQuestionCollectGrades;
    this.ivSwitchTrainingPrograms = ivSwitchTrainingPrograms;
    this.llLearnExperience = llLearnExperience;
    this.rlSwitchTrainingPrograms = rlSwitchTrainingPrograms;
    this.stbLearningExperience = stbLearningExperience;
    this.tvLearningExperience = tvLearningExperience;
    this.tvLessonName = tvLessonName;
  }

  @NonNull
  public static ActivityLearningExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearningExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects activity_learning_experience, and the library creates its nested
    // include bindings along with it.
    return ViewDataBinding.<ActivityLearningExperienceBinding>inflateInternal(inflater, R.layout.activity_learning_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearningExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, which delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearningExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityLearningExperienceBinding>inflateInternal(inflater, R.layout.activity_learning_experience, null, false, component);
  }

  public static ActivityLearningExperienceBinding bind(@NonNull View view) {
    // Wraps an already inflated view from this layout rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearningExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_learning_experience; the layout
    // id lets the library choose the binding class.
    return (ActivityLearningExperienceBinding)bind(component, view, R.layout.activity_learning_experience);
  }
}
