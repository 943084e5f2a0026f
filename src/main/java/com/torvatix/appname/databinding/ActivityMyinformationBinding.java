package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityMyinformationBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTitleBar stbMyInformation;

  @NonNull
  public final TextView tvInforCorAddressDetail;

  @NonNull
  public final TextView tvInforCulture;

  @NonNull
  public final TextView tvInforHujiAddress;

  @NonNull
  public final TextView tvInforMationCardNubmer;

  @NonNull
  public final TextView tvInforMationGender;

  @NonNull
  public final TextView tvInforMationName;

  @NonNull
  public final TextView tvInforMationNation;

  @NonNull
  public final TextView tvInforMationPhone;

  @NonNull
  public final TextView tvInforMationUnitName;

  @NonNull
  public final TextView tvInforWorkTime;

  @NonNull
  public final TextView tvSupplementImprove;

  @NonNull
  public final TextView tvSupplementImproveBack;

  protected ActivityMyinformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTitleBar stbMyInformation,
      TextView tvInforCorAddressDetail,
      TextView tvInforCulture,
      TextView tvInforHujiAddress,
      TextView tvInforMationCardNubmer,
      TextView tvInforMationGender,
      TextView tvInforMationName,
      TextView tvInforMationNation,
      TextView tvInforMationPhone,
      TextView tvInforMationUnitName,
      TextView tvInforWorkTime,
      TextView tvSupplementImprove,
      TextView tvSupplementImproveBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stbMyInformation = stbMyInformation;
    this.tvInforCorAddressDetail = tvInforCorAddressDetail;
    this.tvInforCulture = tvInforCulture;
    this.tvInforHujiAddress = tvInforHujiAddress;
    this.tvInforMationCardNubmer = tvInforMationCardNubmer;
    this.tvInforMationGender = tvInforMationGender;
    this.tvInforMationName = tvInforMationName;
    this.tvInforMationNation = tvInforMationNation;
    this.tvInforMationPhone = tvInforMationPhone;
    this.tvInforMationUnitName = tvInforMationUnitName;
    this.tvInforWorkTime = tvInforWorkTime;
    this.tvSupplementImprove = tvSupplementImprove;
    this.tvSupplementImproveBack = tvSupplementImproveBack;
  }

  @NonNull
  public static ActivityMyinformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_myinformation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyinformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyinformationBinding>inflateInternal(inflater, R.layout.activity_myinformation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyinformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_myinformation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyinformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyinformationBinding>inflateInternal(inflater, R.layout.activity_myinformation, null, false, component);
  }

  public static ActivityMyinformationBinding bind(@NonNull View view) {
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
  public static ActivityMyinformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyinformationBinding)bind(component, view, R.layout.activity_myinformation);
  }
}
