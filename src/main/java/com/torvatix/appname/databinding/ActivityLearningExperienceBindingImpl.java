/*
 * Binds the learning experience layout, which nests five included layouts under the LinearLayout
 * in slot 1. The constructor maps twelve slots, five of them created as child bindings from
 * sIncludes, and registers each child with setContainedBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to every child, so the whole tree moves
 * together. Bits 0 to 4 of mDirtyFlags record changes that the five children report through
 * onFieldChange, and bit 5 records a full invalidation. executeBindings clears every bit and then
 * runs each child's binding pass.
 */
package com.torvatix.appname.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torvatix.appname.R;

public class ActivityLearningExperienceBindingImpl extends ActivityLearningExperienceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve entries, one per slot of the bindings array. setIncludes(1, ...) places the five
        // includes inside the view in slot 1, and the three parallel arrays pair a tag name, a
        // slot and a layout. For example, "online_exam" goes to slot 4 with R.layout.online_exam,
        // and the constructor later casts slot 4 to OnlineExamBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"autonomous_learning", "intelligent_learning", "online_exam", "national_civil_service_exam", "promotion_question_collect_grades"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.autonomous_learning, R.layout.intelligent_learning, R.layout.online_exam, R.layout.national_civil_service_exam, R.layout.promotion_question_collect_grades});
        // Plain views take slots 7 to 11, after the root (0), the include parent (1) and the
        // includes (2 to 6).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stb_learning_experience, 7);
        sViewsWithIds.put(R.id.rl_switch_training_programs, 8);
        sViewsWithIds.put(R.id.tv_lessonName, 9);
        sViewsWithIds.put(R.id.iv_switch_training_programs, 10);
        sViewsWithIds.put(R.id.tv_learning_experience, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityLearningExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must match the size given to IncludedLayouts and be larger than the highest slot
        // used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLearningExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count: one observed field per include, numbered as the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.torvatix.appname.databinding.NationalCivilServiceExamBinding) bindings[5]
            , (com.torvatix.appname.databinding.AutonomousLearningBinding) bindings[2]
            , (com.torvatix.appname.databinding.IntelligentLearningBinding) bindings[3]
            , (com.torvatix.appname.databinding.OnlineExamBinding) bindings[4]
            , (com.torvatix.appname.databinding.PromotionQuestionCollectGradesBinding) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.torvatix.appname.common.widget.SimpleTitleBar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Links each child binding to this one, so a rebind a child requests is routed through
        // this binding.
        setContainedBinding(this.includeCivilService);
        setContainedBinding(this.includeFireFacilities);
        setContainedBinding(this.includeIntelligentLearning);
        setContainedBinding(this.includeOnlineExam);
        setContainedBinding(this.includeQuestionCollectGrades);
        // The root RelativeLayout and the include parent in slot 1 both have their tags cleared
        // once they are mapped.
        this.llLearnExperience.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 5 (0x20), the full invalidation bit; bits 0 to 4 stay clear until
                // a child reports a change.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so each rebinds all of its own views on the next pass.
        includeFireFacilities.invalidateAll();
        includeIntelligentLearning.invalidateAll();
        includeOnlineExam.invalidateAll();
        includeCivilService.invalidateAll();
        includeQuestionCollectGrades.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local flags are checked first under the lock; the children are then asked in turn,
            // and the check stops at the first child with pending work.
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
        if (includeCivilService.hasPendingBindings()) {
            return true;
        }
        if (includeQuestionCollectGrades.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner, null included, to every child, so observers in the included
        // layouts follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeFireFacilities.setLifecycleOwner(lifecycleOwner);
        includeIntelligentLearning.setLifecycleOwner(lifecycleOwner);
        includeOnlineExam.setLifecycleOwner(lifecycleOwner);
        includeCivilService.setLifecycleOwner(lifecycleOwner);
        includeQuestionCollectGrades.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks an include using the numbering in the flag mapping. Ids outside 0 to
        // 4 return false, so they request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCivilService((com.torvatix.appname.databinding.NationalCivilServiceExamBinding) object, fieldId);
            case 1 :
                return onChangeIncludeQuestionCollectGrades((com.torvatix.appname.databinding.PromotionQuestionCollectGradesBinding) object, fieldId);
            case 2 :
                return onChangeIncludeOnlineExam((com.torvatix.appname.databinding.OnlineExamBinding) object, fieldId);
            case 3 :
                return onChangeIncludeIntelligentLearning((com.torvatix.appname.databinding.IntelligentLearningBinding) object, fieldId);
            case 4 :
                return onChangeIncludeFireFacilities((com.torvatix.appname.databinding.AutonomousLearningBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeIncludeCivilService(com.torvatix.appname.databinding.NationalCivilServiceExamBinding includeCivilService, int fieldId) {
        // Any other fieldId is ignored and returns false. On 0, bit 0 (0x1) is ORed in so that
        // bits already set are kept.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeQuestionCollectGrades(com.torvatix.appname.databinding.PromotionQuestionCollectGradesBinding includeQuestionCollectGrades, int fieldId) {
        // Same pattern with bit 1 (0x2) for the question collect grades include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOnlineExam(com.torvatix.appname.databinding.OnlineExamBinding includeOnlineExam, int fieldId) {
        // Bit 2 (0x4) marks the online exam include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeIntelligentLearning(com.torvatix.appname.databinding.IntelligentLearningBinding includeIntelligentLearning, int fieldId) {
        // Bit 3 (0x8) marks the intelligent learning include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFireFacilities(com.torvatix.appname.databinding.AutonomousLearningBinding includeFireFacilities, int fieldId) {
        // Bit 4 (0x10) is the highest include bit. With all five set the flags read 0x1F, which
        // stays below the full invalidation bit 0x20.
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
        // Flags are cleared under the lock before the children run, so a change reported while
        // they rebind sets a fresh bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's binding pass in the same order invalidateAll uses.
        executeBindingsOn(includeFireFacilities);
        executeBindingsOn(includeIntelligentLearning);
        executeBindingsOn(includeOnlineExam);
        executeBindingsOn(includeCivilService);
        executeBindingsOn(includeQuestionCollectGrades);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCivilService
        flag 1 (0x2L): includeQuestionCollectGrades
        flag 2 (0x4L): includeOnlineExam
        flag 3 (0x8L): includeIntelligentLearning
        flag 4 (0x10L): includeFireFacilities
        flag 5 (0x20L): null
    flag mapping end*/
}
