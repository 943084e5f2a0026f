/*
 * Gives typed access to the seven views of the activity_accuracy_score layout: a title bar, two
 * text views, two relative layouts and two image views. The inflate overloads build a new view
 * tree from that layout, and bind wraps a tree that is already inflated. Each overload without a
 * component argument supplies DataBindingUtil's default component and forwards to its sibling. The
 * view fields are final and set once, so an instance stays tied to the one tree it was built for.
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

public abstract class ActivityAccuracyScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSummaryIncorrectQuestions;

  @NonNull
  public final ImageView ivViewTheTestPaper;

  @NonNull
  public final RelativeLayout rlChapterExercisesIncorrectQuestions;

  @NonNull
  public final RelativeLayout rlChapterExercisesTheTestPaper;

  @NonNull
  public final SimpleTitleBar stbAccuracyScore;

  @NonNull
  public final TextView tvQuestionTotalAnswerTotal;

  @NonNull
  public final TextView tvRightRate;

  /**
   * Receives the views located by the concrete subclass and stores them; _localFieldCount goes to
   * ViewDataBinding unchanged as the number of observed fields to track.
   */
  public ActivityAccuracyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSummaryIncorrectQuestions, ImageView ivViewTheTestPaper,
      RelativeLayout rlChapterExercisesIncorrectQuestions,
      RelativeLayout rlChapterExercisesTheTestPaper, SimpleTitleBar stbAccuracyScore,
      TextView tvQuestionTotalAnswerTotal, TextView tvRightRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSummaryIncorrectQuestions = ivSummaryIncorrectQuestions;
    this.ivViewTheTestPaper = ivViewTheTestPaper;
    this.rlChapterExercisesIncorrectQuestions = rlChapterExercisesIncorrectQuestions;
    this.rlChapterExercisesTheTestPaper = rlChapterExercisesTheTestPaper;
    this.stbAccuracyScore = stbAccuracyScore;
    this.tvQuestionTotalAnswerTotal = tvQuestionTotalAnswerTotal;
    this.tvRightRate = tvRightRate;
  }

  @NonNull
  public static ActivityAccuracyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and layout params declared on it
    // in XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccuracyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAccuracyScoreBinding>inflateInternal(inflater, R.layout.activity_accuracy_score, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAccuracyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is also added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccuracyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAccuracyScoreBinding>inflateInternal(inflater, R.layout.activity_accuracy_score, root, attachToRoot, bindingComponent);
  }

  public static ActivityAccuracyScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccuracyScoreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout on an existing view; a result of any other binding type
    // makes the cast throw ClassCastException.
    return (ActivityAccuracyScoreBinding)bind(bindingComponent, view, R.layout.activity_accuracy_score);
  }
}
