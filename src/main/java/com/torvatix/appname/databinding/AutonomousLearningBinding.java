/*
 * Holds typed references to eleven views of the autonomous_learning layout, five LinearLayouts and
 * six TextViews, so callers reach them as fields. The constructor only assigns the views it is
 * given. Static bind and inflate overloads route to ViewDataBinding's bind and inflateInternal
 * with the layout id fixed to autonomous_learning, and the overloads without a component pass
 * DataBindingUtil's default component.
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

import com.torvatix.appname.R;

public abstract class AutonomousLearningBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChapterExercises;

  @NonNull
  public final LinearLayout llExpertLectures;

  @NonNull
  public final LinearLayout llFinalTest;

  @NonNull
  public final LinearLayout llSimulatedExamHome;

  @NonNull
  public final LinearLayout llTenThousandPeopleRollsHome;

  @NonNull
  public final TextView tvChapterExercises;

  @NonNull
  public final TextView tvExpertLectures;

  @NonNull
  public final TextView tvFinalTest;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvSimulatedExamHome;

  @NonNull
  public final TextView tvTenThousandPeopleRollsHome;

  /**
   * Parameters are ordered alphabetically by name, not by their position in the layout. A caller
   * passing views positionally must follow this sequence exactly, because swapping two
   * LinearLayouts or two TextViews still compiles.
   */
  public AutonomousLearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChapterExercises, LinearLayout llExpertLectures, LinearLayout llFinalTest,
      LinearLayout llSimulatedExamHome, LinearLayout llTenThousandPeopleRollsHome,
      TextView tvChapterExercises, TextView tvExpertLectures, TextView tvFinalTest,
      TextView tvHomeTitle, TextView tvSimulatedExamHome, TextView tvTenThousandPeopleRollsHome) {
    // _localFieldCount tells the base how many observable fields the subclass tracks; the views
    // themselves are kept only in the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.llChapterExercises = llChapterExercises;
    this.llExpertLectures = llExpertLectures;
    this.llFinalTest = llFinalTest;
    this.llSimulatedExamHome = llSimulatedExamHome;
    this.llTenThousandPeopleRollsHome = llTenThousandPeopleRollsHome;
    this.tvChapterExercises = tvChapterExercises;
    this.tvExpertLectures = tvExpertLectures;
    this.tvFinalTest = tvFinalTest;
    this.tvHomeTitle = tvHomeTitle;
    this.tvSimulatedExamHome = tvSimulatedExamHome;
    this.tvTenThousandPeopleRollsHome = tvTenThousandPeopleRollsHome;
  }

  /**
   * Attaches to a tree that was already inflated from autonomous_learning instead of inflating a
   * new one.
   */
  public static AutonomousLearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutonomousLearningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AutonomousLearningBinding)bind(component, view, R.layout.autonomous_learning);
  }

  /**
   * When attachToRoot is true, root becomes the parent; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AutonomousLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutonomousLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AutonomousLearningBinding)inflateInternal(inflater, R.layout.autonomous_learning, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false for attachToRoot, so the returned tree is detached.
   */
  @NonNull
  public static AutonomousLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the single-argument overload calls it with
   * the default one.
   */
  @NonNull
  @Deprecated
  public static AutonomousLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AutonomousLearningBinding)inflateInternal(inflater, R.layout.autonomous_learning, null, false, component);
  }
}
