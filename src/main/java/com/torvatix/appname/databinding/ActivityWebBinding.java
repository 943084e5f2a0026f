/*
 * Holds typed references to the three views of the activity_web layout and offers static factories
 * that either inflate that layout or attach to a view tree that already exists. Each factory ends
 * in one of two ViewDataBinding helpers, bind or inflateInternal, with the layout id fixed to
 * activity_web, and casts the result back to this type. The overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final SimpleTitleBar webStbTitle;

  /**
   * Receives views already looked up by a subclass; the fields are final, so each is assigned once
   * here and never replaced.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb, FrameLayout webContainer, SimpleTitleBar webStbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.webContainer = webContainer;
    this.webStbTitle = webStbTitle;
  }

  /**
   * Wraps an existing tree, such as one set with setContentView, instead of inflating a new one.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }

  /**
   * When attachToRoot is true, root becomes the parent of the inflated tree; when false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWebBinding)inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the returned tree is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWebBinding)inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }
}
