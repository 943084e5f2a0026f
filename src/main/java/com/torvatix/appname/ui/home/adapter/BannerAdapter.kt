/*
 * Binds each Banner to the item_banner layout by loading its imageUrl into the image_banner view
 * with Coil's shared image loader.
 */
package com.torvatix.appname.ui.home.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.torvatix.appname.R
import com.torvatix.appname.ui.home.bean.Banner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<Banner>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner
    }

    override fun bindData(
        holder: BaseViewHolder<Banner>?,
        data: Banner,
        position: Int,
        pageSize: Int
    ) {
        // The holder may be null, or the view may be missing; in either case no image is loaded.
        val imageView = holder?.findViewById<ImageView>(R.id.image_banner)
        imageView?.let {
            val imageUrl = data.imageUrl
            val imageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(imageUrl)
                .target(it)
                .build()
            // Loading runs asynchronously, and Coil sets the image on the target view when it
            // finishes.
            imageLoader.enqueue(request)
        }
    }

}
