/*
 * Shows each LessonListOfSzjxb as a title taken from its name, above an image that Coil fetches
 * from its url.
 */
package com.torvatix.appname.ui.mine.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.LessonListOfSzjxb

class PromotionSalaryAdapter(
    list: MutableList<LessonListOfSzjxb>?,
    private val helper: DataStateHelper? = null,
) :
    BaseQuickAdapter<LessonListOfSzjxb, RViewHolder>(
        R.layout.item_promotion_salary_rv,
        list
    ) {


    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    override fun convert(holder: RViewHolder, item: LessonListOfSzjxb) {
    holder.setText(R.id.tv_promotion_title,item.name)
        // Coil cancels any earlier request for this ImageView, so a recycled row is not
        // overwritten by the previous item's image. The placeholder shows until the new image
        // arrives.
        holder.getView<ImageView>(R.id.iv_img_promotion).load(item.url){
            placeholder(R.mipmap.icon_placeholder)
        }
    }

}
