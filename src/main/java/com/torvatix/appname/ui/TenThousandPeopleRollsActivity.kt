/*
 * Shows a list of exam papers fetched through HomeViewModel, fills a header with the details of
 * one selected paper, lists that paper's attempts, and opens the exam or results screens from
 * them. onResume shows a loading dialog and requests the list. The mIntelligentExamList observer
 * then fills the header from the first paper, stores its ids and hands every paper name to the
 * popup selector. Picking a name in the popup refills the header by matching that name. Deleting
 * an attempt goes through a confirmation window and deleteExamSelfTest, and the mPaperInformation
 * observer then requests the list again.
 */
package com.torvatix.appname.ui

import android.content.Intent
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityTenThousandPeopleRollsBinding
import com.torvatix.appname.ui.home.adapter.IntelligenceTestItemAdapter
import com.torvatix.appname.ui.home.bean.IntelligentExam
import com.torvatix.appname.ui.home.bean.IntelligentExamList
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.MyGradesDetailsActivity
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.ExamType
import com.torvatix.appname.utils.ModeType
import com.torvatix.appname.window.MineSecurityManagementWindow
import com.torvatix.appname.window.TenThousandPeopleTenThousandRollsPopupWindow

import org.koin.androidx.viewmodel.ext.android.viewModel

class TenThousandPeopleRollsActivity : BaseActivity<ActivityTenThousandPeopleRollsBinding>() {

    /**
     * One Koin-provided instance carries both requests and both LiveData streams, so the results
     * of deleteExamSelfTest and getExamSelfTestList are delivered to the observers registered in
     * init.
     */
    private val homeViewModel: HomeViewModel by viewModel()

    override fun getLayoutID(): Int {
        return R.layout.activity_ten_thousand_people_rolls
    }

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var mIntelligenceTestItemAdapter: IntelligenceTestItemAdapter
    /**
     * Assigned on every child click before any window opens; the delete confirmation reads it
     * later, so it always refers to the row tapped last.
     */
    lateinit var mIntelligentExam: IntelligentExam
    /**
     * Stays null until the first successful response; the popup's onChange dereferences it with
     * !!, so the selector must only offer names after a load has succeeded.
     */
    private var mIntelligentExamList: List<IntelligentExamList>? = null
    /**
     * Both ids stay 0 until a paper is selected, so tapping start before any data arrives sends
     * "0" for the paper, subject and mock ids.
     */
    private var examLibraryId: Int = 0
    private var lessonId: Int = 0
    /**
     * Only wires views, listeners and observers; the data request lives in onResume, so every
     * return to this screen reloads the list.
     */
    override fun init() {
        mBind.stbTenThousandPeopleRolls.setTitle("万人万卷").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {}
        })
        // Starts with no rows; rows arrive later through setNewData when a paper is applied.
        mIntelligenceTestItemAdapter = IntelligenceTestItemAdapter(null, null)
        mBind.activityTenThousandPeople.rvItemList.overScrollMode = View.OVER_SCROLL_NEVER
        mBind.activityTenThousandPeople.rvItemList.clipToPadding = false
        mBind.activityTenThousandPeople.rvItemList.adapter = mIntelligenceTestItemAdapter
        // Turns off nested scrolling for the list, so it does not take part in nested scroll
        // gestures itself.
        mBind.activityTenThousandPeople.rvItemList.setNestedScrollingEnabled(false)
        mBind.activityTenThousandPeople.rvItemList.layoutManager =
            LinearLayoutManager(this@TenThousandPeopleRollsActivity)
        //万人万卷选择器
        mBind.ivTenThousandPeopleRolls.setOnClickListener {
            // Anchors the selector below the title bar, shifted 0 horizontally and 10 vertically.
            mTenThousandPeopleTenThousandRollsPopupWindow.showBelow(
                mBind.stbTenThousandPeopleRolls, 0, 10
            )
        }
        homeViewModel.mIntelligentExamList.observe(this@TenThousandPeopleRollsActivity,
            object : BaseStateObserver<List<IntelligentExamList>>(null) {
                override fun getRespDataSuccess(it: BaseResp<List<IntelligentExamList>>) {
                    dismissLoadingDialog()
                    // The same names buffer is refilled on every response, and onResume triggers a
                    // response each time, so clearing it first keeps names from repeating across
                    // reloads.
                    if (string.isNotEmpty()) {
                        string.clear()
                    }
                    if (it.success) {
                        mIntelligentExamList = it.response!!
                        // On an empty list the selector is emptied, but the header text, the
                        // stored ids and the adapter rows keep whatever the previous load set.
                        if (it.response!!.isEmpty()) {
                            mTenThousandPeopleTenThousandRollsPopupWindow.setData(string)
                            return
                        }
                        // The first paper in the response is the default selection until the user
                        // picks another one.
                        mBind.tvTenThousandPeopleRollsTitle.text = it.response!!.first().name
                        mBind.activityTenThousandPeople.tvIntelligentLearningName.text =
                            it.response!!.first().name

                        mBind.activityTenThousandPeople.tvIntelligentLearningExamTime.text =
                            "${it.response!!.first().examTime}分钟"

                        // Html.fromHtml turns the markup into styled text, so only the pass mark
                        // inside the font tag is drawn in that colour.
                        mBind.activityTenThousandPeople.tvIntelligentLearningTotalPoint.text =
                            Html.fromHtml("总分${it.response!!.first().totalPoint}分，<font  color='#E60000'>${it.response!!.first().passPoint}分</font>及格")

                        mBind.activityTenThousandPeople.tvIntelligentLearningDxtcount.text =
                            "${it.response!!.first().dxtcount}题,每题${it.response!!.first().dxtpoint}分"

                        mBind.activityTenThousandPeople.tvIntelligentLearningFxtcount.text =
                            "${it.response!!.first().fxtcount}题,每题${it.response!!.first().ddxtpoint}分"

                        mBind.activityTenThousandPeople.tvIntelligentLearningPdtcount.text =
                            "${it.response!!.first().pdtcount}题,每题${it.response!!.first().pdtpoint}分"

                        // The paper's attempts are copied into a mutable list for the adapter,
                        // which replaces all rows at once.
                        mIntelligenceTestItemAdapter.setNewData(it.response!!.first().examList.toMutableList())
                        examLibraryId = it.response!!.first().id
                        lessonId = it.response!!.first().lessonId
                        // Names are added in response order, which becomes the order the selector
                        // shows; the inner it shadows the response.
                        it.response!!.forEach {
                            string.add(
                                it.name
                            )
                        }
                        mTenThousandPeopleTenThousandRollsPopupWindow.setData(string)
                    } else {
                        // On failure only a toast appears; the earlier header, rows and ids stay
                        // as they were.
                        ToastUtil.showMsg(it.message)
                    }
                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespSuccess() {
                    dismissLoadingDialog()
                }
            })
        //万人万卷选择器点击事件
        mTenThousandPeopleTenThousandRollsPopupWindow.setOnfitListener(object :
            TenThousandPeopleTenThousandRollsPopupWindow.OnfitListener {
            // Matching is by name, not id, and the loop does not stop at the first match. If two
            // papers were both named A with ids 3 and 7, both would be applied in turn and
            // examLibraryId would end at 7. The two titles are set even when no paper matches.
            override fun onChange(name: String) {
                mTenThousandPeopleTenThousandRollsPopupWindow.dismiss()
                mBind.activityTenThousandPeople.tvIntelligentLearningName.text = name
                mBind.tvTenThousandPeopleRollsTitle.text = name
                mIntelligentExamList!!.forEach {
                    if (it.name == name) {
                        mBind.activityTenThousandPeople.tvIntelligentLearningExamTime.text =
                            "${it.examTime}分钟"

                        mBind.activityTenThousandPeople.tvIntelligentLearningTotalPoint.text =
                            Html.fromHtml("总分${it.totalPoint}分，<font  color='#E60000'>${it.passPoint}分</font>及格")

                        mBind.activityTenThousandPeople.tvIntelligentLearningDxtcount.text =
                            "${it.dxtcount}题,每题${it.dxtpoint}分"

                        mBind.activityTenThousandPeople.tvIntelligentLearningFxtcount.text =
                            "${it.fxtcount}题,每题${it.ddxtpoint}分"

                        mBind.activityTenThousandPeople.tvIntelligentLearningPdtcount.text =
                            "${it.pdtcount}题,每题${it.pdtpoint}分"

                        mIntelligenceTestItemAdapter.setNewData(it.examList.toMutableList())
                        examLibraryId = it.id
                        lessonId = it.lessonId
                    }
                }
            }

            override fun onChangeCheck(checked: Boolean) {}
        })
        //万人万卷开始答题
        mBind.activityTenThousandPeople.tvIntelligentLearningStartAnsweringQuestions.setOnClickListener {
            // Starts a fresh exam on the selected paper, passing examLibraryId as both the paper
            // id and the mock id.
            startActivity(Intent(this@TenThousandPeopleRollsActivity, ExamInterfaceActivity::class.java).apply {
                    putExtra("LearningCase", ExamType.getValueByName("万人万卷"))//考试类型
                    putExtra("mode", ModeType.EXAM.value)//模式
                    putExtra("examLibraryId", examLibraryId.toString())//试卷ID
                    putExtra("lessonId", lessonId.toString())//科目ID
                    // expaperId, examLibraryId and lessonId all follow the paper picked in the
                    // selector.
                    putExtra("expaperId", examLibraryId.toString())//模考ID
                    putExtra("mExamName", "万人万卷")
                })
        }
        // Only taps on these two child views reach the child click listener below.
        mIntelligenceTestItemAdapter.addChildClickViewIds(R.id.iv_delete_item_icon,R.id.rl_item_totalPoint)
        mIntelligenceTestItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            mIntelligentExam = adapter.data[position] as IntelligentExam
            if (view.id == R.id.iv_delete_item_icon) {
                mMineSecurityManagementWindow.show(
                    mBind.llTenThousandPeopleRolls, "您确定要删除本次答题记录吗"
                )
            } else if (view.id == R.id.rl_item_totalPoint) {
                // An unsubmitted attempt is reopened in the exam screen with its examRelationId; a
                // submitted one opens the grades detail screen instead.
                if (!mIntelligentExam.isSubmit) {
                    startActivity(
                        Intent(
                            this@TenThousandPeopleRollsActivity,
                            ExamInterfaceActivity::class.java
                        ).apply {
                            putExtra("LearningCase", ExamType.getValueByName("万人万卷"))//考试类型
                            putExtra("seqNumber", "")
                            putExtra("mode", ModeType.EXAM.value)//考试状态
                            putExtra(
                                "examLibraryId", mIntelligentExam.libraryId.toString()
                            )//考试ID
                            putExtra("examRelationId", mIntelligentExam.id)//试卷ID
                            // lessonId comes from the currently selected paper, not from the
                            // tapped row.
                            putExtra("lessonId", lessonId.toString())//科目ID
                            putExtra("mExamName", "万人万卷")
                        })
                } else {
                    startActivity(Intent(this@TenThousandPeopleRollsActivity, MyGradesDetailsActivity::class.java).apply {
                        // With no stored user this passes a null categoryId.
                        putExtra("categoryId", KVUtil.getUser()?.categoryId?.toInt())
                        putExtra("erId", mIntelligentExam.id)
                        putExtra("examPlanId", 0)
                        putExtra("examLibraryId", mIntelligentExam.libraryId.toString())
                        putExtra("expaperId", mIntelligentExam.id)
                        putExtra("mode", 12)
                        putExtra("examVisitorId", 0)
                        putExtra("mExamName","万人万卷")
                        putExtra("seqNumber", "")
                    })
                }
            }
        }

        // Confirming deletion sends the id of the last tapped row; cancelling does nothing and
        // leaves the window to close on its own terms.
        mMineSecurityManagementWindow.setOnfitListener(object :
            MineSecurityManagementWindow.OnfitListener {
            override fun onChange() {
                mMineSecurityManagementWindow.dismiss()
                homeViewModel.deleteExamSelfTest(mIntelligentExam.id.toString())
            }

            override fun onCancel() {}
        })
        homeViewModel.mPaperInformation.observe(this@TenThousandPeopleRollsActivity,
            object : BaseStateObserver<Any>(null) {
                // After a delete result the list is requested again with the stored user's lesson
                // and member ids; a missing user yields the string "null" for both.
                override fun getRespDataSuccess(it: BaseResp<Any>) {
                    ToastUtil.showMsg(it.message)
                    // This reload does not show the loading dialog, though the list observer still
                    // calls dismissLoadingDialog when it answers.
                    homeViewModel.getExamSelfTestList(
                        KVUtil.getUser()?.lessonId.toString(), "0", KVUtil.getUser()?.memberId.toString()
                    )
                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespExamTipsEnd(it: String) {
                    dismissLoadingDialog()
                }
            })
    }

    override fun onResume() {
        super.onResume()

        // The dialog is dismissed by the list observer's success, end or response callbacks.
        showLoadingDialog()
        homeViewModel.getExamSelfTestList(
            KVUtil.getUser()?.lessonId.toString(), "0",
            KVUtil.getUser()?.memberId.toString()
        )
        // If AppUtils.isUserPhone() returns true, the view is visible. Otherwise it is hidden
        // unless userType equals "unknow". For example, when it returns false and userType is
        // "student", the view is GONE; when it returns true, the view is VISIBLE whatever the
        // userType.
        if (!AppUtils.isUserPhone()) {
            if (KVUtil.getUser()?.userType != "unknow") {
                mBind.tvTenThousandPeopleRolls.visibility = View.GONE
            } else {
                mBind.tvTenThousandPeopleRolls.visibility = View.VISIBLE
            }
        } else {
            mBind.tvTenThousandPeopleRolls.visibility = View.VISIBLE
        }
    }

    /**
     * Holds the selector's names and is refilled only by the list observer; the popup receives it
     * through setData after each load.
     */
    private var string: MutableList<String> = ArrayList()

    /**
     * Built lazily on first access, which happens in init when its listener is set, after the
     * activity exists.
     */
    private val mTenThousandPeopleTenThousandRollsPopupWindow: TenThousandPeopleTenThousandRollsPopupWindow by lazy {
        TenThousandPeopleTenThousandRollsPopupWindow(this)
    }
    /**
     * Takes the binding's root layout, so it must not be touched before mBind is ready; init first
     * reaches it when its listener is set.
     */
    private val mMineSecurityManagementWindow: MineSecurityManagementWindow by lazy {
        MineSecurityManagementWindow(this, mBind.llTenThousandPeopleRolls)
    }
}
