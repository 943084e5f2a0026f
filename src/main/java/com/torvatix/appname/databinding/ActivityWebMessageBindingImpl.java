/*
 * Creates the binding for activity_web_message by scanning the inflated tree into a twelve-slot
 * array and passing each slot, cast to its view type, to the abstract base constructor. The root
 * fills slot 0 and becomes coolayout, so no separate root field is kept. There are no variables or
 * observed fields, so setVariable stores nothing, onFieldChange reports no change, and the dirty
 * flag only records whether the scheduled rebind has run.
 */
package com.torvatix.appname.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.MySwipeRefreshLayout;
import com.torvatix.appname.common.widget.SimpleTitleBar;

public class ActivityWebMessageBindingImpl extends ActivityWebMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The super call below reads slots by these numbers, so adding a view means changing this
        // table, that call and the array size together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_web_message, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.ll_message_title, 3);
        sViewsWithIds.put(R.id.tv_select_training_title, 4);
        sViewsWithIds.put(R.id.iv_select_training_program, 5);
        sViewsWithIds.put(R.id.srl_message_refresh, 6);
        sViewsWithIds.put(R.id.rv_message_list, 7);
        sViewsWithIds.put(R.id.iv_read_aloud_play, 8);
        sViewsWithIds.put(R.id.rl_message_content, 9);
        sViewsWithIds.put(R.id.et_message_content, 10);
        sViewsWithIds.put(R.id.tv_send_message, 11);
    }

    public ActivityWebMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root in slot 0 plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWebMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (EditText) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[7]
            , (MySwipeRefreshLayout) bindings[6]
            , (SimpleTitleBar) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            );
        // coolayout is the root, so its tag is cleared directly before setRootTag stores this
        // binding on root.
        this.coolayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty at the end of construction, so the first frame after inflation
        // runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Stays nonzero until executeBindings clears it; invalidateAll sets only the lowest bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
