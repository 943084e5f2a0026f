/*
 * Declares the typed view fields for the activity_poly_wei layout and the static entry points that
 * inflate or bind it. Inflating with or without a parent, and binding an existing view, each
 * default to DataBindingUtil's component and pass the layout id to ViewDataBinding, which builds
 * the concrete subclass. That subclass casts each mapped view and passes it to the protected
 * constructor, which stores it in a public final field. Callers then reach the video view, title
 * bar, tab layout and pager through these fields.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.android.material.tabs.TabLayout;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import com.torvatix.appname.view.DanmuView;
import com.torvatix.appname.view.PolyvLoadingLayout;
import com.torvatix.appname.view.PolyvPlayerAudioCoverView;
import com.torvatix.appname.view.PolyvPlayerLogoView;
import com.torvatix.appname.view.PolyvPlayerMediaController;
import com.torvatix.appname.view.PolyvPlayerPlayErrorView;
import com.torvatix.appname.view.PolyvPlayerPreviewView;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Abstract so that only the concrete binding supplies the views; instances come from the inflate
 * and bind methods rather than direct construction.
 */
public abstract class ActivityPolyWeiBinding extends ViewDataBinding {
  @NonNull
  public final DanmuView danmuview;

  @NonNull
  public final LinearLayout llPolyWei;

  @NonNull
  public final PolyvLoadingLayout loadingLayout;

  @NonNull
  public final PolyvPlayerLogoView logoLayout;

  /**
   * polyvCoverView and polyvSourceAudioCover share a type, so only their position in the
   * constructor tells them apart.
   */
  @NonNull
  public final PolyvPlayerAudioCoverView polyvCoverView;

  @NonNull
  public final PolyvPlayerPreviewView polyvPlayerFirstStartView;

  @NonNull
  public final PolyvPlayerMediaController polyvPlayerMediaController;

  @NonNull
  public final PolyvPlayerPlayErrorView polyvPlayerPlayErrorView;

  @NonNull
  public final PolyvPlayerAudioCoverView polyvSourceAudioCover;

  /**
   * The SDK's video view; like every field here, it is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final PolyvVideoView polyvVideoView;

  @NonNull
  public final SimpleTitleBar stbPolyTitle;

  @NonNull
  public final TabLayout tabLayoutPoly;

  @NonNull
  public final RelativeLayout viewLayout;

  @NonNull
  public final ViewPager2 viewPagerPoly;

  /**
   * The parameter order is the contract with the subclass, which passes views in exactly this
   * order. Swapping two parameters of the same type, such as the two audio cover views, would
   * still compile but store each view in the other's field.
   */
  protected ActivityPolyWeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DanmuView danmuview,
      LinearLayout llPolyWei,
      PolyvLoadingLayout loadingLayout,
      PolyvPlayerLogoView logoLayout,
      PolyvPlayerAudioCoverView polyvCoverView,
      PolyvPlayerPreviewView polyvPlayerFirstStartView,
      PolyvPlayerMediaController polyvPlayerMediaController,
      PolyvPlayerPlayErrorView polyvPlayerPlayErrorView,
      PolyvPlayerAudioCoverView polyvSourceAudioCover,
      PolyvVideoView polyvVideoView,
      SimpleTitleBar stbPolyTitle,
      TabLayout tabLayoutPoly,
      RelativeLayout viewLayout,
      ViewPager2 viewPagerPoly) {
    // _localFieldCount is the number of observed fields the subclass tracks, passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.danmuview = danmuview;
    this.llPolyWei = llPolyWei;
    this.loadingLayout = loadingLayout;
    this.logoLayout = logoLayout;
    this.polyvCoverView = polyvCoverView;
    this.polyvPlayerFirstStartView = polyvPlayerFirstStartView;
    this.polyvPlayerMediaController = polyvPlayerMediaController;
    this.polyvPlayerPlayErrorView = polyvPlayerPlayErrorView;
    this.polyvSourceAudioCover = polyvSourceAudioCover;
    this.polyvVideoView = polyvVideoView;
    this.stbPolyTitle = stbPolyTitle;
    this.tabLayoutPoly = tabLayoutPoly;
    this.viewLayout = viewLayout;
    this.viewPagerPoly = viewPagerPoly;
  }

  @NonNull
  public static ActivityPolyWeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_poly_wei, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPolyWeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPolyWeiBinding>inflateInternal(inflater, R.layout.activity_poly_wei, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPolyWeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_poly_wei, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPolyWeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityPolyWeiBinding>inflateInternal(inflater, R.layout.activity_poly_wei, null, false, component);
  }

  public static ActivityPolyWeiBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this builds a binding over it instead of
    // inflating again.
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
  public static ActivityPolyWeiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this binding type for R.layout.activity_poly_wei.
    return (ActivityPolyWeiBinding)bind(component, view, R.layout.activity_poly_wei);
  }
}
