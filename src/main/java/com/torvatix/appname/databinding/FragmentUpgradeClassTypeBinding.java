/*
 * Holds final references to twenty-three views of the fragment_upgrade_class_type layout, plus
 * static factories that inflate that layout or wrap a view already inflated from it. The
 * constructor stores each view it receives and does no lookup of its own. Factory overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * overloads, which call the base class's bind or inflateInternal with this layout's resource id.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;

public abstract class FragmentUpgradeClassTypeBinding extends ViewDataBinding {
  /**
   * The one CheckBox in this binding; its checked state is read or set through this reference.
   */
  @NonNull
  public final CheckBox cbPersonalPayment;

  @NonNull
  public final TextView etType;

  @NonNull
  public final ImageView ivUpgradeIcon;

  @NonNull
  public final ImageView ivUpgradeIcon2;

  @NonNull
  public final LinearLayout llUpgradeClassTypeLayout;

  /**
   * Eight RelativeLayout fields follow in alphabetical order, from rlApplyForNewCourses to
   * rlTrainingProgram.
   */
  @NonNull
  public final RelativeLayout rlApplyForNewCourses;

  @NonNull
  public final RelativeLayout rlCareerPath;

  @NonNull
  public final RelativeLayout rlClassTypeSelection;

  @NonNull
  public final RelativeLayout rlIndustryClassification;

  @NonNull
  public final RelativeLayout rlJobClassification;

  @NonNull
  public final RelativeLayout rlJobLevel;

  @NonNull
  public final RelativeLayout rlPersonalPayment;

  @NonNull
  public final RelativeLayout rlTrainingProgram;

  /**
   * Ten TextView fields follow, from tvCareerPath to tvTrainingProgram; counting etType, eleven
   * fields share the TextView type.
   */
  @NonNull
  public final TextView tvCareerPath;

  @NonNull
  public final TextView tvClassTypeSelection;

  @NonNull
  public final TextView tvClassTypeSelectionLeft;

  @NonNull
  public final TextView tvIndustryClassification;

  @NonNull
  public final TextView tvJobClassification;

  @NonNull
  public final TextView tvJobLevel;

  @NonNull
  public final TextView tvNextStepUpgrade;

  @NonNull
  public final TextView tvPaymentTotal;

  @NonNull
  public final TextView tvProfessionalLevelUpgrade;

  @NonNull
  public final TextView tvTrainingProgram;

  /**
   * The twenty-three view parameters run in alphabetical order of their fields. Eight share the
   * RelativeLayout type and eleven the TextView type, so swapping two of a kind still compiles and
   * silently wires a field to the wrong view; callers must keep this order.
   */
  public FragmentUpgradeClassTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbPersonalPayment, TextView etType, ImageView ivUpgradeIcon,
      ImageView ivUpgradeIcon2, LinearLayout llUpgradeClassTypeLayout,
      RelativeLayout rlApplyForNewCourses, RelativeLayout rlCareerPath,
      RelativeLayout rlClassTypeSelection, RelativeLayout rlIndustryClassification,
      RelativeLayout rlJobClassification, RelativeLayout rlJobLevel,
      RelativeLayout rlPersonalPayment, RelativeLayout rlTrainingProgram, TextView tvCareerPath,
      TextView tvClassTypeSelection, TextView tvClassTypeSelectionLeft,
      TextView tvIndustryClassification, TextView tvJobClassification, TextView tvJobLevel,
      TextView tvNextStepUpgrade, TextView tvPaymentTotal, TextView tvProfessionalLevelUpgrade,
      TextView tvTrainingProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPersonalPayment = cbPersonalPayment;
    this.etType = etType;
    this.ivUpgradeIcon = ivUpgradeIcon;
    this.ivUpgradeIcon2 = ivUpgradeIcon2;
    this.llUpgradeClassTypeLayout = llUpgradeClassTypeLayout;
    this.rlApplyForNewCourses = rlApplyForNewCourses;
    this.rlCareerPath = rlCareerPath;
    this.rlClassTypeSelection = rlClassTypeSelection;
    this.rlIndustryClassification = rlIndustryClassification;
    this.rlJobClassification = rlJobClassification;
    this.rlJobLevel = rlJobLevel;
    this.rlPersonalPayment = rlPersonalPayment;
    this.rlTrainingProgram = rlTrainingProgram;
    this.tvCareerPath = tvCareerPath;
    this.tvClassTypeSelection = tvClassTypeSelection;
    this.tvClassTypeSelectionLeft = tvClassTypeSelectionLeft;
    this.tvIndustryClassification = tvIndustryClassification;
    this.tvJobClassification = tvJobClassification;
    this.tvJobLevel = tvJobLevel;
    this.tvNextStepUpgrade = tvNextStepUpgrade;
    this.tvPaymentTotal = tvPaymentTotal;
    this.tvProfessionalLevelUpgrade = tvProfessionalLevelUpgrade;
    this.tvTrainingProgram = tvTrainingProgram;
  }

  /**
   * Wraps a view inflated from fragment_upgrade_class_type, using the default component.
   */
  public static FragmentUpgradeClassTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpgradeClassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpgradeClassTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast to this class.
    return (FragmentUpgradeClassTypeBinding)bind(component, view, R.layout.fragment_upgrade_class_type);
  }

  @Deprecated
  @NonNull
  public static FragmentUpgradeClassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflation unchanged; attachToRoot true adds the new view to
    // root, and false leaves it detached.
    return ViewDataBinding.<FragmentUpgradeClassTypeBinding>inflateInternal(inflater, R.layout.fragment_upgrade_class_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpgradeClassTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpgradeClassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentUpgradeClassTypeBinding>inflateInternal(inflater, R.layout.fragment_upgrade_class_type, null, false, component);
  }
}
