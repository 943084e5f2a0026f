/*
 * Holds direct, typed references to the views of the fragment_mine layout so callers can reach
 * them without findViewById. Callers get an instance in one of two ways: inflate builds the view
 * tree from R.layout.fragment_mine, and bind wraps a tree that already exists. Both paths end in
 * the data binding library, which constructs a concrete subclass and passes every view to the
 * constructor. The fields are final and set once at construction, so one instance points at one
 * view tree, and a new tree needs a new binding.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Root of the layout. The implementing subclass fills it from binding slot 0, the slot
   * mapBindings reserves for the root view.
   */
  @NonNull
  public final ScrollView fragmentLl;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivAddCustomerService;

  @NonNull
  public final ImageView ivGrades;

  @NonNull
  public final ImageView ivLearningProgress;

  @NonNull
  public final ImageView ivManagement;

  @NonNull
  public final ImageView ivMineImage;

  @NonNull
  public final ImageView ivMineQrcode;

  @NonNull
  public final ImageView ivMyCheckIn;

  @NonNull
  public final ImageView ivMyCourses;

  @NonNull
  public final ImageView ivMyInvoice;

  @NonNull
  public final ImageView ivOneClickReset;

  @NonNull
  public final ImageView ivSignAnAgreement;

  @NonNull
  public final ImageView ivTrainingInstitution;

  /**
   * Declared as a RelativeLayout despite its prefix, so a cast to LinearLayout at a call site
   * fails at run time.
   */
  @NonNull
  public final RelativeLayout llMineImage;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAddCustomerService;

  @NonNull
  public final RelativeLayout rlChangeTrainingInstitution;

  @NonNull
  public final RelativeLayout rlLearningProgress;

  @NonNull
  public final RelativeLayout rlMyCheckIn;

  @NonNull
  public final RelativeLayout rlMyCourses;

  @NonNull
  public final RelativeLayout rlMyGrades;

  @NonNull
  public final RelativeLayout rlMyInvoice;

  @NonNull
  public final RelativeLayout rlOneClickReset;

  @NonNull
  public final RelativeLayout rlSecurityManagement;

  @NonNull
  public final RelativeLayout rlSignAnAgreement;

  @NonNull
  public final TextView tvMinePhone;

  @NonNull
  public final TextView tvMineTitle;

  /**
   * Typed only as View, so without a cast only base View methods such as setVisibility are
   * available.
   */
  @NonNull
  public final View viewChangeTrainingInstitution;

  @NonNull
  public final View viewLearningProgress;

  @NonNull
  public final View viewMyCheckIn;

  @NonNull
  public final View viewMyCourses;

  @NonNull
  public final View viewMyGrades;

  @NonNull
  public final View viewMyInvoice;

  @NonNull
  public final View viewOneClickReset;

  @NonNull
  public final View viewSignAnAgreement;

  /**
   * Takes the views in a fixed parameter order that the subclass must match argument for argument.
   * Many parameters share a type, so two swapped views of the same type still compile and point
   * the wrong fields at each other.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView fragmentLl, ImageView ivAbout, ImageView ivAddCustomerService,
      ImageView ivGrades, ImageView ivLearningProgress, ImageView ivManagement,
      ImageView ivMineImage, ImageView ivMineQrcode, ImageView ivMyCheckIn, ImageView ivMyCourses,
      ImageView ivMyInvoice, ImageView ivOneClickReset, ImageView ivSignAnAgreement,
      ImageView ivTrainingInstitution, RelativeLayout llMineImage, RelativeLayout rlAbout,
      RelativeLayout rlAddCustomerService, RelativeLayout rlChangeTrainingInstitution,
      RelativeLayout rlLearningProgress, RelativeLayout rlMyCheckIn, RelativeLayout rlMyCourses,
      RelativeLayout rlMyGrades, RelativeLayout rlMyInvoice, RelativeLayout rlOneClickReset,
      RelativeLayout rlSecurityManagement, RelativeLayout rlSignAnAgreement, TextView tvMinePhone,
      TextView tvMineTitle, View viewChangeTrainingInstitution, View viewLearningProgress,
      View viewMyCheckIn, View viewMyCourses, View viewMyGrades, View viewMyInvoice,
      View viewOneClickReset, View viewSignAnAgreement) {
    // _localFieldCount tells the base class how many observable fields it must track listeners
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLl = fragmentLl;
    this.ivAbout = ivAbout;
    this.ivAddCustomerService = ivAddCustomerService;
    this.ivGrades = ivGrades;
    this.ivLearningProgress = ivLearningProgress;
    this.ivManagement = ivManagement;
    this.ivMineImage = ivMineImage;
    this.ivMineQrcode = ivMineQrcode;
    this.ivMyCheckIn = ivMyCheckIn;
    this.ivMyCourses = ivMyCourses;
    this.ivMyInvoice = ivMyInvoice;
    this.ivOneClickReset = ivOneClickReset;
    this.ivSignAnAgreement = ivSignAnAgreement;
    this.ivTrainingInstitution = ivTrainingInstitution;
    this.llMineImage = llMineImage;
    this.rlAbout = rlAbout;
    this.rlAddCustomerService = rlAddCustomerService;
    this.rlChangeTrainingInstitution = rlChangeTrainingInstitution;
    this.rlLearningProgress = rlLearningProgress;
    this.rlMyCheckIn = rlMyCheckIn;
    this.rlMyCourses = rlMyCourses;
    this.rlMyGrades = rlMyGrades;
    this.rlMyInvoice = rlMyInvoice;
    this.rlOneClickReset = rlOneClickReset;
    this.rlSecurityManagement = rlSecurityManagement;
    this.rlSignAnAgreement = rlSignAnAgreement;
    this.tvMinePhone = tvMinePhone;
    this.tvMineTitle = tvMineTitle;
    this.viewChangeTrainingInstitution = viewChangeTrainingInstitution;
    this.viewLearningProgress = viewLearningProgress;
    this.viewMyCheckIn = viewMyCheckIn;
    this.viewMyCourses = viewMyCourses;
    this.viewMyGrades = viewMyGrades;
    this.viewMyInvoice = viewMyInvoice;
    this.viewOneClickReset = viewOneClickReset;
    this.viewSignAnAgreement = viewSignAnAgreement;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component. With attachToRoot false, a non-null
    // root only supplies layout parameters, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so LayoutInflater drops the root element's layout_ attributes.
    // The caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here. inflateInternal inflates R.layout.fragment_mine and returns the
    // binding the library creates for that tree.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_mine, because the lookup is keyed
    // on that layout id, which also makes the cast below hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
