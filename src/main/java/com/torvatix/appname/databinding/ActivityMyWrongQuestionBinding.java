package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityMyWrongQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDetermineWrong;

  @NonNull
  public final CheckBox cbMultipleWrong;

  @NonNull
  public final CheckBox cbSingleWrong;

  @NonNull
  public final RelativeLayout rlCbDetermineWrong;

  @NonNull
  public final RelativeLayout rlCbMultipleWrong;

  @NonNull
  public final RelativeLayout rlCbSingleWrong;

  @NonNull
  public final SimpleTitleBar stbWrongQuestion;

  @NonNull
  public final TextView tvDetermineWrong;

  @NonNull
  public final TextView tvMultipleWrong;

  @NonNull
  public final TextView tvSingleWrong;

  @NonNull
  public final TextView tvWrongQuestionStartExam;

  protected ActivityMyWrongQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDetermineWrong,
      CheckBox cbMultipleWrong,
      CheckBox cbSingleWrong,
      RelativeLayout rlCbDetermineWrong,
      RelativeLayout rlCbMultipleWrong,
      RelativeLayout rlCbSingleWrong,
      SimpleTitleBar stbWrongQuestion,
      TextView tvDetermineWrong,
      TextView tvMultipleWrong,
      TextView tvSingleWrong,
      TextView tvWrongQuestionStartExam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDetermineWrong = cbDetermineWrong;
    this.cbMultipleWrong = cbMultipleWrong;
    this.cbSingleWrong = cbSingleWrong;
    this.rlCbDetermineWrong = rlCbDetermineWrong;
    this.rlCbMultipleWrong = rlCbMultipleWrong;
    this.rlCbSingleWrong = rlCbSingleWrong;
    this.stbWrongQuestion = stbWrongQuestion;
    this.tvDetermineWrong = tvDetermineWrong;
    this.tvMultipleWrong = tvMultipleWrong;
    this.tvSingleWrong = tvSingleWrong;
    this.tvWrongQuestionStartExam = tvWrongQuestionStartExam;
  }

  @NonNull
  public static ActivityMyWrongQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_wrong_question, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyWrongQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWrongQuestionBinding>inflateInternal(inflater, R.layout.activity_my_wrong_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_wrong_question, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyWrongQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWrongQuestionBinding>inflateInternal(inflater, R.layout.activity_my_wrong_question, null, false, component);
  }

  public static ActivityMyWrongQuestionBinding bind(@NonNull View view) {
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
  public static ActivityMyWrongQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyWrongQuestionBinding)bind(component, view, R.layout.activity_my_wrong_question);
  }
}
