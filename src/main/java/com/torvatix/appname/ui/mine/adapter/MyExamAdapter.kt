/*
 * Binds exam enrollment records to rows that show the exam title, required versus completed class
 * hours and a set of underlined action links. Each row falls into one of three states. A passed
 * record shows the obtained badge. A record that is not enabled shows the abandoned badge with a
 * gray title. Otherwise the exemption area, the take-exam link and the cancel links are shown
 * according to the record's flags. setGone(id, true) hides a view and false shows it.
 */
package com.torvatix.appname.ui.mine.adapter

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.ExamEnrollInfoResponse
import com.torvatix.appname.utils.AppUtils

/**
 * 我的考试适配器
 */
class MyExamAdapter (data: MutableList<ExamEnrollInfoResponse>?, val dataHelper: DataStateHelper?, ) : BaseQuickAdapter<ExamEnrollInfoResponse, RViewHolder>(R.layout.item_myexam_rv, data) {

    private var mIsEditModel = false

    override fun convert(holder: RViewHolder, item: ExamEnrollInfoResponse) {
        // Example: examProjectName "A" with tradeName "B" gives "A(B)"; an empty tradeName leaves
        // just "A".
        if (item.tradeName.isNotEmpty()) {
            holder.setText(R.id.tv_exam_title, item.examProjectName + "(" + item.tradeName + ")")

        } else {
            holder.setText(R.id.tv_exam_title, item.examProjectName)
        }
        // The required hours are truncated by toInt, while the completed hours go through
        // AppUtils.formatNumber.
        holder.setText(R.id.tv_exam_Lesson_hours, "应学${item.qualifiedLineDuration.toInt()}课时，实际已学${
            AppUtils.formatNumber(
                item.realityLearnDuration
            )
        }课时")
        val textView1 = holder.getView<TextView>(R.id.tv_exam_go)
        // OR-ing the flag keeps existing paint flags and has no further effect when a recycled
        // view already has it.
        textView1.paintFlags = textView1.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val textView2 = holder.getView<TextView>(R.id.tv_cancel_exemption_training)
        textView2.paintFlags = textView2.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val textView3 = holder.getView<TextView>(R.id.tv_cancel_exam)
        textView3.paintFlags = textView3.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Passed takes precedence over isEnable: a passed record gets this branch whatever
        // isEnable holds.
        if (item.isPass) { // 表示考试通过的标签
            //图标显示
            holder.setImageResource(R.id.iv_evidence_obtained, R.mipmap.evidence_obtained_icon)
            //本年已免除考试 区域，设置隐藏
            holder.setGone(R.id.ll_exemption_exam, true)
            //立即参加考试 隐藏
            holder.setGone(R.id.tv_exam_go_exam, true)
            holder.setGone(R.id.ll_cancel_exemption_training, true)
            holder.setGone(R.id.ll_cancel_exam, true)
            holder.setGone(R.id.iv_evidence_obtained, false)
            holder.setTextColor(R.id.tv_exam_title, Color.parseColor("#333333"))
        } else if (!item.isEnable) { // 表示考试未通过且不可用的标签
            //本年已免除考试 区域，设置隐藏
            holder.setGone(R.id.ll_exemption_exam, true)
            //立即参加考试 隐藏
            holder.setGone(R.id.tv_exam_go_exam, true)
            holder.setGone(R.id.ll_cancel_exemption_training, true)
            holder.setGone(R.id.ll_cancel_exam, true)
            holder.setGone(R.id.iv_evidence_obtained, false)
            //图标显示
            holder.setImageResource(R.id.iv_evidence_obtained, R.mipmap.abandoned_icon)
            holder.setTextColor(R.id.tv_exam_title, Color.parseColor("#888888"))
        } else {
            //本年已免除考试 区域，设置显示
            holder.setGone(R.id.ll_exemption_exam, false)
            //取消该次考试 隐藏
            if (item.realityLearnDuration / item.qualifiedLineDuration > 0.0) {
                // The cancel-exam area is hidden once the completed-to-required ratio is above
                // zero; otherwise it is hidden only when isQualified is 1.
                holder.setGone(R.id.ll_cancel_exam, true)
            } else {
                holder.setGone(R.id.ll_cancel_exam, item.isQualified == 1)
            }

            //立即参加考试 显示
            holder.setGone(R.id.tv_exam_go_exam, false)
            holder.setGone(R.id.iv_evidence_obtained, true)
            //免考并培区域显示
            if (item.isExemptTrain == 1) {
                // The cancel-exemption area appears only when isExemptTrain is 1 and
                // isAllowExamination is 0 or 1; any other value hides it.
                if(item.isAllowExamination == 1 || item.isAllowExamination == 0){
                    //取消免除培训 区域，设置显示
                    holder.setGone(R.id.ll_cancel_exemption_training, false)
                }else{
                    //取消免除培训 区域，设置隐藏
                    holder.setGone(R.id.ll_cancel_exemption_training, true)
                }
            } else {
                holder.setGone(R.id.ll_cancel_exemption_training, true)
            }
        }

    }

}
