/*
 * Builds the project-details binding. mapBindings walks the inflated tree once and fills a 20-slot
 * array, putting the NestedScrollView root in slot 0 and each id listed in sViewsWithIds in its
 * own slot. The parent receives the 19 views with ids, while the root stays in the private
 * mboundView0. No variables or observable fields are bound, so invalidateAll, requestRebind and
 * executeBindings only set and clear the dirty flag that hasPendingBindings reads.
 */
package com.torvatix.appname.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatix.appname.R;

public class ActivityViewProjectDetailsBindingImpl extends ActivityViewProjectDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of these ids, not field order. For example,
        // R.id.tv_basic_name is slot 2, which is cast to TextView and passed as the parent's
        // tvBasicName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_view_project_details, 1);
        sViewsWithIds.put(R.id.tv_basic_name, 2);
        sViewsWithIds.put(R.id.tv_basic_mobilePhone, 3);
        sViewsWithIds.put(R.id.tv_basic_shenFenCode, 4);
        sViewsWithIds.put(R.id.tv_basic_categoryName, 5);
        sViewsWithIds.put(R.id.tv_basic_enrollTime, 6);
        sViewsWithIds.put(R.id.tv_basic_payStatus, 7);
        sViewsWithIds.put(R.id.tv_basic_status, 8);
        sViewsWithIds.put(R.id.tv_basic_classCode, 9);
        sViewsWithIds.put(R.id.tv_basic_authInformation, 10);
        sViewsWithIds.put(R.id.tv_basic_campus, 11);
        sViewsWithIds.put(R.id.tv_learn_videotime, 12);
        sViewsWithIds.put(R.id.tv_learn_aiOpenCounts, 13);
        sViewsWithIds.put(R.id.tv_learn_aiTestExamCounts_aiLearnExamCounts_modelTestExamCounts, 14);
        sViewsWithIds.put(R.id.tv_learn_imitateOpenCounts, 15);
        sViewsWithIds.put(R.id.tv_learn_practiceModeExamCounts_guoKaoModeCounts_schoolModeCounts_examSelfTestCounts_moniExamCounts_jyCounts, 16);
        sViewsWithIds.put(R.id.ll_guokao_layout, 17);
        sViewsWithIds.put(R.id.tv_GuoKao_status, 18);
        sViewsWithIds.put(R.id.rv_guokao_score, 19);
    }
    /**
     * Root of the tree in slot 0; kept here because the parent has no field for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityViewProjectDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 = root slot 0 plus slots 1 to 19; the size must reach the highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityViewProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered to match the parent's parameters: bindings[1] as ivViewProjectDetails,
        // then bindings[17] as llGuokaoLayout, then bindings[19], and so on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can
        // later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
        // Nothing is written to the views; clearing the flag is the whole rebind, and
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
