/*
 * Shows job industry entries followed by one trailing row, which is either a footer or an end
 * marker depending on isLastPage. Lists passed to setData are diffed off the main thread by
 * AsyncListDiffer using MyCallback, and rows are bound from its current list. Taps on an entry's
 * action view are debounced and reported to HomeItemClickListener.onCollectClick with that row's
 * position.
 */
package com.torvatix.appname.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvatix.appname.R
import com.torvatix.appname.ui.home.bean.JobIndustryResponse

class JobIndustryRVAdapter(listener: HomeItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    private var NORMAL =0
    private val FOOT =1
    private val LAST =2
    var listener : HomeItemClickListener = listener
    /**
     * Read only in getItemViewType, so the trailing row switches between footer and end marker
     * only when that row is rebound.
     */
    var isLastPage = false
    /**
     * Shared by all rows, so the debounce applies across the whole list, not per item.
     */
    private var lastClickTime: Long = 0
    private var diff : AsyncListDiffer<JobIndustryResponse> = AsyncListDiffer(this,MyCallback())

    /**
     * One row is always reserved for the trailing view: 3 entries give a count of 4, and an empty
     * list gives 1, which holds only the trailing row.
     */
    override fun getItemCount(): Int {
        if (diff.currentList.size == 0) return 1

        return diff.currentList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position is trailing. With 3 entries, positions 0 to 2 are NORMAL and
        // position 3 is FOOT or LAST, so entry positions match indexes in diff.currentList.
        if (position == itemCount - 1) {
            return if (isLastPage) LAST else FOOT
        }
        return NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // Trailing rows have nothing to bind.
        if (viewType == NORMAL) {
            val bean = diff.currentList[position]
            val holder = holder as MyViewHolder
            holder.jobtitle.setText(bean.name)
            holder.jobContent.setText(bean.content)
            // The tag holds the view holder. onClick passes its current adapter position to onCollectClick.
            holder.jobNow.tag = holder
            holder.jobNow.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        val current = System.currentTimeMillis()
        // A tap within 1000 ms of the last accepted tap is dropped. For example, after a tap
        // accepted at 5000, a tap at 5800 is ignored and one at 6001 goes through; only accepted
        // taps update lastClickTime.
        if(current - lastClickTime <= 1000 || v == null){
            return
        }
        lastClickTime = current
        v.let{
            // The position is read when the tap happens, not when the row was bound, so it stays
            // correct after rows above it move. NO_POSITION means the row is being removed or
            // relaid out, and the tap is skipped.
            val pos = (it.tag as RecyclerView.ViewHolder).adapterPosition
            if (pos != RecyclerView.NO_POSITION) listener.onCollectClick(pos)
        }

    }

    /**
     * Any view type other than NORMAL and FOOT falls through to the last-page layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         if (viewType == NORMAL) {
             val item = LayoutInflater.from(parent.context).inflate(
                 R.layout.item_job_industry_rv, parent, false
             )
             return MyViewHolder(item)
         }

        if (viewType == FOOT) {
            val item = LayoutInflater.from(parent.context).inflate(
                R.layout.foot_rv, parent, false
            )
            return MyFootHolder(item)
        }

        val item = LayoutInflater.from(parent.context).inflate(
            R.layout.last_rv, parent, false
        )
        return MyLastHolder(item)
    }

    /**
     * The copy gives submitList a new instance, because AsyncListDiffer ignores a list identical
     * to its current one; later changes to the caller's list also stay out of the shown data. A
     * null list clears all entries and leaves only the trailing row.
     */
    fun setData(list : List<JobIndustryResponse>?){
        diff.submitList(
            if (list == null){
                null
            }else{
                ArrayList(list)
            }
        )
    }
    /**
     * Rows are matched by ID, and name and content are compared for contents, so a change to
     * either rebinds that row.
     */
    class MyCallback : DiffUtil.ItemCallback<JobIndustryResponse>() {
        override fun areItemsTheSame(
            oldItem: JobIndustryResponse,
            newItem: JobIndustryResponse
        ): Boolean {
           return oldItem.ID == newItem.ID
        }

        override fun areContentsTheSame(
            oldItem: JobIndustryResponse,
            newItem: JobIndustryResponse
        ): Boolean {
           return oldItem.name == newItem.name && oldItem.content == newItem.content
        }

    }

    /**
     * The three views are looked up once per holder and reused on every bind.
     */
    class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var jobtitle: TextView = item.findViewById(R.id.tv_job_title)
        var jobContent: TextView = item.findViewById(R.id.tv_job_content)
        var jobNow: TextView = item.findViewById(R.id.tv_job_now)
    }

    class MyFootHolder(item : View): RecyclerView.ViewHolder(item){

    }
    class MyLastHolder(item : View): RecyclerView.ViewHolder(item){

    }
}
