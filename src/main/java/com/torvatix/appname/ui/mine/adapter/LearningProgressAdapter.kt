/*
 * Draws a vertical learning timeline from MemberEnrollStudyRecordListByMember entries, each a step
 * with connector lines above and below, an unlocked or locked style and an optional nested list of
 * Sub items. convert chooses the nested layout from displayType: 4 gives a single-column list with
 * the certificate link, 5 shows textTemp instead of the list, and other values give a three-column
 * grid. The nested LearningProgressItemAdapter is created per bind and filled from subList.
 * Connector lines are dropped at the first position and at the last position counted by itemCount.
 */
package com.torvatix.appname.ui.mine.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.MemberEnrollStudyRecordListByMember

class LearningProgressAdapter(
    list: MutableList<MemberEnrollStudyRecordListByMember>?,
    private val helper: DataStateHelper?
) :
    BaseQuickAdapter<MemberEnrollStudyRecordListByMember, RViewHolder>(
        R.layout.item_learn_progress_rv,
        list
    ) {
    /**
     * Reassigned on each bind that has sub-items, so it refers to the adapter of the last such row
     * bound.
     */
    lateinit var mLearningProgressItemAdapter: LearningProgressItemAdapter
    val dataHelper: DataStateHelper?
        get() = helper

    override fun convert(holder: RViewHolder, item: MemberEnrollStudyRecordListByMember) {

        //ID为4时显示左侧CheckBox
        if (item.id == 4) {
            holder.setText(R.id.tv_name_textTemp, item.name)

            holder.setText(R.id.cb_textTemp_left, item.textTemp)
            holder.getView<CheckBox>(R.id.cb_textTemp_left).isChecked = item.isCheckBut
            holder.setGone(R.id.cb_textTemp_left, false)

        } else {
            holder.setText(R.id.tv_name_textTemp, item.name)
            // The checked state is set in both branches so a recycled row does not keep an earlier
            // row's state, even while the box is hidden.
            holder.getView<CheckBox>(R.id.cb_textTemp_left).isChecked = item.isCheckBut
            holder.setGone(R.id.cb_textTemp_left, true)

        }

        //第一个item没有上方连线
        if (holder.layoutPosition == 0) {
            holder.setGone(R.id.view_up_line, true)
        } else {
            holder.setGone(R.id.view_up_line, false)
        }

        if (item.subList != null && item.subList.size > 0) {
            mLearningProgressItemAdapter = LearningProgressItemAdapter(null, null)

            // Types 4 and 5 share this outer branch; all other displayType values fall through to
            // the three-column grid.
            if (item.displayType == 5 || item.displayType == 4) {
                if (item.displayType == 4) {
                    holder.getView<RecyclerView>(R.id.rv_item_learn).overScrollMode =
                        View.OVER_SCROLL_NEVER
                    holder.getView<RecyclerView>(R.id.rv_item_learn).clipToPadding = false
                    holder.getView<RecyclerView>(R.id.rv_item_learn).adapter =
                        mLearningProgressItemAdapter
                    holder.getView<RecyclerView>(R.id.rv_item_learn).isNestedScrollingEnabled = false
                    // LinearLayoutManager defaults to vertical, so each sub-item takes a
                    // full-width row.
                    holder.getView<RecyclerView>(R.id.rv_item_learn).layoutManager =
                        LinearLayoutManager(holder.getView<RecyclerView>(R.id.rv_item_learn).context)

                    holder.setVisible(R.id.rv_item_learn, true)
                    holder.setVisible(R.id.ll_view_graduation_certificate, true)
                    holder.getView<TextView>(R.id.tv_textTemp).visibility = View.GONE

                    // The certificate link color follows isCheckBut: false uses color_999999, true
                    // uses color_e60000.
                    if (!item.isCheckBut) {

                        holder.getView<TextView>(R.id.tv_view_certificate)
                            .setTextColor(context.getColor(R.color.color_999999))
                    } else {

                        holder.getView<TextView>(R.id.tv_view_certificate)
                            .setTextColor(context.getColor(R.color.color_e60000))
                    }


                } else if (item.displayType == 5) {
                    //  展示下面的textTemp 隐藏rv

                    holder.setVisible(R.id.rv_item_learn, false)
                    holder.setVisible(R.id.ll_view_graduation_certificate, false)
                    holder.setText(R.id.tv_textTemp, item.textTemp)
                    holder.getView<TextView>(R.id.tv_textTemp).visibility = View.VISIBLE
                }


            } else {


                //每行3列显示
                holder.getView<RecyclerView>(R.id.rv_item_learn).overScrollMode =
                    View.OVER_SCROLL_NEVER
                holder.getView<RecyclerView>(R.id.rv_item_learn).clipToPadding = false
                holder.getView<RecyclerView>(R.id.rv_item_learn).adapter = mLearningProgressItemAdapter
                holder.getView<RecyclerView>(R.id.rv_item_learn).isNestedScrollingEnabled = false
                // Three columns, so seven sub-items fill rows of 3, 3 and 1.
                holder.getView<RecyclerView>(R.id.rv_item_learn).layoutManager = GridLayoutManager(
                    holder.getView<RecyclerView>(R.id.rv_item_learn).context,
                    3)


                holder.setVisible(R.id.ll_view_graduation_certificate, false)
                holder.getView<TextView>(R.id.tv_textTemp).visibility = View.GONE
                holder.setVisible(R.id.rv_item_learn, true)


            }

            // Runs for every displayType that has sub-items, including 5, where the data is
            // attached while the list stays hidden.
            mLearningProgressItemAdapter.addData(item.subList)


        } else {
            //subList是空值
            //displayType为5时展示下面的textTemp
            holder.setVisible(R.id.ll_view_graduation_certificate, false)
            // With subList null or empty, the nested list and certificate link are hidden whatever
            // the displayType.
            holder.getView<RecyclerView>(R.id.rv_item_learn).visibility = View.GONE
            if (item.displayType == 5) {
                // With no sub-items the nested list is hidden; type 5 still shows textTemp, other
                // types hide it.
                holder.setText(R.id.tv_textTemp, item.textTemp)
                holder.getView<TextView>(R.id.tv_textTemp).visibility = View.VISIBLE
            } else {
                holder.getView<TextView>(R.id.tv_textTemp).visibility = View.GONE
            }

        }


        //最后一个item没有View Down LIne
        if (holder.layoutPosition == itemCount - 1) {
            holder.setGone(R.id.view_down_line, true)

        } else {
            holder.setGone(R.id.view_down_line, false)

        }

        //是否解锁，true 已学，false未学
        if (item.isCanUse) {
            holder.getView<ConstraintLayout>(R.id.cl_isCanUse)
                .setBackgroundResource(R.mipmap.learn_progress_icon)

            holder.getView<ImageView>(R.id.iv_img_circle).setImageResource(R.mipmap.img_circle_icon)


            holder.getView<TextView>(R.id.tv_name_textTemp)
                .setTextColor(context.getColor(R.color.color_3273F5))


        } else {


            holder.getView<ConstraintLayout>(R.id.cl_isCanUse)
                .setBackgroundResource(R.mipmap.unlearn_progress_icon)

            holder.getView<ImageView>(R.id.iv_img_circle).setImageResource(R.mipmap.un_img_circle_icon)
            holder.getView<TextView>(R.id.tv_name_textTemp)
                .setTextColor(context.getColor(R.color.color_999999))
        }


    }


}
