/*
 * Typed references to the three views of R.layout.activity_scancode: a ConstraintLayout, a
 * DecoratedBarcodeView from the journeyapps barcode scanner library, and an ImageView. Static
 * factories inflate that layout or bind to a tree already built from it. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, using the default
 * component when none is given.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Abstract; the factories return the concrete class that fills these fields,
 * ActivityScancodeBindingImpl in this document.
 */
public abstract class ActivityScancodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayoutActivity;

  @NonNull
  public final DecoratedBarcodeView decoratedBarcodeView;

  @NonNull
  public final ImageView ivInitializingWait;

  /**
   * _localFieldCount goes to the superclass, and the subclass shown passes 0.
   */
  public ActivityScancodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayoutActivity, DecoratedBarcodeView decoratedBarcodeView,
      ImageView ivInitializingWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayoutActivity = clLayoutActivity;
    this.decoratedBarcodeView = decoratedBarcodeView;
    this.ivInitializingWait = ivInitializingWait;
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityScancodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScancodeBinding>inflateInternal(inflater, R.layout.activity_scancode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScancodeBinding>inflateInternal(inflater, R.layout.activity_scancode, null, false, component);
  }

  /**
   * Binds to an existing tree inflated from R.layout.activity_scancode rather than inflating a new
   * one.
   */
  public static ActivityScancodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScancodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ActivityScancodeBinding)bind(component, view, R.layout.activity_scancode);
  }
}
