/*
 * Typed references to the views of R.layout.activity_search_students: an EditText, six Guidelines,
 * a ConstraintLayout, a RecyclerView, a SimpleTitleBar and seven TextViews. Static factories
 * inflate that layout or bind to an existing tree built from it. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads end in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;

/**
 * Abstract; a concrete subclass returned by the factories passes every view to the constructor.
 */
public abstract class ActivitySearchStudentsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchStudents;

  /**
   * Guidelines draw nothing; they are positions that other views in a ConstraintLayout are
   * constrained to.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * No adapter or layout manager is set here; the holder of the binding must set both before the
   * list can show items.
   */
  @NonNull
  public final RecyclerView rvSearchStudents;

  @NonNull
  public final SimpleTitleBar stbSearchStudents;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvSearchCommit;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores each argument once in its final field; _localFieldCount goes to the superclass for its
   * observable-field tracking.
   */
  public ActivitySearchStudentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchStudents, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
      ConstraintLayout layoutHeader, RecyclerView rvSearchStudents,
      SimpleTitleBar stbSearchStudents, TextView tvClass, TextView tvMode, TextView tvName,
      TextView tvProject, TextView tvSearchCommit, TextView tvSource, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchStudents = etSearchStudents;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.layoutHeader = layoutHeader;
    this.rvSearchStudents = rvSearchStudents;
    this.stbSearchStudents = stbSearchStudents;
    this.tvClass = tvClass;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvProject = tvProject;
    this.tvSearchCommit = tvSearchCommit;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  /**
   * Inflates through the two-argument overload with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivitySearchStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the tree is also added to
   * root.
   */
  @NonNull
  public static ActivitySearchStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchStudentsBinding>inflateInternal(inflater, R.layout.activity_search_students, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchStudentsBinding>inflateInternal(inflater, R.layout.activity_search_students, null, false, component);
  }

  /**
   * Binds to an existing tree inflated from this layout instead of inflating anew.
   */
  public static ActivitySearchStudentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchStudentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.activity_search_students.
    return (ActivitySearchStudentsBinding)bind(component, view, R.layout.activity_search_students);
  }
}
