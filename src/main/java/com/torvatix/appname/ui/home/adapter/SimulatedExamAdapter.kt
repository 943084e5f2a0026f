/*
 * Binds each ExamPlan into one exam card. The card shows the name, the start and end time rows
 * when they are present, the duration, the total and pass points, and a count and point line for
 * each question type, which is parsed from the paper's JSON. It also shows an action label whose
 * text and enabled state come from the plan's timestamps and attempt lists, and a nested list of
 * past attempts. Clicks on a record's delete icon or score area are sent to the listener passed to
 * the constructor as a SimulatedExam.
 */
package com.torvatix.appname.ui.home.adapter

import android.text.Html
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.home.bean.ExQuestion
import com.torvatix.appname.ui.home.bean.ExamPlan
import com.torvatix.appname.ui.home.bean.SimulatedExam
import com.torvatix.appname.utils.AppUtils

class SimulatedExamAdapter(
    list: MutableList<ExamPlan>?,
    private val onItemChildClickListener: OnItemChildClickListener,
    private val helper: DataStateHelper?,
) : BaseQuickAdapter<ExamPlan, RViewHolder>(R.layout.item_intelligence_test_rv, list) {

    /**
     * Gives callers read-only access to the helper passed to the constructor; nothing in this
     * adapter reads it.
     */
    val dataHelper: DataStateHelper?
        get() = helper

    /**
     * Assigned again in convert for every bound row that has records, so it holds the record
     * adapter of the row bound most recently; reading it before any such bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSimulatedAnsweringRecordAdapter: SimulatedAnsweringRecordAdapter

    /**
     * The TypeToken keeps the generic element type, so Gson builds ExQuestion objects and not
     * untyped maps.
     */
    fun parseExQuestions(exQuestionsJson: String): List<ExQuestion> {
        val listType = object : TypeToken<List<ExQuestion>>() {}.type
        return Gson().fromJson(exQuestionsJson, listType)
    }

    /**
     * Receives the tapped attempt from a nested record list: onItemDeleteClick for the delete
     * icon, onItemChildClick for the score area.
     */
    interface OnItemChildClickListener {
        fun onItemChildClick(ExamPlan: SimulatedExam)
        fun onItemDeleteClick(ExamPlan: SimulatedExam)
    }

    override fun convert(holder: RViewHolder, item: ExamPlan) {
        holder.setText(R.id.tv_intelligent_learning_name, item.name)
        // Row views are recycled, so VISIBLE must be set again here; without it, a row hidden for
        // an earlier item would stay hidden.
        if (item.startTimeText == null) {
            holder.getView<RelativeLayout>(R.id.rl_final_test_start_time).visibility = View.GONE
        } else {
            holder.getView<RelativeLayout>(R.id.rl_final_test_start_time).visibility = View.VISIBLE
            holder.setText(R.id.tv_final_test_start_time, item.startTimeText)
        }

        if (item.endTimeText == null) {
            holder.getView<RelativeLayout>(R.id.rl_final_test_end_time).visibility = View.GONE
        } else {
            holder.getView<RelativeLayout>(R.id.rl_final_test_end_time).visibility = View.VISIBLE
            holder.setText(R.id.tv_final_test_end_time, item.endTimeText)
        }

        // For example, examTime 90 gives "90分钟".
        holder.setText(
            R.id.tv_intelligent_learning_examTime,
            AppUtils.convertToEmptyString(item.exPaper.examTime.toString()) + "分钟"
        )
        // Html.fromHtml applies the font tag: totalPoint 100 and passPoint 60 give "总分100分，60分及格",
        // with "60分" drawn in #E60000.
        holder.setText(
            R.id.tv_intelligent_learning_totalPoint, Html.fromHtml(
                "总分" + item.exPaper.totalPoint + "分，<font  color='#E60000'>" + item.exPaper.passPoint + "分</font>及格"
            )
        )
        //解析试卷的题型列表
        val exQuestionsList = parseExQuestions(item.exPaper.exQuestions)
        // Only types 1, 2 and 3 are written and any other type is skipped; if a type appears
        // twice, the later entry's text is the one shown.
        for (question in exQuestionsList) {
            when (question.type) {
                1 -> {
                    holder.setText(
                        R.id.tv_intelligent_learning_dxtcount,
                        AppUtils.convertToEmptyString(question.count.toString()) + "题,每题" + AppUtils.convertToEmptyString(
                            question.point.toString()
                        ) + "分"
                    )
                }
                2 -> {
                    holder.setText(
                        R.id.tv_intelligent_learning_fxtcount,
                        AppUtils.convertToEmptyString(question.count.toString()) + "题,每题" + AppUtils.convertToEmptyString(
                            question.point.toString()
                        ) + "分"
                    )
                }
                3 -> {
                    holder.setText(
                        R.id.tv_intelligent_learning_pdtcount,
                        AppUtils.convertToEmptyString(question.count.toString()) + "题,每题" + AppUtils.convertToEmptyString(
                            question.point.toString()
                        ) + "分"
                    )
                }
            }
        }
        //距考试开始、结束的时间差
        var startTime = item.startTimeStamp - item.currentTimeStamp
        // Both values are milliseconds or seconds relative to the server's current time, so start
        // 1000, end 5000, current 3000 gives startTime -2000 and endTime 2000.
        var endTime = item.endTimeStamp - item.currentTimeStamp
        // The branches are checked in order. Not yet started is disabled. Inside the window, no
        // in-progress and no records gives start. An in-progress attempt gives continue, which
        // wins over existing records. Records with the start passed give the report, even after
        // the end. Anything else is ended and disabled. For example, current 6000 with the times
        // above and an empty examList gives "考试已结束".
        if (startTime > 0) {
            holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "考试未开始")
            holder.setEnabled(R.id.tv_intelligent_learning_start_answering_questions, false)
        } else if (startTime <= 0 && endTime >= 0 && item.inExam.isNullOrEmpty() && item.examList.isNullOrEmpty()) {
            holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "开始答题")
            holder.setEnabled(R.id.tv_intelligent_learning_start_answering_questions, true)
        } else if (startTime <= 0 && endTime >= 0 && !item.inExam.isNullOrEmpty()) {
            holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "继续答题")
            holder.setEnabled(R.id.tv_intelligent_learning_start_answering_questions, true)
        } else if (startTime <= 0 && !item.examList.isNullOrEmpty()) {
            holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "成绩报告")
            holder.setEnabled(R.id.tv_intelligent_learning_start_answering_questions, true)
        } else {
            holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "考试已结束")
            holder.setEnabled(R.id.tv_intelligent_learning_start_answering_questions, false)
        }
        //答题记录
        if (item.examList.isNotEmpty()) {
            holder.getView<View>(R.id.rv_item_list)
            // A new record adapter is made on every bind, starting with no data and no listener.
            mSimulatedAnsweringRecordAdapter =
                SimulatedAnsweringRecordAdapter(null, null)
            holder.getView<RecyclerView>(R.id.rv_item_list).apply {
                setOverScrollMode(View.OVER_SCROLL_NEVER)
                clipToPadding = false
                setAdapter(mSimulatedAnsweringRecordAdapter)
                // Turning off nested scrolling lets the outer list do all the scrolling, while the
                // inner list lays out all of its records.
                isNestedScrollingEnabled = false
                layoutManager =
                    LinearLayoutManager(this@SimulatedExamAdapter.context)
            }
            // The attempts are added after the adapter is attached, and they become the nested
            // list's whole content.
            mSimulatedAnsweringRecordAdapter!!.addData(item.examList)
            // Only views registered here send child clicks, so taps elsewhere in a record do
            // nothing.
            mSimulatedAnsweringRecordAdapter!!.addChildClickViewIds(
                R.id.iv_delete_item_icon,
                R.id.rl_item_totalPoint
            )
            // position indexes the nested adapter's data, so mData is the tapped attempt and not
            // this row's ExamPlan.
            mSimulatedAnsweringRecordAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                val mData = adapter.data[position] as SimulatedExam
                if (view.id == R.id.iv_delete_item_icon) {
                    onItemChildClickListener.onItemDeleteClick(mData)
                } else if (view.id == R.id.rl_item_totalPoint) {
                    onItemChildClickListener.onItemChildClick(mData)
                }
            }
        } else {
            // Clearing the adapter removes the record views left over from whatever item this
            // holder showed before.
            holder.getView<RecyclerView>(R.id.rv_item_list).adapter = null
        }
    }
}
