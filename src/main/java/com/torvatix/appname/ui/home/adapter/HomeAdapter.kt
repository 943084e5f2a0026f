/*
 * Binds article rows with title and remarks, and loads the cover image asynchronously through
 * Coil's shared image loader into the rounded image view. The helper is only stored and returned
 * by getDataHelper.
 */
package com.torvatix.appname.ui.home.adapter

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.home.bean.ArticleDetail
import com.makeramen.roundedimageview.RoundedImageView

class HomeAdapter(list: MutableList<ArticleDetail>?, private val helper: DataStateHelper?)
    :BaseQuickAdapter<ArticleDetail,RViewHolder>(R.layout.item_home_rv,list){
    private var mIsEditModel: Boolean = false
    override fun convert(holder: RViewHolder, item: ArticleDetail) {
        var ivHomeList = holder.getView(R.id.iv_home_list) as RoundedImageView
        holder.setText(R.id.tv_home_title, item.title)
        holder.setText(R.id.tv_home_content, item.remarks)
        val coverPhotoWebUrl: String = item.coverPhotoWebUrl
        // The request targets the row's image view, so Coil shows the placeholder until the image
        // arrives and then writes it there. Coil ties view-targeted requests to their view, so a
        // new request on a recycled row replaces the earlier one.
        val imageLoader: ImageLoader = Coil.imageLoader(ivHomeList.context)
        val request: ImageRequest = ImageRequest.Builder(ivHomeList.context)
            .data(coverPhotoWebUrl)
            .target(ivHomeList)
            .apply{
                placeholder(R.mipmap.icon_placeholder)
            }
            .build()
        imageLoader.enqueue(request)
    }
     fun getDataHelper(): DataStateHelper? {
        return helper
    }
}
