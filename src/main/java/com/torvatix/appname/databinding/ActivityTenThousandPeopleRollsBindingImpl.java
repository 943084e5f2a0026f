/*
 * Binds a layout whose root LinearLayout holds an included item_intelligence_test_rv layout plus a
 * title bar, an image and two text views. The included binding is both a superclass field and
 * local field 0: setContainedBinding makes its changes arrive in onFieldChange, which sets flag
 * 0x1L and so marks this binding dirty. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to the included binding. executeBindings, after clearing this class's flags, runs
 * the included binding's pending work through executeBindingsOn.
 */
package com.torvatix.appname.databinding;

import com.torvatix.appname.R;
import com.torvatix.appname.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityTenThousandPeopleRollsBindingImpl extends ActivityTenThousandPeopleRollsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 matches the slot count passed to mapBindings. setIncludes(0, ...) places the
        // include inside slot 0, the root, and gives it slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_intelligence_test_rv"},
            new int[] {1},
            new int[] {com.torvatix.appname.R.layout.item_intelligence_test_rv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stb_ten_thousand_people_rolls, 2);
        sViewsWithIds.put(R.id.iv_ten_thousand_people_rolls, 3);
        sViewsWithIds.put(R.id.tv_ten_thousand_people_rolls, 4);
        sViewsWithIds.put(R.id.tv_ten_thousand_people_rolls_title, 5);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTenThousandPeopleRollsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTenThousandPeopleRollsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field 0 for watching the included
        // binding.
        super(bindingComponent, root, 1
            , (com.torvatix.appname.databinding.ItemIntelligenceTestRvBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Here the root is itself a superclass field, bindings[0], so its tag is cleared through
        // that field.
        this.llTenThousandPeopleRolls.setTag(null);
        setContainedBinding(this.activityTenThousandPeople);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all flag; flag 0x1L is kept for changes from the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        activityTenThousandPeople.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included binding counts as pending here, even when this
        // class's own flags are clear.
        if (activityTenThousandPeople.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityTenThousandPeople.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTenThousandPeople((com.torvatix.appname.databinding.ItemIntelligenceTestRvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTenThousandPeople(com.torvatix.appname.databinding.ItemIntelligenceTestRvBinding ActivityTenThousandPeople, int fieldId) {
        // Only BR._all marks this binding dirty; any other field id returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass, after this class's
        // flags are cleared.
        executeBindingsOn(activityTenThousandPeople);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityTenThousandPeople
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
