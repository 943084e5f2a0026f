/*
 * Binds each SocialUnitData to a row that shows only its name.
 */
package com.torvatix.appname.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.SocialUnitData

class SocialUnitListAdapter(list: MutableList<SocialUnitData>?,
                              private val helper: DataStateHelper? = null,) :
    BaseQuickAdapter<SocialUnitData, RViewHolder>(
        R.layout.item_sociaunit_rv,
        list
    ) {
    private var mIsEditModel = false

    /**
     * Returns the DataStateHelper passed to the constructor, or null if the caller left it out.
     */
    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    override fun convert(holder: RViewHolder, item: SocialUnitData) {
        // The text is replaced on every bind, so a recycled row never shows the previous unit's
        // name.
        holder.setText(R.id.tv_social_company, item.name)
    }

}
