/*
 * Builds the concrete binding for the assessment layout. It walks the inflated tree once through
 * mapBindings, puts each view with a listed id into the slot that sViewsWithIds gives it, and
 * hands those slots to the parent constructor in the order its fields expect. The layout declares
 * no variables or expressions, so the dirty-flag cycle only sets and clears one bit: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.torvatix.appname.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.R;

public class ActivityNationalExaminationAssessmentBindingImpl extends ActivityNationalExaminationAssessmentBinding  {

    /**
     * Null because the layout includes no nested layouts that would need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the top
        // LinearLayout, so the ids use slots 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stb_poly_title_examination, 1);
        sViewsWithIds.put(R.id.view_layout, 2);
        sViewsWithIds.put(R.id.polyv_video_view, 3);
        sViewsWithIds.put(R.id.polyv_cover_view, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
        sViewsWithIds.put(R.id.logo_layout, 6);
        sViewsWithIds.put(R.id.polyv_source_audio_cover, 7);
        sViewsWithIds.put(R.id.fl_danmu, 8);
        sViewsWithIds.put(R.id.srt, 9);
        sViewsWithIds.put(R.id.top_srt, 10);
        sViewsWithIds.put(R.id.polyv_player_media_controller, 11);
        sViewsWithIds.put(R.id.polyv_auxiliary_video_view, 12);
        sViewsWithIds.put(R.id.polyv_player_first_start_view, 13);
        sViewsWithIds.put(R.id.auxiliary_loading_progress, 14);
        sViewsWithIds.put(R.id.flow_play_layout, 15);
        sViewsWithIds.put(R.id.flow_play_button, 16);
        sViewsWithIds.put(R.id.cancel_flow_play_button, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNationalExaminationAssessmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0 plus the 17 mapped ids, and it has to grow with any id added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNationalExaminationAssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index comes from sViewsWithIds. For example, R.id.cancel_flow_play_button maps
        // to 17 and fills cancelFlowPlayButton. localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.torvatix.appname.view.PolyvLoadingLayout) bindings[5]
            , (com.torvatix.appname.view.PolyvPlayerLogoView) bindings[6]
            , (com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView) bindings[12]
            , (com.torvatix.appname.view.PolyvPlayerAudioCoverView) bindings[4]
            , (com.torvatix.appname.view.PolyvPlayerPreviewView) bindings[13]
            , (com.torvatix.appname.view.PolyvPlayerMediaController) bindings[11]
            , (com.torvatix.appname.view.PolyvPlayerAudioCoverView) bindings[7]
            , (com.easefun.polyvsdk.video.PolyvVideoView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflater left on the top view. setRootTag then stores this binding on
        // root so the library can find it again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending binding from construction until the first scheduled executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variable or field has its own bit.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It schedules executeBindings rather than running it
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted and stores nothing, since the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so no change ever needs a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. With no expressions there is no view to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
