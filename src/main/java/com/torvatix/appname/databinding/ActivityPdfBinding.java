/*
 * Exposes the four views of the activity_pdf layout, including a PDFView, as final fields that the
 * concrete subclass sets once. The bind and inflate overloads fill in DataBindingUtil's default
 * component when none is given. They then reach the library with the activity_pdf id and cast the
 * result to this type.
 */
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

import com.github.barteksc.pdfviewer.PDFView;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;

public abstract class ActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCustomerPdf;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final SimpleTitleBar stbPdf;

  @NonNull
  public final TextView tvPdfContent;

  /**
   * The argument order has to match the subclass, which passes slot 3 as llCustomerPdf, 2 as
   * pdfView, 1 as stbPdf and 4 as tvPdfContent.
   */
  public ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCustomerPdf, PDFView pdfView, SimpleTitleBar stbPdf, TextView tvPdfContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCustomerPdf = llCustomerPdf;
    this.pdfView = pdfView;
    this.stbPdf = stbPdf;
    this.tvPdfContent = tvPdfContent;
  }

  /**
   * Expects the top view of an inflated activity_pdf layout.
   */
  public static ActivityPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root. A non-null root also supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
  }

  @Deprecated
  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPdfBinding)inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
  }

  /**
   * Without a parent, the top view's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached for the caller to add.
    return (ActivityPdfBinding)inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
  }
}
