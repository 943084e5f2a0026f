/*
 * Binds each FirefightersBean to a row with a bold title and a nested two-column grid of its
 * content strings. For every bound row, convert builds a new FirefightersDetailsAdapter, attaches
 * it to the row's inner RecyclerView and fills it with item.content, so the inner list is rebuilt
 * on each bind. The helper passed in is only exposed through dataHelper.
 */
package com.torvatix.appname.ui.mine.adapter

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.FirefightersBean

class FirefightersAdapter(list: MutableList<FirefightersBean>?, private val helper: DataStateHelper?) :
        BaseQuickAdapter<FirefightersBean, RViewHolder>(R.layout.item_firefighters_rv, list) {
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Reassigned on every convert call, so it refers to the inner adapter of whichever row was
     * bound last, not to any particular position.
     */
    lateinit var mFirefightersDetailsAdapter: FirefightersDetailsAdapter

    val dataHelper: DataStateHelper?
        get() = helper
    private var mIsEditModel = false
    var list2: MutableList<String> = ArrayList()

    override fun convert(holder: RViewHolder, item: FirefightersBean) {
        // The title is wrapped in bold tags plus a trailing colon before HTML parsing, so a title
        // "Duties" renders as bold "Duties:".
        holder.setText(R.id.tv_firefighters_title, Html.fromHtml("<b>" + item.title + ":</b>"))
        holder.getView<RecyclerView>(R.id.rv_firefighters_details).overScrollMode = View.OVER_SCROLL_NEVER
        holder.getView<RecyclerView>(R.id.rv_firefighters_details).clipToPadding = false
        // Created with no list and no helper; its rows come only from the addData call below.
        mFirefightersDetailsAdapter = FirefightersDetailsAdapter(null, null)
        holder.getView<RecyclerView>(R.id.rv_firefighters_details).adapter = mFirefightersDetailsAdapter
        holder.getView<RecyclerView>(R.id.rv_firefighters_details).isNestedScrollingEnabled = false
        // Two columns, filled left then right row by row: five strings give rows of 2, 2 and 1.
        holder.getView<RecyclerView>(R.id.rv_firefighters_details).layoutManager = GridLayoutManager(context, 2)
        mFirefightersDetailsAdapter.addData(item.content)



    }


}
