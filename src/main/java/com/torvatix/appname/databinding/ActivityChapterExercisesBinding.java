package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityChapterExercisesBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTitleBar stbChapterExercises;

  @NonNull
  public final TabLayout tabChapterExercises;

  @NonNull
  public final TextView tvChapterExercisesNow;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityChapterExercisesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTitleBar stbChapterExercises,
      TabLayout tabChapterExercises,
      TextView tvChapterExercisesNow,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stbChapterExercises = stbChapterExercises;
    this.tabChapterExercises = tabChapterExercises;
    this.tvChapterExercisesNow = tvChapterExercisesNow;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityChapterExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_chapter_exercises, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChapterExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterExercisesBinding>inflateInternal(inflater, R.layout.activity_chapter_exercises, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChapterExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_chapter_exercises, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChapterExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterExercisesBinding>inflateInternal(inflater, R.layout.activity_chapter_exercises, null, false, component);
  }

  public static ActivityChapterExercisesBinding bind(@NonNull View view) {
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
  public static ActivityChapterExercisesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChapterExercisesBinding)bind(component, view, R.layout.activity_chapter_exercises);
  }
}
