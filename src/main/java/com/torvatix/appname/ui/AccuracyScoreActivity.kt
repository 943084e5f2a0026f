/*
 * Shows the score of a self-test paper. init reads expaperId and seqNumber from the intent,
 * requests the exam result through HomeViewModel, and writes the accuracy and answered count when
 * the observer receives it. The received result is kept in mExamResult, which supplies the plan
 * id, relation id and sequence number when either row reopens ExamInterfaceActivity for the same
 * paper.
 */
package com.torvatix.appname.ui

import android.content.Intent
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityAccuracyScoreBinding
import com.torvatix.appname.ui.home.bean.ExamResult
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.utils.ExamType
import com.torvatix.appname.utils.ModeType
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccuracyScoreActivity : BaseActivity<ActivityAccuracyScoreBinding>() {
    var seqNumber: String? = null
    var expaperId: String? = null
    var examPlanId: String? = null
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Null until the first successful response, and reassigned on each later success.
     */
    var mExamResult: ExamResult?=null

    override fun getLayoutID(): Int {
        return R.layout.activity_accuracy_score
    }

    override fun init() {
        mBind.stbAccuracyScore.setTitle(resources.getString(R.string.app_name)).setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickOther() {
            }
            override fun onClickBack() {
                finish()
            }
        })
        if (intent != null) {
            examPlanId  = intent.getStringExtra("examPlanId")
            expaperId = intent.getStringExtra("expaperId")

            seqNumber = intent.getStringExtra("seqNumber")
        }
        // The plan id comes from the stored KVUtil.user, not the examPlanId extra; a null user
        // yields the string "null". expaperId and seqNumber must be present, since !! throws on a
        // missing extra.
        homeViewModel.getExamResult(
            KVUtil.user?.planId.toString(),
            "selftest",
            expaperId!!,
            "0",
            seqNumber!!
        )
        // All three callbacks dismiss the loading dialog; only the data callback stores the result
        // and fills the text.
        homeViewModel.mExamResult.observe(this, object : BaseStateObserver<ExamResult>(null) {
            override fun getRespDataSuccess(it: BaseResp<ExamResult>) {
                dismissLoadingDialog()
                mExamResult = it.response
                // rightRate is scaled by 100 and truncated: 0.876 becomes 87.6 and shows as 87%.
                mBind.tvRightRate.text = "${(it.response!!.rightRate*100).toInt()}%"
                // For questionTotal 20 and answerTotal 18 this reads 共有20题，您答了18题.
                mBind.tvQuestionTotalAnswerTotal.text = "共有${it.response!!.questionTotal}题，您答了${it.response!!.answerTotal}题"
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })

        // mExamResult is set only by the success callback. Taps before it arrives are ignored.
        mBind.rlChapterExercisesIncorrectQuestions.setOnClickListener {
            if (mExamResult == null) return@setOnClickListener
            val intent = Intent(this, ExamInterfaceActivity::class.java)
            intent.putExtra("LearningCase", ExamType.getValueByName("实践章节练习"))
            // mode is the only extra that differs between the two rows: ModeType.ERROR here,
            // ModeType.RESULT for the paper row.
            intent.putExtra("mode", ModeType.ERROR.value)
            intent.putExtra("mExamName", "章节练习")
            intent.putExtra("examPlanId", mExamResult!!.planId.toString())
            intent.putExtra("expaperId", expaperId.toString())
            intent.putExtra("examRelationId", mExamResult!!.id.toString())
            // seqNumber is taken from the result, whereas expaperId reuses the value read from the
            // intent.
            intent.putExtra("seqNumber", mExamResult!!.seqNumber)
          startActivity(intent)
        }
        mBind.rlChapterExercisesTheTestPaper.setOnClickListener {
            if (mExamResult == null) return@setOnClickListener
            val intent = Intent(this, ExamInterfaceActivity::class.java)
            intent.putExtra("LearningCase", ExamType.getValueByName("实践章节练习"))
            intent.putExtra("mode", ModeType.RESULT.value)
            intent.putExtra("mExamName", "章节练习")
            intent.putExtra("examPlanId", mExamResult!!.planId.toString())
            intent.putExtra("expaperId", expaperId.toString())
            intent.putExtra("examRelationId", mExamResult!!.id.toString())
            intent.putExtra("seqNumber", mExamResult!!.seqNumber)
            startActivity(intent)
        }


    }

}
