/*
 * Builds the invoice-application binding from an inflated tree. mapBindings makes one pass that
 * collects each view whose id is listed in sViewsWithIds into an array slot, and the constructor
 * hands those slots to the parent as typed references. No variables or observable fields are
 * bound, so the rebind cycle only moves the dirty flag. invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.torvatix.appname.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatix.appname.R;

public class ActivityViewInvoiceApplicationBindingImpl extends ActivityViewInvoiceApplicationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to an array slot, with slot 0 left for the root. For example,
        // R.id.tv_invoiceType goes to slot 2, which the constructor casts to TextView and passes
        // as tvInvoiceType.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invoice_application_title, 1);
        sViewsWithIds.put(R.id.tv_invoiceType, 2);
        sViewsWithIds.put(R.id.rl_headuptype, 3);
        sViewsWithIds.put(R.id.tv_headuptype, 4);
        sViewsWithIds.put(R.id.view_headuptype, 5);
        sViewsWithIds.put(R.id.tv_invoiceTitleType, 6);
        sViewsWithIds.put(R.id.rl_tax_id, 7);
        sViewsWithIds.put(R.id.tv_InvoiceNumber, 8);
        sViewsWithIds.put(R.id.view_tax_id, 9);
        sViewsWithIds.put(R.id.tv_invoiceMoney, 10);
        sViewsWithIds.put(R.id.tv_InvoiceCreateTime, 11);
        sViewsWithIds.put(R.id.tv_Email, 12);
        sViewsWithIds.put(R.id.et_view_invoice_phone, 13);
        sViewsWithIds.put(R.id.tv_download_pdf, 14);
    }

    public ActivityViewInvoiceApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the 14 ids above at slots 1 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityViewInvoiceApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so bindings[13] comes
        // first as etViewInvoicePhone. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        // setRootTag then stores this binding on the root view so it can later be looked up from
        // that view.
        this.main.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
