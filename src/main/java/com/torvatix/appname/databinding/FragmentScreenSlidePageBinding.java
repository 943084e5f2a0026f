package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torvatix.appname.R;
import com.torvatix.appname.view.PolyvPlayerPreviewView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentScreenSlidePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAnswerKey;

  @NonNull
  public final NestedScrollView nsFragment;

  @NonNull
  public final PolyvPlayerPreviewView polyvPlayerFirstStartView;

  @NonNull
  public final RecyclerView rvScreenSlide;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvDetermineAnalysis;

  @NonNull
  public final TextView tvDetermineAnswer;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvVideoAnalysis;

  protected FragmentScreenSlidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAnswerKey,
      NestedScrollView nsFragment,
      PolyvPlayerPreviewView polyvPlayerFirstStartView,
      RecyclerView rvScreenSlide,
      TextView tvAnalysis,
      TextView tvCorrectAnswer,
      TextView tvDetermineAnalysis,
      TextView tvDetermineAnswer,
      TextView tvSubjectTitle,
      TextView tvVideoAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAnswerKey = llAnswerKey;
    this.nsFragment = nsFragment;
    this.polyvPlayerFirstStartView = polyvPlayerFirstStartView;
    this.rvScreenSlide = rvScreenSlide;
    this.tvAnalysis = tvAnalysis;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvDetermineAnalysis = tvDetermineAnalysis;
    this.tvDetermineAnswer = tvDetermineAnswer;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvVideoAnalysis = tvVideoAnalysis;
  }

  @NonNull
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_screen_slide_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenSlidePageBinding>inflateInternal(inflater, R.layout.fragment_screen_slide_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_screen_slide_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenSlidePageBinding>inflateInternal(inflater, R.layout.fragment_screen_slide_page, null, false, component);
  }

  public static FragmentScreenSlidePageBinding bind(@NonNull View view) {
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
  public static FragmentScreenSlidePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScreenSlidePageBinding)bind(component, view, R.layout.fragment_screen_slide_page);
  }
}
