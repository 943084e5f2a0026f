/*
 * Lists each StudentSocialStaff as its Name and PhoneNumber joined by one space, with a delete
 * icon that appears only after setIsAuthority(true). The setter does not notify the adapter, so
 * rows already on screen keep their icon state until they are rebound.
 */
package com.torvatix.appname.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.StudentSocialStaff

class PositionAssignedAdapter(list: MutableList<StudentSocialStaff>?,
                              private val helper: DataStateHelper? = null,) :
    BaseQuickAdapter<StudentSocialStaff, RViewHolder>(
        R.layout.item_position_rv,
        list
    ) {

     private var mIsAuthority = false

    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    fun setIsAuthority(mIsAuthority: Boolean) {
        this.mIsAuthority = mIsAuthority
    }

    override fun convert(holder: RViewHolder, item: StudentSocialStaff) {
        holder.setText(R.id.tv_position_content, item.Name + " " + item.PhoneNumber)
        // This is applied on every bind, so a recycled row always matches the current flag.
        holder.setVisible(R.id.iv_delete_icon, mIsAuthority)
    }


}
