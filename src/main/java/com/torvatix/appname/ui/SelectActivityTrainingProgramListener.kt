/*
 * Applies a course chosen in the training-program popup to RegistrationSelectActivity. It sets the
 * label and categoryId, toggles views through mHideShow, requests enrollment levels for the
 * category, logs it and then calls setCategoryId.
 */
package com.torvatix.appname.ui

import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.ActivityRegistrationSelectBinding
import com.torvatix.appname.ui.mine.bean.CategoryList
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.window.TrainingProgramPopupKtWindow

/**
 * description: 确认选中的 课程
 */
class SelectActivityTrainingProgramListener(
    private val optionsItems: List<CategoryList>,
    private val activity: RegistrationSelectActivity
) : TrainingProgramPopupKtWindow.OnSelectItemPopUpListener {
    override fun onSelectItem(p: Int) {
        // Category 5302 gets a not-yet-open toast and returns before any activity state changes.
        if (optionsItems[p].categoryId == 5302) {
            ToastUtil.showMsg("暂未开放报名，敬请期待!")
            return
        }
        (activity.mBind as ActivityRegistrationSelectBinding).tvTrainingProgram.text =
            (optionsItems[p].categoryName)
        activity.categoryId = (optionsItems[p].categoryId)
        activity.mHideShow(optionsItems[p].categoryId)
        activity.mineViewModel.getProfessionLevelOfEnroll(optionsItems[p].categoryId.toString())
        // Reads categoryId back from the activity after the assignment above.
        LogUtil.i("打印下选择的课程" + activity.categoryId)
        activity.setCategoryId()
    }
}
