/*
 * Gives typed access to the two views of the activity_camerarecognition layout: a TextureView and
 * a capture Button. A new tree comes from one of the inflate overloads and an existing one is
 * wrapped by bind. Overloads without a component argument delegate using DataBindingUtil's default
 * component.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;

public abstract class ActivityCamerarecognitionBinding extends ViewDataBinding {
  @NonNull
  public final Button captureButton;

  @NonNull
  public final TextureView textureView;

  /**
   * Stores the button and texture view located by the subclass; the observed-field count goes to
   * ViewDataBinding unchanged.
   */
  public ActivityCamerarecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button captureButton, TextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureButton = captureButton;
    this.textureView = textureView;
  }

  @NonNull
  public static ActivityCamerarecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCamerarecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root stands alone and its XML layout
    // params are not applied.
    return ViewDataBinding.<ActivityCamerarecognitionBinding>inflateInternal(inflater, R.layout.activity_camerarecognition, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCamerarecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCamerarecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCamerarecognitionBinding>inflateInternal(inflater, R.layout.activity_camerarecognition, root, attachToRoot, bindingComponent);
  }

  public static ActivityCamerarecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCamerarecognitionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a tree already inflated from this layout; the cast throws ClassCastException for a
    // binding of any other type.
    return (ActivityCamerarecognitionBinding)bind(bindingComponent, view, R.layout.activity_camerarecognition);
  }
}
