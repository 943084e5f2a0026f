/*
 * Binds the wrong-question screen layout to view fields: a title bar, three RelativeLayouts, three
 * CheckBoxes and four TextViews under a root LinearLayout. The public constructor maps the eleven
 * id'd views and the root in one pass over the tree, hands the views to the parent constructor,
 * keeps the root privately and marks itself dirty. No variables or observable fields are bound, so
 * a rebind only copies and clears the dirty flag that hasPendingBindings reads.
 */
package com.torvatix.appname.databinding;

import com.torvatix.appname.R;
import com.torvatix.appname.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityMyWrongQuestionBindingImpl extends ActivityMyWrongQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stb_wrong_question, 1);
        sViewsWithIds.put(R.id.rl_cb_determine_wrong, 2);
        sViewsWithIds.put(R.id.cb_determine_wrong, 3);
        sViewsWithIds.put(R.id.tv_determine_wrong, 4);
        sViewsWithIds.put(R.id.rl_cb_multiple_wrong, 5);
        sViewsWithIds.put(R.id.cb_multiple_wrong, 6);
        sViewsWithIds.put(R.id.tv_multiple_wrong, 7);
        sViewsWithIds.put(R.id.rl_cb_single_wrong, 8);
        sViewsWithIds.put(R.id.cb_single_wrong, 9);
        sViewsWithIds.put(R.id.tv_single_wrong, 10);
        // Slots run 1 to 11 in the order the ids are put here, and slot 0 is the root, so
        // mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.tv_wrong_question_start_exam, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMyWrongQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyWrongQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so slot indices jump: the CheckBoxes
        // come from slots 3, 6 and 9 and the RelativeLayouts from 2, 5 and 8; reordering either
        // side without the other would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping has used it; setRootTag then stores this
        // binding on the root under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer with 0x1, the single flag
                // defined below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because the constructor ends with invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, whatever the id, and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observed local fields passed to the parent is 0, so no case exists and
        // false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under the same lock that invalidateAll uses, so a flag set
        // concurrently is either taken here or kept for the next pass.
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
