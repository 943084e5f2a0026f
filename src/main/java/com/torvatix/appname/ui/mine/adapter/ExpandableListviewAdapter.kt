/*
 * Feeds an ExpandableListView with group names and, for each name, a list of ChildrenVideo rows
 * looked up in the map. Selection is kept twice: an ordered list of chosen children, and a flag
 * array per group sized to that group's children at construction. setSelectChildItems rebuilds the
 * flags from the list, and getSelectChildItems reads them back in list order. Playing state is a
 * single (group, child) pair. Both setters call notifyDataSetChanged, so getChildView redraws each
 * row's icon and title colour from that pair or from the child's isOver value.
 */
package com.torvatix.appname.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.torvatix.appname.R
import com.torvatix.appname.ui.mine.bean.ChildrenVideo

class ExpandableListviewAdapter(
    private val context: Context,
    private val firstItems: List<String>,
    private val secondItems: Map<String, List<ChildrenVideo>>  // 保持二级数据结构
) : BaseExpandableListAdapter() {

    // 选择状态：分组名 -> 子项选中状态数组
    private val secondItemSelection: MutableMap<String, BooleanArray> = HashMap()
    // 存储选中的子项
    private val selectChildItems: ArrayList<ChildrenVideo> = ArrayList()
    /**
     * Stays null until setCurrentPlayingPosition is first called, so until then no row gets the
     * playing highlight.
     */
    private var currentPlayingPosition: Pair<Int, Int>? = null // 使用位置标识当前播放项
    private var childNum :TextView?=null
    // 初始化时预创建所有分组的选择状态数组（与子项数量一致）
    init {
        // Arrays are sized once here, and a group missing from secondItems gets a zero-length
        // array that can never hold a flag.
        firstItems.forEach { group ->
            // 根据分组下的子项数量创建对应长度的Boolean数组
            secondItemSelection[group] = BooleanArray(
                secondItems[group]?.size ?: 0
            )
        }
    }
    /**
     * 根据选中列表计算索引。
     * 逻辑说明：返回子项在选中列表中的位置加1，未选中时返回0。
     */
    private fun getChildIndex(groupPosition: Int, childPosition: Int): Int {
        val group = firstItems[groupPosition]
        val child = secondItems[group]?.get(childPosition)
        // For the selection list [a, b], child b yields 1 + 1 = 2, while an absent or null child
        // yields -1 + 1 = 0.
        return selectChildItems.indexOf(child)+1
    }

    // ------------------- 数据获取方法 -------------------
    override fun getGroupCount(): Int = firstItems.size
    override fun getChildrenCount(groupPosition: Int): Int =
        secondItems[firstItems[groupPosition]]?.size ?: 0
    override fun getGroup(groupPosition: Int): Any = firstItems[groupPosition]
    override fun getChild(groupPosition: Int, childPosition: Int): Any? =
        secondItems[firstItems[groupPosition]]?.get(childPosition) // 安全访问
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong() // 简化ID生成
    override fun hasStableIds(): Boolean = true

    // ------------------- ViewHolder 优化 -------------------
    data class GroupViewHolder(val parentTv: TextView)

    // ------------------- 分组视图适配 -------------------
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        /**
         * Recycled views are reused as they are, and the name is written on every call so a reused
         * view shows the right group.
         */
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_video, parent, false)

        // 创建并存储 ViewHolder
        val holder = GroupViewHolder(view.findViewById(R.id.tvCategoryName))
        view.findViewById<TextView>(R.id.tvCategoryName)
            .text = firstItems[groupPosition] // 简化数据绑定
        view.tag = holder
        return view
    }
    // ------------------- 子视图绘制适配 -------------------
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_children_video, parent, false)

        val groupName = firstItems[groupPosition]
        val isSelected = (secondItemSelection[groupName] ?: BooleanArray(0))[childPosition]
        val childItem = secondItems[groupName]?.get(childPosition) // 安全访问

        val tvTitle = view.findViewById<TextView>(R.id.tvSubject)
        val ivIcon = view.findViewById<ImageView>(R.id.iv_playing_video_icon)
        // A row is current only when both the group index and the child index match the stored
        // pair; a null pair matches nothing.
        val isCurrent = currentPlayingPosition?.let {
            it.first == groupPosition && it.second == childPosition
        } ?: false


        if (isCurrent) {
            ivIcon.setImageResource(R.mipmap.playing_video)
            tvTitle.setTextColor(context.getColor(R.color.color_3273F5))
        } else {
            // isOver 0 shows the paused icon, 1 the completed icon, and any other value the
            // playing icon, with the title in the normal colour.
            when (childItem!!.isOver) {
                0 -> ivIcon.setImageResource(R.mipmap.suspend_video)
                1 -> ivIcon.setImageResource(R.mipmap.play_completed)
                else -> ivIcon.setImageResource(R.mipmap.playing_video)
            }
            tvTitle.setTextColor(context.getColor(R.color.black3))
        }
        tvTitle.text = childItem!!.subject
        val childNumIndex = getChildIndex(groupPosition, childPosition)
        if(childNumIndex>0){
            childNum?.text = childNumIndex.toString()
            childNum?.visibility= View.VISIBLE
        }else{
            childNum?.visibility = View.INVISIBLE
        }

        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    // ------------------- 功能方法 -------------------
    /**
     * 获取所有已选中的子项数据
     */
    fun getSelectChildItems(): ArrayList<ChildrenVideo> {
        // Works in two passes: it first gathers every child whose flag is set, then keeps only the
        // entries of selectChildItems found in that set. The result follows the order of
        // selection: with a and b flagged and the list [a, c, b], it returns [a, b].
        val allSelected = mutableListOf<ChildrenVideo>()
        // 遍历所有分组
        firstItems.forEach { group ->
            val selectionArray = secondItemSelection[group]
            // A group with no child list is skipped, so its flags are never indexed against a
            // missing list.
            val childList = secondItems[group] ?: return@forEach
            selectionArray?.forEachIndexed { index, isSelected ->
                if (isSelected) {
                    allSelected.add(childList[index])
                }
            }
        }
        // 按选中列表顺序返回仍处于选中状态的项
        return selectChildItems.filterTo(ArrayList()) { item ->
            allSelected.contains(item) // 过滤无效项
        }
    }
    // 使用位置标识当前播放项（groupPosition, childPosition）
    fun setCurrentPlayingPosition(groupPosition: Int, childPosition: Int) {
        currentPlayingPosition = Pair(groupPosition, childPosition)
        notifyDataSetChanged() // 刷新列表以更新高亮状态
    }

    fun setSelectChildItems(selectChildItems: ArrayList<ChildrenVideo>){
            // The list is replaced, not merged, so any child left out of the argument loses its
            // selection.
            this.selectChildItems.clear()
            this.selectChildItems.addAll(selectChildItems)
            secondItemSelection.forEach { (group, flags) ->
                val childList = secondItems[group]
                for (i in flags.indices) {
                    // A flag becomes true only when a child exists at that index and the new list
                    // contains it; an index past the child list gives false.
                    flags[i] = childList?.getOrNull(i)?.let { this.selectChildItems.contains(it) } == true
                }
            }
        // Refreshes all rows once, after every flag is updated.
        notifyDataSetChanged()
    }
}
