/*
 * Implements the accuracy-score binding for a binding with no variables and no observed fields.
 * The constructor locates every view once, and the rebind cycle only clears a dirty flag.
 * mapBindings fills an eight-slot array: slot 0 holds the root LinearLayout and slots 1 to 7 hold
 * the ids in sViewsWithIds. The private constructor passes those slots to the superclass by
 * position, and mDirtyFlags is shared under this object's lock.
 */
package com.torvatix.appname.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;

public class ActivityAccuracyScoreBindingImpl extends ActivityAccuracyScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, tv_rightRate goes to
        // slot 2, which the private constructor passes last, as tvRightRate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stb_accuracy_score, 1);
        sViewsWithIds.put(R.id.tv_rightRate, 2);
        sViewsWithIds.put(R.id.tv_questionTotal_answerTotal, 3);
        sViewsWithIds.put(R.id.rl_chapter_exercises_incorrect_questions, 4);
        sViewsWithIds.put(R.id.iv_summary_incorrect_questions, 5);
        sViewsWithIds.put(R.id.rl_chapter_exercises_the_test_paper, 6);
        sViewsWithIds.put(R.id.iv_view_the_test_paper, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccuracyScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one slot for the root plus the seven mapped ids; adding a mapped view means raising
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAccuracyScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag after mapBindings has read it; setRootTag then attaches this
        // binding to the root before the first rebind is requested.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            // Only resets the flag; no view property is written, so a rebind leaves every view as
            // it was.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
