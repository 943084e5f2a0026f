package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityMygradesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTheory;

  @NonNull
  public final RecyclerView rvMyGrades;

  @NonNull
  public final SwipeRefreshLayout srlMygrades;

  @NonNull
  public final SimpleTitleBar stbGradesTitle;

  @NonNull
  public final TextView tvMygradesCreatetime;

  @NonNull
  public final TextView tvMygradesIsQualified;

  @NonNull
  public final TextView tvMygradesTotalscore;

  @NonNull
  public final TextView tvTheory;

  protected ActivityMygradesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTheory,
      RecyclerView rvMyGrades,
      SwipeRefreshLayout srlMygrades,
      SimpleTitleBar stbGradesTitle,
      TextView tvMygradesCreatetime,
      TextView tvMygradesIsQualified,
      TextView tvMygradesTotalscore,
      TextView tvTheory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTheory = llTheory;
    this.rvMyGrades = rvMyGrades;
    this.srlMygrades = srlMygrades;
    this.stbGradesTitle = stbGradesTitle;
    this.tvMygradesCreatetime = tvMygradesCreatetime;
    this.tvMygradesIsQualified = tvMygradesIsQualified;
    this.tvMygradesTotalscore = tvMygradesTotalscore;
    this.tvTheory = tvTheory;
  }

  @NonNull
  public static ActivityMygradesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mygrades, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMygradesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMygradesBinding>inflateInternal(inflater, R.layout.activity_mygrades, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMygradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mygrades, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMygradesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMygradesBinding>inflateInternal(inflater, R.layout.activity_mygrades, null, false, component);
  }

  public static ActivityMygradesBinding bind(@NonNull View view) {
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
  public static ActivityMygradesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMygradesBinding)bind(component, view, R.layout.activity_mygrades);
  }
}
