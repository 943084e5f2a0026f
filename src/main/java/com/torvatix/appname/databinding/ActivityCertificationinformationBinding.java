/*
 * Holds typed references to the views of the certification information form and offers static
 * factories that inflate or bind the activity_certificationinformation layout. The views are eight
 * EditText inputs, four ImageViews, eight LinearLayouts, two RelativeLayouts, eight TextViews,
 * four plain Views and a SimpleTitleBar. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout id and casts the result to this type, so the concrete object is whatever
 * the data binding mapper registers for the layout. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that carry
 * it.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;

public abstract class ActivityCertificationinformationBinding extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor from the view the subclass pulled out
     * of the inflated tree. Callers read input straight from these fields, for example
     * etAddress.getText().
     */
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etBatchRegistration;
    @NonNull
    public final EditText etCertificationIdcard;
    @NonNull
    public final EditText etCertificationName;
    @NonNull
    public final EditText etCertificationPhone;
    @NonNull
    public final EditText etContactName;
    @NonNull
    public final EditText etContactPhoneNumber;
    @NonNull
    public final EditText etUnitName;
    @NonNull
    public final ImageView ivCertificationIdcard;
    @NonNull
    public final ImageView ivCertificationSelectGender;
    @NonNull
    public final ImageView ivEducationAddress;
    @NonNull
    public final ImageView ivTitleIcon;
    @NonNull
    public final LinearLayout llBatchRegistration;
    /**
     * Holds the root view of the layout; the implementation fills it from slot 0 of the mapped
     * array, the slot reserved for the tagged root.
     */
    @NonNull
    public final LinearLayout llCertificateInfor;
    @NonNull
    public final LinearLayout llCertificateSmsfz;
    @NonNull
    public final LinearLayout llCertificationIdCard;
    @NonNull
    public final LinearLayout llCertificationIdcardNumber;
    @NonNull
    public final LinearLayout llContactName;
    @NonNull
    public final LinearLayout llEducationName;
    @NonNull
    public final LinearLayout llTrueName;
    @NonNull
    public final RelativeLayout rlCertificationGender;
    @NonNull
    public final RelativeLayout rlEducationName;
    @NonNull
    public final SimpleTitleBar stbCertificationTitle;
    @NonNull
    public final TextView tvCertificationDetailedAddress;
    @NonNull
    public final TextView tvCertificationSelectGender;
    @NonNull
    public final TextView tvContactName;
    @NonNull
    public final TextView tvContactPhoneNumber;
    @NonNull
    public final TextView tvDwmcName;
    @NonNull
    public final TextView tvEducationAddress;
    @NonNull
    public final TextView tvEducationName;
    @NonNull
    public final TextView tvSubmitSaveInformation;
    /**
     * These four fields are typed only as View, so only View methods such as setVisibility are
     * available on them without a cast.
     */
    @NonNull
    public final View viewCertificationGender;
    @NonNull
    public final View viewCertificationIdcardNumber;
    @NonNull
    public final View viewEducationName;
    @NonNull
    public final View viewTrueNameDown;
    /**
     * Subclasses must pass the views in exactly this order. Adjacent parameters share types, for
     * instance the eight EditTexts, so a swapped pair would still compile and fill the wrong
     * fields. _localFieldCount is handed to the base class, which sizes its table of observed
     * fields with it.
     */
    public ActivityCertificationinformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etAddress
        , EditText etBatchRegistration
        , EditText etCertificationIdcard
        , EditText etCertificationName
        , EditText etCertificationPhone
        , EditText etContactName
        , EditText etContactPhoneNumber
        , EditText etUnitName
        , ImageView ivCertificationIdcard
        , ImageView ivCertificationSelectGender
        , ImageView ivEducationAddress
        , ImageView ivTitleIcon
        , LinearLayout llBatchRegistration
        , LinearLayout llCertificateInfor
        , LinearLayout llCertificateSmsfz
        , LinearLayout llCertificationIdCard
        , LinearLayout llCertificationIdcardNumber
        , LinearLayout llContactName
        , LinearLayout llEducationName
        , LinearLayout llTrueName
        , RelativeLayout rlCertificationGender
        , RelativeLayout rlEducationName
        , SimpleTitleBar stbCertificationTitle
        , TextView tvCertificationDetailedAddress
        , TextView tvCertificationSelectGender
        , TextView tvContactName
        , TextView tvContactPhoneNumber
        , TextView tvDwmcName
        , TextView tvEducationAddress
        , TextView tvEducationName
        , TextView tvSubmitSaveInformation
        , View viewCertificationGender
        , View viewCertificationIdcardNumber
        , View viewEducationName
        , View viewTrueNameDown
    ) {
        // Java requires the base constructor to run first; it records the root and sets up the
        // observer slots before any view field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etBatchRegistration = etBatchRegistration;
        this.etCertificationIdcard = etCertificationIdcard;
        this.etCertificationName = etCertificationName;
        this.etCertificationPhone = etCertificationPhone;
        this.etContactName = etContactName;
        this.etContactPhoneNumber = etContactPhoneNumber;
        this.etUnitName = etUnitName;
        this.ivCertificationIdcard = ivCertificationIdcard;
        this.ivCertificationSelectGender = ivCertificationSelectGender;
        this.ivEducationAddress = ivEducationAddress;
        this.ivTitleIcon = ivTitleIcon;
        this.llBatchRegistration = llBatchRegistration;
        this.llCertificateInfor = llCertificateInfor;
        this.llCertificateSmsfz = llCertificateSmsfz;
        this.llCertificationIdCard = llCertificationIdCard;
        this.llCertificationIdcardNumber = llCertificationIdcardNumber;
        this.llContactName = llContactName;
        this.llEducationName = llEducationName;
        this.llTrueName = llTrueName;
        this.rlCertificationGender = rlCertificationGender;
        this.rlEducationName = rlEducationName;
        this.stbCertificationTitle = stbCertificationTitle;
        this.tvCertificationDetailedAddress = tvCertificationDetailedAddress;
        this.tvCertificationSelectGender = tvCertificationSelectGender;
        this.tvContactName = tvContactName;
        this.tvContactPhoneNumber = tvContactPhoneNumber;
        this.tvDwmcName = tvDwmcName;
        this.tvEducationAddress = tvEducationAddress;
        this.tvEducationName = tvEducationName;
        this.tvSubmitSaveInformation = tvSubmitSaveInformation;
        this.viewCertificationGender = viewCertificationGender;
        this.viewCertificationIdcardNumber = viewCertificationIdcardNumber;
        this.viewEducationName = viewEducationName;
        this.viewTrueNameDown = viewTrueNameDown;
    }
    /**
     * Forwards to the deprecated two-argument overload with the default component. The view is
     * inflated with no parent and attachToRoot false, so the XML root's layout params are not
     * resolved against a parent.
     */
    @NonNull
    public static ActivityCertificationinformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCertificationinformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal goes through DataBindingUtil.inflate, which builds the binding
        // registered for R.layout.activity_certificationinformation. The cast holds only while
        // that registered binding is a subclass of this type.
        return (ActivityCertificationinformationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_certificationinformation, null, false, bindingComponent);
    }
    /**
     * Same as the deprecated four-argument form with the default component. When attachToRoot is
     * true, the inflated layout is added to root, and the returned binding still refers to the
     * layout's own views.
     */
    @NonNull
    public static ActivityCertificationinformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCertificationinformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCertificationinformationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_certificationinformation, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_certificationinformation, for example the
     * content view of an activity. The lookup uses that layout id, so a view from another layout
     * does not match.
     */
    public static ActivityCertificationinformationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCertificationinformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The three-argument bind here resolves to the base class's static bind(Object, View,
        // int), not to this class's overloads, because only that signature takes the component
        // first.
        return (ActivityCertificationinformationBinding)bind(bindingComponent, view, R.layout.activity_certificationinformation);
    }
}
