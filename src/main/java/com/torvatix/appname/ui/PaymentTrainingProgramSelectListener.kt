/*
 * Applies a course chosen in the training-program popup to RegistrationPaymentFragment. It shows
 * the course name and stores its categoryId, then lets the fragment toggle views for it. Next it
 * requests enrollment levels for that category and finally calls setCategoryId.
 */
package com.torvatix.appname.ui

import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.FragmentRegistrationPaymentBinding
import com.torvatix.appname.ui.mine.bean.CategoryList
import com.torvatix.appname.window.TrainingProgramPopupKtWindow

/**
 * description: 确认选中的 课程
 */
class PaymentTrainingProgramSelectListener(
    private val optionsItems: List<CategoryList>,
    private val fragment: RegistrationPaymentFragment
) : TrainingProgramPopupKtWindow.OnSelectItemPopUpListener {
    override fun onSelectItem(p: Int) {
        // Category 5302 only shows a not-yet-open toast and returns, leaving the fragment's
        // current course unchanged.
        if (optionsItems[p].categoryId == 5302) {
            ToastUtil.showMsg("暂未开放报名，敬请期待!")
            return
        }
        (fragment.mBind as FragmentRegistrationPaymentBinding).tvTrainingProgram.text =
            (optionsItems[p].categoryName)
        fragment.categoryId = (optionsItems[p].categoryId)
        fragment.mHideShow(optionsItems[p].categoryId)
        fragment.mineViewModel.getProfessionLevelOfEnroll(optionsItems[p].categoryId.toString())
        fragment.setCategoryId()
    }
}
