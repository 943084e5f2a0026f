/*
 * Shows an article list followed by one footer row, fed through an AsyncListDiffer that works out
 * row changes off the main thread. Item count and view type always reserve the last position for
 * the footer, which is a loading footer or an end-of-list footer depending on isLastPage. Article
 * rows bind text and a Coil image, and hand debounced clicks with their position to the listener.
 */
package com.torvatix.appname.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.torvatix.appname.R
import com.torvatix.appname.ui.home.bean.ArticleDetail
import com.makeramen.roundedimageview.RoundedImageView

class HomeRVAdapter(var listener: HomeItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener{
    private var NORMAL = 0
    private val FOOT = 1
    /**
     * Time of the last click passed to the listener; starting at 0 lets the first click through.
     */
    private var lastClickTime: Long = 0
    private val LAST = 2
    /**
     * Read only when the footer's view type is asked for; changing it does not by itself redraw a
     * footer already on screen.
     */
    var isLastPage = false
    private var diff: AsyncListDiffer<ArticleDetail> = AsyncListDiffer(this, MyCallback())
    override fun getItemViewType(i: Int): Int {
        // The last position is always the footer. With three articles the count is 4, positions 0
        // to 2 are NORMAL, and 3 is FOOT or LAST.
        if (i == itemCount - 1) {
            return if (isLastPage) {
                LAST
            } else {
                FOOT
            }
        }
        return NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        if (i == NORMAL) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_home_rv, parent, false)
            return MyViewHolder(view)
        } else if (i == FOOT) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.foot_rv, parent, false)
            return MyFootHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.last_rv, parent, false)
            return MyLastHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Footer holders are left unbound and show their inflated layout. For NORMAL, i is below
        // the list size because the footer takes the final index.
        if (getItemViewType(i) == NORMAL) {
            val detail = diff.currentList[i]
            val holders: MyViewHolder = holder as MyViewHolder
            holders.hometitle.setText(detail.title)
            holders.homeContent.setText(detail.remarks)
            val ivHomeList: RoundedImageView = holders.ivHomeList
            val url: String? = detail.coverPhotoWebUrl
            val request = ImageRequest.Builder(ivHomeList.context)
                .data(url)
                .target(ivHomeList).build()
            Coil.imageLoader(ivHomeList.context).enqueue(request)

            // onClick reads the holder's current adapter position through the tag.
            holder.itemView.tag = holder
            holder.itemView.setOnClickListener(this@HomeRVAdapter)
        }
    }

    override fun getItemCount(): Int {
        // An empty list still yields 1, so the footer shows alone.
        return if (diff.currentList.size == 0) {
            1
        } else {
            diff.currentList.size + 1
        }
    }

    fun setData(list: MutableList<ArticleDetail>?) {
        // A new ArrayList is submitted because AsyncListDiffer ignores a resubmitted same
        // instance, and because later changes to the caller's list then stay out of it. Null
        // clears the articles.
        diff.submitList(if (list != null) ArrayList(list) else null)
    }

    class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var hometitle: TextView
        var homeContent: TextView
        var ivHomeList: RoundedImageView

        init {
            hometitle = item.findViewById(R.id.tv_home_title)
            ivHomeList = item.findViewById(R.id.iv_home_list)
            homeContent = item.findViewById(R.id.tv_home_content)
        }
    }

    class MyFootHolder(item: View) : RecyclerView.ViewHolder(item)

    class MyLastHolder(item: View) : RecyclerView.ViewHolder(item)

    override fun onClick(view: View?) {
        val time = System.currentTimeMillis()
        /**
         * Clicks within 1000 ms of the last accepted one are dropped. After a click is accepted at
         * 5000, one at 5800 is ignored and one at 6100 goes through.
         */
        if (time - lastClickTime > 1000 && view != null) {
            val position = (view.tag as RecyclerView.ViewHolder).adapterPosition
            // NO_POSITION is returned while the row is being removed or its position is pending.
            // Such clicks are dropped without updating lastClickTime.
            if (position == RecyclerView.NO_POSITION) return
            lastClickTime = time
            listener.onItemClick(position)
        }
    }

    class MyCallback : DiffUtil.ItemCallback<ArticleDetail>() {
        /**
         * 比较两个对象
         */
        override fun areItemsTheSame(oldItem: ArticleDetail, newItem: ArticleDetail): Boolean {
            // Rows are matched by ID, so an article keeps its row across updates while its ID
            // stays the same.
            return oldItem.ID == newItem.ID
        }

        /**
         * 如果是同一个对象，就比较数据
         */
        override fun areContentsTheSame(oldItem: ArticleDetail, newItem: ArticleDetail): Boolean {
            // Title, remarks and cover URL are compared, so a change to any of them rebinds the row.
            return oldItem.title == newItem.title &&
                oldItem.remarks == newItem.remarks &&
                oldItem.coverPhotoWebUrl == newItem.coverPhotoWebUrl
        }
    }
}
