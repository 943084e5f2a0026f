/*
 * Shows videos as a two-level RecyclerView tree. Video nodes are full-span header rows that expand
 * or collapse on click; ChildrenVideo nodes are rows with a title, a status icon and the last play
 * time. getItemType maps each node class to the view type its provider declares. The adapter holds
 * one current-playing adapter position, which ChildNodeProvider reads during binding, so
 * setCurrentPlayingPosition redraws the list to move the highlight. Child clicks go to the
 * listener passed in, with the clicked item and its current adapter position.
 */
package com.torvatix.appname.ui.mine.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvatix.appname.R
import com.torvatix.appname.ui.mine.bean.ChildrenVideo
import com.torvatix.appname.ui.mine.bean.Video
import com.torvatix.appname.utils.LogUtil

class ExpandableVideoAdapter(private val listener: OnChildItemClickListener) : BaseNodeAdapter() {

    /**
     * An adapter position in the flattened list of parent and child rows, not an index within one
     * group.
     */
    private var currentPlayingPosition: Int = -1

    init {
        addFullSpanNodeProvider(ParentNodeProvider())
        addNodeProvider(ChildNodeProvider(listener))
        // 在适配器初始化时立即展开所有的一级节点
        if(data is MutableList<*>){
            if (data != null) {
                expandAllNodes(data as MutableList<Video>)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun expandAllNodes(mVideoList: List<Video?>) {
        // Walks from the last parent to the first. Expanding inserts child rows after index i, so
        // going backwards leaves the indices still to be visited unshifted. The indices of
        // mVideoList are used as adapter positions, so the list must line up with the adapter's
        // rows.
        for (i in (0 until  mVideoList.size).reversed()) {
            val parentNode = mVideoList[i]
            parentNode?.let {
                it.categoryName
                it.childrenVideoList.size
                // 展开一级节点
                if (!it.isExpanded) {
                    expandOrCollapse(i, true, true, false)
                }
            }
        }
    }

    fun setCurrentPlayingPosition(position: Int) {
        currentPlayingPosition = position
        notifyDataSetChanged() // 刷新列表以更新高亮状态
    }

    /**
     * Scans the flattened rows, so the index also counts parent rows. For rows [Video, child with
     * isOver 1, child with isOver 0] it returns 2, and it returns -1 when no child has isOver 0.
     */
    fun getFirstCompletedPosition(): Int {
        for ((index, node) in data.withIndex()) {
            if (node is ChildrenVideo && node.isOver==0) {
                return index
            }
        }
        return -1
    }


    /**
     * Returns the same numbers the providers declare as itemViewType, which is how each node
     * reaches its provider; any other node type gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is Video -> 1  // ParentNodeProvider type
            is ChildrenVideo -> {
                2  // ChildNodeProvider type
            }
            else -> -1       // 其他类型忽略
        }
    }

    class ParentNodeProvider : BaseNodeProvider() {
        override val itemViewType: Int = 1  // 标识父节点
        override val layoutId: Int = R.layout.item_video

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val parent = item as Video
            helper.setText(R.id.tvCategoryName, parent.categoryName)
        }

        /**
         * position is the tapped header's adapter position, so that header is the one that
         * toggles.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            // 点击父节点展开/折叠
            getAdapter()?.expandOrCollapse(position)
        }
    }

    class ChildNodeProvider(private val listener: OnChildItemClickListener) : BaseNodeProvider() {
        override val itemViewType: Int = 2  // 标识子节点
        override val layoutId: Int = R.layout.item_children_video

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val child = item as ChildrenVideo
            helper.setText(R.id.tvSubject, child.subject)
            // The position is captured at bind time for the highlight check. The click listener
            // reads the current position when clicked.
            val position = helper.getAdapterPosition()
            //控制显示图标
            when (child.isOver) {
                0 -> {
                    helper.getView<ImageView>(R.id.iv_playing_video_icon)
                        .setImageResource(R.mipmap.suspend_video)
                }

                1 -> {
                    helper.getView<ImageView>(R.id.iv_playing_video_icon)
                        .setImageResource(R.mipmap.play_completed)
                }

                else -> {
                    helper.getView<ImageView>(R.id.iv_playing_video_icon)
                        .setImageResource(R.mipmap.playing_video)
                }
            }
            // The current position lives on the outer adapter and is read at each bind; on a
            // match, the playing icon replaces the isOver icon set above.
            val adapter = this.getAdapter() as ExpandableVideoAdapter
            if (position == adapter.currentPlayingPosition) {
                helper.getView<ImageView>(R.id.iv_playing_video_icon)
                    .setImageResource(R.mipmap.playing_video)
            }
            helper.setText(R.id.tvPlayTime,"Last Play: "+child.lastPlayTime)
            // Each bind replaces the previous listener, so the click uses this bind's child and
            // the row's current position.
            helper.itemView.setOnClickListener {
                LogUtil.i("打印下视频的数据position =" + helper.getAdapterPosition() + "item" + item)
               listener.onChildClick(child, helper.getAdapterPosition()) // 触发子节点点击事件
            }
        }
    }

}
