/*
 * Declares typed, non-null handles to thirteen views of the item_intelligence_test_rv layout, plus
 * the static entry points that produce them. inflate creates a new view tree, and bind attaches to
 * an existing one. Both delegate to ViewDataBinding, which builds a concrete subclass that passes
 * the views into the protected constructor. The overloads without a component fetch
 * DataBindingUtil's default component, which may be null if none was set, and pass it through
 * unchanged.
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
import androidx.recyclerview.widget.RecyclerView;
import com.torvatix.appname.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * The class is abstract, so instances come only from a subclass reached through inflate or bind.
 * Callers read the public fields rather than construct it.
 */
public abstract class ItemIntelligenceTestRvBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each handle stays fixed to
   * one view for the binding's lifetime.
   */
  @NonNull
  public final RelativeLayout rlFinalTestEndTime;

  @NonNull
  public final RelativeLayout rlFinalTestStartTime;

  @NonNull
  public final RelativeLayout rlItemTotalPoint;

  /**
   * rvItemList is a list nested inside this item, and this class sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvFinalTestEndTime;

  @NonNull
  public final TextView tvFinalTestStartTime;

  @NonNull
  public final TextView tvIntelligentLearningDxtcount;

  @NonNull
  public final TextView tvIntelligentLearningExamTime;

  @NonNull
  public final TextView tvIntelligentLearningFxtcount;

  @NonNull
  public final TextView tvIntelligentLearningName;

  @NonNull
  public final TextView tvIntelligentLearningPdtcount;

  @NonNull
  public final TextView tvIntelligentLearningStartAnsweringQuestions;

  @NonNull
  public final TextView tvIntelligentLearningTotalPoint;

  /**
   * Parameters arrive in the same alphabetical order as the fields. A subclass that passes two
   * same-typed views in swapped order, such as tvFinalTestStartTime and tvFinalTestEndTime, would
   * still compile but would wire the wrong view.
   */
  protected ItemIntelligenceTestRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlFinalTestEndTime,
      RelativeLayout rlFinalTestStartTime,
      RelativeLayout rlItemTotalPoint,
      RecyclerView rvItemList,
      TextView tvFinalTestEndTime,
      TextView tvFinalTestStartTime,
      TextView tvIntelligentLearningDxtcount,
      TextView tvIntelligentLearningExamTime,
      TextView tvIntelligentLearningFxtcount,
      TextView tvIntelligentLearningName,
      TextView tvIntelligentLearningPdtcount,
      TextView tvIntelligentLearningStartAnsweringQuestions,
      TextView tvIntelligentLearningTotalPoint) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFinalTestEndTime = rlFinalTestEndTime;
    this.rlFinalTestStartTime = rlFinalTestStartTime;
    this.rlItemTotalPoint = rlItemTotalPoint;
    this.rvItemList = rvItemList;
    this.tvFinalTestEndTime = tvFinalTestEndTime;
    this.tvFinalTestStartTime = tvFinalTestStartTime;
    this.tvIntelligentLearningDxtcount = tvIntelligentLearningDxtcount;
    this.tvIntelligentLearningExamTime = tvIntelligentLearningExamTime;
    this.tvIntelligentLearningFxtcount = tvIntelligentLearningFxtcount;
    this.tvIntelligentLearningName = tvIntelligentLearningName;
    this.tvIntelligentLearningPdtcount = tvIntelligentLearningPdtcount;
    this.tvIntelligentLearningStartAnsweringQuestions = tvIntelligentLearningStartAnsweringQuestions;
    this.tvIntelligentLearningTotalPoint = tvIntelligentLearningTotalPoint;
  }

  @NonNull
  public static ItemIntelligenceTestRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_intelligence_test_rv, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemIntelligenceTestRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the return type, and inflateInternal inflates the layout by its id
    // using the given component.
    return ViewDataBinding.<ItemIntelligenceTestRvBinding>inflateInternal(inflater, R.layout.item_intelligence_test_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntelligenceTestRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_intelligence_test_rv, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemIntelligenceTestRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntelligenceTestRvBinding>inflateInternal(inflater, R.layout.item_intelligence_test_rv, null, false, component);
  }

  public static ItemIntelligenceTestRvBinding bind(@NonNull View view) {
    // Attaches to a tree that is already inflated instead of creating one, using the default
    // component.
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
  public static ItemIntelligenceTestRvBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding builds the matching binding, then casts the
    // result to this type.
    return (ItemIntelligenceTestRvBinding)bind(component, view, R.layout.item_intelligence_test_rv);
  }
}
