/*
 * Builds the home screen binding by turning the inflated view tree into typed fields and keeping
 * five included sub-layout bindings in step with itself. The constructor has mapBindings fill a
 * 24-slot array from the static include table and id map, hands the slots to the superclass,
 * registers the five includes, then marks everything dirty. mDirtyFlags holds one bit per include
 * plus one bit for a full refresh: invalidateAll sets it, onFieldChange raises bits and
 * executeBindings clears it. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also forward to all five includes.
 */
package com.torvatix.appname.databinding;

import android.view.View;

import com.torvatix.appname.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Names the five layouts included inside the view at slot 1. Names, slots 2 to 6 and layout
     * resources line up by position, so "online_exam" fills slot 4 with an OnlineExamBinding. The
     * 24 matches the slot count given to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1,
            new String[] {"autonomous_learning", "intelligent_learning", "online_exam", "promotion_question_collect_grades", "national_civil_service_exam"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.torvatix.appname.R.layout.autonomous_learning,
                com.torvatix.appname.R.layout.intelligent_learning,
                com.torvatix.appname.R.layout.online_exam,
                com.torvatix.appname.R.layout.promotion_question_collect_grades,
                com.torvatix.appname.R.layout.national_civil_service_exam});
        // Lets mapBindings place views found by id into slots 7 to 23. Slot 0 is the root, and
        // slots 1 to 6 come from the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_home_layout_data, 7);
        sViewsWithIds.put(R.id.ns_home_layout, 8);
        sViewsWithIds.put(R.id.ns2, 9);
        sViewsWithIds.put(R.id.tv_username, 10);
        sViewsWithIds.put(R.id.top_view, 11);
        sViewsWithIds.put(R.id.bottom_view, 12);
        sViewsWithIds.put(R.id.ll_home_title, 13);
        sViewsWithIds.put(R.id.rl, 14);
        sViewsWithIds.put(R.id.img_train_mine_icon, 15);
        sViewsWithIds.put(R.id.et_type, 16);
        sViewsWithIds.put(R.id.img_scan_code, 17);
        sViewsWithIds.put(R.id.rl_message_right, 18);
        sViewsWithIds.put(R.id.iv_message_right, 19);
        sViewsWithIds.put(R.id.tv_message_right, 20);
        sViewsWithIds.put(R.id.iv_ai_button_home, 21);
        sViewsWithIds.put(R.id.ll_refresh_data, 22);
        sViewsWithIds.put(R.id.tv_no_available_click_refresh, 23);
    }

    public FragmentHomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 24 must exceed the highest slot used, 23, or mapBindings has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per include, matching cases 0 to 4 of
        // onFieldChange. Arguments follow the superclass parameter order, not slot order; for
        // example, slot 12 (bottom_view) becomes a RecyclerView and slot 11 (top_view) a
        // BannerViewPager.
        super(bindingComponent, root, 5,
            (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (com.torvatix.appname.databinding.NationalCivilServiceExamBinding) bindings[6]
            , (com.torvatix.appname.databinding.AutonomousLearningBinding) bindings[2]
            , (com.torvatix.appname.databinding.IntelligentLearningBinding) bindings[3]
            , (com.torvatix.appname.databinding.OnlineExamBinding) bindings[4]
            , (com.torvatix.appname.databinding.PromotionQuestionCollectGradesBinding) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.zhpan.bannerview.BannerViewPager) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the lookup tags on the root and the slot 1 layout now that both are held in
        // fields.
        this.clHomeLayout.setTag(null);
        // Attaches each include to this binding so its rebind requests are routed through here.
        setContainedBinding(this.includeCivilService);
        setContainedBinding(this.includeFireFacilities);
        setContainedBinding(this.includeIntelligentLearning);
        setContainedBinding(this.includeOnlineExam);
        setContainedBinding(this.includeQuestionCollectGrades);
        this.llCourseCatalog.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeFireFacilities.invalidateAll();
        includeIntelligentLearning.invalidateAll();
        includeOnlineExam.invalidateAll();
        includeQuestionCollectGrades.invalidateAll();
        includeCivilService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFireFacilities.hasPendingBindings()) {
            return true;
        }
        if (includeIntelligentLearning.hasPendingBindings()) {
            return true;
        }
        if (includeOnlineExam.hasPendingBindings()) {
            return true;
        }
        if (includeQuestionCollectGrades.hasPendingBindings()) {
            return true;
        }
        if (includeCivilService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFireFacilities.setLifecycleOwner(lifecycleOwner);
        includeIntelligentLearning.setLifecycleOwner(lifecycleOwner);
        includeOnlineExam.setLifecycleOwner(lifecycleOwner);
        includeQuestionCollectGrades.setLifecycleOwner(lifecycleOwner);
        includeCivilService.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeIntelligentLearning((com.torvatix.appname.databinding.IntelligentLearningBinding) object, fieldId);
            case 1 :
                return onChangeIncludeFireFacilities((com.torvatix.appname.databinding.AutonomousLearningBinding) object, fieldId);
            case 2 :
                return onChangeIncludeOnlineExam((com.torvatix.appname.databinding.OnlineExamBinding) object, fieldId);
            case 3 :
                return onChangeIncludeCivilService((com.torvatix.appname.databinding.NationalCivilServiceExamBinding) object, fieldId);
            case 4 :
                return onChangeIncludeQuestionCollectGrades((com.torvatix.appname.databinding.PromotionQuestionCollectGradesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole include changed. Only then is bit 0x1 set and true returned,
     * so flags of 0x20 become 0x21. Other field ids leave the flags alone.
     */
    private boolean onChangeIncludeIntelligentLearning(com.torvatix.appname.databinding.IntelligentLearningBinding IncludeIntelligentLearning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for includeFireFacilities, typed as an AutonomousLearningBinding, marking bit 0x2.
     */
    private boolean onChangeIncludeFireFacilities(com.torvatix.appname.databinding.AutonomousLearningBinding IncludeFireFacilities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the online exam include, marking bit 0x4.
     */
    private boolean onChangeIncludeOnlineExam(com.torvatix.appname.databinding.OnlineExamBinding IncludeOnlineExam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the civil service include, marking bit 0x8.
     */
    private boolean onChangeIncludeCivilService(com.torvatix.appname.databinding.NationalCivilServiceExamBinding IncludeCivilService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the question collect grades include, marking bit 0x10. If all five includes
     * change, bits 0x1 through 0x10 add up to 0x1F.
     */
    private boolean onChangeIncludeQuestionCollectGrades(com.torvatix.appname.databinding.PromotionQuestionCollectGradesBinding IncludeQuestionCollectGrades, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeFireFacilities);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeIntelligentLearning);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeOnlineExam);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeQuestionCollectGrades);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeCivilService);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeIntelligentLearning
        flag 1 (0x2L): includeFireFacilities
        flag 2 (0x4L): includeOnlineExam
        flag 3 (0x8L): includeCivilService
        flag 4 (0x10L): includeQuestionCollectGrades
        flag 5 (0x20L): null
    flag mapping end*/
}
