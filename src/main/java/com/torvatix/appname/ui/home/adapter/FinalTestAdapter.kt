/*
 * Binds exam plan rows. Each row shows the plan's name, optional start and end time rows, the
 * duration, the total and pass points, and three per-type question lines. These come from the
 * plan's own fields, or from the exPaper JSON when a paper is attached. The action button's label
 * and enabled state are then chosen from the timestamps, inExam and examList. When examList has
 * entries, a nested FinalTestItemAdapter lists them and forwards delete and score taps to the
 * listener given at construction.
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

class FinalTestAdapter :
    BaseQuickAdapter<ExamPlan, RViewHolder> {
    /**
     * Replaced on every bind that has attempts, so it only holds the nested adapter of the most
     * recently bound row. Reading it before such a bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFinalTestItemAdapter: FinalTestItemAdapter
    private val onItemChildClickListener: OnItemChildClickListener
    /**
     * Nullable; convert never reads it, and other code reaches it through getDataHelper.
     */
    private val helper: DataStateHelper?

    fun getDataHelper(): DataStateHelper? {
        return helper
    }
    constructor(
        lists: MutableList<ExamPlan>?,
        onItemChildClickListener: OnItemChildClickListener,
        helper: DataStateHelper?
    ) : super(R.layout.item_intelligence_test_rv, lists) {
        this.onItemChildClickListener = onItemChildClickListener
        this.helper = helper
    }
    /**
     * In both callbacks stateHelp is true only when the plan has no exPaper, and position is the
     * index within the nested list.
     */
    interface OnItemChildClickListener {
        fun onItemChildClick(item: SimulatedExam, stateHelp: Boolean, position: Int)
        fun onItemDeleteClick(item: SimulatedExam, stateHelp: Boolean, position: Int)
    }
    /**
     * The TypeToken keeps the generic element type, so Gson builds ExQuestion objects and not
     * maps. Malformed JSON throws out of convert.
     */
    fun parseExQuestions(exQuestionsJson: String): List<ExQuestion> {
        val gson = Gson()
        val listType = object : TypeToken<List<ExQuestion>>() {}.type
        return gson.fromJson(exQuestionsJson, listType)
    }
    override fun convert(holder: RViewHolder, item: ExamPlan) {

        holder.setText(R.id.tv_intelligent_learning_name, item.name)
        // A null text hides the whole time row. When both texts are null, the button takes the
        // untimed branch below.
        if (item.startTimeText == null) {
            (holder.getView(R.id.rl_final_test_start_time) as RelativeLayout).visibility = View.GONE
        } else {
            (holder.getView(R.id.rl_final_test_start_time) as RelativeLayout).visibility = View.VISIBLE
            holder.setText(R.id.tv_final_test_start_time, item.startTimeText)
        }
        if (item.endTimeText == null) {
            (holder.getView(R.id.rl_final_test_end_time) as RelativeLayout).visibility = View.GONE
        } else {
            (holder.getView(R.id.rl_final_test_end_time) as RelativeLayout).visibility = View.VISIBLE
            holder.setText(R.id.tv_final_test_end_time, item.endTimeText)
        }

        // Without a paper the plan's own fields are shown. For example, totalPoint 100 and
        // passPoint 60 give "总分100分，60分及格" with the pass part in red.
        if (item.exPaper == null) {
            holder.setText(R.id.tv_intelligent_learning_examTime, AppUtils.convertToEmptyString(item.examTime.toString()) + "分钟")
            holder.setText(
                R.id.tv_intelligent_learning_totalPoint,
                Html.fromHtml("总分" + item.totalPoint + "分，" + "<font  color='#E60000'>" + item.passPoint + "分</font>" + "及格")
            )
            holder.setText(R.id.tv_intelligent_learning_dxtcount, AppUtils.convertToEmptyString(item.dxtcount.toString()) + "题,每题" + AppUtils.convertToEmptyString(item.dxtpoint.toString()) + "分")
            holder.setText(R.id.tv_intelligent_learning_fxtcount, AppUtils.convertToEmptyString(item.fxtcount.toString()) + "题,每题" + AppUtils.convertToEmptyString(item.ddxtpoint.toString()) + "分")
            holder.setText(R.id.tv_intelligent_learning_pdtcount, AppUtils.convertToEmptyString(item.pdtcount.toString()) + "题,每题" + AppUtils.convertToEmptyString(item.pdtpoint.toString()) + "分")
        } else {
            holder.setText(R.id.tv_intelligent_learning_examTime, AppUtils.convertToEmptyString(item.exPaper!!.examTime.toString()) + "分钟")
            holder.setText(
                R.id.tv_intelligent_learning_totalPoint,
                Html.fromHtml("总分" + item.exPaper!!.totalPoint + "分，" + "<font  color='#E60000'>" + item.exPaper!!.passPoint + "分</font>" + "及格")
            )

            // Question types 1, 2 and 3 each fill one of the three count lines. Other types are
            // ignored, and a type missing from the list leaves its line's text unchanged.
            val exQuestions = parseExQuestions(item.exPaper!!.exQuestions)
            exQuestions.forEach { exQuestion ->
                when (exQuestion.type) {
                    1 -> holder.setText(
                        R.id.tv_intelligent_learning_dxtcount,
                        AppUtils.convertToEmptyString(exQuestion.count.toString()) + "题,每题" + AppUtils.convertToEmptyString(exQuestion.point.toString()) + "分"
                    )

                    2 -> holder.setText(
                        R.id.tv_intelligent_learning_fxtcount,
                        AppUtils.convertToEmptyString(exQuestion.count.toString()) + "题,每题" + AppUtils.convertToEmptyString(exQuestion.point.toString()) + "分"
                    )

                    3 -> holder.setText(
                        R.id.tv_intelligent_learning_pdtcount,
                        AppUtils.convertToEmptyString(exQuestion.count.toString()) + "题,每题" + AppUtils.convertToEmptyString(exQuestion.point.toString()) + "分"
                    )
                }
            }
        }

        // j1 > 0 means the start is still ahead, and j2 >= 0 means the end has not passed.
        // Example: start 1000, current 800 gives j1 = 200, so the exam has not started.
        var j1 = item.startTimeStamp - item.currentTimeStamp
        var j2 = item.endTimeStamp - item.currentTimeStamp

        // Every branch yields true, so the nested adapter gets true whenever exPaper is null.
        val selectable = if (item.startTimeText == null && item.endTimeText == null) {
            if (item.examList != null) {

                if (item.examList!!.isNotEmpty()) {
                    // Untimed plan: if the first attempt is submitted the label offers a new
                    // start, otherwise it offers to continue.
                    if (item.examList!!.first().isSubmit == true) {
                        holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "开始答题")
                    } else {
                        holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "继续答题")
                    }
                } else {
                    //开始答题
                    holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "开始答题")
                }

            } else {
                //开始答题
                holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "开始答题")
            }
            holder.setEnabled(R.id.tv_intelligent_learning_start_answering_questions, true)
            true
        } else if (j1 > 0) {
            //考试未开始
            holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "考试未开始")
            holder.setEnabled(R.id.tv_intelligent_learning_start_answering_questions, false)
            true
        } else if ((j1 <= 0) && (j2 >= 0) && ((item.inExam == null) || (item.inExam!!.isEmpty())) && ((item.examList == null) || (item.examList!!.isEmpty()))) {
            //开始考试
            holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "开始答题")
            holder.setEnabled(R.id.tv_intelligent_learning_start_answering_questions, true)
            true
        } else if (!((j1 <= 0) && (j2 >= 0) && (item.inExam != null) && (item.inExam!!.isNotEmpty()))) {
            // If the plan has started and has attempts, the score report is shown; otherwise the
            // exam is shown as ended and the button is disabled.
            if ((j1 <= 0) && (item.examList != null) && (item.examList!!.isNotEmpty())) {
                holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "成绩报告")
                holder.setEnabled(R.id.tv_intelligent_learning_start_answering_questions, true)
            } else {
                holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "考试已结束")
                holder.setEnabled(R.id.tv_intelligent_learning_start_answering_questions, false)
            }
            true
        } else {
            //继续考试
            holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "继续答题")
            holder.setEnabled(R.id.tv_intelligent_learning_start_answering_questions, true)
            true
        }

        if ((item.examList != null) && item.examList!!.size > 0) {
            //初始化adapter
            holder.getView<RecyclerView>(R.id.rv_item_list)
            // A new nested adapter is made on every bind. The flag is forced to false when a paper
            // is attached.
            mFinalTestItemAdapter = FinalTestItemAdapter(null, null, if (item.exPaper != null) false else selectable)
            (holder.getView(R.id.rv_item_list) as RecyclerView).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER)
            (holder.getView(R.id.rv_item_list) as RecyclerView).clipToPadding = false
            (holder.getView(R.id.rv_item_list) as RecyclerView).adapter = mFinalTestItemAdapter
            (holder.getView(R.id.rv_item_list) as RecyclerView).isNestedScrollingEnabled = false
            (holder.getView(R.id.rv_item_list) as RecyclerView).layoutManager = LinearLayoutManager(context)
            mFinalTestItemAdapter.addData(item.examList!!)
            mFinalTestItemAdapter.addChildClickViewIds(
                R.id.iv_delete_item_icon,
                R.id.rl_item_totalPoint
            )
            // Taps are forwarded with the plan-level flag: true when there is no exPaper.
            mFinalTestItemAdapter.setOnItemChildClickListener { act, view, position ->
                val exam = act.data[position] as SimulatedExam
                when (view.id) {
                    R.id.iv_delete_item_icon -> onItemChildClickListener?.onItemDeleteClick(exam, !((item.exPaper) != null), position)
                    R.id.rl_item_totalPoint -> onItemChildClickListener?.onItemChildClick(exam, !((item.exPaper) != null), position)
                }
            }
        } else {
            (holder.getView(R.id.rv_item_list) as RecyclerView).adapter = null
        }
    }
}
