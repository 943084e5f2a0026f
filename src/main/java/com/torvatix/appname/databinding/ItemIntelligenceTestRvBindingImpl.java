/*
 * Turns an inflated list-item view tree into typed view fields and keeps a dirty-flag record for
 * rebinding. A static table gives each view with an id a slot number, and mapBindings fills a
 * 14-slot array from the tree. The private constructor then hands slots 1–13 to the superclass and
 * keeps slot 0, the root LinearLayout, for itself. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under synchronized(this): invalidateAll marks it and schedules
 * a pass, and executeBindings takes and clears it.
 */
package com.torvatix.appname.databinding;

import com.torvatix.appname.R;
import com.torvatix.appname.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemIntelligenceTestRvBindingImpl extends ItemIntelligenceTestRvBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // is found by tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_final_test_end_time, 1);
        sViewsWithIds.put(R.id.tv_final_test_end_time, 2);
        sViewsWithIds.put(R.id.rl_final_test_start_time, 3);
        sViewsWithIds.put(R.id.tv_final_test_start_time, 4);
        sViewsWithIds.put(R.id.rl_item_totalPoint, 5);
        sViewsWithIds.put(R.id.tv_intelligent_learning_dxtcount, 6);
        sViewsWithIds.put(R.id.tv_intelligent_learning_examTime, 7);
        sViewsWithIds.put(R.id.tv_intelligent_learning_fxtcount, 8);
        sViewsWithIds.put(R.id.tv_intelligent_learning_name, 9);
        sViewsWithIds.put(R.id.tv_intelligent_learning_pdtcount, 10);
        sViewsWithIds.put(R.id.tv_intelligent_learning_start_answering_questions, 11);
        sViewsWithIds.put(R.id.tv_intelligent_learning_totalPoint, 12);
        // The highest slot is 13, so the array needs 14 entries, which matches the count passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.rv_item_list, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemIntelligenceTestRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Superclass arguments follow field order, not slot order; for example the RecyclerView in
     * slot 13 is passed fourth. Each cast must match the view type in the layout, or construction
     * throws ClassCastException.
     */
    private ItemIntelligenceTestRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root comes from slot 0 because mapBindings recognises it by its layout tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears that tag once the root is captured, so the tree no longer carries the marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping below, so any invalidation sets just that
                // bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it here.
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
        // Every variable id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable reports a change and the
        // switch has no cases.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so an invalidateAll that arrives
            // afterwards sets a fresh flag and causes another pass.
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
