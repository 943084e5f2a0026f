/*
 * Holds typed references to the scroll view and two text views of the
 * fragment_laws_regulations_page layout, and supplies static ways to bind or inflate it. The short
 * overloads pass the default binding component to the deprecated overloads. Those call the base
 * bind or inflateInternal with this layout id and cast to this type.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;

public abstract class FragmentLawsRegulationsPageBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsFragment;

  @NonNull
  public final TextView tvBookContentMark;

  @NonNull
  public final TextView tvBookContentTitleTitle;

  /**
   * Stores the three views exactly as passed; the local field count goes to the base class.
   */
  public FragmentLawsRegulationsPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nsFragment, TextView tvBookContentMark,
      TextView tvBookContentTitleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsFragment = nsFragment;
    this.tvBookContentMark = tvBookContentMark;
    this.tvBookContentTitleTitle = tvBookContentTitleTitle;
  }

  /**
   * Expects a view inflated from fragment_laws_regulations_page, since the result is cast to this
   * type.
   */
  public static FragmentLawsRegulationsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLawsRegulationsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLawsRegulationsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLawsRegulationsPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLawsRegulationsPageBinding)bind(component, view, R.layout.fragment_laws_regulations_page);
  }

  @Deprecated
  @NonNull
  public static FragmentLawsRegulationsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLawsRegulationsPageBinding)inflateInternal(inflater, R.layout.fragment_laws_regulations_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLawsRegulationsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached.
    return (FragmentLawsRegulationsPageBinding)inflateInternal(inflater, R.layout.fragment_laws_regulations_page, null, false, component);
  }
}
