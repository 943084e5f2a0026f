/*
 * Holds typed references to the twelve views of the change exam items layout: two ImageViews, a
 * LinearLayout, a SimpleTitleBar and eight TextViews. It also offers static factories that inflate
 * or bind activity_changeexamitems. The constructor takes the views in the same order as the
 * fields and assigns each one once. Every factory ends in a ViewDataBinding call with that layout
 * id, and the result is cast to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;

public abstract class ActivityChangeexamitemsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChangeExamClassification;
    @NonNull
    public final ImageView ivChangeExamIndustry;
    @NonNull
    public final LinearLayout llChangeExam;
    @NonNull
    public final SimpleTitleBar stbChangeExam;
    @NonNull
    public final TextView tvChangeExam;
    @NonNull
    public final TextView tvChangeExamClassification;
    @NonNull
    public final TextView tvChangeExamGender;
    @NonNull
    public final TextView tvChangeExamIdcard;
    @NonNull
    public final TextView tvChangeExamIndustry;
    @NonNull
    public final TextView tvChangeExamName;
    @NonNull
    public final TextView tvChangeIndustry;
    @NonNull
    public final TextView tvConfirmChangeExam;
    /**
     * Eight TextView parameters sit side by side, so passing two in the wrong order compiles and
     * silently swaps the fields; subclasses must match this order. _localFieldCount goes to the
     * base class, which sizes its observed-field table with it.
     */
    public ActivityChangeexamitemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivChangeExamClassification
        , ImageView ivChangeExamIndustry
        , LinearLayout llChangeExam
        , SimpleTitleBar stbChangeExam
        , TextView tvChangeExam
        , TextView tvChangeExamClassification
        , TextView tvChangeExamGender
        , TextView tvChangeExamIdcard
        , TextView tvChangeExamIndustry
        , TextView tvChangeExamName
        , TextView tvChangeIndustry
        , TextView tvConfirmChangeExam
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChangeExamClassification = ivChangeExamClassification;
        this.ivChangeExamIndustry = ivChangeExamIndustry;
        this.llChangeExam = llChangeExam;
        this.stbChangeExam = stbChangeExam;
        this.tvChangeExam = tvChangeExam;
        this.tvChangeExamClassification = tvChangeExamClassification;
        this.tvChangeExamGender = tvChangeExamGender;
        this.tvChangeExamIdcard = tvChangeExamIdcard;
        this.tvChangeExamIndustry = tvChangeExamIndustry;
        this.tvChangeExamName = tvChangeExamName;
        this.tvChangeIndustry = tvChangeIndustry;
        this.tvConfirmChangeExam = tvConfirmChangeExam;
    }
    @NonNull
    public static ActivityChangeexamitemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives the same result as inflate(inflater, null, false): no parent, not attached,
        // default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangeexamitemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityChangeexamitemsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_changeexamitems, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityChangeexamitemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root, and the returned
        // binding still points at the layout's own views.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangeexamitemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityChangeexamitemsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_changeexamitems, root, attachToRoot, bindingComponent);
    }
    public static ActivityChangeexamitemsBinding bind(@NonNull View view) {
        // Meant for a view already inflated from activity_changeexamitems, because the lookup by
        // layout id must match the view's own layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangeexamitemsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The argument order selects the base class's static bind(Object, View, int) rather than
        // either overload in this class.
        return (ActivityChangeexamitemsBinding)bind(bindingComponent, view, R.layout.activity_changeexamitems);
    }
}
