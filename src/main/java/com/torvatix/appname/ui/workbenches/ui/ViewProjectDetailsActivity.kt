/*
 * Fetches one student's enrollment record for the enrollId and memberId extras in the launching
 * Intent and shows it on one screen. init attaches the back button, prepares the score list, shows
 * a loading dialog, asks the view model to load the record, then observes that result. On a
 * successful response the observer fills the basic-information rows, picks the learning-statistics
 * rows according to the record's categoryId, and loads the exam status and score list. An
 * unsuccessful response shows its message as a toast instead.
 */
package com.torvatix.appname.ui.workbenches.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.ActivityViewProjectDetailsBinding
import com.torvatix.appname.ui.mine.viewmodel.WorkBenChesViewModel
import com.torvatix.appname.ui.workbenches.adapter.ViewProjectGuoKaoAdapter
import com.torvatix.appname.ui.workbenches.bean.StudentDetailInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewProjectDetailsActivity : BaseActivity<ActivityViewProjectDetailsBinding>() {
    /**
     * Provided by Koin for this activity; init calls getStudentDetailInfo on it and then observes
     * its mStudentDetailInfo.
     */
    private val mWorkBenChesViewModel: WorkBenChesViewModel by viewModel()
    /**
     * Kept as a field so the result callback can put the score list into the same adapter the
     * RecyclerView already uses.
     */
    var mViewProjectGuoKaoAdapter: ViewProjectGuoKaoAdapter? = null
    override fun getLayoutID(): Int {
        return R.layout.activity_view_project_details
    }

    override fun init() {
        mBind.ivViewProjectDetails.setOnClickListener {
            finish()
        }
        // The adapter starts empty and is attached before the request, so the list is already in
        // place when scores arrive.
        mViewProjectGuoKaoAdapter = ViewProjectGuoKaoAdapter(null,null)
        mBind.rvGuokaoScore.adapter = mViewProjectGuoKaoAdapter
        mBind.rvGuokaoScore.layoutManager = LinearLayoutManager(this)
        // The dialog stays up until the observer below closes it; each of its three callbacks
        // calls dismissLoadingDialog.
        showLoadingDialog()
        // Both extras must be present, because each is unwrapped with !! before being passed to
        // the view model.
        if (intent != null) {
            mWorkBenChesViewModel.getStudentDetailInfo(
                intent.getStringExtra("enrollId")!!,
                intent.getStringExtra("memberId")!!
            )
        }
        // The observer is tied to this activity's lifecycle, so callbacks only reach the views
        // while the activity is alive.
        mWorkBenChesViewModel.mStudentDetailInfo.observe(this, object : BaseStateObserver<StudentDetailInfo>(null) {
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(resp: BaseResp<StudentDetailInfo>){
                dismissLoadingDialog()
                // When success is false, nothing is rendered and only the response message is
                // shown.
                if (resp.success) {
                    val bean = resp.response!!
                    // When the basic section is null, these rows keep whatever text the layout
                    // gives them.
                    if (bean.appMemberBasicInformationRes!=null) {
                        val basic = bean.appMemberBasicInformationRes!!
                        mBind.tvBasicName.text = "姓名： " + (basic.name)
                        mBind.tvBasicMobilePhone.text = "手机号： " + (basic.mobilePhone)
                        mBind.tvBasicShenFenCode.text = "身份证号码： " + (basic.shenFenCode)
                        mBind.tvBasicCategoryName.text = "报名课程： " + (basic.categoryName)
                        mBind.tvBasicEnrollTime.text = "报名时间： " + (basic.enrollTime)
                        var payStatus = ""
                        // Codes 0 to 3 each get their own label, and any other value, for example
                        // 4, takes the else label.
                        when (basic.payStatus) {
                            0 -> payStatus = "待支付"
                            1 -> payStatus = "已支付"
                            2 -> payStatus = "退款中"
                            3 -> payStatus = "退款取消"
                            else -> payStatus = "完成退款"
                        }
                        mBind.tvBasicPayStatus.text = "缴费状态： " + payStatus
                        var status = ""
                        // Codes 0, 1 and 2 are labelled, and every other code shows the generic
                        // label.
                        when (basic.status) {
                            0 -> status = "作废"
                            1 -> status = "学习中"
                            2 -> status = "已结业"
                            else -> status = "其他"
                        }
                        mBind.tvBasicStatus.text = "学员状态： " + status
                        mBind.tvBasicClassCode.text = "所属班级： " + (basic.classCode)
                        mBind.tvBasicAuthInformation.text = "开通权力情况： " + (basic.authInformation)
                        mBind.tvBasicCampus.text = "校区： " + (basic.schoolName)
                    }
                    // categoryId decides which learning rows are shown and how the reused text
                    // views are worded. An id not listed here matches no branch, so those rows and
                    // llGuokaoLayout keep their layout state.
                    when(bean.categoryId){
                        // For these ids two rows are hidden, and the two long-named views show set
                        // counts instead of question counts. The score layout is hidden even when
                        // the learning section is null.
                        5302,77184,1025->{
                            if (bean.appMemberLearnInformationRes!=null) {
                                val basic = bean.appMemberLearnInformationRes!!
                                mBind.tvLearnVideotime.text = "网课时长： " + (basic.videoTime) + "分钟"
                                mBind.tvLearnAiOpenCounts.visibility = View.GONE
                                mBind.tvLearnAiTestExamCountsAiLearnExamCountsModelTestExamCounts.text =
                                    "万人万卷：完成" + (basic.examSelfTestCounts) + "套"
                                mBind.tvLearnImitateOpenCounts.visibility = View.GONE
                                mBind.tvLearnPracticeModeExamCountsGuoKaoModeCountsSchoolModeCountsExamSelfTestCountsMoniExamCountsJyCounts.text =
                                    "模拟考试：完成" + (basic.moniExamCounts) + "套"
                            }
                            mBind.llGuokaoLayout.visibility = View.GONE
                        }
                        // This is the only branch that shows llGuokaoLayout, and it fills all five
                        // learning rows with the full breakdown of counts.
                        1024->{
                            mBind.llGuokaoLayout.visibility = View.VISIBLE
                            if (bean.appMemberLearnInformationRes!=null) {
                                val basic = bean.appMemberLearnInformationRes!!
                                mBind.tvLearnVideotime.text = "网课时长： " + (basic.videoTime) + "分钟"
                                mBind.tvLearnAiOpenCounts.text =
                                    "智能学习开通次数： " + (basic.aiOpenCounts) + "次"
                                mBind.tvLearnAiTestExamCountsAiLearnExamCountsModelTestExamCounts.text =
                                    "智能测试： 完成" + (basic.aiTestExamCounts) + "题；" +
                                            " 智能学习：完成" + (basic.aiLearnExamCounts) + "题；" +
                                            " 押题模考：完成" + (basic.modelTestExamCounts) + "题"
                                mBind.tvLearnImitateOpenCounts.text =
                                    "线上实操课堂：开通次数：" + (basic.imitateOpenCounts) + "次"
                                mBind.tvLearnPracticeModeExamCountsGuoKaoModeCountsSchoolModeCountsExamSelfTestCountsMoniExamCountsJyCounts.text =
                                    "练习模式：已用" + (basic.practiceModeExamCounts) + "题；" +
                                    "国考模式：已用" + (basic.guoKaoModeCounts) + "次 ；" +
                                    "校考模式：" + (basic.schoolModeCounts) + "次"
                            }
                        }
                        // Three rows are hidden, which leaves the video time and the last row, and
                        // that row carries a single count.
                        1026->{
                            if (bean.appMemberLearnInformationRes!=null) {
                                val basic = bean.appMemberLearnInformationRes!!
                                mBind.tvLearnVideotime.text = "网课时长： " + (basic.videoTime) + "分钟"
                                mBind.tvLearnAiOpenCounts.visibility = View.GONE
                                mBind.tvLearnAiTestExamCountsAiLearnExamCountsModelTestExamCounts.visibility = View.GONE
                                mBind.tvLearnImitateOpenCounts.visibility = View.GONE
                                mBind.tvLearnPracticeModeExamCountsGuoKaoModeCountsSchoolModeCountsExamSelfTestCountsMoniExamCountsJyCounts.text =
                                    "结业考试：完成" + (basic.jyCounts) + "套"
                            }
                            mBind.llGuokaoLayout.visibility = View.GONE
                        }
                    }
                    // This runs whatever the category is, so for ids whose branch hid
                    // llGuokaoLayout the list is still filled but not shown.
                    if (bean.appGuoKaoInformationRes!=null){
                        val basic = bean.appGuoKaoInformationRes!!
                        var status = ""
                        // A status outside 0 to 2 leaves status empty, so the row shows only its
                        // prefix.
                        when (basic.status) {
                            0->status = "未参加考试"
                            1->status = "首次国考学员"
                            2->status = "补考学员"
                        }
                        mBind.tvGuoKaoStatus.text = "学员国考状态："+status

                        // The adapter gets guoKaoScore, and notifyDataSetChanged then redraws the
                        // whole list.
                        mViewProjectGuoKaoAdapter!!.setNewInstance(basic.guoKaoScore)
                        mViewProjectGuoKaoAdapter!!.notifyDataSetChanged()
                    }
                } else {
                    ToastUtil.showMsg(resp.message)
                }
            }

            // The dialog is also dismissed here, so it closes when the request ends on this path.
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
    }
}
