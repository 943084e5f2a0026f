/*
 * Exposes twelve views of the activity_web_message layout as public final fields, among them a
 * title bar, a swipe-refresh container holding a RecyclerView, an EditText and several TextViews
 * and ImageViews. Static bind and inflate overloads fix the layout id to activity_web_message,
 * delegate to ViewDataBinding's bind or inflateInternal, and cast the result back to this type.
 * The overloads without a component argument pass DataBindingUtil's default component, and those
 * that take one are deprecated.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.MySwipeRefreshLayout;
import com.torvatix.appname.common.widget.SimpleTitleBar;

public abstract class ActivityWebMessageBinding extends ViewDataBinding {
  /**
   * ActivityWebMessageBindingImpl fills this field with slot 0 of its bindings array, which is the
   * layout's root view rather than a view found by id.
   */
  @NonNull
  public final LinearLayout coolayout;

  @NonNull
  public final EditText etMessageContent;

  @NonNull
  public final ImageView ivReadAloudPlay;

  @NonNull
  public final ImageView ivSelectTrainingProgram;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llMessageTitle;

  @NonNull
  public final LinearLayout rlMessageContent;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final MySwipeRefreshLayout srlMessageRefresh;

  @NonNull
  public final SimpleTitleBar stbWebMessage;

  @NonNull
  public final TextView tvSelectTrainingTitle;

  @NonNull
  public final TextView tvSendMessage;

  /**
   * The subclass passes its bindings slots in exactly this parameter order. Swapping two arguments
   * of the same type, such as the two ImageViews or the three LinearLayouts, would still compile
   * but bind the wrong views.
   */
  public ActivityWebMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coolayout, EditText etMessageContent, ImageView ivReadAloudPlay,
      ImageView ivSelectTrainingProgram, RelativeLayout linearLayout, LinearLayout llMessageTitle,
      LinearLayout rlMessageContent, RecyclerView rvMessageList,
      MySwipeRefreshLayout srlMessageRefresh, SimpleTitleBar stbWebMessage,
      TextView tvSelectTrainingTitle, TextView tvSendMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coolayout = coolayout;
    this.etMessageContent = etMessageContent;
    this.ivReadAloudPlay = ivReadAloudPlay;
    this.ivSelectTrainingProgram = ivSelectTrainingProgram;
    this.linearLayout = linearLayout;
    this.llMessageTitle = llMessageTitle;
    this.rlMessageContent = rlMessageContent;
    this.rvMessageList = rvMessageList;
    this.srlMessageRefresh = srlMessageRefresh;
    this.stbWebMessage = stbWebMessage;
    this.tvSelectTrainingTitle = tvSelectTrainingTitle;
    this.tvSendMessage = tvSendMessage;
  }

  /**
   * Attaches to a tree that was already inflated from activity_web_message instead of creating a
   * new one.
   */
  public static ActivityWebMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWebMessageBinding)bind(component, view, R.layout.activity_web_message);
  }

  @NonNull
  public static ActivityWebMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is what binding adapters are taken from; a null component is accepted, as the
   * annotation shows.
   */
  @NonNull
  @Deprecated
  public static ActivityWebMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWebMessageBinding)inflateInternal(inflater, R.layout.activity_web_message, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attachToRoot, so the tree has no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityWebMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWebMessageBinding)inflateInternal(inflater, R.layout.activity_web_message, null, false, component);
  }
}
