/*
 * Connects the practice screen's layout to typed view fields; no variables or expressions are
 * bound. The public constructor has mapBindings walk the inflated tree into a 17-slot array, with
 * the root at slot 0 and each view listed in sViewsWithIds at its slot. The private constructor
 * then casts those slots into the superclass's fields. Rebinding runs on mDirtyFlags:
 * invalidateAll sets flag 0 and schedules a rebind, hasPendingBindings reports any set bit, and
 * executeBindings clears the bits under the same lock.
 */
package com.torvatix.appname.databinding;

import com.torvatix.appname.R;
import com.torvatix.appname.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentPracticeBindingImpl extends FragmentPracticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 16 because slot
        // 0 holds the root, and each slot must match an index cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_practice, 1);
        sViewsWithIds.put(R.id.cb_determine_wrong, 2);
        sViewsWithIds.put(R.id.cb_multiple_wrong, 3);
        sViewsWithIds.put(R.id.cb_single_wrong, 4);
        sViewsWithIds.put(R.id.ll_cb_determine_wrong, 5);
        sViewsWithIds.put(R.id.ll_cb_multiple_wrong, 6);
        sViewsWithIds.put(R.id.ll_cb_single_wrong, 7);
        sViewsWithIds.put(R.id.tv_cb_single_wrong, 8);
        sViewsWithIds.put(R.id.rb_difficulty, 9);
        sViewsWithIds.put(R.id.rb_easily, 10);
        sViewsWithIds.put(R.id.rb_moderate, 11);
        sViewsWithIds.put(R.id.rb_random, 12);
        sViewsWithIds.put(R.id.rl_chapter_selection, 13);
        sViewsWithIds.put(R.id.tv_practice_start_answering_questions, 14);
        sViewsWithIds.put(R.id.rv_customer_fragment, 15);
        sViewsWithIds.put(R.id.rv_self_test_library, 16);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 17 is slot 0 for the root plus slots 1 to 16. An id mapped to slot 17 or
        // higher would overrun the array unless this length is raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The views follow the superclass's parameter order, not
        // slot order: the eighth argument is bindings[0], the root NestedScrollView, and the last
        // is bindings[14]. A slot holding a different view type fails its cast here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // The root's tag is cleared first, and then setRootTag stores this binding on the root so
        // it can be looked up from the view.
        this.nsPractice.setTag(null);
        setRootTag(root);
        // listeners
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and zeroes the dirty bits in one locked step, which ends the pending state. No view is
     * updated because nothing is bound.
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
