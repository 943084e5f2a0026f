/*
 * Holds final references to seven views of the activity_electronic_attendance_sign_in layout: four
 * Buttons, a LinearLayout, a SignatureView and a title bar. It also provides static bind and
 * inflate entry points for that layout. Overloads without a component use DataBindingUtil's
 * default component and forward. The overloads with a component hand the layout id to the
 * ViewDataBinding base and cast its result back to this type.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import com.torvatix.appname.widget.SignatureView;

public abstract class ActivityElectronicAttendanceSignInBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnRedo;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnUndo;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final SignatureView signView;

  @NonNull
  public final SimpleTitleBar stbLearningExperience;

  /**
   * The four Button parameters share one type, so passing them in a different order would compile
   * but attach btnClear, btnRedo, btnSave and btnUndo to the wrong views. _localFieldCount goes
   * straight to the base.
   */
  public ActivityElectronicAttendanceSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClear, Button btnRedo, Button btnSave, Button btnUndo,
      LinearLayout buttonPanel, SignatureView signView, SimpleTitleBar stbLearningExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnRedo = btnRedo;
    this.btnSave = btnSave;
    this.btnUndo = btnUndo;
    this.buttonPanel = buttonPanel;
    this.signView = signView;
    this.stbLearningExperience = stbLearningExperience;
  }

  /**
   * Binds an existing activity_electronic_attendance_sign_in tree through the default component.
   */
  public static ActivityElectronicAttendanceSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityElectronicAttendanceSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base's ViewDataBinding result back to this type.
   */
  @Deprecated
  public static ActivityElectronicAttendanceSignInBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityElectronicAttendanceSignInBinding)bind(component, view, R.layout.activity_electronic_attendance_sign_in);
  }

  /**
   * inflateInternal inflates R.layout.activity_electronic_attendance_sign_in and returns the
   * binding built for it.
   */
  @Deprecated
  @NonNull
  public static ActivityElectronicAttendanceSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityElectronicAttendanceSignInBinding)inflateInternal(inflater, R.layout.activity_electronic_attendance_sign_in, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static ActivityElectronicAttendanceSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityElectronicAttendanceSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityElectronicAttendanceSignInBinding)inflateInternal(inflater, R.layout.activity_electronic_attendance_sign_in, null, false, component);
  }
}
