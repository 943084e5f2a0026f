/*
 * Holds typed references to seventeen views of the activity_collection_details layout and offers
 * static entry points that either inflate that layout or attach to a view tree already inflated
 * from it. Each bind and inflate overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload hands
 * R.layout.activity_collection_details to the ViewDataBinding base and casts the result back to
 * this type. The view fields are final and are set once in the constructor.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import com.torvatix.appname.ui.camera.CameraCopyTextureView;

public abstract class ActivityCollectionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CameraCopyTextureView cameraViewExam;

  @NonNull
  public final ImageView ivPaperCollection;

  @NonNull
  public final LinearLayout llAnswerSheetCollection;

  @NonNull
  public final LinearLayout llCollectionDetails;

  @NonNull
  public final RelativeLayout llExamControllerCollection;

  @NonNull
  public final LinearLayout llExamPreviousNextCollection;

  @NonNull
  public final LinearLayout llPaperCollectionCollection;

  @NonNull
  public final RelativeLayout rlExamInterfaceTitleCollection;

  @NonNull
  public final SimpleTitleBar stbCollection;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvExamCountdown;

  @NonNull
  public final TextView tvMongolianQuestionBackup;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvPositionNumberPagesCollection;

  @NonNull
  public final TextView tvPreviousQuestionCollection;

  @NonNull
  public final TextView tvSubmitTestPaperCollection;

  @NonNull
  public final ViewPager2 viewPagerCollection;

  /**
   * Stores each view already looked up and cast by the concrete subclass. _localFieldCount goes
   * unchanged to the base, where it sizes the tracking of observable fields; the subclass passes
   * zero.
   */
  public ActivityCollectionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraCopyTextureView cameraViewExam, ImageView ivPaperCollection,
      LinearLayout llAnswerSheetCollection, LinearLayout llCollectionDetails,
      RelativeLayout llExamControllerCollection, LinearLayout llExamPreviousNextCollection,
      LinearLayout llPaperCollectionCollection, RelativeLayout rlExamInterfaceTitleCollection,
      SimpleTitleBar stbCollection, TextView tvContentType, TextView tvExamCountdown,
      TextView tvMongolianQuestionBackup, TextView tvNextQuestion,
      TextView tvPositionNumberPagesCollection, TextView tvPreviousQuestionCollection,
      TextView tvSubmitTestPaperCollection, ViewPager2 viewPagerCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraViewExam = cameraViewExam;
    this.ivPaperCollection = ivPaperCollection;
    this.llAnswerSheetCollection = llAnswerSheetCollection;
    this.llCollectionDetails = llCollectionDetails;
    this.llExamControllerCollection = llExamControllerCollection;
    this.llExamPreviousNextCollection = llExamPreviousNextCollection;
    this.llPaperCollectionCollection = llPaperCollectionCollection;
    this.rlExamInterfaceTitleCollection = rlExamInterfaceTitleCollection;
    this.stbCollection = stbCollection;
    this.tvContentType = tvContentType;
    this.tvExamCountdown = tvExamCountdown;
    this.tvMongolianQuestionBackup = tvMongolianQuestionBackup;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPositionNumberPagesCollection = tvPositionNumberPagesCollection;
    this.tvPreviousQuestionCollection = tvPreviousQuestionCollection;
    this.tvSubmitTestPaperCollection = tvSubmitTestPaperCollection;
    this.viewPagerCollection = viewPagerCollection;
  }

  /**
   * Attaches to a tree already inflated from activity_collection_details, using the default
   * component, and returns the binding cast to this type.
   */
  public static ActivityCollectionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a fresh copy of the layout. As with LayoutInflater, attachToRoot true adds the new
   * tree to root, while false uses root only for layout parameters and returns the tree
   * unattached.
   */
  @NonNull
  public static ActivityCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns the binding as the shared ViewDataBinding type, so it is cast back here.
   */
  @Deprecated
  public static ActivityCollectionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCollectionDetailsBinding)bind(component, view, R.layout.activity_collection_details);
  }

  /**
   * inflateInternal inflates R.layout.activity_collection_details and returns the binding built
   * for it, cast back to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCollectionDetailsBinding)inflateInternal(inflater, R.layout.activity_collection_details, root, attachToRoot, component);
  }

  /**
   * Gives a detached tree: a null parent and no attachment, so the caller must place the root view
   * itself, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCollectionDetailsBinding)inflateInternal(inflater, R.layout.activity_collection_details, null, false, component);
  }
}
