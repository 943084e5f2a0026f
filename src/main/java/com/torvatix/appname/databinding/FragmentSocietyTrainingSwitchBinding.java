/*
 * Gives typed, final references to the seven views of the fragment_society_training_switch layout,
 * plus static factories that either inflate that layout or wrap a view already inflated from it.
 * The constructor only stores the views it is given; finding them in the tree is left to the
 * subclass that calls it. Overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take one, which do the actual binding or
 * inflation.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatix.appname.R;

public abstract class FragmentSocietyTrainingSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llSocietyIndustryClassification;

  @NonNull
  public final LinearLayout llSocietyJobClassification;

  @NonNull
  public final LinearLayout llSocietyTraining;

  @NonNull
  public final RecyclerView switchingSocietyTrainingRv;

  @NonNull
  public final TextView tvSocietyIndustryClassification;

  @NonNull
  public final TextView tvSocietyJobClassification;

  /**
   * The views arrive in field order and are stored once, since the fields are final. Three are
   * LinearLayouts and three are TextViews, so swapping two of the same type still compiles and
   * silently points a field at the wrong view.
   */
  public FragmentSocietyTrainingSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, LinearLayout llSocietyIndustryClassification,
      LinearLayout llSocietyJobClassification, LinearLayout llSocietyTraining,
      RecyclerView switchingSocietyTrainingRv, TextView tvSocietyIndustryClassification,
      TextView tvSocietyJobClassification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llSocietyIndustryClassification = llSocietyIndustryClassification;
    this.llSocietyJobClassification = llSocietyJobClassification;
    this.llSocietyTraining = llSocietyTraining;
    this.switchingSocietyTrainingRv = switchingSocietyTrainingRv;
    this.tvSocietyIndustryClassification = tvSocietyIndustryClassification;
    this.tvSocietyJobClassification = tvSocietyJobClassification;
  }

  /**
   * Only valid for a view inflated from fragment_society_training_switch; the default component is
   * supplied before the call reaches the two-argument overload.
   */
  public static FragmentSocietyTrainingSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocietyTrainingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocietyTrainingSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works with the general binding type, so its result is cast back to this class.
    return (FragmentSocietyTrainingSwitchBinding)bind(component, view, R.layout.fragment_society_training_switch);
  }

  @Deprecated
  @NonNull
  public static FragmentSocietyTrainingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocietyTrainingSwitchBinding>inflateInternal(inflater, R.layout.fragment_society_training_switch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocietyTrainingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocietyTrainingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is attached nowhere and gets
    // no layout parameters from a parent; the caller must place it in a hierarchy.
    return ViewDataBinding.<FragmentSocietyTrainingSwitchBinding>inflateInternal(inflater, R.layout.fragment_society_training_switch, null, false, component);
  }
}
