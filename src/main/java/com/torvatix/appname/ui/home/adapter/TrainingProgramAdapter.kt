package com.torvatix.appname.ui.home.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.CategoryDataResponse
import com.torvatix.appname.ui.mine.bean.LessonCategoryButtonRes

/**
 * The training programmes of the guest home: one row per category with its title, the
 * "学习体验" and "立即报名" buttons (child clicks, handled by the fragment) and a grid of the
 * category's buttons; a tap on one of those goes to the listener with the category's name and id.
 */
class TrainingProgramAdapter(
    list: MutableList<CategoryDataResponse>?,
    private val helper: DataStateHelper?,
    private val listener: OnSwitchingItemClickListener
) : BaseQuickAdapter<CategoryDataResponse, RViewHolder>(R.layout.item_train_program_rv, list) {

    override fun convert(holder: RViewHolder, item: CategoryDataResponse) {
        holder.setText(R.id.tv_train_title, item.categoryName)
        val buttons = holder.getView<RecyclerView>(R.id.rv_training_sun)
        buttons.layoutManager = GridLayoutManager(buttons.context, 4)
        val buttonAdapter = ButtonAdapter(item.lessonCategoryButtonResList?.toMutableList())
        buttonAdapter.setOnItemClickListener { _, _, position ->
            listener.onSwitchingItemClick(buttonAdapter.data[position], item.categoryName, item.categoryId)
        }
        buttons.adapter = buttonAdapter
    }

    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    /** One button of a category: its name. */
    private class ButtonAdapter(list: MutableList<LessonCategoryButtonRes>?) :
        BaseQuickAdapter<LessonCategoryButtonRes, RViewHolder>(R.layout.item_train_program_sun_rv, list) {
        override fun convert(holder: RViewHolder, item: LessonCategoryButtonRes) {
            (holder.itemView as TextView).text = item.buttonName
        }
    }
}
