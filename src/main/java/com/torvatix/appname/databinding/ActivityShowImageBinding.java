package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.chrisbanes.photoview.PhotoView;
import com.torvatix.appname.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityShowImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShowImageBack;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvPositionSize;

  protected ActivityShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShowImageBack,
      PhotoView photoView,
      TextView tvPositionSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowImageBack = ivShowImageBack;
    this.photoView = photoView;
    this.tvPositionSize = tvPositionSize;
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_show_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowImageBinding>inflateInternal(inflater, R.layout.activity_show_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_show_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowImageBinding>inflateInternal(inflater, R.layout.activity_show_image, null, false, component);
  }

  public static ActivityShowImageBinding bind(@NonNull View view) {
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
  public static ActivityShowImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowImageBinding)bind(component, view, R.layout.activity_show_image);
  }
}
