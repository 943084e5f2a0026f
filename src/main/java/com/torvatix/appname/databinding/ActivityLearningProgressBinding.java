/*
 * Holds the four views of the activity_learning_progress layout (a RecyclerView, a title bar and
 * two TextViews), each exposed as a public final field. The inflate overloads create the layout,
 * and the bind overloads wrap an existing view. Both go through the data binding library, which
 * returns the concrete binding typed as this class.
 */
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

public abstract class ActivityLearningProgressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLearningProgress;

  @NonNull
  public final SimpleTitleBar stbLearningProgress;

  @NonNull
  public final TextView tvLearningProgress;

  @NonNull
  public final TextView tvLearningTips;

  /**
   * The subclass passes each view from its bindings array; _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  public ActivityLearningProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLearningProgress, SimpleTitleBar stbLearningProgress,
      TextView tvLearningProgress, TextView tvLearningTips) {
    // The base class must be set up with the root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLearningProgress = rvLearningProgress;
    this.stbLearningProgress = stbLearningProgress;
    this.tvLearningProgress = tvLearningProgress;
    this.tvLearningTips = tvLearningTips;
  }

  @NonNull
  public static ActivityLearningProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The parent supplies layout params, and
    // attachToRoot decides whether the new root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearningProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_learning_progress and returns its binding as this
    // type.
    return ViewDataBinding.<ActivityLearningProgressBinding>inflateInternal(inflater, R.layout.activity_learning_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearningProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, which delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearningProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityLearningProgressBinding>inflateInternal(inflater, R.layout.activity_learning_progress, null, false, component);
  }

  public static ActivityLearningProgressBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_learning_progress.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearningProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class; the cast relies on view having come
    // from this layout.
    return (ActivityLearningProgressBinding)bind(component, view, R.layout.activity_learning_progress);
  }
}
