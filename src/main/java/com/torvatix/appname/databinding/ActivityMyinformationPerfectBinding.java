/*
 * Gives typed, final references to the views with ids in the activity_myinformation_perfect
 * layout: five EditText inputs, five LinearLayout and two RelativeLayout containers, the title bar
 * and eight TextViews. A subclass supplies the views to the protected constructor, which stores
 * each one once. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads end in ViewDataBinding.bind. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityMyinformationPerfectBinding extends ViewDataBinding {
  /**
   * The EditText fields are the editable inputs. Their current text is read straight from the
   * view, since this class declares no bound variables.
   */
  @NonNull
  public final EditText etInforMationCardNubmerAddressPerfect;

  @NonNull
  public final EditText etInforMationCardNubmerPerfect;

  @NonNull
  public final EditText etInforMationName;

  @NonNull
  public final EditText etInforMationUnitNamePerfect;

  @NonNull
  public final EditText etPerfectAddress;

  /**
   * A container reference lets a whole group of child views be shown, hidden or given a listener
   * as a single view.
   */
  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llInfomationGender;

  @NonNull
  public final LinearLayout llInformationCulture;

  @NonNull
  public final LinearLayout llInformationPerfect;

  @NonNull
  public final LinearLayout llInformationUnitNamePerfect;

  @NonNull
  public final RelativeLayout rlGoWorkTime;

  @NonNull
  public final RelativeLayout rlNationPerfect;

  /**
   * The title bar uses the project's own SimpleTitleBar type, so the subclass's cast depends on
   * the layout using that exact class.
   */
  @NonNull
  public final SimpleTitleBar stbMyInformationPerfect;

  @NonNull
  public final TextView tvGoWorkTime;

  @NonNull
  public final TextView tvInforMationGenderPerfect;

  @NonNull
  public final TextView tvInforMationPhonePerfect;

  @NonNull
  public final TextView tvInformationCommit;

  @NonNull
  public final TextView tvInformationCulture;

  @NonNull
  public final TextView tvNationPerfect;

  @NonNull
  public final TextView tvPerfectDetailedAddress;

  @NonNull
  public final TextView tvUnitNameChange;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass views in
   * exactly this order, because several parameters share a type and a swapped pair would still
   * compile.
   */
  protected ActivityMyinformationPerfectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInforMationCardNubmerAddressPerfect,
      EditText etInforMationCardNubmerPerfect,
      EditText etInforMationName,
      EditText etInforMationUnitNamePerfect,
      EditText etPerfectAddress,
      LinearLayout llIdCard,
      LinearLayout llInfomationGender,
      LinearLayout llInformationCulture,
      LinearLayout llInformationPerfect,
      LinearLayout llInformationUnitNamePerfect,
      RelativeLayout rlGoWorkTime,
      RelativeLayout rlNationPerfect,
      SimpleTitleBar stbMyInformationPerfect,
      TextView tvGoWorkTime,
      TextView tvInforMationGenderPerfect,
      TextView tvInforMationPhonePerfect,
      TextView tvInformationCommit,
      TextView tvInformationCulture,
      TextView tvNationPerfect,
      TextView tvPerfectDetailedAddress,
      TextView tvUnitNameChange) {
    // The superclass records the root, the component and the observed-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInforMationCardNubmerAddressPerfect = etInforMationCardNubmerAddressPerfect;
    this.etInforMationCardNubmerPerfect = etInforMationCardNubmerPerfect;
    this.etInforMationName = etInforMationName;
    this.etInforMationUnitNamePerfect = etInforMationUnitNamePerfect;
    this.etPerfectAddress = etPerfectAddress;
    this.llIdCard = llIdCard;
    this.llInfomationGender = llInfomationGender;
    this.llInformationCulture = llInformationCulture;
    this.llInformationPerfect = llInformationPerfect;
    this.llInformationUnitNamePerfect = llInformationUnitNamePerfect;
    this.rlGoWorkTime = rlGoWorkTime;
    this.rlNationPerfect = rlNationPerfect;
    this.stbMyInformationPerfect = stbMyInformationPerfect;
    this.tvGoWorkTime = tvGoWorkTime;
    this.tvInforMationGenderPerfect = tvInforMationGenderPerfect;
    this.tvInforMationPhonePerfect = tvInforMationPhonePerfect;
    this.tvInformationCommit = tvInformationCommit;
    this.tvInformationCulture = tvInformationCulture;
    this.tvNationPerfect = tvNationPerfect;
    this.tvPerfectDetailedAddress = tvPerfectDetailedAddress;
    this.tvUnitNameChange = tvUnitNameChange;
  }

  /**
   * Forwards with the default component, so every call reaches inflateInternal through the
   * four-argument overload.
   */
  @NonNull
  public static ActivityMyinformationPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_myinformation_perfect, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyinformationPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters for the
    // inflated root element.
    return ViewDataBinding.<ActivityMyinformationPerfectBinding>inflateInternal(inflater, R.layout.activity_myinformation_perfect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyinformationPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches binding.getRoot() itself, for example as the
    // activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_myinformation_perfect, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyinformationPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag give a detached tree, the same result the one-argument
    // inflate reaches.
    return ViewDataBinding.<ActivityMyinformationPerfectBinding>inflateInternal(inflater, R.layout.activity_myinformation_perfect, null, false, component);
  }

  /**
   * Use this when the views already exist, for example after setContentView with this layout. It
   * binds with the default component.
   */
  public static ActivityMyinformationPerfectBinding bind(@NonNull View view) {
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
  public static ActivityMyinformationPerfectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base binder which concrete binding to build. The result is cast to
    // this type and, unlike the inflate methods, carries no @NonNull.
    return (ActivityMyinformationPerfectBinding)bind(component, view, R.layout.activity_myinformation_perfect);
  }
}
