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
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemPersonnelListRvBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPayCultureName;

  @NonNull
  public final TextView tvPayAddress;

  @NonNull
  public final TextView tvPayCultureName;

  @NonNull
  public final TextView tvPayMobilePhone;

  @NonNull
  public final TextView tvPaySexName;

  @NonNull
  public final TextView tvPayShenFenCode;

  @NonNull
  public final TextView tvPayTrueName;

  @NonNull
  public final TextView tvPayWorkCompany;

  protected ItemPersonnelListRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPayCultureName,
      TextView tvPayAddress,
      TextView tvPayCultureName,
      TextView tvPayMobilePhone,
      TextView tvPaySexName,
      TextView tvPayShenFenCode,
      TextView tvPayTrueName,
      TextView tvPayWorkCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPayCultureName = llPayCultureName;
    this.tvPayAddress = tvPayAddress;
    this.tvPayCultureName = tvPayCultureName;
    this.tvPayMobilePhone = tvPayMobilePhone;
    this.tvPaySexName = tvPaySexName;
    this.tvPayShenFenCode = tvPayShenFenCode;
    this.tvPayTrueName = tvPayTrueName;
    this.tvPayWorkCompany = tvPayWorkCompany;
  }

  @NonNull
  public static ItemPersonnelListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_personnel_list_rv, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPersonnelListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonnelListRvBinding>inflateInternal(inflater, R.layout.item_personnel_list_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonnelListRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_personnel_list_rv, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPersonnelListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonnelListRvBinding>inflateInternal(inflater, R.layout.item_personnel_list_rv, null, false, component);
  }

  public static ItemPersonnelListRvBinding bind(@NonNull View view) {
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
  public static ItemPersonnelListRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonnelListRvBinding)bind(component, view, R.layout.item_personnel_list_rv);
  }
}
