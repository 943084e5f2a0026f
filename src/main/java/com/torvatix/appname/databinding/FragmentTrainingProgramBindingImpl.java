/*
 * Binds the fragment_training_program layout by collecting its root and seven id'd views into an
 * eight-slot array and passing them to the parent constructor. One dirty flag tracks a pending
 * rebind. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching the views.
 */
package com.torvatix.appname.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatix.appname.R;

public class FragmentTrainingProgramBindingImpl extends FragmentTrainingProgramBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot, and the root CoordinatorLayout fills slot 0. For example,
        // R.id.iv_ai_button maps to 7, so bindings[7] becomes ivAiButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns_home_layout, 1);
        sViewsWithIds.put(R.id.ns2, 2);
        sViewsWithIds.put(R.id.train_top_view, 3);
        sViewsWithIds.put(R.id.rv_training, 4);
        sViewsWithIds.put(R.id.rl_training, 5);
        sViewsWithIds.put(R.id.et_type, 6);
        sViewsWithIds.put(R.id.iv_ai_button, 7);
    }

    public FragmentTrainingProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTrainingProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers, which is why
        // bindings[0] comes first and bindings[6] second.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zhpan.bannerview.BannerViewPager) bindings[3]
            );
        // clHomeLayout is the root view here, so its plain tag is cleared before setRootTag
        // attaches this binding to it.
        this.clHomeLayout.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view values are set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
