package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvatix.appname.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class PromotionQuestionCollectGradesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlHazardInvestigation;

  @NonNull
  public final TextView tvGradesQuery;

  @NonNull
  public final TextView tvMyCollection;

  @NonNull
  public final TextView tvPromotionSalaryIncreaseTreasure;

  @NonNull
  public final TextView tvWrongQuestion;

  protected PromotionQuestionCollectGradesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlHazardInvestigation,
      TextView tvGradesQuery,
      TextView tvMyCollection,
      TextView tvPromotionSalaryIncreaseTreasure,
      TextView tvWrongQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHazardInvestigation = rlHazardInvestigation;
    this.tvGradesQuery = tvGradesQuery;
    this.tvMyCollection = tvMyCollection;
    this.tvPromotionSalaryIncreaseTreasure = tvPromotionSalaryIncreaseTreasure;
    this.tvWrongQuestion = tvWrongQuestion;
  }

  @NonNull
  public static PromotionQuestionCollectGradesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.promotion_question_collect_grades, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PromotionQuestionCollectGradesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotionQuestionCollectGradesBinding>inflateInternal(inflater, R.layout.promotion_question_collect_grades, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionQuestionCollectGradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.promotion_question_collect_grades, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PromotionQuestionCollectGradesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PromotionQuestionCollectGradesBinding>inflateInternal(inflater, R.layout.promotion_question_collect_grades, null, false, component);
  }

  public static PromotionQuestionCollectGradesBinding bind(@NonNull View view) {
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
  public static PromotionQuestionCollectGradesBinding bind(@NonNull View view, @Nullable Object component) {
    return (PromotionQuestionCollectGradesBinding)bind(component, view, R.layout.promotion_question_collect_grades);
  }
}
