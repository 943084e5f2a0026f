/*
 * Gives typed access to five views of the activity_web_overall layout: a progress bar, two
 * TextViews, a WebView and a title bar. Static factories either attach to an existing view tree or
 * inflate the layout, always with activity_web_overall as the layout id, and return the concrete
 * binding typed as this abstract class. The overloads without a component argument fall back to
 * DataBindingUtil's default component.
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

public abstract class ActivityWebOverallBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbOverall;

  @NonNull
  public final TextView tvSignUpNow;

  @NonNull
  public final TextView tvWebLeftTitle;

  @NonNull
  public final WebView webSelf;

  @NonNull
  public final SimpleTitleBar webStbtitleOverall;

  /**
   * The subclass passes views from its bindings array in this parameter order, for example slot 4
   * as webSelf and slot 1 as webStbtitleOverall. This order and that call must therefore change
   * together, because the two TextViews could be swapped and still compile.
   */
  public ActivityWebOverallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbOverall, TextView tvSignUpNow, TextView tvWebLeftTitle, WebView webSelf,
      SimpleTitleBar webStbtitleOverall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbOverall = pbOverall;
    this.tvSignUpNow = tvSignUpNow;
    this.tvWebLeftTitle = tvWebLeftTitle;
    this.webSelf = webSelf;
    this.webStbtitleOverall = webStbtitleOverall;
  }

  /**
   * Wraps a tree that was already inflated from activity_web_overall, such as one set with
   * setContentView, without inflating again.
   */
  public static ActivityWebOverallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebOverallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWebOverallBinding)bind(component, view, R.layout.activity_web_overall);
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static ActivityWebOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWebOverallBinding)inflateInternal(inflater, R.layout.activity_web_overall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebOverallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that inflates with no parent; the single-argument overload supplies the
   * default component and calls this one.
   */
  @NonNull
  @Deprecated
  public static ActivityWebOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWebOverallBinding)inflateInternal(inflater, R.layout.activity_web_overall, null, false, component);
  }
}
