/*
 * Exposes the views of the activity_texture_camera layout as typed final fields: a CameraX
 * PreviewView, an AndroidX Toolbar and four image views. The inflate overloads create the layout,
 * and the bind overloads wrap a tree that already exists. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and every path ends in a ViewDataBinding call keyed by
 * R.layout.activity_texture_camera. A subclass finds the six views and passes them to the
 * constructor in the parameter order shown.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;

public abstract class ActivityTextureCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pictureIv;

  /**
   * PreviewView comes from the CameraX view library, so this class needs that dependency to
   * compile.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView takePictureIv;

  /**
   * This is the AndroidX Toolbar, not android.widget.Toolbar, so the view in the layout must be of
   * the AndroidX class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseIv;

  @NonNull
  public final ImageView toolbarSwitchIv;

  /**
   * The parameters follow field-name order rather than layout order; each view is stored as given.
   */
  public ActivityTextureCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pictureIv, PreviewView previewView, ImageView takePictureIv, Toolbar toolbar,
      ImageView toolbarCloseIv, ImageView toolbarSwitchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureIv = pictureIv;
    this.previewView = previewView;
    this.takePictureIv = takePictureIv;
    this.toolbar = toolbar;
    this.toolbarCloseIv = toolbarCloseIv;
    this.toolbarSwitchIv = toolbarSwitchIv;
  }

  @NonNull
  public static ActivityTextureCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextureCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; with a null root it stays
    // detached.
    return ViewDataBinding.<ActivityTextureCameraBinding>inflateInternal(inflater, R.layout.activity_texture_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextureCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextureCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller places getRoot() in a hierarchy
    // itself.
    return ViewDataBinding.<ActivityTextureCameraBinding>inflateInternal(inflater, R.layout.activity_texture_camera, null, false, component);
  }

  public static ActivityTextureCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextureCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view roots an activity_texture_camera layout.
    return (ActivityTextureCameraBinding)bind(component, view, R.layout.activity_texture_camera);
  }
}
