package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvatix.appname.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivitySimulationPracticalWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBackSimulation;

  @NonNull
  public final ProgressBar pbSimulation;

  @NonNull
  public final TextView webSimulationRightTitle;

  @NonNull
  public final WebView webviewSimulation;

  protected ActivitySimulationPracticalWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleBackSimulation,
      ProgressBar pbSimulation,
      TextView webSimulationRightTitle,
      WebView webviewSimulation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBackSimulation = ivTitleBackSimulation;
    this.pbSimulation = pbSimulation;
    this.webSimulationRightTitle = webSimulationRightTitle;
    this.webviewSimulation = webviewSimulation;
  }

  @NonNull
  public static ActivitySimulationPracticalWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_simulation_practical_web, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySimulationPracticalWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimulationPracticalWebBinding>inflateInternal(inflater, R.layout.activity_simulation_practical_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimulationPracticalWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_simulation_practical_web, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySimulationPracticalWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimulationPracticalWebBinding>inflateInternal(inflater, R.layout.activity_simulation_practical_web, null, false, component);
  }

  public static ActivitySimulationPracticalWebBinding bind(@NonNull View view) {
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
  public static ActivitySimulationPracticalWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySimulationPracticalWebBinding)bind(component, view, R.layout.activity_simulation_practical_web);
  }
}
