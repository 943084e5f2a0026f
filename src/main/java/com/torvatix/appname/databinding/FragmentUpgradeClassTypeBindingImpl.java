/*
 * Binds the upgrade class type layout, a LinearLayout root plus 22 views with ids, to its base
 * class, with no variables. The public constructor asks mapBindings for 23 slots, the private one
 * reorders them into the base constructor's parameters, and invalidateAll marks the only dirty
 * bit. hasPendingBindings and executeBindings read and clear that bit under this object's lock.
 */
package com.torvatix.appname.databinding;

import com.torvatix.appname.R;
import com.torvatix.appname.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentUpgradeClassTypeBindingImpl extends FragmentUpgradeClassTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 22; slot 0 stays free for the root, which has no entry here.
        sViewsWithIds.put(R.id.et_type, 1);
        sViewsWithIds.put(R.id.iv_upgradeIcon, 2);
        sViewsWithIds.put(R.id.iv_upgradeIcon2, 3);
        sViewsWithIds.put(R.id.rl_apply_for_new_courses, 4);
        sViewsWithIds.put(R.id.rl_career_path, 5);
        sViewsWithIds.put(R.id.tv_career_path, 6);
        sViewsWithIds.put(R.id.rl_class_type_selection, 7);
        sViewsWithIds.put(R.id.tv_class_type_selection, 8);
        sViewsWithIds.put(R.id.rl_industry_classification, 9);
        sViewsWithIds.put(R.id.tv_industry_classification, 10);
        sViewsWithIds.put(R.id.rl_job_classification, 11);
        sViewsWithIds.put(R.id.tv_job_classification, 12);
        sViewsWithIds.put(R.id.rl_job_level, 13);
        sViewsWithIds.put(R.id.tv_job_level, 14);
        sViewsWithIds.put(R.id.rl_personal_payment, 15);
        sViewsWithIds.put(R.id.cb_personal_payment, 16);
        sViewsWithIds.put(R.id.rl_training_program, 17);
        sViewsWithIds.put(R.id.tv_training_program, 18);
        sViewsWithIds.put(R.id.tv_class_type_selection_left, 19);
        sViewsWithIds.put(R.id.tv_next_step_upgrade, 20);
        sViewsWithIds.put(R.id.tv_payment_total, 21);
        sViewsWithIds.put(R.id.tv_professional_level_upgrade, 22);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentUpgradeClassTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 ids above plus the root slot; mapBindings sizes its array from it, so it
        // must track that list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentUpgradeClassTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameters, not slots: the CheckBox from slot 16 comes first,
        // the et_type TextView from slot 1 second, the root LinearLayout from slot 0 fifth, and
        // slot 18 last. Adding a view means a map entry, a larger count and an argument in the
        // matching base position.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            );
        // The root reaches the base as llUpgradeClassTypeLayout; its tag is cleared and setRootTag
        // then stores this binding on it.
        this.llUpgradeClassTypeLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0; the constructor calls this before it returns, so outside
                // callers never see the all-ones start value.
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
            // No variable ids are recognised, yet every call returns true and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Returns false for every id, as the base was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked block keeps a later invalidateAll from being wiped
            // by this pass.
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
