package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityMyCoursesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final SimpleTitleBar stbCourses;

  protected ActivityMyCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCourses,
      SimpleTitleBar stbCourses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCourses = rvCourses;
    this.stbCourses = stbCourses;
  }

  @NonNull
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_courses, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCoursesBinding>inflateInternal(inflater, R.layout.activity_my_courses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_courses, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCoursesBinding>inflateInternal(inflater, R.layout.activity_my_courses, null, false, component);
  }

  public static ActivityMyCoursesBinding bind(@NonNull View view) {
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
  public static ActivityMyCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCoursesBinding)bind(component, view, R.layout.activity_my_courses);
  }
}
