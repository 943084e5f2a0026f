/*
 * Shows one day's sign-in summary per row: morning and afternoon counts of projects, classes and
 * people in blue, the month in Chinese, and the day.
 */
package com.torvatix.appname.ui.workbenches.adapter

import android.text.Html

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.workbenches.bean.StudentSignInManageList

class SignInManagementAdapter(list: MutableList<StudentSignInManageList>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<StudentSignInManageList, RViewHolder>(R.layout.item_signmanagement_rv, list) {
    private var mIsEditModel = false

    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    /**
     * The Chinese name is read directly by month number, so 3 gives 三月, while 0, 13 or a negative
     * value give 无效月份.
     */
    fun monthToChinese(month: Int): String {
        // 定义月份数组
        val chineseMonths = arrayOf(
            "", // 占位，避免从0开始
            "一月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "十一月", "十二月"
        )

        // 确保月份有效
        return if (month in 1..12) {
            chineseMonths[month]
        } else {
            "无效月份"
        }
    }

    override fun convert(holder: RViewHolder, item: StudentSignInManageList) {
        // 创建带有颜色的文本
        val htmlText =
            "上午签到<br><font  color='#3273F5'>项目:${item.lessonCountsAm}&emsp;班级:${item.classCountsAm}&emsp;人数:${item.peopleCountsAm}</font>"
        // <br> puts the heading and the counts on two lines, and the font tag colors only the
        // counts.
        holder.setText(R.id.tv_morning_check_in, Html.fromHtml(htmlText))

        val htmlText2 =
            "下午签到<br><font  color='#3273F5'>项目:${item.lessonCountsPm}&emsp;班级:${item.classCountsPm}&emsp;人数:${item.peopleCountsPm}</font>"
        holder.setText(R.id.tv_afternoon_check_in, Html.fromHtml(htmlText2))

        // 让上面的月份变成中文
        holder.setText(R.id.tv_month, monthToChinese(item.month))
        // The day is shown as a plain number.
        holder.setText(R.id.tv_day, item.day.toString())
    }
}
