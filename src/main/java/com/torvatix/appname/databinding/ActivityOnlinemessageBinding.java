/*
 * Exposes the four views of the activity_onlinemessage layout as final fields: a SimpleTitleBar,
 * an EditText and two TextViews. Each bind or inflate overload either supplies DataBindingUtil's
 * default component and delegates, or calls the library's bind or inflateInternal with this layout
 * id and casts the result to this type. The concrete subclass fills the fields once in its
 * constructor.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;

public abstract class ActivityOnlinemessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOnlineMessageContent;

  @NonNull
  public final SimpleTitleBar stbOnlineMessage;

  @NonNull
  public final TextView tvOnlineMessageCommit;

  @NonNull
  public final TextView tvOnlineMessageContentSize;

  /**
   * tvOnlineMessageCommit and tvOnlineMessageContentSize are both TextViews, so swapping their
   * arguments compiles but binds each field to the other view.
   */
  public ActivityOnlinemessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOnlineMessageContent, SimpleTitleBar stbOnlineMessage,
      TextView tvOnlineMessageCommit, TextView tvOnlineMessageContentSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOnlineMessageContent = etOnlineMessageContent;
    this.stbOnlineMessage = stbOnlineMessage;
    this.tvOnlineMessageCommit = tvOnlineMessageCommit;
    this.tvOnlineMessageContentSize = tvOnlineMessageContentSize;
  }

  /**
   * Expects the top view of an inflated activity_onlinemessage layout. The default component is
   * null unless the app has set one.
   */
  public static ActivityOnlinemessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root. A non-null root also supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static ActivityOnlinemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlinemessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnlinemessageBinding)bind(component, view, R.layout.activity_onlinemessage);
  }

  @Deprecated
  @NonNull
  public static ActivityOnlinemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOnlinemessageBinding)inflateInternal(inflater, R.layout.activity_onlinemessage, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityOnlinemessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlinemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new tree detached.
    return (ActivityOnlinemessageBinding)inflateInternal(inflater, R.layout.activity_onlinemessage, null, false, component);
  }
}
