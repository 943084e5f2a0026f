/*
 * Holds final references to the two views of the fragment_switching_projects layout, a TextView
 * and a RecyclerView, plus static factories that either inflate that layout or wrap a view already
 * inflated from it. Overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated ones that take it.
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

public abstract class FragmentSwitchingProjectsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirmSwitching;

  @NonNull
  public final RecyclerView rvSwitchingProjects;

  /**
   * Both views are stored once; the subclass must find them before calling this constructor.
   */
  public FragmentSwitchingProjectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirmSwitching, RecyclerView rvSwitchingProjects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmSwitching = btnConfirmSwitching;
    this.rvSwitchingProjects = rvSwitchingProjects;
  }

  public static FragmentSwitchingProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSwitchingProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchingProjectsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from fragment_switching_projects, and the general binding
    // returned by the base bind is cast to this class.
    return (FragmentSwitchingProjectsBinding)bind(component, view, R.layout.fragment_switching_projects);
  }

  @Deprecated
  @NonNull
  public static FragmentSwitchingProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the layout inflation unchanged; with attachToRoot true, the new
    // view is added to root.
    return ViewDataBinding.<FragmentSwitchingProjectsBinding>inflateInternal(inflater, R.layout.fragment_switching_projects, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchingProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwitchingProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSwitchingProjectsBinding>inflateInternal(inflater, R.layout.fragment_switching_projects, null, false, component);
  }
}
