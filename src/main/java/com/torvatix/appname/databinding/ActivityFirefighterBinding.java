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

public abstract class ActivityFirefighterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvJobIndustry;

  @NonNull
  public final SimpleTitleBar stbBarJob;

  @NonNull
  public final TextView tvJobContentNew;

  @NonNull
  public final TextView tvLeftTitleJobindustry;

  @NonNull
  public final TextView tvSignUpNowJob;

  protected ActivityFirefighterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvJobIndustry,
      SimpleTitleBar stbBarJob,
      TextView tvJobContentNew,
      TextView tvLeftTitleJobindustry,
      TextView tvSignUpNowJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJobIndustry = rvJobIndustry;
    this.stbBarJob = stbBarJob;
    this.tvJobContentNew = tvJobContentNew;
    this.tvLeftTitleJobindustry = tvLeftTitleJobindustry;
    this.tvSignUpNowJob = tvSignUpNowJob;
  }

  @NonNull
  public static ActivityFirefighterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_firefighter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFirefighterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirefighterBinding>inflateInternal(inflater, R.layout.activity_firefighter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirefighterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_firefighter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFirefighterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirefighterBinding>inflateInternal(inflater, R.layout.activity_firefighter, null, false, component);
  }

  public static ActivityFirefighterBinding bind(@NonNull View view) {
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
  public static ActivityFirefighterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFirefighterBinding)bind(component, view, R.layout.activity_firefighter);
  }
}
