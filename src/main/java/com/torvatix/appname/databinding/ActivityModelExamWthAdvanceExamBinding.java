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
import androidx.recyclerview.widget.RecyclerView;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityModelExamWthAdvanceExamBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLayoutController;

  @NonNull
  public final RecyclerView rvModelExamWthAdvanceExam;

  @NonNull
  public final SimpleTitleBar stbModelExamWthAdvanceExam;

  @NonNull
  public final TextView tvModelExamAdvanceSignUp;

  protected ActivityModelExamWthAdvanceExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlLayoutController,
      RecyclerView rvModelExamWthAdvanceExam,
      SimpleTitleBar stbModelExamWthAdvanceExam,
      TextView tvModelExamAdvanceSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayoutController = rlLayoutController;
    this.rvModelExamWthAdvanceExam = rvModelExamWthAdvanceExam;
    this.stbModelExamWthAdvanceExam = stbModelExamWthAdvanceExam;
    this.tvModelExamAdvanceSignUp = tvModelExamAdvanceSignUp;
  }

  @NonNull
  public static ActivityModelExamWthAdvanceExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_model_exam_wth_advance_exam, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModelExamWthAdvanceExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModelExamWthAdvanceExamBinding>inflateInternal(inflater, R.layout.activity_model_exam_wth_advance_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModelExamWthAdvanceExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_model_exam_wth_advance_exam, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModelExamWthAdvanceExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityModelExamWthAdvanceExamBinding>inflateInternal(inflater, R.layout.activity_model_exam_wth_advance_exam, null, false, component);
  }

  public static ActivityModelExamWthAdvanceExamBinding bind(@NonNull View view) {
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
  public static ActivityModelExamWthAdvanceExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModelExamWthAdvanceExamBinding)bind(component, view, R.layout.activity_model_exam_wth_advance_exam);
  }
}
