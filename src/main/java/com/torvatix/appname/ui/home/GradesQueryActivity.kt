/*
 * Shows the signed-in user's exam results in a list and opens either a score report or an
 * incorrect-question review from buttons inside each row. init sets up the title bar, asks
 * HomeViewModel for results using ids read from KVUtil.user, attaches the adapter and registers an
 * observer on mUserExamResults that fills the adapter when data arrives. The request is sent
 * before the adapter and observer exist, so the rows only appear if the view model still holds the
 * result when the observer attaches.
 */
package com.torvatix.appname.ui.home

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityGradesQueryBinding
import com.torvatix.appname.ui.ExamInterfaceActivity
import com.torvatix.appname.ui.home.adapter.GradesQueryAdapter
import com.torvatix.appname.ui.home.bean.UserExamResults
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.MyGradesDetailsActivity
import com.torvatix.appname.utils.ModeType
import org.koin.androidx.viewmodel.ext.android.viewModel

/*
成绩查询
 */
class GradesQueryActivity : BaseActivity<ActivityGradesQueryBinding>() {
    private val homeViewModel by viewModel<HomeViewModel>()
    lateinit var mGradesQueryAdapter: GradesQueryAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun getLayoutID(): Int {
        return R.layout.activity_grades_query
    }

    override fun init() {
        mBind.stbGradesQueryTitle.setTitle("成绩查询")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }

            })

        // With no signed-in user, each id is sent as the text "null", because toString on a null
        // value returns that.
        homeViewModel.getUserExamResults(
            KVUtil.user?.planId.toString(),
            "1",
            KVUtil.user?.lessonId.toString(),
            KVUtil.user?.memberId.toString()
        )
        mGradesQueryAdapter = GradesQueryAdapter(null,null)
        mBind.rvGradesQuery.adapter = mGradesQueryAdapter
        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvGradesQuery.layoutManager = linearLayoutManager

        // Only the views registered here raise the child-click callback below, so a new button in
        // the row layout must be added to this list as well.
        mGradesQueryAdapter.addChildClickViewIds(
            R.id.rl_change_score_report,
            R.id.rl_summary_incorrect_questions
        )
        // The row's data is cast to UserExamResults, so the adapter must hold only that type.
        mGradesQueryAdapter.setOnItemChildClickListener { adapter, view, position ->
            val userExamResults = adapter.data[position] as UserExamResults
            when (view.id) {
                // Only the plan id, paper id, enroll plan id and seqNumber come from the row; the
                // other extras are fixed values. examLibraryId is filled from enrollPlanId.
                R.id.rl_change_score_report -> {//课程考试分数报告
                    val intent =
                        Intent(this@GradesQueryActivity, MyGradesDetailsActivity::class.java)
                    intent.putExtra("categoryId", "0")
                    intent.putExtra("erId", "0")
                    intent.putExtra("LearningCase", 1)//考试类型
                    intent.putExtra("examPlanId", userExamResults.examPlanId.toString())
                    // expaperId is passed in its own type here but as a String in the other
                    // branch, so each target screen must read it with the matching getter.
                    intent.putExtra("expaperId", userExamResults.exPaperId)
                    intent.putExtra("examLibraryId", userExamResults.enrollPlanId)
                    intent.putExtra("mExamName", "模拟考试")
                    intent.putExtra("mode", 1)
                    intent.putExtra("examVisitorId", 0)
                    intent.putExtra("seqNumber", userExamResults.seqNumber)
                    startActivity(intent)
                }
                // Opens ExamInterfaceActivity in ModeType.ERROR mode for the same exam plan and
                // paper. Here the paper id is passed as a String.
                R.id.rl_summary_incorrect_questions -> {//课程考试错题汇总
                    val intent =
                        Intent(this@GradesQueryActivity, ExamInterfaceActivity::class.java)
                    intent.putExtra("categoryId", "0")
                    intent.putExtra("LearningCase", 1)
                    intent.putExtra("mExamName", "模拟考试")
                    intent.putExtra("examLibraryId", "0")
                    intent.putExtra("examPlanId", userExamResults.examPlanId.toString())
                    intent.putExtra("mode", ModeType.ERROR.value)
                    intent.putExtra("orderId", "0")
                    intent.putExtra("expaperId", userExamResults.exPaperId.toString())
                    intent.putExtra("seqNumber", userExamResults.seqNumber)
                    startActivity(intent)
                }
            }
        }
        mGradesQueryAdapter.setOnItemClickListener { adapter, view, position ->

        }
        homeViewModel.mUserExamResults.observe(this, object : BaseStateObserver<List<UserExamResults>>(null) {
            override fun getRespDataSuccess(it: BaseResp<List<UserExamResults>>) {
                // Replaces rather than appends, so a list delivered again after the screen is
                // recreated does not repeat rows. A success callback must carry a non-null
                // response, since !! throws otherwise.
                mGradesQueryAdapter.setList(it.response!!)
                dismissLoadingDialog()
            }

            // The loading dialog is also closed in the end and plain-success callbacks, so it
            // closes whichever of the three callbacks BaseStateObserver invokes.
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

        })
    }
}
