/*
 * Binds the company-selection layout to its views. mapBindings scans the inflated tree into an
 * 11-slot array using sViewsWithIds, and the private constructor casts each slot to its widget
 * type for the superclass. The root LinearLayout is exposed as llSelectRom. The remaining methods
 * run a one-bit dirty-flag cycle that updates no views.
 */
package com.torvatix.appname.databinding;

import com.torvatix.appname.R;
import com.torvatix.appname.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivitySelectcompanyBindingImpl extends ActivitySelectcompanyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 name each child view with an ID. Slot 0 belongs to the root.
        sViewsWithIds.put(R.id.stb_select_company_title, 1);
        sViewsWithIds.put(R.id.et_select_company_text, 2);
        sViewsWithIds.put(R.id.ll_area_select, 3);
        sViewsWithIds.put(R.id.tv_area_select, 4);
        sViewsWithIds.put(R.id.ll_city_select, 5);
        sViewsWithIds.put(R.id.tv_city_select, 6);
        sViewsWithIds.put(R.id.tv_cancel_select_company, 7);
        sViewsWithIds.put(R.id.tv_prompt, 8);
        sViewsWithIds.put(R.id.ns_view_select, 9);
        sViewsWithIds.put(R.id.rv_company, 10);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySelectcompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals the highest slot, 10 for rv_company, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectcompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order here is fixed by the superclass. llSelectRom takes bindings[0], the root,
        // and tv_cancel_select_company (slot 7) comes before tv_city_select (slot 6), so the casts
        // must keep this order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root tag via llSelectRom because that field holds the root.
        this.llSelectRom.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the single flag 0x1 under the lock and asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableId is never checked, so every call returns true and stores nothing.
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
        synchronized(this) {
            // Clears the pending flags. No view is written.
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
