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

public abstract class OnlineExamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOnlineExam;

  @NonNull
  public final RelativeLayout rlSimulatedExam;

  @NonNull
  public final RelativeLayout rlTenThousandPeopleRolls;

  @NonNull
  public final TextView tvTenThousandPeopleRolls;

  protected OnlineExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOnlineExam,
      RelativeLayout rlSimulatedExam,
      RelativeLayout rlTenThousandPeopleRolls,
      TextView tvTenThousandPeopleRolls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOnlineExam = llOnlineExam;
    this.rlSimulatedExam = rlSimulatedExam;
    this.rlTenThousandPeopleRolls = rlTenThousandPeopleRolls;
    this.tvTenThousandPeopleRolls = tvTenThousandPeopleRolls;
  }

  @NonNull
  public static OnlineExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.online_exam, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OnlineExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnlineExamBinding>inflateInternal(inflater, R.layout.online_exam, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.online_exam, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OnlineExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OnlineExamBinding>inflateInternal(inflater, R.layout.online_exam, null, false, component);
  }

  public static OnlineExamBinding bind(@NonNull View view) {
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
  public static OnlineExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnlineExamBinding)bind(component, view, R.layout.online_exam);
  }
}
