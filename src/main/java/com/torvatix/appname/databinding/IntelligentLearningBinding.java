package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvatix.appname.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class IntelligentLearningBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIntelligentLearning;

  @NonNull
  public final RelativeLayout rlLearningExperience;

  @NonNull
  public final RelativeLayout rlSimulationPracticalLearningSystem;

  @NonNull
  public final TextView tvIntelligenceTest;

  @NonNull
  public final TextView tvIntelligentLearning;

  @NonNull
  public final TextView tvModelExamWithAdvanceExam;

  @NonNull
  public final TextView tvSimulationPracticalLearningSystem;

  protected IntelligentLearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llIntelligentLearning,
      RelativeLayout rlLearningExperience,
      RelativeLayout rlSimulationPracticalLearningSystem,
      TextView tvIntelligenceTest,
      TextView tvIntelligentLearning,
      TextView tvModelExamWithAdvanceExam,
      TextView tvSimulationPracticalLearningSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIntelligentLearning = llIntelligentLearning;
    this.rlLearningExperience = rlLearningExperience;
    this.rlSimulationPracticalLearningSystem = rlSimulationPracticalLearningSystem;
    this.tvIntelligenceTest = tvIntelligenceTest;
    this.tvIntelligentLearning = tvIntelligentLearning;
    this.tvModelExamWithAdvanceExam = tvModelExamWithAdvanceExam;
    this.tvSimulationPracticalLearningSystem = tvSimulationPracticalLearningSystem;
  }

  @NonNull
  public static IntelligentLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.intelligent_learning, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IntelligentLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntelligentLearningBinding>inflateInternal(inflater, R.layout.intelligent_learning, root, attachToRoot, component);
  }

  @NonNull
  public static IntelligentLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.intelligent_learning, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IntelligentLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IntelligentLearningBinding>inflateInternal(inflater, R.layout.intelligent_learning, null, false, component);
  }

  public static IntelligentLearningBinding bind(@NonNull View view) {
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
  public static IntelligentLearningBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntelligentLearningBinding)bind(component, view, R.layout.intelligent_learning);
  }
}
