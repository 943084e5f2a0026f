/*
 * Implements the activity_unitperformance_duties binding. mapBindings fills a 17-slot array, with
 * the root in slot 0 and sixteen id-keyed views in slots 1 to 16, and the private constructor
 * casts each slot into the parent's fields. The root is itself one of the public fields,
 * llUnitPerform, so no separate root field exists. No variables are bound, and the only state is a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.torvatix.appname.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;

public class ActivityUnitperformanceDutiesBindingImpl extends ActivityUnitperformanceDutiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run in layout order from 1, because slot 0 holds the root.
        sViewsWithIds.put(R.id.stb_unitperformance_duties, 1);
        sViewsWithIds.put(R.id.et_unit_perform_text, 2);
        sViewsWithIds.put(R.id.tv_cancel_unit, 3);
        sViewsWithIds.put(R.id.ll_unit_city_layout, 4);
        sViewsWithIds.put(R.id.ll_unitperfor_city_select, 5);
        sViewsWithIds.put(R.id.tv_city_select, 6);
        sViewsWithIds.put(R.id.iv_right_myinfor, 7);
        sViewsWithIds.put(R.id.ll_unitperfor_area_select, 8);
        sViewsWithIds.put(R.id.tv_area_select, 9);
        sViewsWithIds.put(R.id.rv_company_unitperfor, 10);
        sViewsWithIds.put(R.id.ll_evaluate_examiners, 11);
        sViewsWithIds.put(R.id.tl_mine_master, 12);
        sViewsWithIds.put(R.id.tv_qualification_rate, 13);
        sViewsWithIds.put(R.id.tv_number_trainees, 14);
        sViewsWithIds.put(R.id.tv_qualified_personnel, 15);
        sViewsWithIds.put(R.id.vp_mine_master, 16);
    }

    public ActivityUnitperformanceDutiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUnitperformanceDutiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are in field-name order while slots are in layout order, so the indexes jump:
        // etUnitPerformText gets slot 2, ivRightMyinfor slot 7 and llUnitPerform slot 0.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.torvatix.appname.view.AnchorViewPager) bindings[16]
            );
        // llUnitPerform is slot 0, the root, so the root's tag is cleared through this field.
        this.llUnitPerform.setTag(null);
        // Stores this binding on the root so that later lookups for the root return it.
        setRootTag(root);
        // Comes after every field is set, so the first rebind finds a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single bit in use; any nonzero value makes hasPendingBindings return
                // true.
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
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // the layout has no bound variables, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
