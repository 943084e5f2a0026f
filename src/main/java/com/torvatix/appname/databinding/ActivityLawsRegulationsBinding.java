/*
 * Holds the nine views of the activity_laws_regulations layout, each as a public final field, so
 * screens reach them without looking them up by id. ActivityLawsRegulationsBindingImpl fills these
 * fields through the constructor. The static inflate and bind factories create the layout, or wrap
 * an existing one, through the data binding library and return that subclass typed as this class.
 * Overloads without a component argument pass DataBindingUtil's default component; the deprecated
 * overloads take it explicitly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;

public abstract class ActivityLawsRegulationsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clExamInter;

  @NonNull
  public final ImageView ivLawsRegulationsBookDownload;

  @NonNull
  public final RelativeLayout llExamController;

  @NonNull
  public final LinearLayout llNextChapter;

  @NonNull
  public final LinearLayout llPreviousChapter;

  @NonNull
  public final RelativeLayout rlListLawsRegulations;

  @NonNull
  public final SimpleTitleBar stbLegalRegulatoryTitle;

  @NonNull
  public final TextView tvCatalogue;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each view argument must be non-null to match the NonNull fields. _localFieldCount tells the
   * base class how many observable fields to track, and ActivityLawsRegulationsBindingImpl passes
   * 0.
   */
  public ActivityLawsRegulationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clExamInter, ImageView ivLawsRegulationsBookDownload,
      RelativeLayout llExamController, LinearLayout llNextChapter, LinearLayout llPreviousChapter,
      RelativeLayout rlListLawsRegulations, SimpleTitleBar stbLegalRegulatoryTitle,
      TextView tvCatalogue, ViewPager2 viewPager) {
    // The base class must receive the root and component before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clExamInter = clExamInter;
    this.ivLawsRegulationsBookDownload = ivLawsRegulationsBookDownload;
    this.llExamController = llExamController;
    this.llNextChapter = llNextChapter;
    this.llPreviousChapter = llPreviousChapter;
    this.rlListLawsRegulations = rlListLawsRegulations;
    this.stbLegalRegulatoryTitle = stbLegalRegulatoryTitle;
    this.tvCatalogue = tvCatalogue;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLawsRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the new root is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLawsRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_laws_regulations and returns its binding; the
    // type argument fixes the return type to this class.
    return ViewDataBinding.<ActivityLawsRegulationsBinding>inflateInternal(inflater, R.layout.activity_laws_regulations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLawsRegulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLawsRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot set to false, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityLawsRegulationsBinding>inflateInternal(inflater, R.layout.activity_laws_regulations, null, false, component);
  }

  public static ActivityLawsRegulationsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLawsRegulationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class; the cast relies on view
    // having come from activity_laws_regulations.
    return (ActivityLawsRegulationsBinding)bind(component, view, R.layout.activity_laws_regulations);
  }
}
