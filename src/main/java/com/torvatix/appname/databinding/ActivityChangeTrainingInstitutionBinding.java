/*
 * Holds the title bar of the change training institution layout and offers static factories that
 * inflate or bind activity_change_training_institution and cast the result to this type. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that carry it.
 */
package com.torvatix.appname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;

public abstract class ActivityChangeTrainingInstitutionBinding extends ViewDataBinding {
    @NonNull
    public final SimpleTitleBar stbChangeTrainingInstitution;
    /**
     * Only the title bar is exposed here. The layout's root is kept in a private field of the
     * implementation.
     */
    public ActivityChangeTrainingInstitutionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleTitleBar stbChangeTrainingInstitution
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stbChangeTrainingInstitution = stbChangeTrainingInstitution;
    }
    @NonNull
    public static ActivityChangeTrainingInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangeTrainingInstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the XML root's layout params are not
        // resolved against a parent.
        return (ActivityChangeTrainingInstitutionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_training_institution, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityChangeTrainingInstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangeTrainingInstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityChangeTrainingInstitutionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_training_institution, root, attachToRoot, bindingComponent);
    }
    /**
     * The view passed in must come from activity_change_training_institution, since the lookup is
     * done by that layout id.
     */
    public static ActivityChangeTrainingInstitutionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangeTrainingInstitutionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The argument order selects the base class's static bind(Object, View, int).
        return (ActivityChangeTrainingInstitutionBinding)bind(bindingComponent, view, R.layout.activity_change_training_institution);
    }
}
