/*
 * Gives typed, final access to the seventeen views of the activity_national_examination_assessment
 * layout: a SimpleTitleBar, a PolyvVideoView and a PolyvAuxiliaryVideoView with their overlay
 * views, and several TextViews and layouts. Each bind or inflate overload either fills in
 * DataBindingUtil's default component and delegates, or calls the library's bind or
 * inflateInternal with this layout's resource id and casts the result to this type. The cast holds
 * because the library returns the concrete subclass it maps to that layout id. That subclass's
 * constructor sets every field exactly once, so the fields never change afterwards.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import com.torvatix.appname.view.PolyvLoadingLayout;
import com.torvatix.appname.view.PolyvPlayerAudioCoverView;
import com.torvatix.appname.view.PolyvPlayerLogoView;
import com.torvatix.appname.view.PolyvPlayerMediaController;
import com.torvatix.appname.view.PolyvPlayerPreviewView;

public abstract class ActivityNationalExaminationAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar auxiliaryLoadingProgress;

  @NonNull
  public final TextView cancelFlowPlayButton;

  @NonNull
  public final FrameLayout flDanmu;

  @NonNull
  public final TextView flowPlayButton;

  @NonNull
  public final LinearLayout flowPlayLayout;

  @NonNull
  public final PolyvLoadingLayout loadingLayout;

  @NonNull
  public final PolyvPlayerLogoView logoLayout;

  @NonNull
  public final PolyvAuxiliaryVideoView polyvAuxiliaryVideoView;

  /**
   * polyvCoverView and polyvSourceAudioCover have the same type, so only the constructor argument
   * order tells them apart.
   */
  @NonNull
  public final PolyvPlayerAudioCoverView polyvCoverView;

  @NonNull
  public final PolyvPlayerPreviewView polyvPlayerFirstStartView;

  @NonNull
  public final PolyvPlayerMediaController polyvPlayerMediaController;

  @NonNull
  public final PolyvPlayerAudioCoverView polyvSourceAudioCover;

  @NonNull
  public final PolyvVideoView polyvVideoView;

  @NonNull
  public final TextView srt;

  @NonNull
  public final SimpleTitleBar stbPolyTitleExamination;

  @NonNull
  public final TextView topSrt;

  @NonNull
  public final RelativeLayout viewLayout;

  /**
   * Stores the views the subclass takes out of the array built by mapBindings. The argument order
   * is the only link between a view and its field. Several parameters share a type (four
   * TextViews, two PolyvPlayerAudioCoverViews), so a reordering still compiles but binds the wrong
   * views. _localFieldCount is the number of observable fields the binding tracks, and the
   * subclass passes 0.
   */
  public ActivityNationalExaminationAssessmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar auxiliaryLoadingProgress, TextView cancelFlowPlayButton,
      FrameLayout flDanmu, TextView flowPlayButton, LinearLayout flowPlayLayout,
      PolyvLoadingLayout loadingLayout, PolyvPlayerLogoView logoLayout,
      PolyvAuxiliaryVideoView polyvAuxiliaryVideoView, PolyvPlayerAudioCoverView polyvCoverView,
      PolyvPlayerPreviewView polyvPlayerFirstStartView,
      PolyvPlayerMediaController polyvPlayerMediaController,
      PolyvPlayerAudioCoverView polyvSourceAudioCover, PolyvVideoView polyvVideoView, TextView srt,
      SimpleTitleBar stbPolyTitleExamination, TextView topSrt, RelativeLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auxiliaryLoadingProgress = auxiliaryLoadingProgress;
    this.cancelFlowPlayButton = cancelFlowPlayButton;
    this.flDanmu = flDanmu;
    this.flowPlayButton = flowPlayButton;
    this.flowPlayLayout = flowPlayLayout;
    this.loadingLayout = loadingLayout;
    this.logoLayout = logoLayout;
    this.polyvAuxiliaryVideoView = polyvAuxiliaryVideoView;
    this.polyvCoverView = polyvCoverView;
    this.polyvPlayerFirstStartView = polyvPlayerFirstStartView;
    this.polyvPlayerMediaController = polyvPlayerMediaController;
    this.polyvSourceAudioCover = polyvSourceAudioCover;
    this.polyvVideoView = polyvVideoView;
    this.srt = srt;
    this.stbPolyTitleExamination = stbPolyTitleExamination;
    this.topSrt = topSrt;
    this.viewLayout = viewLayout;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the app sets one, then goes
   * through the deprecated overload below.
   */
  public static ActivityNationalExaminationAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root. A non-null root also supplies layout
   * parameters for the top view, which getRoot returns.
   */
  @NonNull
  public static ActivityNationalExaminationAssessmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNationalExaminationAssessmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id, so view is expected to be the top view
    // of an inflated activity_national_examination_assessment layout.
    return (ActivityNationalExaminationAssessmentBinding)bind(component, view, R.layout.activity_national_examination_assessment);
  }

  @Deprecated
  @NonNull
  public static ActivityNationalExaminationAssessmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityNationalExaminationAssessmentBinding)inflateInternal(inflater, R.layout.activity_national_examination_assessment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so LayoutInflater has nothing to build layout parameters from, and the top
   * view's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityNationalExaminationAssessmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNationalExaminationAssessmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the new tree is attached nowhere until the caller adds it.
    return (ActivityNationalExaminationAssessmentBinding)inflateInternal(inflater, R.layout.activity_national_examination_assessment, null, false, component);
  }
}
