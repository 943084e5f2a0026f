/*
 * Exposes the views of the fragment_home layout as final fields and builds instances from a
 * LayoutInflater or an existing view. The inflate overloads without a component fill in
 * DataBindingUtil's default component and delegate to the component-taking overloads, which call
 * inflateInternal with R.layout.fragment_home. bind follows the same route through the base bind.
 * The constructor takes every view and included-layout binding already resolved, so a concrete
 * subclass must supply them in its parameter order.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torvatix.appname.R;
import com.zhpan.bannerview.BannerViewPager;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Abstract: a subclass supplies the resolved views and the binding logic.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomView;

  @NonNull
  public final CoordinatorLayout clHomeLayout;

  @NonNull
  public final CoordinatorLayout clHomeLayoutData;

  @NonNull
  public final TextView etType;

  @NonNull
  public final ImageView imgScanCode;

  @NonNull
  public final ImageView imgTrainMineIcon;

  /**
   * Five fields hold bindings of included layouts rather than views; reach their inner views
   * through these objects. Field names need not match their types, for example
   * includeFireFacilities is an AutonomousLearningBinding.
   */
  @NonNull
  public final NationalCivilServiceExamBinding includeCivilService;

  @NonNull
  public final AutonomousLearningBinding includeFireFacilities;

  @NonNull
  public final IntelligentLearningBinding includeIntelligentLearning;

  @NonNull
  public final OnlineExamBinding includeOnlineExam;

  @NonNull
  public final PromotionQuestionCollectGradesBinding includeQuestionCollectGrades;

  @NonNull
  public final ImageView ivAiButtonHome;

  @NonNull
  public final ImageView ivMessageRight;

  @NonNull
  public final LinearLayout llCourseCatalog;

  @NonNull
  public final LinearLayout llHomeTitle;

  @NonNull
  public final LinearLayout llRefreshData;

  @NonNull
  public final LinearLayout ns2;

  @NonNull
  public final NestedScrollView nsHomeLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlMessageRight;

  @NonNull
  public final BannerViewPager topView;

  @NonNull
  public final TextView tvMessageRight;

  @NonNull
  public final TextView tvNoAvailableClickRefresh;

  @NonNull
  public final TextView tvUsername;

  /**
   * Each parameter is stored unchanged in the same-named final field; callers must pass them in
   * this order, and same-typed neighbours such as the LinearLayouts or TextViews would silently
   * swap if misordered.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomView,
      CoordinatorLayout clHomeLayout,
      CoordinatorLayout clHomeLayoutData,
      TextView etType,
      ImageView imgScanCode,
      ImageView imgTrainMineIcon,
      NationalCivilServiceExamBinding includeCivilService,
      AutonomousLearningBinding includeFireFacilities,
      IntelligentLearningBinding includeIntelligentLearning,
      OnlineExamBinding includeOnlineExam,
      PromotionQuestionCollectGradesBinding includeQuestionCollectGrades,
      ImageView ivAiButtonHome,
      ImageView ivMessageRight,
      LinearLayout llCourseCatalog,
      LinearLayout llHomeTitle,
      LinearLayout llRefreshData,
      LinearLayout ns2,
      NestedScrollView nsHomeLayout,
      RelativeLayout rl,
      RelativeLayout rlMessageRight,
      BannerViewPager topView,
      TextView tvMessageRight,
      TextView tvNoAvailableClickRefresh,
      TextView tvUsername) {
    // The base constructor runs first, receiving the component, root view and observed-field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.clHomeLayout = clHomeLayout;
    this.clHomeLayoutData = clHomeLayoutData;
    this.etType = etType;
    this.imgScanCode = imgScanCode;
    this.imgTrainMineIcon = imgTrainMineIcon;
    this.includeCivilService = includeCivilService;
    this.includeFireFacilities = includeFireFacilities;
    this.includeIntelligentLearning = includeIntelligentLearning;
    this.includeOnlineExam = includeOnlineExam;
    this.includeQuestionCollectGrades = includeQuestionCollectGrades;
    this.ivAiButtonHome = ivAiButtonHome;
    this.ivMessageRight = ivMessageRight;
    this.llCourseCatalog = llCourseCatalog;
    this.llHomeTitle = llHomeTitle;
    this.llRefreshData = llRefreshData;
    this.ns2 = ns2;
    this.nsHomeLayout = nsHomeLayout;
    this.rl = rl;
    this.rlMessageRight = rlMessageRight;
    this.topView = topView;
    this.tvMessageRight = tvMessageRight;
    this.tvNoAvailableClickRefresh = tvNoAvailableClickRefresh;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; either way the default
    // component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and returns its binding typed as FragmentHomeBinding.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which the two-argument overload then inflates without
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the layout is inflated unattached, and the root's XML layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated fragment_home layout.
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
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind binds the view for the fragment_home layout id; the cast narrows its return
    // type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
