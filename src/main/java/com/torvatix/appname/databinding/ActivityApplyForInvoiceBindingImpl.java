/*
 * Implements the invoice-application binding for a binding with no variables and no observed
 * fields. Views are located once at construction, and every rebind merely clears the dirty flag.
 * mapBindings returns a sixteen-slot array: slot 0 holds the root LinearLayout and slots 1 to 15
 * hold the ids listed in sViewsWithIds. The private constructor reads those slots in the
 * superclass's parameter order. mDirtyFlags is the only mutable state and is accessed under this
 * object's lock.
 */
package com.torvatix.appname.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;

public class ActivityApplyForInvoiceBindingImpl extends ActivityApplyForInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers need not match the superclass argument order. For example, rg_invoice_type
        // sits in slot 2 yet is passed twelfth, as rgInvoiceType, right after rgInvoiceHeader from
        // slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.apply_for_invoice_title, 1);
        sViewsWithIds.put(R.id.rg_invoice_type, 2);
        sViewsWithIds.put(R.id.rb_electronic_general_ticket, 3);
        sViewsWithIds.put(R.id.rb_electronic_special_ticket, 4);
        sViewsWithIds.put(R.id.rg_invoice_header, 5);
        sViewsWithIds.put(R.id.rb_company, 6);
        sViewsWithIds.put(R.id.rb_individual_non_enterprise_unit, 7);
        sViewsWithIds.put(R.id.et_invoice_header, 8);
        sViewsWithIds.put(R.id.ll_company_tax_number, 9);
        sViewsWithIds.put(R.id.et_company_tax_number, 10);
        sViewsWithIds.put(R.id.et_e_mail, 11);
        sViewsWithIds.put(R.id.et_mobile_sms, 12);
        sViewsWithIds.put(R.id.tv_invoice_amount, 13);
        sViewsWithIds.put(R.id.tv_changing_invoices_reminder, 14);
        sViewsWithIds.put(R.id.tv_issue_an_invoice, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyForInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen mapped ids, so the two numbers must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityApplyForInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind once all views are stored; until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so invalidating sets the flag to 1 rather than to all ones
                // as the field initializer does.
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
        // No variable is stored; every id, known or not, is answered with true.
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
