/*
 * Binds activity_changeexamitems. The root LinearLayout and eleven views found by id (the title
 * bar, two ImageViews and eight TextViews) are passed to ActivityChangeexamitemsBinding, which
 * exposes them to the screen. There are no variables or observable fields, so setVariable,
 * onFieldChange and executeBindings do no work beyond tracking and clearing the dirty flag.
 */
package com.torvatix.appname.databinding;

import com.torvatix.appname.R;
import com.torvatix.appname.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityChangeexamitemsBindingImpl extends ActivityChangeexamitemsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 go to these ids in this order, and slot 0 goes to the root. The cast
        // applied to each slot below must match that view's type in the layout, or construction
        // throws a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stb_change_exam, 1);
        sViewsWithIds.put(R.id.iv_change_exam_classification, 2);
        sViewsWithIds.put(R.id.iv_change_exam_industry, 3);
        sViewsWithIds.put(R.id.tv_change_exam, 4);
        sViewsWithIds.put(R.id.tv_change_exam_classification, 5);
        sViewsWithIds.put(R.id.tv_change_exam_gender, 6);
        sViewsWithIds.put(R.id.tv_change_exam_idcard, 7);
        sViewsWithIds.put(R.id.tv_change_exam_industry, 8);
        sViewsWithIds.put(R.id.tv_change_exam_name, 9);
        sViewsWithIds.put(R.id.tv_change_industry, 10);
        sViewsWithIds.put(R.id.tv_Confirm_change_exam, 11);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityChangeexamitemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangeexamitemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the parent constructor's. For example, iv_change_exam_classification,
        // put at slot 2, becomes the first argument, and the root in slot 0 comes third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag of the view held as llChangeExam once mapping is done, and setRootTag
        // then records this binding on the root.
        this.llChangeExam.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the one flag and requesting a rebind makes hasPendingBindings return
                // true until executeBindings next runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, and the value read goes unused because
        // nothing is bound.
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
