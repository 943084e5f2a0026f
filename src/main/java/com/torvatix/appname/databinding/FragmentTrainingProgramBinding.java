/*
 * Exposes final references to eight views of the fragment_training_program layout, one of them a
 * BannerViewPager, together with static factories that inflate that layout or wrap a view already
 * inflated from it. The constructor stores what it is given without looking anything up. Factory
 * overloads lacking a component argument fill in DataBindingUtil's default component and pass on
 * to the deprecated overloads, which do the work.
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

public abstract class FragmentTrainingProgramBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clHomeLayout;

  @NonNull
  public final TextView etType;

  @NonNull
  public final ImageView ivAiButton;

  @NonNull
  public final LinearLayout ns2;

  @NonNull
  public final NestedScrollView nsHomeLayout;

  @NonNull
  public final RelativeLayout rlTraining;

  @NonNull
  public final RecyclerView rvTraining;

  @NonNull
  public final BannerViewPager trainTopView;

  /**
   * Parameters follow field order, and clHomeLayout is the layout's root. Each reference is set
   * once, since the fields are final.
   */
  public FragmentTrainingProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout clHomeLayout, TextView etType, ImageView ivAiButton,
      LinearLayout ns2, NestedScrollView nsHomeLayout, RelativeLayout rlTraining,
      RecyclerView rvTraining, BannerViewPager trainTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeLayout = clHomeLayout;
    this.etType = etType;
    this.ivAiButton = ivAiButton;
    this.ns2 = ns2;
    this.nsHomeLayout = nsHomeLayout;
    this.rlTraining = rlTraining;
    this.rvTraining = rvTraining;
    this.trainTopView = trainTopView;
  }

  /**
   * Expects a view inflated from fragment_training_program; the default component is filled in
   * first.
   */
  public static FragmentTrainingProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainingProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainingProgramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (FragmentTrainingProgramBinding)bind(component, view, R.layout.fragment_training_program);
  }

  @Deprecated
  @NonNull
  public static FragmentTrainingProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflation; attachToRoot true adds the new view to
    // root.
    return ViewDataBinding.<FragmentTrainingProgramBinding>inflateInternal(inflater, R.layout.fragment_training_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainingProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainingProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<FragmentTrainingProgramBinding>inflateInternal(inflater, R.layout.fragment_training_program, null, false, component);
  }
}
