/*
 * Full-screen viewer for one image, whose URL or path arrives as the "images" string extra and is
 * loaded by Glide into a zoomable PhotoView. The position label is built from the list size, so a
 * single extra shows "1/1". The back button finishes the activity. An inner PagerAdapter can page
 * through a list of images, creating a PhotoView for each page.
 */
package com.torvatix.appname.ui

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.databinding.ActivityShowImageBinding

@Route(path = "/ui/ShowImageActivity")
class ShowImageActivity : BaseActivity<ActivityShowImageBinding>() {

    private val images = ArrayList<String>()
    override fun getLayoutID(): Int = R.layout.activity_show_image

    @SuppressLint("SetTextI18n")
    override fun init() {

        mBind.ivShowImageBack.setOnClickListener {
            finish()
        }

        // The list holds at most one entry, because only one extra is read.
        intent?.let {
            val data = it.getStringExtra("images")
            if (data != null) {
                images.add(data)
            }
            mBind.tvPositionSize.text = "1/${images.size}"


            var photoView = mBind.photoView // 从布局文件中获取PhotoView

            Glide.with(this)
                .load(images[0]) // 加载图片 URL
                .into(photoView) // 加载到 PhotoView


        }


    }


    /**
     * Each page's PhotoView is both the view added to the container and the key returned for it,
     * which is why isViewFromObject compares them directly.
     */
    inner class ViewPagerAdapter(private val images: List<String>) : PagerAdapter() {
        override fun getCount(): Int = images.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        /**
         * Builds a PhotoView for the page, starts a Glide load into it and attaches it to the
         * container before returning it.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(container.context)
            Glide.with(container.context)
                .load(images[position])
                .into(photoView)
            container.addView(photoView)
            return photoView
        }

        /**
         * Detaches the view that instantiateItem returned for this page.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }


}
