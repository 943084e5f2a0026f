/*
 * Binds the sign-in management details layout. The constructor collects the root LinearLayout and
 * nine identified views into the parent's typed fields, attaches this binding to the root view and
 * requests a first rebind. Changes are tracked in one dirty-flag word that is read and written
 * under the object's lock, and executeBindings clears it without updating any view, since nothing
 * here is bound to data.
 */
package com.torvatix.appname.databinding;

import com.torvatix.appname.R;
import com.torvatix.appname.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivitySignInManagementDetailsBindingImpl extends ActivitySignInManagementDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array from mapBindings, with the root at 0; they follow this
        // listing rather than field order, so rv_sign_in_management_details in slot 9 feeds the
        // third view argument of the super call.
        sViewsWithIds.put(R.id.stb_sign_in_management_details, 1);
        sViewsWithIds.put(R.id.ll_view_training_programs, 2);
        sViewsWithIds.put(R.id.tv_lessonNames, 3);
        sViewsWithIds.put(R.id.tv_next_page, 4);
        sViewsWithIds.put(R.id.tv_peoplecounts_am_pm, 5);
        sViewsWithIds.put(R.id.tv_planNumbers_list, 6);
        sViewsWithIds.put(R.id.tv_previous_page, 7);
        sViewsWithIds.put(R.id.tv_query_class_information, 8);
        sViewsWithIds.put(R.id.rv_sign_in_management_details, 9);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySignInManagementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySignInManagementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // found again from that view.
        this.llSigninManagementDetails.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding has, before requestRebind
                // schedules executeBindings.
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
            // Accepts any id and keeps nothing, because there are no variable fields to assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the super call passes a local field count of 0, so there is
        // nothing observed to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
