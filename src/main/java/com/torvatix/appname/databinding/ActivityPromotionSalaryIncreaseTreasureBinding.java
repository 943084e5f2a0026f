package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityPromotionSalaryIncreaseTreasureBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTitleBar stbPromotionSalaryIncreaseTreasure;

  @NonNull
  public final TabLayout tabLayoutSalary;

  @NonNull
  public final ViewPager2 viewPagerSalary;

  protected ActivityPromotionSalaryIncreaseTreasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTitleBar stbPromotionSalaryIncreaseTreasure,
      TabLayout tabLayoutSalary,
      ViewPager2 viewPagerSalary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stbPromotionSalaryIncreaseTreasure = stbPromotionSalaryIncreaseTreasure;
    this.tabLayoutSalary = tabLayoutSalary;
    this.viewPagerSalary = viewPagerSalary;
  }

  @NonNull
  public static ActivityPromotionSalaryIncreaseTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_promotion_salary_increase_treasure, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPromotionSalaryIncreaseTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionSalaryIncreaseTreasureBinding>inflateInternal(inflater, R.layout.activity_promotion_salary_increase_treasure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionSalaryIncreaseTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_promotion_salary_increase_treasure, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPromotionSalaryIncreaseTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionSalaryIncreaseTreasureBinding>inflateInternal(inflater, R.layout.activity_promotion_salary_increase_treasure, null, false, component);
  }

  public static ActivityPromotionSalaryIncreaseTreasureBinding bind(@NonNull View view) {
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
  public static ActivityPromotionSalaryIncreaseTreasureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPromotionSalaryIncreaseTreasureBinding)bind(component, view, R.layout.activity_promotion_salary_increase_treasure);
  }
}
