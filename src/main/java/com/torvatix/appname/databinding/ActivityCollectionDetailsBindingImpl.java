/*
 * Fills the ActivityCollectionDetailsBinding fields from a view tree by mapping each view id to a
 * slot in an array, then casting each slot into its field. A dirty-flag long tracks whether a
 * rebind is pending. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under the instance lock. The layout binds no variables or
 * observable fields, so a rebind changes no view.
 */
package com.torvatix.appname.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatix.appname.R;

public class ActivityCollectionDetailsBindingImpl extends ActivityCollectionDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; for example R.id.stb_collection maps to
        // 1, so bindings[1] becomes stbCollection. Slot 0 is kept for the root, and slots must
        // stay unique and below 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stb_collection, 1);
        sViewsWithIds.put(R.id.ll_exam_controller_collection, 2);
        sViewsWithIds.put(R.id.view_pager_collection, 3);
        sViewsWithIds.put(R.id.ll_exam_previous_next_collection, 4);
        sViewsWithIds.put(R.id.tv_previous_question_collection, 5);
        sViewsWithIds.put(R.id.tv_mongolian_question_backup, 6);
        sViewsWithIds.put(R.id.tv_next_question, 7);
        sViewsWithIds.put(R.id.ll_answer_sheet_collection, 8);
        sViewsWithIds.put(R.id.tv_exam_countdown, 9);
        sViewsWithIds.put(R.id.ll_paper_collection_collection, 10);
        sViewsWithIds.put(R.id.iv_paper_collection, 11);
        sViewsWithIds.put(R.id.rl_exam_interface_title_collection, 12);
        sViewsWithIds.put(R.id.tv_content_type, 13);
        sViewsWithIds.put(R.id.tv_position_number_pages_collection, 14);
        sViewsWithIds.put(R.id.tv_submit_test_paper_collection, 15);
        sViewsWithIds.put(R.id.camera_view_exam, 16);
    }

    public ActivityCollectionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 17 slots: the root plus the sixteen
        // ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, and the root
        // LinearLayout in bindings[0] becomes llCollectionDetails. Zero local fields are passed
        // because nothing observable is bound.
        super(bindingComponent, root, 0
            , (com.torvatix.appname.ui.camera.CameraCopyTextureView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Clears the root's plain tag after mapping has read it; setRootTag then records this
        // binding on the root view.
        this.llCollectionDetails.setTag(null);
        setRootTag(root);
        // Field initializers run after the super call and before this body, so the all-ones
        // mDirtyFlags is already set here and this call replaces it with 0x1.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, then asks the base to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings resets the flag to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables; the argument is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag, because there are no binding expressions to apply.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
