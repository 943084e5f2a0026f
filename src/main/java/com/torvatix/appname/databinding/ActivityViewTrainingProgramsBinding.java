/*
 * Gives typed references to the two views of the training-programs layout, a RecyclerView and a
 * SimpleTitleBar. Its static factories either inflate R.layout.activity_view_training_programs or
 * wrap an existing tree of it. Every overload reaches ViewDataBinding with that fixed id and casts
 * the result, and only the subclass keeps the root LinearLayoutCompat.
 */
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

public abstract class ActivityViewTrainingProgramsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvViewTrainingPrograms;

  @NonNull
  public final SimpleTitleBar stbViewTrainingPrograms;

  /**
   * View parameters are in field-name order, so the subclass passes slot 2 first and slot 1 second
   * to match.
   */
  public ActivityViewTrainingProgramsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvViewTrainingPrograms,
      SimpleTitleBar stbViewTrainingPrograms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvViewTrainingPrograms = rvViewTrainingPrograms;
    this.stbViewTrainingPrograms = stbViewTrainingPrograms;
  }

  @NonNull
  public static ActivityViewTrainingProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewTrainingProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root becomes the parent when attachToRoot is true; otherwise it only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewTrainingProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewTrainingProgramsBinding>inflateInternal(inflater, R.layout.activity_view_training_programs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityViewTrainingProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewTrainingProgramsBinding>inflateInternal(inflater, R.layout.activity_view_training_programs, null, false, component);
  }

  public static ActivityViewTrainingProgramsBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout; view must be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewTrainingProgramsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityViewTrainingProgramsBinding)bind(component, view, R.layout.activity_view_training_programs);
  }
}
