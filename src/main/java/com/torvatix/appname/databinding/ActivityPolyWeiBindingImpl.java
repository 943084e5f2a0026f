/*
 * Supplies the concrete views for the activity_poly_wei binding. A static table gives 13 view ids
 * the slots 1 to 13, and mapBindings fills a 14-slot array with the root LinearLayout in slot 0.
 * The private constructor casts each slot and passes it to ActivityPolyWeiBinding in that class's
 * parameter order. Nothing else is bound, so after construction the only moving part is
 * mDirtyFlags, set by invalidateAll and cleared by executeBindings under the instance lock.
 */
package com.torvatix.appname.databinding;

import com.torvatix.appname.R;
import com.torvatix.appname.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityPolyWeiBindingImpl extends ActivityPolyWeiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stb_poly_title, 1);
        sViewsWithIds.put(R.id.view_layout, 2);
        // Slot 3 becomes the tenth view argument, cast to PolyvVideoView and stored in
        // polyvVideoView.
        sViewsWithIds.put(R.id.polyv_video_view, 3);
        sViewsWithIds.put(R.id.polyv_source_audio_cover, 4);
        sViewsWithIds.put(R.id.polyv_cover_view, 5);
        sViewsWithIds.put(R.id.logo_layout, 6);
        sViewsWithIds.put(R.id.danmuview, 7);
        sViewsWithIds.put(R.id.loading_layout, 8);
        sViewsWithIds.put(R.id.polyv_player_first_start_view, 9);
        sViewsWithIds.put(R.id.polyv_player_play_error_view, 10);
        sViewsWithIds.put(R.id.polyv_player_media_controller, 11);
        sViewsWithIds.put(R.id.tab_layout_poly, 12);
        sViewsWithIds.put(R.id.view_pager_poly, 13);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPolyWeiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 mapped ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPolyWeiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observed fields. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.torvatix.appname.view.DanmuView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torvatix.appname.view.PolyvLoadingLayout) bindings[8]
            , (com.torvatix.appname.view.PolyvPlayerLogoView) bindings[6]
            , (com.torvatix.appname.view.PolyvPlayerAudioCoverView) bindings[5]
            , (com.torvatix.appname.view.PolyvPlayerPreviewView) bindings[9]
            , (com.torvatix.appname.view.PolyvPlayerMediaController) bindings[11]
            , (com.torvatix.appname.view.PolyvPlayerPlayErrorView) bindings[10]
            , (com.torvatix.appname.view.PolyvPlayerAudioCoverView) bindings[4]
            , (com.easefun.polyvsdk.video.PolyvVideoView) bindings[3]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // The root is slot 0; its tag is cleared after mapping, and setRootTag links this binding
        // to it.
        this.llPolyWei.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x1, marks the whole binding dirty; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending, including the all-ones initial value.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered there is no case to match, so the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps an invalidateAll from another thread
        // from being cleared unseen; no view is written here.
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
