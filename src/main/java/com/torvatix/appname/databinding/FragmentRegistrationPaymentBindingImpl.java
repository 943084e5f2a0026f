/*
 * Fills FragmentRegistrationPaymentBinding's view fields from the inflated registration payment
 * tree; the layout binds no variables or expressions. mapBindings places the root LinearLayout at
 * slot 0 and 28 id-mapped views at slots 1 to 28 of a 29-slot array. The private constructor casts
 * each slot into the superclass's parameter order. The dirty-flag cycle then starts: invalidateAll
 * sets flag 0 and schedules a rebind, and executeBindings clears it.
 */
package com.torvatix.appname.databinding;

import com.torvatix.appname.R;
import com.torvatix.appname.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentRegistrationPaymentBindingImpl extends FragmentRegistrationPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers do not follow the superclass's field order. Each one must equal the index
        // cast for that view in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_direct_operated_school_teachers, 1);
        sViewsWithIds.put(R.id.cb_main_school_teacher, 2);
        sViewsWithIds.put(R.id.ll_choose_province, 3);
        sViewsWithIds.put(R.id.tv_choose_province, 4);
        sViewsWithIds.put(R.id.ll_headquarters_customer_service, 5);
        sViewsWithIds.put(R.id.rb_register_for_yourself, 6);
        sViewsWithIds.put(R.id.rb_register_others, 7);
        sViewsWithIds.put(R.id.rl_career_path, 8);
        sViewsWithIds.put(R.id.tv_career_path, 9);
        sViewsWithIds.put(R.id.rl_choose_school, 10);
        sViewsWithIds.put(R.id.ll_choose_school, 11);
        sViewsWithIds.put(R.id.tv_choose_school, 12);
        sViewsWithIds.put(R.id.rl_class_opening_plan, 13);
        sViewsWithIds.put(R.id.rl_class_type_selection, 14);
        sViewsWithIds.put(R.id.tv_class_type_selection, 15);
        sViewsWithIds.put(R.id.rl_industry_classification, 16);
        sViewsWithIds.put(R.id.tv_industry_classification, 17);
        sViewsWithIds.put(R.id.rl_job_classification, 18);
        sViewsWithIds.put(R.id.tv_job_classification, 19);
        sViewsWithIds.put(R.id.rl_job_level, 20);
        sViewsWithIds.put(R.id.tv_job_level, 21);
        sViewsWithIds.put(R.id.rl_registration_method, 22);
        sViewsWithIds.put(R.id.rl_training_program, 23);
        sViewsWithIds.put(R.id.tv_training_program, 24);
        sViewsWithIds.put(R.id.tv_next_step, 25);
        sViewsWithIds.put(R.id.tv_notes, 26);
        sViewsWithIds.put(R.id.tv_professional_level_fm, 27);
        sViewsWithIds.put(R.id.tv_school_teachers_name, 28);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRegistrationPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 29 covers slot 0 for the root plus slots 1 to 28. A new id at slot 29 would
        // need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the superclass argument for the same view. For example,
        // llChooseSchool, the fourth argument, takes bindings[11], where ll_choose_school was
        // mapped, and llRegistration takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            );
        // llRegistration is the root, so its tag is cleared before setRootTag attaches this
        // binding to the same view.
        this.llRegistration.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only flag 0 under the lock, then asks the base class to schedule executeBindings.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the count is 0 in the constructor), so the empty switch
     * falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the dirty bits under the lock. With no bound expressions, no view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
