package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityTenThousandPeopleRollsBinding extends ViewDataBinding {
  @NonNull
  public final ItemIntelligenceTestRvBinding activityTenThousandPeople;

  @NonNull
  public final ImageView ivTenThousandPeopleRolls;

  @NonNull
  public final LinearLayout llTenThousandPeopleRolls;

  @NonNull
  public final SimpleTitleBar stbTenThousandPeopleRolls;

  @NonNull
  public final TextView tvTenThousandPeopleRolls;

  @NonNull
  public final TextView tvTenThousandPeopleRollsTitle;

  protected ActivityTenThousandPeopleRollsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemIntelligenceTestRvBinding activityTenThousandPeople,
      ImageView ivTenThousandPeopleRolls,
      LinearLayout llTenThousandPeopleRolls,
      SimpleTitleBar stbTenThousandPeopleRolls,
      TextView tvTenThousandPeopleRolls,
      TextView tvTenThousandPeopleRollsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTenThousandPeople = activityTenThousandPeople;
    this.ivTenThousandPeopleRolls = ivTenThousandPeopleRolls;
    this.llTenThousandPeopleRolls = llTenThousandPeopleRolls;
    this.stbTenThousandPeopleRolls = stbTenThousandPeopleRolls;
    this.tvTenThousandPeopleRolls = tvTenThousandPeopleRolls;
    this.tvTenThousandPeopleRollsTitle = tvTenThousandPeopleRollsTitle;
  }

  @NonNull
  public static ActivityTenThousandPeopleRollsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ten_thousand_people_rolls, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTenThousandPeopleRollsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTenThousandPeopleRollsBinding>inflateInternal(inflater, R.layout.activity_ten_thousand_people_rolls, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTenThousandPeopleRollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ten_thousand_people_rolls, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTenThousandPeopleRollsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTenThousandPeopleRollsBinding>inflateInternal(inflater, R.layout.activity_ten_thousand_people_rolls, null, false, component);
  }

  public static ActivityTenThousandPeopleRollsBinding bind(@NonNull View view) {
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
  public static ActivityTenThousandPeopleRollsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTenThousandPeopleRollsBinding)bind(component, view, R.layout.activity_ten_thousand_people_rolls);
  }
}
