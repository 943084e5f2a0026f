/*
 * Binds each exam group row: its name, time limit, total and pass marks, and per-type question
 * counts and points, followed by a nested list of the group's attempts. Each bind of a non-empty
 * group builds a fresh IntelligenceTestItemAdapter, gives it the group's examList and the current
 * isShow flag, and sends its child clicks on the delete icon and score area to the
 * OnItemChildClickListener from the constructor. isShow is read only inside convert, so setIsShow
 * must be called before rows are bound for the flag to reach the nested lists.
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
import com.torvatix.appname.ui.home.bean.IntelligentExamList
import com.torvatix.appname.utils.AppUtils

class IntelligenceTestAdapter(
    data: MutableList<IntelligentExamList>?,
    private val onItemChildClickListener: OnItemChildClickListener,
    helper: DataStateHelper?
) :
    BaseQuickAdapter<IntelligentExamList, RViewHolder>(
        R.layout.item_intelligence_test_rv,
        data
    ) {

    /**
     * Copied into each nested adapter at bind time, so a change reaches rows only after they are
     * bound again.
     */
    var isShow: Boolean = false
    /**
     * Reassigned on every bind of a non-empty group, so it holds the nested adapter of the most
     * recently bound row rather than one per row; reading it before any such bind throws because
     * it is lateinit.
     */
    lateinit var mIntelligenceTestItemAdapter: IntelligenceTestItemAdapter
    fun setIsShow(show: Boolean) {
        isShow = show
    }

    /**
     * this is data state helper
     */
    val dataHelper: DataStateHelper? = helper

    override fun convert(holder: RViewHolder, item: IntelligentExamList) {
        holder.setText(R.id.tv_intelligent_learning_name, item.name)
        holder.setText(
            R.id.tv_intelligent_learning_examTime,
            AppUtils.convertToEmptyString(item.examTime.toString()) + "分钟"
        )
        // Html.fromHtml turns the font tag into styling, so the pass mark is set apart from the
        // total instead of showing the tag as literal text.
        holder.setText(
            R.id.tv_intelligent_learning_totalPoint,
            Html.fromHtml(
                "总分" + item.totalPoint + "分，<font  color='#E60000'>" + item.passPoint + "分</font>及格"
            )
        )
        // This line and the two after it follow one pattern: the question count, a separator, the
        // points per question, then the unit.
        holder.setText(
            R.id.tv_intelligent_learning_dxtcount,
            AppUtils.convertToEmptyString(item.dxtcount.toString()) + "题,每题" + AppUtils.convertToEmptyString(
                item.dxtpoint.toString()
            ) + "分"
        )
        holder.setText(
            R.id.tv_intelligent_learning_fxtcount,
            AppUtils.convertToEmptyString(item.fxtcount.toString()) + "题,每题" + AppUtils.convertToEmptyString(
                item.ddxtpoint.toString()
            ) + "分"
        )
        holder.setText(
            R.id.tv_intelligent_learning_pdtcount,
            AppUtils.convertToEmptyString(item.pdtcount.toString()) + "题,每题" + AppUtils.convertToEmptyString(
                item.pdtpoint.toString()
            ) + "分"
        )
        // The button label and the nested list are filled only when the group has at least one
        // attempt; otherwise they are reset. The label depends only on the first attempt's isSubmit.
        if (item.examList.isNotEmpty()) {

            // The label is chosen from the first attempt's isSubmit only; later attempts in
            // examList do not affect it.
            if (item.examList[0].isSubmit) {
                holder.setText(R.id.tv_intelligent_learning_start_answering_questions,"开始答题")
            }else{
                holder.setText(R.id.tv_intelligent_learning_start_answering_questions,"继续答题")
            }

            holder.getView<View>(R.id.rv_item_list)
            // A new nested adapter is made on each bind, so a recycled row does not keep the
            // attempts of the group it showed before; it starts with null data and is filled by
            // addData below.
            mIntelligenceTestItemAdapter = IntelligenceTestItemAdapter(null, null)
            holder.getView<RecyclerView>(R.id.rv_item_list).overScrollMode = View.OVER_SCROLL_NEVER
            holder.getView<RecyclerView>(R.id.rv_item_list).clipToPadding = false
            holder.getView<RecyclerView>(R.id.rv_item_list).adapter = mIntelligenceTestItemAdapter
            // With nested scrolling off, the inner list does not scroll on its own inside the
            // outer list.
            holder.getView<RecyclerView>(R.id.rv_item_list).isNestedScrollingEnabled = false
            holder.getView<RecyclerView>(R.id.rv_item_list).layoutManager = LinearLayoutManager(context)
            mIntelligenceTestItemAdapter.addData(item.examList)
            // Only taps on these two views reach the child click listener below; other taps in a
            // nested row are not reported.
            mIntelligenceTestItemAdapter.addChildClickViewIds(
                R.id.iv_delete_item_icon,
                R.id.rl_item_totalPoint
            )
            mIntelligenceTestItemAdapter.setIsShow(isShow)
            mIntelligenceTestItemAdapter.setOnItemChildClickListener { baseAdapter, view, position ->
                val intelligentExam = baseAdapter.data[position] as IntelligentExam;
                if (view.id == R.id.iv_delete_item_icon) {

                    onItemChildClickListener.onItemDeleteClick(intelligentExam)
                } else if (view.id == R.id.rl_item_totalPoint) {
                    onItemChildClickListener.onItemChildClick(intelligentExam)
                }
            }
        } else {
            holder.setText(R.id.tv_intelligent_learning_start_answering_questions,"开始答题")
            // Removing the adapter clears attempts that a recycled view may still show from an
            // earlier group.
            holder.getView<RecyclerView>(R.id.rv_item_list).adapter = null
        }

    }

    /**
     * Both callbacks receive the single attempt tapped in a nested row; which one fires depends on
     * whether the delete icon or the score area was hit.
     */
    interface OnItemChildClickListener {
        fun onItemDeleteClick(intelligentExam: IntelligentExam)
        fun onItemChildClick(intelligentExam: IntelligentExam)
    }

}
