/*
 * Binds each string of the list as the text of one row, with no selection state or styling
 * applied.
 */
package com.torvatix.appname.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder

class TenThousandPeopleTenThousandRollsAdapter(
    list: MutableList<String>?,
    val dataHelper: DataStateHelper?
) : BaseQuickAdapter<String, RViewHolder>(R.layout.item_ten_thousand_people_rv, list) {

    private var mIsAuthority = false

    fun setIsAuthority(isAuthority: Boolean) {
        mIsAuthority = isAuthority
    }

    /**
     * Only the text is written, so a reused row takes the new item's string.
     */
    override fun convert(holder: RViewHolder, item: String) {
        holder.setText(R.id.tv_ten_thousand_people_content, item)

    }

}
