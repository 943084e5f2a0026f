/*
 * Binds a layout of five LinearLayouts and six TextViews under a root LinearLayout, with no
 * variables or observed fields. mapBindings fills a twelve-slot array using sViewsWithIds, and the
 * constructor passes those slots on to the superclass fields. The dirty-flag cycle is minimal:
 * invalidateAll sets flag 0x1L and requests a rebind, and executeBindings clears it.
 */
package com.torvatix.appname.databinding;

import com.torvatix.appname.R;
import com.torvatix.appname.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class AutonomousLearningBindingImpl extends AutonomousLearningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 10 in pairs of LinearLayout then TextView, with the title last at
        // slot 11. Slot 0 is the root, which gives the 12 used below.
        sViewsWithIds.put(R.id.ll_chapter_exercises, 1);
        sViewsWithIds.put(R.id.tv_chapter_exercises, 2);
        sViewsWithIds.put(R.id.ll_expert_lectures, 3);
        sViewsWithIds.put(R.id.tv_expert_lectures, 4);
        sViewsWithIds.put(R.id.ll_final_test, 5);
        sViewsWithIds.put(R.id.tv_final_test, 6);
        sViewsWithIds.put(R.id.ll_simulated_exam_home, 7);
        sViewsWithIds.put(R.id.tv_simulated_exam_home, 8);
        sViewsWithIds.put(R.id.ll_ten_thousand_people_rolls_home, 9);
        sViewsWithIds.put(R.id.tv_ten_thousand_people_rolls_home, 10);
        sViewsWithIds.put(R.id.tv_home_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AutonomousLearningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AutonomousLearningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The fourth TextView
        // passed is slot 11, tv_home_title, ahead of slots 8 and 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no superclass field, so it is kept here and its tag is cleared before
        // setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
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
            // Only this class's flag is checked, since nothing is included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to store, every id is reported as set.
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
        // Copy-and-clear under the same lock that hasPendingBindings takes.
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
