/*
 * Exposes the views of the activity_test layout as typed final fields: a title bar, a progress
 * bar, a web view and a text view. The inflate overloads create that layout, and the bind
 * overloads wrap a view tree that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so every path ends in a
 * ViewDataBinding call keyed by R.layout.activity_test. A subclass finds the views and hands them
 * to the constructor.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView HomeRecyclerview;

  @NonNull
  public final ProgressBar pbTest;

  @NonNull
  public final SimpleTitleBar stbTestActivity;

  @NonNull
  public final WebView webViewContainer;

  /**
   * Stores views that a subclass has already found; the component, root and local field count go
   * unchanged to ViewDataBinding.
   */
  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView HomeRecyclerview, ProgressBar pbTest, SimpleTitleBar stbTestActivity,
      WebView webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HomeRecyclerview = HomeRecyclerview;
    this.pbTest = pbTest;
    this.stbTestActivity = stbTestActivity;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it there only when attachToRoot is true; a null
    // root means nothing is attached.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_test layout.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
