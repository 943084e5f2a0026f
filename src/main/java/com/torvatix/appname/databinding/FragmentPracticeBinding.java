/*
 * Holds typed references to the views of fragment_practice: check boxes, LinearLayouts, radio
 * buttons, two RecyclerViews, a NestedScrollView, a RelativeLayout and text views. Callers get an
 * instance from inflate, which builds the tree from R.layout.fragment_practice, or from bind,
 * which attaches to an existing tree. The data binding library creates the concrete subclass and
 * passes each view into the constructor. References are final and set once, so a binding stays
 * tied to the tree it was built for.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatix.appname.R;

public abstract class FragmentPracticeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDetermineWrong;

  @NonNull
  public final CheckBox cbMultipleWrong;

  @NonNull
  public final CheckBox cbSingleWrong;

  @NonNull
  public final LinearLayout llCbDetermineWrong;

  @NonNull
  public final LinearLayout llCbMultipleWrong;

  @NonNull
  public final LinearLayout llCbSingleWrong;

  @NonNull
  public final LinearLayout llPractice;

  @NonNull
  public final NestedScrollView nsPractice;

  /**
   * One of four RadioButton fields. Whether they belong to one RadioGroup is set by the layout,
   * not here.
   */
  @NonNull
  public final RadioButton rbDifficulty;

  @NonNull
  public final RadioButton rbEasily;

  @NonNull
  public final RadioButton rbModerate;

  @NonNull
  public final RadioButton rbRandom;

  @NonNull
  public final RelativeLayout rlChapterSelection;

  @NonNull
  public final RecyclerView rvCustomerFragment;

  @NonNull
  public final RecyclerView rvSelfTestLibrary;

  @NonNull
  public final TextView tvCbSingleWrong;

  @NonNull
  public final TextView tvPracticeStartAnsweringQuestions;

  /**
   * Parameters must arrive in this exact order. Several share a type (three CheckBox, four
   * LinearLayout, four RadioButton, two RecyclerView, two TextView), so a swapped argument still
   * compiles and binds the wrong view to a field.
   */
  public FragmentPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDetermineWrong, CheckBox cbMultipleWrong, CheckBox cbSingleWrong,
      LinearLayout llCbDetermineWrong, LinearLayout llCbMultipleWrong,
      LinearLayout llCbSingleWrong, LinearLayout llPractice, NestedScrollView nsPractice,
      RadioButton rbDifficulty, RadioButton rbEasily, RadioButton rbModerate, RadioButton rbRandom,
      RelativeLayout rlChapterSelection, RecyclerView rvCustomerFragment,
      RecyclerView rvSelfTestLibrary, TextView tvCbSingleWrong,
      TextView tvPracticeStartAnsweringQuestions) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDetermineWrong = cbDetermineWrong;
    this.cbMultipleWrong = cbMultipleWrong;
    this.cbSingleWrong = cbSingleWrong;
    this.llCbDetermineWrong = llCbDetermineWrong;
    this.llCbMultipleWrong = llCbMultipleWrong;
    this.llCbSingleWrong = llCbSingleWrong;
    this.llPractice = llPractice;
    this.nsPractice = nsPractice;
    this.rbDifficulty = rbDifficulty;
    this.rbEasily = rbEasily;
    this.rbModerate = rbModerate;
    this.rbRandom = rbRandom;
    this.rlChapterSelection = rlChapterSelection;
    this.rvCustomerFragment = rvCustomerFragment;
    this.rvSelfTestLibrary = rvSelfTestLibrary;
    this.tvCbSingleWrong = tvCbSingleWrong;
    this.tvPracticeStartAnsweringQuestions = tvPracticeStartAnsweringQuestions;
  }

  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater drops the root element's layout_ attributes. The
    // caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, passing R.layout.fragment_practice to inflateInternal.
    return ViewDataBinding.<FragmentPracticeBinding>inflateInternal(inflater, R.layout.fragment_practice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPracticeBinding>inflateInternal(inflater, R.layout.fragment_practice, null, false, component);
  }

  public static FragmentPracticeBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_practice, because the lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPracticeBinding)bind(component, view, R.layout.fragment_practice);
  }
}
