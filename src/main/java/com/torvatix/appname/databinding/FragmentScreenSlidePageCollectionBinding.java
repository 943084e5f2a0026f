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
import androidx.recyclerview.widget.RecyclerView;
import com.torvatix.appname.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentScreenSlidePageCollectionBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsFragment;

  @NonNull
  public final RecyclerView rvScreenSlide;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvSubjectTitle;

  protected FragmentScreenSlidePageCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nsFragment,
      RecyclerView rvScreenSlide,
      TextView tvAnalysis,
      TextView tvCorrectAnswer,
      TextView tvSubjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsFragment = nsFragment;
    this.rvScreenSlide = rvScreenSlide;
    this.tvAnalysis = tvAnalysis;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @NonNull
  public static FragmentScreenSlidePageCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_screen_slide_page_collection, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScreenSlidePageCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenSlidePageCollectionBinding>inflateInternal(inflater, R.layout.fragment_screen_slide_page_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenSlidePageCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_screen_slide_page_collection, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScreenSlidePageCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenSlidePageCollectionBinding>inflateInternal(inflater, R.layout.fragment_screen_slide_page_collection, null, false, component);
  }

  public static FragmentScreenSlidePageCollectionBinding bind(@NonNull View view) {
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
  public static FragmentScreenSlidePageCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScreenSlidePageCollectionBinding)bind(component, view, R.layout.fragment_screen_slide_page_collection);
  }
}
