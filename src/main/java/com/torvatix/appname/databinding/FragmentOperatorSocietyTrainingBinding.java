/*
 * Holds typed references to the two views of fragment_operator_society_training, a TextView and a
 * RecyclerView. It offers the same inflate and bind entry points as the other layout bindings.
 * Every path passes R.layout.fragment_operator_society_training to the data binding library, which
 * builds the concrete subclass and supplies both views to the constructor.
 */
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

public abstract class FragmentOperatorSocietyTrainingBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rvOperatorSocietyTraining;

  /**
   * The subclass passes the views in parameter order. The two have different types, so swapping
   * them fails to compile.
   */
  public FragmentOperatorSocietyTrainingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, RecyclerView rvOperatorSocietyTraining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rvOperatorSocietyTraining = rvOperatorSocietyTraining;
  }

  @NonNull
  public static FragmentOperatorSocietyTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component. With attachToRoot false, a non-null root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOperatorSocietyTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperatorSocietyTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call.
    return ViewDataBinding.<FragmentOperatorSocietyTrainingBinding>inflateInternal(inflater, R.layout.fragment_operator_society_training, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOperatorSocietyTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOperatorSocietyTrainingBinding>inflateInternal(inflater, R.layout.fragment_operator_society_training, null, false, component);
  }

  public static FragmentOperatorSocietyTrainingBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout, because the lookup is keyed
    // on its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOperatorSocietyTrainingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOperatorSocietyTrainingBinding)bind(component, view, R.layout.fragment_operator_society_training);
  }
}
