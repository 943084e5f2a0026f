/*
 * Gives typed access to the four views of the activity_certificatepreview layout: a LinearLayout,
 * a title bar, a download text view and a WebView. The inflate overloads create a new tree from
 * the layout, and bind wraps an existing one. Each overload without a component argument forwards
 * DataBindingUtil's default component to its sibling. Fields are final, so an instance always
 * refers to the single tree it was built for.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;

public abstract class ActivityCertificatepreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCertificatePreview;

  @NonNull
  public final SimpleTitleBar stbReviewTitle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final WebView webCertificateReview;

  /**
   * Receives the four views in alphabetical field order and hands the component, root and
   * observed-field count to ViewDataBinding.
   */
  public ActivityCertificatepreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCertificatePreview, SimpleTitleBar stbReviewTitle,
      TextView tvDownload, WebView webCertificateReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCertificatePreview = llCertificatePreview;
    this.stbReviewTitle = stbReviewTitle;
    this.tvDownload = tvDownload;
    this.webCertificateReview = webCertificateReview;
  }

  @NonNull
  public static ActivityCertificatepreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificatepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root is detached and XML layout params on it are
    // not applied.
    return ViewDataBinding.<ActivityCertificatepreviewBinding>inflateInternal(inflater, R.layout.activity_certificatepreview, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCertificatepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificatepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<ActivityCertificatepreviewBinding>inflateInternal(inflater, R.layout.activity_certificatepreview, root, attachToRoot, bindingComponent);
  }

  public static ActivityCertificatepreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificatepreviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // A result of any other binding type makes this cast throw ClassCastException.
    return (ActivityCertificatepreviewBinding)bind(bindingComponent, view, R.layout.activity_certificatepreview);
  }
}
