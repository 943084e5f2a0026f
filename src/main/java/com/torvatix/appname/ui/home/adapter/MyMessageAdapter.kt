/*
 * Binds MyMessageData records to item_message_rv rows, showing the title, the send time and an
 * icon picked from status. The constructor's DataStateHelper is only held for getDataHelper.
 */
package com.torvatix.appname.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.home.bean.MyMessageData

class MyMessageAdapter(
    list: MutableList<MyMessageData>?,
    private val dataHelper: DataStateHelper?
) : BaseQuickAdapter<MyMessageData, RViewHolder>(R.layout.item_message_rv, list) {

    fun getDataHelper(): DataStateHelper? {
        return dataHelper
    }

    private var mIsEditModel = false
    override fun convert(holder: RViewHolder, item: MyMessageData) {


        holder.setText(R.id.tv_message_title, item.title)
        // The send time goes into the tv_message_content view.
        holder.setText(R.id.tv_message_content, item.sendTime)
        // Only status 1 gets the unread icon; every other status value gets the read icon.
        if (item.status == 1) {
            holder.setImageResource(R.id.iv_message_unread_read, R.mipmap.message_unread)
        } else {
            holder.setImageResource(R.id.iv_message_unread_read, R.mipmap.message_read)
        }


    }

}
