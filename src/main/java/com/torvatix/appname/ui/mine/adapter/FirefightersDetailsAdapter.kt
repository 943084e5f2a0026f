/*
 * Shows a flat list of strings, one per row, as the text of tv_firefighters_content;
 * FirefightersAdapter creates one per outer row and fills it through addData.
 */
package com.torvatix.appname.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder

class FirefightersDetailsAdapter(list: MutableList<String>?, private val helper: DataStateHelper?) :
        BaseQuickAdapter<String, RViewHolder>(R.layout.item_firefighters_details_rv, list) {

    val dataHelper: DataStateHelper?
        get() = helper
    private val mIsEditModel = false

    override fun convert(holder: RViewHolder, item: String) {
        holder.setText(R.id.tv_firefighters_content, item)

    }
}
