package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityIntelligentLearningBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIntelligentLearning;

  @NonNull
  public final SimpleTitleBar stbIntelligentLearning;

  @NonNull
  public final TextView tvIntelligentLearnRightNow;

  protected ActivityIntelligentLearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvIntelligentLearning,
      SimpleTitleBar stbIntelligentLearning,
      TextView tvIntelligentLearnRightNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIntelligentLearning = rvIntelligentLearning;
    this.stbIntelligentLearning = stbIntelligentLearning;
    this.tvIntelligentLearnRightNow = tvIntelligentLearnRightNow;
  }

  @NonNull
  public static ActivityIntelligentLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_intelligent_learning, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIntelligentLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntelligentLearningBinding>inflateInternal(inflater, R.layout.activity_intelligent_learning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntelligentLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_intelligent_learning, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIntelligentLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntelligentLearningBinding>inflateInternal(inflater, R.layout.activity_intelligent_learning, null, false, component);
  }

  public static ActivityIntelligentLearningBinding bind(@NonNull View view) {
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
  public static ActivityIntelligentLearningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntelligentLearningBinding)bind(component, view, R.layout.activity_intelligent_learning);
  }
}
