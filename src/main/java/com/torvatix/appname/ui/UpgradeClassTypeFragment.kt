/*
 * Drives a screen where an enrolled user picks a higher class type and then moves on to payment.
 * When the activity-scoped sharedViewModel emits true on showButton, the fragment fills its rows
 * from KVUtil.enrollPlan and shows or hides them by category id. For categories 1025 and 77184
 * with a nonzero classTypeId, it also asks mineViewModel for the upgrade list that feeds the class
 * type popup. A pick in that popup stores classTypeId, mDifference and mFees. The next-step button
 * then asks the server whether the upgrade is allowed. A true answer opens RegistrationPayActivity
 * with those stored values, so the pick has to come before that check.
 */
package com.torvatix.appname.ui

import android.content.Intent
import android.text.Html
import android.view.View
import androidx.fragment.app.activityViewModels
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.FragmentUpgradeClassTypeBinding
import com.torvatix.appname.ui.mine.bean.CategoryList
import com.torvatix.appname.ui.mine.bean.ProfessionDirectionOfEnroll
import com.torvatix.appname.ui.mine.bean.ProfessionLevelOfEnroll
import com.torvatix.appname.ui.mine.bean.UpClassTypeListByEnrollId
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.ui.mine.viewmodel.SharedViewModel
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.window.ButtonPromptBoxWindow
import com.torvatix.appname.window.JobLevelWindow
import com.torvatix.appname.window.TrainingProgramPopupKtWindow
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 升级-更换班型
 */
class UpgradeClassTypeFragment : BaseVMFragment<FragmentUpgradeClassTypeBinding>() {
    /**
     * Scoped to the host activity, so any component of that activity sees the same showButton
     * value, and that value is what triggers filling this screen.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Stays -1 until a class type is picked in the popup, and is sent to RegistrationPayActivity
     * as text.
     */
    private var classTypeId = -1//班型ID
    /**
     * Copied from the picked item's difference; the same number is shown in red in tvPaymentTotal
     * and passed on as a Double extra.
     */
    private var mDifference = 0.00//班型差价
    private var mFees = 0.00//缴费
    /**
     * Step marker: -1 before the screen is filled, 0 once showButton has filled it, and 1 after a
     * class type pick; while it is 0, the next step refuses categories 1025 and 77184.
     */
    private var upgradelessonTypelistIndex = -1
    /**
     * Holds the last non-empty upgrade list; an empty response leaves the previous value in place.
     */
    private var mUpClassTypeListByEnrollId: List<UpClassTypeListByEnrollId>? = null
    /**
     * Set when the upgrade list comes back empty and cleared when it has items; while set it
     * blocks both the class type popup and the next step.
     */
    private var isDirectOperated = false//是否是直接操作标志

    /**
     * Text form of the category id, set from the enroll plan or from a training program pick.
     */
    private var categoryId: String? = null
    private var provinceId: String? = null
    private var isIndustry = false

    /**
     * Built on first use, which must come after the binding exists, because each window is
     * anchored to llUpgradeClassTypeLayout.
     */
    private val mTrainingProgramPopupKtWindow by lazy {
        TrainingProgramPopupKtWindow(mContext, mBind.llUpgradeClassTypeLayout)
    }//培训项目|专业选择
    /**
     * Level, career path and class type each get their own JobLevelWindow instance, so each keeps
     * its own list and its own selection listener.
     */
    private val mJobLevelWindow by lazy {
        JobLevelWindow(mContext, mBind.llUpgradeClassTypeLayout)
    }//职业等级弹框
    private val mCareerPathWindow by lazy {
        JobLevelWindow(mContext, mBind.llUpgradeClassTypeLayout)
    }//职业方向弹框
    private val mClassTypeWindow by lazy {
        JobLevelWindow(mContext, mBind.llUpgradeClassTypeLayout)
    }//班型选择弹框
    private val mButtonPromptBoxWindow by lazy {
        ButtonPromptBoxWindow(mContext, mBind.llUpgradeClassTypeLayout)
    }//提示框

    override fun getLayoutID(): Int {
        return R.layout.fragment_upgrade_class_type

    }

    override fun init() {
        // Passes the stored category id as the mCategoryId extra; it is null when no enroll plan
        // is stored.
        mBind.rlApplyForNewCourses.setOnClickListener {
            startActivity(Intent(mContext, RegistrationSelectActivity::class.java).putExtra("mCategoryId", KVUtil.enrollPlan?.userRes?.categoryId))
        }
        mBind.tvClassTypeSelection.setOnClickListener {
            // Only categories 1025 and 77184 can open the class type popup, and only while the
            // last upgrade list was not empty.
            if (KVUtil.enrollPlan?.userRes?.categoryId == 1025 || KVUtil.enrollPlan?.userRes?.categoryId == 77184) {
                if (!isDirectOperated) {
                    mClassTypeWindow.show(mBind.llUpgradeClassTypeLayout)
                }
            }
        }
        mBind.tvNextStepUpgrade.setOnClickListener {
            // The checks run in order: an empty upgrade list first, then payment state, then a
            // missing pick; only a click that passes all three reaches the server check.
            if (isDirectOperated) {
                ToastUtil.showMsg("无新班级类型")
                return@setOnClickListener
            }
            // Blocks only when both conditions hold. For example, tradeStatus 1 with planId 5
            // passes on, and so does a null enroll plan, because null differs from 2 but is not
            // equal to 0.
            if ((KVUtil.enrollPlan?.userRes?.tradeStatus != 2) && (KVUtil.enrollPlan?.planId == 0)) {
                ToastUtil.showMsg("未交费不能升级")
                return@setOnClickListener
            }
            // An index of 0 means the screen was filled but nothing was picked; other categories
            // skip this guard and go straight to the server check.
            if (upgradelessonTypelistIndex == 0) {
                if (KVUtil.enrollPlan?.userRes?.categoryId == 1025) {
                    ToastUtil.showMsg("请选择班型")
                    return@setOnClickListener
                }
                if (KVUtil.enrollPlan?.userRes?.categoryId == 77184) {
                    ToastUtil.showMsg("请选择班型")
                    return@setOnClickListener
                }
            }
            // A null enrollPlan or userRes sends the text "null". The answer arrives in the
            // mIsAllowUpClassTypeByEnrollId observer below.
            mineViewModel.isAllowUpClassTypeByEnrollId(KVUtil.enrollPlan?.userRes?.enrollId.toString())


        }

    }

    override fun observe() {
        sharedViewModel.showButton.observe(viewLifecycleOwner) {
            if (it) {
                // The payment row stays hidden until a class type pick in showClassType makes it
                // visible again.
                mBind.rlPersonalPayment.visibility = View.GONE
                mBind.tvTrainingProgram.text = KVUtil.enrollPlan?.userRes?.categoryName
                categoryId = KVUtil.enrollPlan?.userRes?.categoryId.toString()
                mBind.tvJobLevel.text = KVUtil.enrollPlan?.userRes?.occupationGradeName
                // A null direction name is shown as empty text rather than being passed to the
                // view as null.
                mBind.tvCareerPath.text =
                    if (KVUtil.enrollPlan?.userRes?.occupationDirectionName == null) {
                        ""
                    } else {
                        KVUtil.enrollPlan?.userRes?.occupationDirectionName
                    }
                mBind.tvJobClassification.text = KVUtil.enrollPlan?.userRes?.postName
                mBind.tvIndustryClassification.text = KVUtil.enrollPlan?.userRes?.industryName
                // The job and industry rows are shown only when their names are present.
                if (KVUtil.enrollPlan?.userRes?.postName == null) {
                    mBind.rlJobClassification.visibility = View.GONE
                } else {
                    mBind.rlJobClassification.visibility = View.VISIBLE
                }
                if (KVUtil.enrollPlan?.userRes?.industryName == null) {
                    mBind.rlIndustryClassification.visibility = View.GONE
                } else {
                    mBind.rlIndustryClassification.visibility = View.VISIBLE
                }

                // mHideShow runs before the classTypeId branch below, so that branch can override
                // the row visibility it sets.
                KVUtil.enrollPlan?.userRes?.categoryId?.let { it1 ->
                    mHideShow(it1)
                }
                // A stored classTypeId of 0 shows the no-new-type text, leaves only the class type
                // row visible and sends no list request.
                if (KVUtil.enrollPlan?.userRes?.classTypeId == 0) {
                    mBind.tvClassTypeSelection.text = "无新班级类型"
                    upgradelessonTypelistIndex = 0
                    mBind.rlJobLevel.visibility = View.GONE
                    mBind.rlCareerPath.visibility = View.GONE
                    mBind.rlJobClassification.visibility = View.GONE
                    mBind.rlIndustryClassification.visibility = View.GONE
                    mBind.rlClassTypeSelection.visibility = View.VISIBLE
                    mBind.rlPersonalPayment.visibility = View.GONE
                } else {
                    upgradelessonTypelistIndex = 0
                    // Only categories 1025 and 77184 fetch the upgrade list; other categories just
                    // show the no-new-type text, and isDirectOperated keeps its previous value.
                    if (KVUtil.enrollPlan?.userRes?.categoryId == 1025 || KVUtil.enrollPlan?.userRes?.categoryId == 77184) {
                        KVUtil.enrollPlan?.userRes?.enrollId?.let { id ->
                            mineViewModel.getUpClassTypeListByEnrollId(
                                id.toString()
                            )
                        }
                        mBind.tvClassTypeSelection.text = "请选择要升级的班型"

                    } else {
                        mBind.rlPersonalPayment.visibility = View.GONE
                        mBind.tvClassTypeSelection.text = "无新班级类型"
                    }
                }
            }
        }
        //根据报名ID查询升级班型列表
        mineViewModel.mUpClassTypeListByEnrollId.observe(this, object : BaseStateObserver<List<UpClassTypeListByEnrollId>>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<UpClassTypeListByEnrollId>>) {
                // A non-empty list becomes the popup data and clears the block; an empty list sets
                // isDirectOperated, so both the popup and the next step refuse.
                if ((it.response!! as List<*>).size > 0) {
                    mUpClassTypeListByEnrollId = it.response!!
                    isDirectOperated = false
                    showClassType(it.response!!)
                    mBind.tvClassTypeSelection.text = "请选择要升级的班型"
                } else {
                    mBind.tvClassTypeSelection.text = "无新班级类型"
                    isDirectOperated = true
                }
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

        })
        //是否允许升级班型
        mineViewModel.mIsAllowUpClassTypeByEnrollId.observe(this,
            object : BaseStateObserver<Any>(null) {
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(it: BaseResp<Any>) {
                    dismissLoadingDialog()
                    // The response is read as a Boolean. A true answer opens the payment screen
                    // only for categories 1025 and 77184, so for example category 5302 with a true
                    // answer does nothing; a false answer shows the server message.
                    if (it.response as Boolean) {
                        if (KVUtil.enrollPlan?.userRes?.categoryId == 1025 || KVUtil.enrollPlan?.userRes?.categoryId == 77184) {
                            startActivity(
                                Intent(
                                    mContext,
                                    RegistrationPayActivity::class.java
                                ).putExtra(
                                    "enrollId",
                                    KVUtil.enrollPlan?.userRes?.enrollId.toString()
                                ).putExtra(
                                    "classTypeId",
                                    classTypeId.toString()
                                ).putExtra("isUpgradeClassType", true)
                                    .putExtra("mDifference", mDifference)
                                    .putExtra("mFees", mFees)
                            )
                        }
                    } else {
                        ToastUtil.showMsg(it.message)
                    }

                }

                override fun getRespSuccess() {
                    dismissLoadingDialog()
                }


            })
    }

    // 按类别ID切换各选项行的显示
    private fun mHideShow(categoryId: Int) {
        // Ids not listed here leave every row as it was. 19639 also leaves the level label
        // unchanged, and 77184 shares the 1025/5302 layout but uses its own label.
        when (categoryId) {
            1024 -> {
                mBind.rlJobLevel.visibility = View.VISIBLE
                mBind.rlCareerPath.visibility = View.VISIBLE
                mBind.rlClassTypeSelection.visibility = View.VISIBLE
                mBind.tvProfessionalLevelUpgrade.text = "职业等级"
            }
            1025, 5302, 77184 -> {
                mBind.rlJobLevel.visibility = View.VISIBLE
                mBind.rlCareerPath.visibility = View.GONE
                mBind.rlClassTypeSelection.visibility = View.VISIBLE
                mBind.tvProfessionalLevelUpgrade.text =
                    if (categoryId == 77184) "专业报名" else "职业等级"
            }
            1026 -> {
                mBind.rlJobLevel.visibility = View.GONE
                mBind.rlCareerPath.visibility = View.GONE
                mBind.rlClassTypeSelection.visibility = View.VISIBLE
                mBind.tvProfessionalLevelUpgrade.text = "职业等级"
            }
            19639 -> {
                mBind.rlJobLevel.visibility = View.GONE
                mBind.rlCareerPath.visibility = View.GONE
                mBind.rlClassTypeSelection.visibility = View.VISIBLE
            }
        }
    }

    /**
     * An empty list leaves the window untouched. A pick updates the label and categoryId, then
     * requests profession levels for the picked category.
     */
    private fun showTrainingProgram(mOptionsItems: List<CategoryList>) {
        if (mOptionsItems.isNotEmpty()) {
            mTrainingProgramPopupKtWindow.setData(mOptionsItems)
            mTrainingProgramPopupKtWindow.setOnSelectItemPopUpListener(object :
                TrainingProgramPopupKtWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(position: Int) {
                    mBind.tvTrainingProgram.text = mOptionsItems[position].categoryName
                    categoryId = mOptionsItems[position].categoryId.toString()
                    mineViewModel.getProfessionLevelOfEnroll(mOptionsItems[position].categoryId.toString())
                }

            })
        }
    }

    private fun showJobLevel(mOptionsItems: List<ProfessionLevelOfEnroll>) {
        if (mOptionsItems.isNotEmpty()) {
            // Names are added in list order, so the popup position indexes mOptionsItems directly.
            val strList = ArrayList<String>()
            for (item: ProfessionLevelOfEnroll in mOptionsItems) {
                strList.add(item.categoryName)
            }
            mJobLevelWindow.setData(strList)
            mJobLevelWindow.setOnSelectItemPopUpListener(object :
                JobLevelWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(position: Int) {
                    mBind.tvJobLevel.text = mOptionsItems[position].categoryName
                }
            })
        }
    }

    private fun showCareerPath(mOptionsItems: List<ProfessionDirectionOfEnroll>) {
        if (mOptionsItems.isNotEmpty()) {
            // Names are built in the same order as the items, so the picked position maps straight
            // back to its item.
            val strList = ArrayList<String>()
            for (item: ProfessionDirectionOfEnroll in mOptionsItems) {
                strList.add(item.categoryName)
            }
            mCareerPathWindow.setData(strList)
            mCareerPathWindow.setOnSelectItemPopUpListener(object :
                JobLevelWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(position: Int) {
                    mBind.tvCareerPath.text = mOptionsItems[position].categoryName
                }

            })
        }
    }

    /**
     * An empty list leaves the popup with whatever data it held before.
     */
    private fun showClassType(mOptionsItems: List<UpClassTypeListByEnrollId>) {
        if (mOptionsItems.isNotEmpty()) {
            val strList = ArrayList<String>()
            for (item: UpClassTypeListByEnrollId in mOptionsItems) {
                strList.add(item.classTypeName)
            }
            mClassTypeWindow.setData(strList)
            mClassTypeWindow.setOnSelectItemPopUpListener(object :
                JobLevelWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(position: Int) {
                    // Setting the index to 1 lets the next step pass its must-pick check.
                    upgradelessonTypelistIndex = 1
                    mBind.tvClassTypeSelection.text = mOptionsItems[position].classTypeName
                    mBind.rlPersonalPayment.visibility = View.VISIBLE
                    mBind.cbPersonalPayment.isChecked = true
                    // These three values are the ones sent to RegistrationPayActivity once the
                    // server allows the upgrade.
                    classTypeId = mOptionsItems[position].classTypeId
                    mDifference = mOptionsItems[position].difference
                    mFees = mOptionsItems[position].fees
                    // Only the difference is shown here, not the fees, wrapped in red font markup
                    // that Html.fromHtml turns into styled text.
                    val html =
                        "个人缴费：<font  color='#EC1414'>¥${mOptionsItems[position].difference}</font>"
                    mBind.tvPaymentTotal.text = Html.fromHtml(html)
                }

            })
        }
    }

    /**
     * 当前Fragment是否已经隐藏,回调此方法
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.i("打印下什么时候" + hidden)
    }

    override fun onResume() {
        super.onResume()
        // Requests the category list again every time the fragment resumes.
        mineViewModel.getCategoryList()
    }
}
