/*
 * Binds Sub entries to checkbox rows with a name and a one-line description. The checkbox's
 * compound drawables are cached in a view tag on the first bind, so rows whose names contain 理论 or
 * 实操 can drop the icons and other rows can restore them after recycling.
 */
package com.torvatix.appname.ui.mine.adapter

import android.graphics.drawable.Drawable
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.Sub

class LearningProgressItemAdapter(list: MutableList<Sub>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<Sub, RViewHolder>(R.layout.item_learn_rv, list) {
    val dataHelper: DataStateHelper?
        get() = helper

    override fun convert(holder: RViewHolder, item: Sub) {
        //学习模块，如是理论或实操则不显示CheckBox图标
        val box = holder.getView<CheckBox>(R.id.cb_parent_box)
        // Keyed by the checkbox's own id; on the first bind the four drawables (left, top, right,
        // bottom) are stored, so later binds restore the originals even after a row cleared them.
        @Suppress("UNCHECKED_CAST")
        val icons = (box.getTag(R.id.cb_parent_box) as? Array<Drawable?>)
            ?: box.compoundDrawables.also { box.setTag(R.id.cb_parent_box, it) }

        // A substring match, so any name containing either word loses its icons, and its checked
        // state is left as it was.
        if (item.name.contains("理论") || item.name.contains("实操")) {
            holder.getView<CheckBox>(R.id.cb_parent_box)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            //是否完成，true 已完成，false未完成
            box.setCompoundDrawablesWithIntrinsicBounds(icons[0], icons[1], icons[2], icons[3])

            holder.getView<CheckBox>(R.id.cb_parent_box).isChecked = item.isCheckBut
        }
        //所有名称
        holder.setText(R.id.cb_parent_box, item.name)
        //说明（第一行）
        holder.setText(R.id.tv_sub_name, item.textTemp)


    }
}
