/*
 * Concrete binding for the certification information layout. It finds the layout's 35 views, hands
 * them to the abstract parent's fields and keeps a single dirty flag that carries no expressions.
 * The public constructor maps the tree with mapBindings using the static id table. The private
 * constructor casts each slot and passes it in the parent's parameter order, then clears the
 * root's tag, attaches this binding to the root and requests the first rebind. Later rebinds only
 * reset the flag.
 */
package com.torvatix.appname.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatix.appname.R;

public class ActivityCertificationinformationBindingImpl extends ActivityCertificationinformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stb_certification_title, 1);
        sViewsWithIds.put(R.id.iv_title_icon, 2);
        sViewsWithIds.put(R.id.et_certification_phone, 3);
        sViewsWithIds.put(R.id.ll_certificate_smsfz, 4);
        sViewsWithIds.put(R.id.ll_certification_idCard, 5);
        sViewsWithIds.put(R.id.iv_certification_idcard, 6);
        sViewsWithIds.put(R.id.ll_trueName, 7);
        sViewsWithIds.put(R.id.et_certification_name, 8);
        sViewsWithIds.put(R.id.view_trueName_down, 9);
        sViewsWithIds.put(R.id.rl_certification_gender, 10);
        sViewsWithIds.put(R.id.tv_certification_select_gender, 11);
        sViewsWithIds.put(R.id.iv_certification_select_gender, 12);
        sViewsWithIds.put(R.id.view_certification_gender, 13);
        sViewsWithIds.put(R.id.ll_certification_idcard_number, 14);
        sViewsWithIds.put(R.id.et_certification_idcard, 15);
        sViewsWithIds.put(R.id.view_certification_idcard_number, 16);
        sViewsWithIds.put(R.id.rl_education_name, 17);
        sViewsWithIds.put(R.id.tv_education_name, 18);
        sViewsWithIds.put(R.id.ll_education_name, 19);
        sViewsWithIds.put(R.id.tv_education_address, 20);
        sViewsWithIds.put(R.id.iv_education_address, 21);
        sViewsWithIds.put(R.id.view_education_name, 22);
        sViewsWithIds.put(R.id.tv_dwmc_name, 23);
        sViewsWithIds.put(R.id.et_unit_name, 24);
        sViewsWithIds.put(R.id.tv_certification_detailed_address, 25);
        sViewsWithIds.put(R.id.et_address, 26);
        sViewsWithIds.put(R.id.ll_batch_registration, 27);
        sViewsWithIds.put(R.id.ll_contact_name, 28);
        sViewsWithIds.put(R.id.tv_contact_name, 29);
        sViewsWithIds.put(R.id.et_contact_name, 30);
        sViewsWithIds.put(R.id.tv_contact_phone_number, 31);
        sViewsWithIds.put(R.id.et_contact_phone_number, 32);
        sViewsWithIds.put(R.id.et_batch_registration, 33);
        sViewsWithIds.put(R.id.tv_submit_save_information, 34);
    }

    public ActivityCertificationinformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size, covering slots 0 through 34. Adding a view with an id needs a new
        // entry in the table above, a larger count here and a matching argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationinformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, grouped by view type, not by slot. For
        // example, etAddress takes bindings[26] because R.id.et_address was put at 26, and
        // llCertificateInfor takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[9]
            );
        // Clears the marker tag that mapBindings read from the root, now that mapping is done.
        this.llCertificateInfor.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Sets the flag and schedules executeBindings; with nothing to evaluate, that pass only
        // clears the flag.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it, so a check on one thread sees a reset made on another.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value, so setVariable never reports a
        // variable as unknown.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the local field count passed up is 0, so no change here ever
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the flag to 0x1;
     * executeBindings then clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
