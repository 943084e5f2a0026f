/*
 * Exposes the confirm button and list of the fragment_laws_regulations layout as fields, and
 * offers static helpers that bind an existing view or inflate the layout. The one- and
 * three-argument overloads fetch the default binding component and pass it to the deprecated
 * component-taking overloads. Those call bind or inflateInternal with this layout's id and cast
 * the result.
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

public abstract class FragmentLawsRegulationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rvLawsRegulationsTraining;

  /**
   * _localFieldCount goes straight to the base class; the two views are stored as given.
   */
  public FragmentLawsRegulationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, RecyclerView rvLawsRegulationsTraining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rvLawsRegulationsTraining = rvLawsRegulationsTraining;
  }

  /**
   * The view is expected to come from fragment_laws_regulations, since the result is cast to this
   * type.
   */
  public static FragmentLawsRegulationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLawsRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLawsRegulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLawsRegulationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLawsRegulationsBinding)bind(component, view, R.layout.fragment_laws_regulations);
  }

  @Deprecated
  @NonNull
  public static FragmentLawsRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLawsRegulationsBinding)inflateInternal(inflater, R.layout.fragment_laws_regulations, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLawsRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root is left unattached.
    return (FragmentLawsRegulationsBinding)inflateInternal(inflater, R.layout.fragment_laws_regulations, null, false, component);
  }
}
