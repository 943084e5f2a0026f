/*
 * Concrete binding for the registration-select layout. The public constructor scans the inflated
 * tree once with mapBindings, using the static id-to-slot table, and the private constructor casts
 * each slot into its superclass field. The layout has no variables, expressions or observable
 * fields, so the binding cycle is only dirty-flag bookkeeping. invalidateAll marks the binding
 * dirty and requests a rebind, hasPendingBindings reports that mark, and executeBindings clears
 * it. mDirtyFlags is only touched inside synchronized(this).
 */
package com.torvatix.appname.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;

public class ActivityRegistrationSelectBindingImpl extends ActivityRegistrationSelectBinding {

    /**
     * Null, so mapBindings has no nested include bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the
        // root, so numbering runs from 1 to 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stb_registration_select, 1);
        sViewsWithIds.put(R.id.rl_training_program, 2);
        sViewsWithIds.put(R.id.tv_training_program, 3);
        sViewsWithIds.put(R.id.rl_job_classification, 4);
        sViewsWithIds.put(R.id.tv_job_classification_left, 5);
        sViewsWithIds.put(R.id.tv_job_classification, 6);
        sViewsWithIds.put(R.id.rl_industry_classification, 7);
        sViewsWithIds.put(R.id.tv_industry_classification, 8);
        sViewsWithIds.put(R.id.rl_job_level, 9);
        sViewsWithIds.put(R.id.tv_professional_level, 10);
        sViewsWithIds.put(R.id.tv_job_level, 11);
        sViewsWithIds.put(R.id.rl_career_path, 12);
        sViewsWithIds.put(R.id.tv_career_path, 13);
        sViewsWithIds.put(R.id.rl_class_type_selection, 14);
        sViewsWithIds.put(R.id.tv_class_type_selection_left, 15);
        sViewsWithIds.put(R.id.tv_class_type_selection, 16);
        sViewsWithIds.put(R.id.rl_choose_school, 17);
        sViewsWithIds.put(R.id.tv_choose_school_left, 18);
        sViewsWithIds.put(R.id.ll_choose_province, 19);
        sViewsWithIds.put(R.id.tv_choose_province, 20);
        sViewsWithIds.put(R.id.ll_choose_school, 21);
        sViewsWithIds.put(R.id.tv_choose_school, 22);
        sViewsWithIds.put(R.id.view_choose_school, 23);
        sViewsWithIds.put(R.id.rl_class_opening_plan, 24);
        sViewsWithIds.put(R.id.cb_main_school_teacher, 25);
        sViewsWithIds.put(R.id.ll_headquarters_customer_service, 26);
        sViewsWithIds.put(R.id.cb_direct_operated_school_teachers, 27);
        sViewsWithIds.put(R.id.tv_school_teachers_name, 28);
        sViewsWithIds.put(R.id.rl_registration_method, 29);
        sViewsWithIds.put(R.id.rb_register_for_yourself, 30);
        sViewsWithIds.put(R.id.rb_register_others, 31);
        sViewsWithIds.put(R.id.tv_notes, 32);
        sViewsWithIds.put(R.id.tv_next_step, 33);
    }

    /**
     * Starts at -1, all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivityRegistrationSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 34 slots: the 33 ids in sViewsWithIds plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the id placed at that index in sViewsWithIds; for example,
        // slot 27 holds cb_direct_operated_school_teachers and slot 0 the root LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[23]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.llRegistration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1; after
            // executeBindings it reads 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored, yet the method returns true
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; no view values are computed or set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
