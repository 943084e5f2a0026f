/*
 * Binds each VisitorExPaperSummary into the same exam card layout that SimulatedExamAdapter uses,
 * taking the paper figures directly from the summary and the question breakdown from its
 * examPaperDetail list. The action label depends only on whether the first attempt was submitted;
 * this adapter checks no time window and never changes the label's enabled state. Every bind
 * builds a nested IntelligenceTestItemAdapter for the attempts. Taps on an attempt's delete icon
 * or score area are passed on to the OnYkItemChildClickListener as an IntelligentExam.
 */
package com.torvatix.appname.ui.home.adapter

import android.text.Html
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.home.bean.IntelligentExam
import com.torvatix.appname.ui.home.bean.VisitorExPaperSummary
import com.torvatix.appname.utils.AppUtils

class SimulatedExamTestAdapter(
    list: MutableList<VisitorExPaperSummary>?,
    private val onItemChildClickListener: OnYkItemChildClickListener,
    private val helper: DataStateHelper?,
) : BaseQuickAdapter<VisitorExPaperSummary, RViewHolder>(R.layout.item_intelligence_test_rv, list) {

    /**
     * Read-only access to the constructor's helper; nothing in this adapter uses it.
     */
    val dataHelper: DataStateHelper?
        get() = helper

    /**
     * Replaced on each bind, so it refers to the nested adapter of the row bound last.
     */
    lateinit var mIntelligenceTestItemAdapter: IntelligenceTestItemAdapter

    /**
     * onYkItemDeleteClick is for a record's delete icon and onYkItemChildClick for its score area;
     * both receive the tapped attempt.
     */
    interface OnYkItemChildClickListener {
        fun onYkItemChildClick(IntelligentExam: IntelligentExam)
        fun onYkItemDeleteClick(IntelligentExam: IntelligentExam)
    }

    override fun convert(holder: RViewHolder, item: VisitorExPaperSummary) {
        holder.setText(R.id.tv_intelligent_learning_name, item.name)
        // For example, examTime 45 gives "45分钟"; the points line is built as in
        // SimulatedExamAdapter with the summary's own totalPoint and passPoint.
        holder.setText(R.id.tv_intelligent_learning_examTime,
            AppUtils.convertToEmptyString(item.examTime.toString()) + "分钟")
        holder.setText(R.id.tv_intelligent_learning_totalPoint, Html.fromHtml(
            "总分" + item.totalPoint + "分，<font  color='#E60000'>" + item.passPoint + "分</font>及格" ))
        // Types 1, 2 and 3 each fill their own count view with text like "10题,每题2分"; other types
        // are skipped, and a repeated type shows its later entry.
        for (question in item.examPaperDetail) {
            when (question.type) {
                1 -> {
                    holder.setText(R.id.tv_intelligent_learning_dxtcount,
                        AppUtils.convertToEmptyString(question.count.toString()) + "题,每题" + AppUtils.convertToEmptyString(
                            question.point.toString()) + "分")
                }
                2 -> {
                    holder.setText(R.id.tv_intelligent_learning_fxtcount,
                        AppUtils.convertToEmptyString(question.count.toString()) + "题,每题" + AppUtils.convertToEmptyString(
                            question.point.toString()) + "分")
                }
                3 -> {
                    holder.setText(R.id.tv_intelligent_learning_pdtcount,
                        AppUtils.convertToEmptyString(question.count.toString()) + "题,每题" + AppUtils.convertToEmptyString(
                            question.point.toString()) + "分")
                }
            }
        }
        // The label follows the first record: submitted starts a new attempt, otherwise the open
        // one continues. With no records it is 开始答题.
        if (!item.examList.isNullOrEmpty()) {
            if (item.examList.first().isSubmit) {
                holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "开始答题")
            } else {
                holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "继续答题")
            }
        } else {
            holder.setText(R.id.tv_intelligent_learning_start_answering_questions, "开始答题")
        }
        holder.getView<View>(R.id.rv_item_list)
        // Unlike SimulatedExamAdapter, this adapter builds and attaches the nested list even when
        // examList is empty, so every bind replaces the previous row's records.
        mIntelligenceTestItemAdapter = IntelligenceTestItemAdapter(null, null)
        holder.getView<RecyclerView>(R.id.rv_item_list).apply {
            setOverScrollMode(View.OVER_SCROLL_NEVER)
            clipToPadding = false
            setAdapter(mIntelligenceTestItemAdapter)
            isNestedScrollingEnabled = false
            // The outer adapter's context is used because the apply block rebinds this to the
            // RecyclerView.
            layoutManager = LinearLayoutManager(this@SimulatedExamTestAdapter.context)
        }
        // The attempts are added after the adapter is attached and become the nested list's whole
        // content.
        mIntelligenceTestItemAdapter!!.addData(item.examList)
        // Child clicks arrive only from these two views of each record.
        mIntelligenceTestItemAdapter!!.addChildClickViewIds(
            R.id.iv_delete_item_icon,
            R.id.rl_item_totalPoint)
        // position indexes the nested adapter's data, so the cast gives the tapped attempt.
        mIntelligenceTestItemAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val mData = adapter.data[position] as IntelligentExam
            if (view.id == R.id.iv_delete_item_icon) {
                onItemChildClickListener.onYkItemDeleteClick(mData)
            } else if (view.id == R.id.rl_item_totalPoint) {
                onItemChildClickListener.onYkItemChildClick(mData)
            }
        }

    }
}
