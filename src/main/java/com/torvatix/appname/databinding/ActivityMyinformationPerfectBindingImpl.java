/*
 * Binds one layout's views to fields of its base binding class. A static table gives 20 view ids
 * the slots 1 to 20, and mapBindings fills a 21-slot array with the root in slot 0. The private
 * constructor casts each slot to its widget type and hands the views to the superclass. There are
 * no variables or observed fields, so the only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.torvatix.appname.databinding;

import com.torvatix.appname.R;
import com.torvatix.appname.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityMyinformationPerfectBindingImpl extends ActivityMyinformationPerfectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot index; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stb_myInformation_perfect, 1);
        sViewsWithIds.put(R.id.et_infor_mation_card_nubmer_address_perfect, 2);
        sViewsWithIds.put(R.id.et_infor_mation_card_nubmer_perfect, 3);
        sViewsWithIds.put(R.id.et_infor_mation_name, 4);
        sViewsWithIds.put(R.id.et_infor_mation_unit_name_perfect, 5);
        sViewsWithIds.put(R.id.et_perfect_address, 6);
        sViewsWithIds.put(R.id.ll_idCard, 7);
        sViewsWithIds.put(R.id.ll_infomation_gender, 8);
        sViewsWithIds.put(R.id.ll_information_culture, 9);
        // Slots do not follow argument order: slot 10 is passed to the constructor as the
        // eighteenth view argument, a TextView.
        sViewsWithIds.put(R.id.tv_information_culture, 10);
        sViewsWithIds.put(R.id.ll_information_Unit_Name_perfect, 11);
        sViewsWithIds.put(R.id.rl_go_work_time, 12);
        sViewsWithIds.put(R.id.tv_go_work_time, 13);
        sViewsWithIds.put(R.id.rl_nation_perfect, 14);
        sViewsWithIds.put(R.id.tv_nation_perfect, 15);
        sViewsWithIds.put(R.id.tv_infor_mation_gender_perfect, 16);
        sViewsWithIds.put(R.id.tv_infor_mation_phone_perfect, 17);
        sViewsWithIds.put(R.id.tv_information_commit, 18);
        sViewsWithIds.put(R.id.tv_perfect_detailed_address, 19);
        sViewsWithIds.put(R.id.tv_unit_name_change, 20);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMyinformationPerfectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 is the 20 mapped slots plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMyinformationPerfectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observed fields. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the root, exposed as llInformationPerfect; its tag is cleared after mapping,
        // and setRootTag links this binding to the root.
        this.llInformationPerfect.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) marks the whole binding dirty; requestRebind then schedules
                // executeBindings instead of running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending lasts from invalidateAll until executeBindings zeroes the field; the
            // all-ones initial value also counts as pending.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so there is no case to handle and every change report
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked step, so an invalidateAll from another thread
        // lands either before the snapshot or after the reset and is never lost between them. No
        // view is updated here.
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
