/*
 * Shows one exam attempt's score, pass or fail line and per-question-type statistics, then opens
 * the exam screen for either the wrong answers or the full paper. The request identifiers come
 * from intent extras, are sent to MineViewModel.getExpaperResult, and the result arrives through
 * the observer on myStudentExamineePaper. A successful response is kept in mAnswerResultsResponse,
 * which both navigation listeners later read to build their extras. The time, rounding and percent
 * helpers at the end stand apart from this flow.
 */
package com.torvatix.appname.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityMygradesDetailsBinding
import com.torvatix.appname.ui.ExamInterfaceActivity
import com.torvatix.appname.ui.mine.bean.AnswerResultsResponse
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.ExamType
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.utils.ModeType

import java.lang.Integer.parseInt
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyGradesDetailsActivity : BaseActivity<ActivityMygradesDetailsBinding>() {
    lateinit var linearLayoutManager : LinearLayoutManager
    private val mineViewModel by viewModel<MineViewModel>()


    /**
     * Kept as text because it is read as a string extra; it is parsed to Int only when the request
     * is made.
     */
    private var categoryId="0"
    private var erId = 0
    private var examPlanId = ""

    private var mExamName: String? = null
    private var examVisitorId = ""
    private var seqNumber = ""
    private var expaperId = 0
    private var mode= 0//试卷类型

    /**
     * Stays null until a successful response arrives, and is never cleared afterwards.
     */
    private var mAnswerResultsResponse : AnswerResultsResponse?= null


    override fun getLayoutID(): Int = R.layout.activity_mygrades_details

    override fun init() {
        if (intent == null) {
            return
        }
        // A missing string extra becomes the text "null" through toString(), not a Kotlin null;
        // that is why categoryId, examVisitorId and examPlanId are compared with "null" further
        // down. seqNumber and mExamName get no such check.
        categoryId = intent?.getStringExtra("categoryId").toString()
        erId = intent.getIntExtra("erId", 0)
        examPlanId = intent?.getStringExtra("examPlanId").toString()
        examVisitorId = intent?.getStringExtra("examVisitorId").toString()
        seqNumber = intent?.getStringExtra("seqNumber").toString()
        mExamName = intent?.getStringExtra("mExamName").toString()
        expaperId = intent.getIntExtra("expaperId", 0)
        mode = intent.getIntExtra("mode", 0)


        // The back arrow and the home button both just finish this screen.
        mBind.stbGradesDetails.setTitle("答题结果").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {}
        })

        mBind.tvCallbackHome.setOnClickListener{
            finish()
        }


        // The dialog is dismissed in getRespDataSuccess whether or not the response reports
        // success.
        showLoadingDialog()

        if (categoryId=="null"){
            categoryId = "0"
        }

        if (examVisitorId == "null"){
            examVisitorId = "0"
        }

        // parseInt needs numeric text, so a missing categoryId or examVisitorId is replaced with
        // "0" first, and a missing examPlanId is sent as 0 inline.
        mineViewModel.getExpaperResult(parseInt(categoryId),erId,if (examPlanId == "null")0 else parseInt(examPlanId),parseInt(examVisitorId),expaperId,mode,seqNumber)
        mineViewModel.myStudentExamineePaper.observe(this, object : BaseStateObserver<AnswerResultsResponse>(null) {
            @SuppressLint("SetTextI18n")
            override fun getRespDataSuccess(it: BaseResp<AnswerResultsResponse>) {
                dismissLoadingDialog()
                // On failure only a toast is shown, and the score views keep their layout
                // defaults.
                if (!it.success){
                    ToastUtil.showMsg(it.message)
                }else{
                    mAnswerResultsResponse = it.response
                    mBind.tvScoreTitle.text = it.response!!.lblExamTitle
                    mBind.tvScore.text = AppUtils.formatNumber(it.response!!.lblExamPoint)


                    // Both points go through toInt() before the comparison, so equal values count
                    // as a pass. The two branches differ only in the bold label.
                    var tvAdoptNotText: Spanned = if (it.response!!.lblExamPoint.toInt() >= it.response!!.lblPassPoint.toInt()){
                        Html.fromHtml("<h><b>及格</b>,总分${it.response!!.lblTotalPoint}分，${it.response!!.lblPassPoint}分及格 </h>")
                    }else{
                        Html.fromHtml("<h><b>不及格</b>,总分${it.response!!.lblTotalPoint}分，${it.response!!.lblPassPoint}分及格 </h>")
                    }
                    mBind.tvAdoptNot.text = tvAdoptNotText
                    // The loop variable shadows the response parameter `it`. Only types 1, 2 and 3
                    // fill a row, any other type is ignored, and a later entry of the same type
                    // overwrites the earlier one.
                    for (it in it.response!!.answerList) {
                        when (it.type) {
                            1 ->{
                                mBind.tvTotalSingle.text = "共${it.exQuesCount} 道题\n每题${it.exQuesPoint}分"
                                mBind.tvTrueFasle.text = it.ydBl.toString()
                                mBind.tvScoreSinge.text = AppUtils.formatNumberHundred(it.point)

                                val accuracyValue = it.rightRate

                                // rightRate is treated as a fraction: 0.85 becomes 85 before
                                // formatting and is shown as "85%". A zero or negative rate is
                                // formatted without scaling.
                                val formattedValue = if (accuracyValue > 0) {
                                    val x = (accuracyValue * 100)
                                    AppUtils.formatNumberHundred(x)
                                } else {
                                    AppUtils.formatNumberHundred(accuracyValue)
                                }

                                mBind.tvAccuracySinge.text = "$formattedValue%"
                            } //单选题
                            2 ->{
                                mBind.tvTotalMultiple.text = "共${it.exQuesCount} 道题\n每题${it.exQuesPoint}分"
                                mBind.tvTrueFasleMultiple.text = it.ydBl.toString()
                                mBind.tvScoreMultiple.text =  AppUtils.formatNumberHundred(it.point)
                                val accuracyValue = it.rightRate

                                val formattedValue = if (accuracyValue > 0) {
                                    val x = (accuracyValue * 100)
                                    AppUtils.formatNumberHundred(x)
                                } else {
                                    AppUtils.formatNumberHundred(accuracyValue)
                                }

                                mBind.tvAccuracyMultiple.text = "$formattedValue%"
                            } //多选题
                            3 ->{

                                mBind.tvTotalJudge.text = "共${it.exQuesCount} 道题\n每题${it.exQuesPoint}分"
                                mBind.tvTrueFasleJudge.text = it.ydBl.toString()
                                mBind.tvScoreJudge.text = AppUtils.formatNumberHundred(it.point)
                                val rightRate = it.rightRate

                                LogUtil.i("打印下rightRate${rightRate}")
                                // Logs whether rightRate is a whole number.
                                LogUtil.i("打印下rightRate${rightRate % 1 == 0.0}")
                                // Same scaling rule as the single- and multiple-choice rows.
                                val formattedValue = if (rightRate > 0) {
                                    AppUtils.formatNumberHundred((rightRate * 100))
                                } else {
                                    AppUtils.formatNumberHundred(rightRate )
                                }
                                LogUtil.i("打印下formattedValue${formattedValue}")
                                mBind.tvAccuracyJudge.text = "$formattedValue%"
                            } //判断题
                        }

                    }
                }
            }

            // Nothing needs to happen when the request ends, because the dialog is already
            // dismissed on success.
            override fun getRespDataEnd() {

            }


        })

        // This reads mAnswerResultsResponse with !!, so it does nothing until a successful result
        // has been stored.
        mBind.rlSummaryIncorrectQuestions.setOnClickListener { v: View? ->
            if (mAnswerResultsResponse == null) return@setOnClickListener
            var intent = Intent(this, ExamInterfaceActivity::class.java)
            mAnswerResultsResponse!!.batch
            intent.putExtra("batch", mAnswerResultsResponse!!.batch.toString())
            // LearningCase follows this screen's own mode when it is 12; otherwise it comes from
            // the response's mode.
            if (mode==12){
                intent.putExtra("LearningCase", 2)
            }else{
                intent.putExtra("LearningCase", mAnswerResultsResponse!!.mode)
            }
            intent.putExtra("examLibraryId", mAnswerResultsResponse!!.libId.toString())
            // Which id is sent depends on the response's mode. Mode 1 sends examPlanId, modes 6,
            // 10, 11 and 12 send the response's erId, and any other mode sends neither.
            if (mAnswerResultsResponse!!.mode == 1) {
                intent.putExtra("examPlanId", examPlanId)
            } else if (mAnswerResultsResponse!!.mode == 12 || mAnswerResultsResponse!!.mode == 10 || mAnswerResultsResponse!!.mode == 6) {
                intent.putExtra("examRelationId", mAnswerResultsResponse!!.erId)
            } else if (mAnswerResultsResponse!!.mode == 11) {
                intent.putExtra("examRelationId", mAnswerResultsResponse!!.erId)
            }
            // ModeType.ERROR is the only extra that sets this listener apart from the one below,
            // which sends ModeType.RESULT.
            intent.putExtra("mode", ModeType.ERROR.value)
            intent.putExtra("expaperId", expaperId.toString())
            intent.putExtra("seqNumber", seqNumber.toString())
            // The exam name follows this screen's mode, not the response's. For mode 112, putExtra
            // replaces any examRelationId set above with examVisitorId as an Int, which is 0 if
            // that extra was missing.
            if (mode == 12) {
                intent.putExtra("mExamName", "万人万卷")
                intent.putExtra("lessonId", mAnswerResultsResponse!!.libId.toString())
            } else if (mode == 1) {
                intent.putExtra("mExamName", "模拟考试")
            } else if (mode == 112) {
                intent.putExtra("mExamName", mExamName)
                intent.putExtra("examRelationId", examVisitorId.toInt())
            } else {
                intent.putExtra("mExamName", ExamType.getNameByValue(mAnswerResultsResponse!!.mode))
            }
            startActivity(intent)
        }

        // Builds the same extras as the wrong-answer listener, except that the mode extra is
        // ModeType.RESULT.
        mBind.rlViewTheTestPaper.setOnClickListener { v: View? ->
            if (mAnswerResultsResponse == null) return@setOnClickListener
            var intent = Intent(this@MyGradesDetailsActivity, ExamInterfaceActivity::class.java)
            mAnswerResultsResponse!!.batch
            intent.putExtra("batch", mAnswerResultsResponse!!.batch.toString())
            if (mode==12){
                intent.putExtra("LearningCase", 2)
            }else{
                intent.putExtra("LearningCase", mAnswerResultsResponse!!.mode)
            }
            intent.putExtra("examLibraryId", mAnswerResultsResponse!!.libId.toString())
            if (mAnswerResultsResponse!!.mode == 1) {
                intent.putExtra("examPlanId", examPlanId)
            } else if (mAnswerResultsResponse!!.mode == 12 || mAnswerResultsResponse!!.mode == 10 || mAnswerResultsResponse!!.mode == 6) {
                intent.putExtra("examRelationId", mAnswerResultsResponse!!.erId)
            } else if (mAnswerResultsResponse!!.mode == 11) {
                intent.putExtra("examRelationId", mAnswerResultsResponse!!.erId)
            }
            intent.putExtra("mode", ModeType.RESULT.value)
            intent.putExtra("expaperId", expaperId.toString())
            intent.putExtra("seqNumber", seqNumber.toString())
            if (mode == 12) {
                intent.putExtra("mExamName", "万人万卷")
                intent.putExtra("lessonId", mAnswerResultsResponse!!.libId.toString())
            } else if (mode == 1) {
                intent.putExtra("mExamName", "模拟考试")
            } else if (mode == 112) {
                intent.putExtra("mExamName", mExamName)
                intent.putExtra("examRelationId", examVisitorId.toInt())
            } else {
                intent.putExtra("mExamName", ExamType.getNameByValue(mAnswerResultsResponse!!.mode))
            }
            startActivity(intent)

        }
    }

    // 扩展函数用于时间戳转换
    fun String.toTimestamp(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
        // parse throws ParseException if the text does not match the pattern. Because the
        // extension is declared as a member, it can only be called inside this activity.
        return SimpleDateFormat(pattern, Locale.getDefault()).parse(this).time
    }

    /**
     * Both strings must match the pattern or parse throws. The result is negative when endTime is
     * earlier than beginTime.
     */
    private fun calculateTimeDifferenceInMillis(beginTime: String, endTime: String): Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val beginDate = dateFormat.parse(beginTime)
        val endDate = dateFormat.parse(endTime)
        return endDate.time - beginDate.time
    }
    /**
     * Minutes are not wrapped at 60, so 90,000 ms gives "01:30" and 3,600,000 ms gives "60:00".
     */
    private fun formatDuration(duration: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60
        return String.format("%02d:%02d", minutes, seconds)
    }
    // 将 Double 四舍五入到指定小数位数并转换为 Double 类型
    fun roundDouble(value: Double, decimalPlaces: Int): Double {
        val bigDecimal = BigDecimal(value)
        val rounded = bigDecimal.setScale(decimalPlaces, RoundingMode.HALF_UP)
        return rounded.toDouble()
    }

    /**
     * Returns i as a percentage of i1 with no decimals, using the default locale's number format.
     * For example, (1, 3) gives 33.33 and is formatted as "33".
     */
    private fun getPercent(i: Int, i1: Int): String {
        val numberFormat = NumberFormat.getNumberInstance()
        numberFormat.maximumFractionDigits = 0//设置精确到小数点 0位
        // The division is done in Float, so an i1 of 0 produces infinity or NaN instead of
        // throwing.
        val result = i.toFloat() / i1 * 100
        return numberFormat.format(result)
    }


}
