/*
 * Binds each WorkBencheBean to a row with its title and an icon that Coil's shared image loader
 * fetches asynchronously into the row's ImageView. A placeholder shows until the icon arrives. The
 * helper given to the constructor is only handed back through dataHelper.
 */
package com.torvatix.appname.ui.home.adapter

import android.widget.ImageView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.workbenches.bean.WorkBencheBean

class WorkBenChesAdapter(list: MutableList<WorkBencheBean>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<WorkBencheBean, RViewHolder>(R.layout.item_workbenches_rv, list) {

    val dataHelper: DataStateHelper?
        get() = helper

    override fun convert(holder: RViewHolder, item: WorkBencheBean) {
        val img = holder.getView<ImageView>(R.id.iv_workbenches_icon)
        holder.setText(R.id.workbenches_title, item.title)
        val imgIcon: Int? = item.imgIcon
        val loader: ImageLoader = Coil.imageLoader(img.context)
        // imgIcon is an Int passed as the request data, so Coil resolves it as a resource id.
        val request = ImageRequest.Builder(img.context).data(imgIcon).target(img)
        request.placeholder(R.mipmap.icon_placeholder)
        loader.enqueue(request.build())
    }
}
