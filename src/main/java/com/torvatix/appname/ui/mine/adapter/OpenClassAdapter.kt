/*
 * Lists open class videos by subject and gives the row whose adapter position matches
 * currentPlayingPosition the playing icon; every other row shows the paused icon.
 */
package com.torvatix.appname.ui.mine.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.customer.bean.PublicLessonVideoList

/**
 * 公开课视频适配器
 */
class OpenClassAdapter (data: MutableList<PublicLessonVideoList>?, val dataHelper: DataStateHelper?, ) : BaseQuickAdapter<PublicLessonVideoList, RViewHolder>(R.layout.item_children_video, data) {

    /**
     * -1 means no video is playing, so no row matches.
     */
    private var currentPlayingPosition: Int = -1

    override fun convert(holder: RViewHolder, item: PublicLessonVideoList) {
        // 数据绑定
        holder.setText(R.id.tvSubject, item.subject)
        val position = holder.adapterPosition

        // Reset to the paused icon first so a recycled row that was playing does not keep the
        // playing icon.
        holder.getView<ImageView>(R.id.iv_playing_video_icon).setImageResource(R.mipmap.suspend_video)

        if (position == currentPlayingPosition) {
            holder.getView<ImageView>(R.id.iv_playing_video_icon).setImageResource(R.mipmap.playing_video)
        }

    }

    fun setCurrentPlayingPosition(currentPlayingPosition: Int) {
        this.currentPlayingPosition = currentPlayingPosition
        // The whole list is rebound so both the old and new playing rows update their icons.
        notifyDataSetChanged()
    }

}
