package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityExpertIecturesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExpertIectures;

  @NonNull
  public final SimpleTitleBar stbExpertIectures;

  @NonNull
  public final TextView tvExpertIecturesNow;

  @NonNull
  public final TextView tvTrainTitle;

  protected ActivityExpertIecturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvExpertIectures,
      SimpleTitleBar stbExpertIectures,
      TextView tvExpertIecturesNow,
      TextView tvTrainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExpertIectures = rvExpertIectures;
    this.stbExpertIectures = stbExpertIectures;
    this.tvExpertIecturesNow = tvExpertIecturesNow;
    this.tvTrainTitle = tvTrainTitle;
  }

  @NonNull
  public static ActivityExpertIecturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_expert_iectures, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExpertIecturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertIecturesBinding>inflateInternal(inflater, R.layout.activity_expert_iectures, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertIecturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_expert_iectures, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExpertIecturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertIecturesBinding>inflateInternal(inflater, R.layout.activity_expert_iectures, null, false, component);
  }

  public static ActivityExpertIecturesBinding bind(@NonNull View view) {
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
  public static ActivityExpertIecturesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExpertIecturesBinding)bind(component, view, R.layout.activity_expert_iectures);
  }
}
