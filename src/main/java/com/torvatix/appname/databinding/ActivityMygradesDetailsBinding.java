/*
 * Gives typed, final references to the views with ids in the activity_mygrades_details layout,
 * together with the static ways to obtain them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent().
 * ActivityMygradesDetailsBindingImpl maps the views and passes them to the protected constructor,
 * which stores each one once.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityMygradesDetailsBinding extends ViewDataBinding {
  /**
   * Set from slot 2 of the subclass's mapped view array. Like every field here, it is final and
   * assigned only in the constructor.
   */
  @NonNull
  public final RelativeLayout rlSummaryIncorrectQuestions;

  @NonNull
  public final RelativeLayout rlViewTheTestPaper;

  /**
   * Slot 1, the first id mapped after the root in slot 0.
   */
  @NonNull
  public final SimpleTitleBar stbGradesDetails;

  /**
   * The TextView fields take slots 4 to 19 in the order they are declared here, from
   * tvAccuracyJudge at 4 to tvTrueFasleMultiple at 19.
   */
  @NonNull
  public final TextView tvAccuracyJudge;

  @NonNull
  public final TextView tvAccuracyMultiple;

  @NonNull
  public final TextView tvAccuracySinge;

  @NonNull
  public final TextView tvAdoptNot;

  @NonNull
  public final TextView tvCallbackHome;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreJudge;

  @NonNull
  public final TextView tvScoreMultiple;

  @NonNull
  public final TextView tvScoreSinge;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvTotalJudge;

  @NonNull
  public final TextView tvTotalMultiple;

  @NonNull
  public final TextView tvTotalSingle;

  @NonNull
  public final TextView tvTrueFasle;

  @NonNull
  public final TextView tvTrueFasleJudge;

  @NonNull
  public final TextView tvTrueFasleMultiple;

  /**
   * Parameters are in declaration order, which differs from slot order for the first three: the
   * subclass passes slots 2, 3 and 1. _localFieldCount is the number of observed local fields, and
   * the subclass passes 0.
   */
  protected ActivityMygradesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSummaryIncorrectQuestions,
      RelativeLayout rlViewTheTestPaper,
      SimpleTitleBar stbGradesDetails,
      TextView tvAccuracyJudge,
      TextView tvAccuracyMultiple,
      TextView tvAccuracySinge,
      TextView tvAdoptNot,
      TextView tvCallbackHome,
      TextView tvScore,
      TextView tvScoreJudge,
      TextView tvScoreMultiple,
      TextView tvScoreSinge,
      TextView tvScoreTitle,
      TextView tvTotalJudge,
      TextView tvTotalMultiple,
      TextView tvTotalSingle,
      TextView tvTrueFasle,
      TextView tvTrueFasleJudge,
      TextView tvTrueFasleMultiple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSummaryIncorrectQuestions = rlSummaryIncorrectQuestions;
    this.rlViewTheTestPaper = rlViewTheTestPaper;
    this.stbGradesDetails = stbGradesDetails;
    this.tvAccuracyJudge = tvAccuracyJudge;
    this.tvAccuracyMultiple = tvAccuracyMultiple;
    this.tvAccuracySinge = tvAccuracySinge;
    this.tvAdoptNot = tvAdoptNot;
    this.tvCallbackHome = tvCallbackHome;
    this.tvScore = tvScore;
    this.tvScoreJudge = tvScoreJudge;
    this.tvScoreMultiple = tvScoreMultiple;
    this.tvScoreSinge = tvScoreSinge;
    this.tvScoreTitle = tvScoreTitle;
    this.tvTotalJudge = tvTotalJudge;
    this.tvTotalMultiple = tvTotalMultiple;
    this.tvTotalSingle = tvTotalSingle;
    this.tvTrueFasle = tvTrueFasle;
    this.tvTrueFasleJudge = tvTrueFasleJudge;
    this.tvTrueFasleMultiple = tvTrueFasleMultiple;
  }

  @NonNull
  public static ActivityMygradesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component, so inflating always runs through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mygrades_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMygradesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. If root is null, no parent is
    // involved and attachToRoot has no effect.
    return ViewDataBinding.<ActivityMygradesDetailsBinding>inflateInternal(inflater, R.layout.activity_mygrades_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMygradesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached, and the caller adds binding.getRoot()
    // wherever it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mygrades_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMygradesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null, the layout parameters declared on the layout's root element are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityMygradesDetailsBinding>inflateInternal(inflater, R.layout.activity_mygrades_details, null, false, component);
  }

  public static ActivityMygradesDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_mygrades_details, using the default component.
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
  public static ActivityMygradesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id. The returned ViewDataBinding is cast to this type, and unlike
    // the inflate methods, this method is not marked @NonNull.
    return (ActivityMygradesDetailsBinding)bind(component, view, R.layout.activity_mygrades_details);
  }
}
