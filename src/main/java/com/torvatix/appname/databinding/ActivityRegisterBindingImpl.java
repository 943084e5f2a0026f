/*
 * Concrete binding for the registration layout. Fifteen ids are numbered in a static table,
 * mapBindings collects those views plus the root into a sixteen-slot array, and the private
 * constructor casts each slot into the base class's fields. One dirty bit, guarded by the instance
 * lock, records a pending rebind. With no variables or observable fields in the layout, the
 * binding hooks only set, test or clear that bit.
 */
package com.torvatix.appname.databinding;

import com.torvatix.appname.R;
import com.torvatix.appname.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only the ids in sViewsWithIds are looked up.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 15 in this table's order, while slot 0 is kept for the root.
        sViewsWithIds.put(R.id.stb_title_register, 1);
        sViewsWithIds.put(R.id.et_phone_register, 2);
        sViewsWithIds.put(R.id.iv_clean_phone_register, 3);
        sViewsWithIds.put(R.id.et_register_code, 4);
        sViewsWithIds.put(R.id.tv_sms_code_register, 5);
        sViewsWithIds.put(R.id.et_pwd_register, 6);
        sViewsWithIds.put(R.id.iv_clean_pwd_register, 7);
        sViewsWithIds.put(R.id.iv_register_eye, 8);
        sViewsWithIds.put(R.id.et_pwd_register_confirm, 9);
        sViewsWithIds.put(R.id.iv_clean_pwd_register_confirm, 10);
        sViewsWithIds.put(R.id.iv_register_eye_confirm, 11);
        sViewsWithIds.put(R.id.cb_box_register, 12);
        sViewsWithIds.put(R.id.tv_privacy_policy_register, 13);
        sViewsWithIds.put(R.id.tv_registration_agreement_register, 14);
        sViewsWithIds.put(R.id.tv_register_now, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the root plus the fifteen ids; a smaller count would leave no slot for
        // tv_register_now at index 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are matched by slot number, not position. For example, the first argument,
        // cbBoxRegister, is slot 12, and tvSmsCodeRegister, passed last, is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the root's tag and calling setRootTag lets DataBindingUtil.getBinding(root)
        // return this binding later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single defined flag and schedules executeBindings through
                // requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is pending; the field starts at all ones and reads 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed a local field count of 0, so no observable field change can be
        // routed here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the lock keeps an invalidateAll that arrives during this
        // pass from being lost.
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
