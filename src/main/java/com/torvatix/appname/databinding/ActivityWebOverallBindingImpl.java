/*
 * Builds the activity_web_overall binding by scanning the inflated tree once into a six-slot
 * array, keeping the root LinearLayout privately and passing the other five views to the abstract
 * base. Construction ends by clearing the root's tag, storing this binding on root and marking it
 * dirty so a rebind is scheduled. With no variables or observed fields, executeBindings only
 * resets the dirty flag, and setVariable and onFieldChange change nothing.
 */
package com.torvatix.appname.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;
import com.torvatix.appname.common.widget.SimpleTitleBar;

public class ActivityWebOverallBindingImpl extends ActivityWebOverallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 hold the id'd views, and slot 0 is the root; the super call below reads the
        // array by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_stbtitle_overall, 1);
        sViewsWithIds.put(R.id.tv_web_left_title, 2);
        sViewsWithIds.put(R.id.pb_overall, 3);
        sViewsWithIds.put(R.id.web_self, 4);
        sViewsWithIds.put(R.id.tv_sign_up_now, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWebOverallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebOverallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (WebView) bindings[4]
            , (SimpleTitleBar) bindings[1]
            );
        // The root has no public field in the base class, so it is kept here only to clear its tag
        // after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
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

    /**
     * Nothing is stored for any variableId; the method always returns true.
     */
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
     * All bits set until the constructor's invalidateAll replaces the value with 1; only zero
     * means no rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
