/*
 * Fills the ActivityMygradesDetailsBinding fields from the activity_mygrades_details view tree.
 * mapBindings walks the tree once into a 20-slot array, placing each view that has an id at the
 * slot given in sViewsWithIds. The private constructor casts those slots into the superclass
 * fields. No variables or observable fields are bound, so mDirtyFlags only records whether a
 * rebind is pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under the binding's lock.
 */
package com.torvatix.appname.databinding;

import com.torvatix.appname.R;
import com.torvatix.appname.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityMygradesDetailsBindingImpl extends ActivityMygradesDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root LinearLayout, so the ids take slots 1 to 19. Each number
        // must match the index cast in the private constructor.
        sViewsWithIds.put(R.id.stb_grades_details, 1);
        sViewsWithIds.put(R.id.rl_summary_incorrect_questions, 2);
        sViewsWithIds.put(R.id.rl_view_the_test_paper, 3);
        sViewsWithIds.put(R.id.tv_Accuracy_Judge, 4);
        sViewsWithIds.put(R.id.tv_Accuracy_Multiple, 5);
        sViewsWithIds.put(R.id.tv_Accuracy_singe, 6);
        sViewsWithIds.put(R.id.tv_adopt_not, 7);
        sViewsWithIds.put(R.id.tv_callback_home, 8);
        sViewsWithIds.put(R.id.tv_score, 9);
        sViewsWithIds.put(R.id.tv_score_Judge, 10);
        sViewsWithIds.put(R.id.tv_score_Multiple, 11);
        sViewsWithIds.put(R.id.tv_score_singe, 12);
        sViewsWithIds.put(R.id.tv_score_title, 13);
        sViewsWithIds.put(R.id.tv_Total_Judge, 14);
        sViewsWithIds.put(R.id.tv_Total_Multiple, 15);
        sViewsWithIds.put(R.id.tv_Total_Single, 16);
        sViewsWithIds.put(R.id.tv_true_fasle, 17);
        sViewsWithIds.put(R.id.tv_true_fasle_Judge, 18);
        sViewsWithIds.put(R.id.tv_true_fasle_Multiple, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMygradesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers the root in slot 0 plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMygradesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are made in the superclass parameter order. If a view's type in the layout differs
        // from its cast, construction fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and the root tag is then set to this binding, so the
        // binding can be found again from its root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so one bit is enough to mark everything as needing a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock. An invalidation that arrives
            // afterwards sets them again and requests a new rebind.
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
