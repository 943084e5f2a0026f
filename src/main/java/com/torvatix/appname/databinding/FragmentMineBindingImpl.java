/*
 * Supplies the concrete binding for fragment_mine. The static table pairs each view id with an
 * array slot, and the public constructor passes it to mapBindings, which walks the tree and fills
 * the array. The private constructor then unpacks the slots into the parent's fields and runs the
 * dirty-flag cycle the data binding library expects. No expressions are bound here, so a rebind
 * pass only clears mDirtyFlags.
 */
package com.torvatix.appname.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatix.appname.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 stays free for the
        // root view, so the mapped slots run from 1 to 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_mine_qrcode, 1);
        sViewsWithIds.put(R.id.tv_mine_title, 2);
        sViewsWithIds.put(R.id.ll_mine_image, 3);
        sViewsWithIds.put(R.id.iv_mine_image, 4);
        sViewsWithIds.put(R.id.tv_mine_phone, 5);
        sViewsWithIds.put(R.id.rl_learning_progress, 6);
        sViewsWithIds.put(R.id.iv_learning_progress, 7);
        sViewsWithIds.put(R.id.view_learning_progress, 8);
        sViewsWithIds.put(R.id.rl_my_check_in, 9);
        sViewsWithIds.put(R.id.iv_my_check_in, 10);
        sViewsWithIds.put(R.id.view_my_check_in, 11);
        sViewsWithIds.put(R.id.rl_my_courses, 12);
        sViewsWithIds.put(R.id.iv_my_courses, 13);
        sViewsWithIds.put(R.id.view_my_courses, 14);
        sViewsWithIds.put(R.id.rl_my_grades, 15);
        sViewsWithIds.put(R.id.iv_grades, 16);
        sViewsWithIds.put(R.id.view_my_grades, 17);
        sViewsWithIds.put(R.id.rl_change_training_institution, 18);
        sViewsWithIds.put(R.id.iv_training_institution, 19);
        sViewsWithIds.put(R.id.view_change_training_institution, 20);
        sViewsWithIds.put(R.id.rl_my_invoice, 21);
        sViewsWithIds.put(R.id.iv_my_invoice, 22);
        sViewsWithIds.put(R.id.view_my_invoice, 23);
        sViewsWithIds.put(R.id.rl_sign_an_agreement, 24);
        sViewsWithIds.put(R.id.iv_sign_an_agreement, 25);
        sViewsWithIds.put(R.id.view_sign_an_agreement, 26);
        sViewsWithIds.put(R.id.rl_security_management, 27);
        sViewsWithIds.put(R.id.iv_management, 28);
        sViewsWithIds.put(R.id.rl_about, 29);
        sViewsWithIds.put(R.id.iv_about, 30);
        sViewsWithIds.put(R.id.rl_one_click_reset, 31);
        sViewsWithIds.put(R.id.iv_one_click_reset, 32);
        sViewsWithIds.put(R.id.view_one_click_reset, 33);
        sViewsWithIds.put(R.id.rl_add_customer_service, 34);
        sViewsWithIds.put(R.id.iv_add_customer_service, 35);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array size: the root at slot 0 plus 35 mapped views. For example, iv_about is
        // stored with slot 30, so bindings[30] is the ImageView the private constructor passes as
        // ivAbout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the widget class in
        // the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[26]
            );
        // Clears the tag mapBindings used to recognise the root, now that slot 0 holds the
        // reference.
        this.fragmentLl.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Must run after the fields are assigned. It marks the binding dirty and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it overwrites the all-ones value the field
                // starts with.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; asks the base class to schedule a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a flag set on another thread is seen.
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
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass just marks the binding clean. After this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
