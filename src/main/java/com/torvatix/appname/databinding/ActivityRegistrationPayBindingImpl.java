/*
 * Binds the registration-payment layout to typed view fields. mapBindings walks the inflated tree
 * once, sViewsWithIds tells it which array slot each ID fills, and the private constructor casts
 * those slots into the superclass. No variables or observable fields are handled, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings sets and clears one
 * bit without writing to any view.
 */
package com.torvatix.appname.databinding;

import com.torvatix.appname.R;
import com.torvatix.appname.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityRegistrationPayBindingImpl extends ActivityRegistrationPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so
        // numbering starts at 1 and ends at 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stb_registration_pay, 1);
        sViewsWithIds.put(R.id.cb_pay_box, 2);
        sViewsWithIds.put(R.id.cb_personal_online_payment, 3);
        sViewsWithIds.put(R.id.cb_unit_agreement_payment, 4);
        sViewsWithIds.put(R.id.ll_pay_classTypeName, 5);
        sViewsWithIds.put(R.id.tv_pay_classTypeName, 6);
        sViewsWithIds.put(R.id.ll_pay_industryname, 7);
        sViewsWithIds.put(R.id.tv_pay_industryname, 8);
        sViewsWithIds.put(R.id.ll_pay_name, 9);
        sViewsWithIds.put(R.id.tv_pay_name, 10);
        sViewsWithIds.put(R.id.ll_pay_occupationDirectionName, 11);
        sViewsWithIds.put(R.id.tv_pay_occupationDirectionName, 12);
        sViewsWithIds.put(R.id.ll_pay_occupationGradeName, 13);
        sViewsWithIds.put(R.id.tv_pay_occupationGradeName, 14);
        sViewsWithIds.put(R.id.ll_pay_postname, 15);
        sViewsWithIds.put(R.id.tv_pay_postname, 16);
        sViewsWithIds.put(R.id.ll_pay_schoolAddress, 17);
        sViewsWithIds.put(R.id.tv_pay_schoolAddress, 18);
        sViewsWithIds.put(R.id.ll_pay_staffTeacherName, 19);
        sViewsWithIds.put(R.id.tv_pay_staffTeacherName, 20);
        sViewsWithIds.put(R.id.tv_amount_fee, 21);
        sViewsWithIds.put(R.id.tv_automatic_activation, 22);
        sViewsWithIds.put(R.id.tv_pay_name_fee, 23);
        sViewsWithIds.put(R.id.tv_professional_level_pay, 24);
        sViewsWithIds.put(R.id.tv_registration_pay, 25);
        sViewsWithIds.put(R.id.tv_save_information, 26);
        sViewsWithIds.put(R.id.rv_staff, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRegistrationPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest slot, 27, plus one. A new ID given slot 28 needs this count raised
        // too, or the array has no place for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts follow the superclass's parameter
        // order rather than slot order, so slot 10 (tv_pay_name) lands in a TextView position. A
        // view of another type under that ID throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it. setRootTag then attaches this
        // binding to the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single flag 0x1. The lock orders
                // this write against the read-and-clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the field
            // starts all ones and invalidateAll leaves 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No branch inspects variableId, so any id yields true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. Nothing is then written to views, so the
        // only effect is ending the pending state.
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
