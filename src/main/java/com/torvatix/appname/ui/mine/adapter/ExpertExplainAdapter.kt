/*
 * Binds course cards with a title, a description, and a cover image that Coil loads asynchronously
 * into the card's ImageView, showing a placeholder while loading. A learning-progress label
 * appears only when the item asks for it and the stored user's userType is "student". Every other
 * case hides the label, so recycled rows don't keep an old one.
 */
package com.torvatix.appname.ui.mine.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.ui.mine.bean.NetLesson

/**
 * 课程的item卡片
 */
class ExpertExplainAdapter(list: MutableList<NetLesson>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<NetLesson, RViewHolder>(R.layout.item_expert_explain_rv, list) {
    override fun convert(holder: RViewHolder, item: NetLesson) {
        holder.setText(R.id.tv_explain_title, item.title)
        holder.setText(R.id.tv_explain_desc, item.desc)
        val imageView = holder.getView<ImageView>(R.id.iv_img)
        val imageUrl = item.img
        val imageLoader = Coil.imageLoader(imageView.context)
        val req = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)
            .apply {
                placeholder(R.mipmap.icon_placeholder)
            }
            .build()
        imageLoader.enqueue(req)
        if (item.isShowLearProcess) {
            //判断是否展示用户的账号信息
            val userInfo = KVUtil.user
            if (userInfo?.userType == "student") {
                holder.setVisible(R.id.tv_percentime, true)
                // Progress is totalStuTime / totalVideoTime × 100, shown as a whole number when it
                // has no fraction and to two decimals otherwise. For example, 30 of 120 gives 25.0
                // → "25", and 1 of 3 gives 33.333… → "33.33". A zero total yields "0" instead of
                // dividing.
                val finPercent = if (item.totalVideoTime != 0) {
                    val percent =
                        (item.totalStuTime.toDouble() / item.totalVideoTime.toDouble()) * 100
                    if (percent % 1 == 0.0) {
                        percent.toInt().toString()
                    } else {
                        // 格式化为两位小数
                        val format = String.format("%.2f", percent)
                        format
                    }
                } else {
                    "0"
                }
                holder.setText(R.id.tv_percentime, "已学习" + finPercent + "%")
            } else {
                holder.setVisible(R.id.tv_percentime, false)
            }
        } else {
            holder.setVisible(R.id.tv_percentime, false)
        }

    }

    fun getDataHelper(): DataStateHelper? = helper
}
