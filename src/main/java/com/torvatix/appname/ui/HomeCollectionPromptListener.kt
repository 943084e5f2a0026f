/*
 * On confirmation, opens MyCollectionActivity only when the response held since construction was
 * successful. A failed response leaves the tap with no effect and no message.
 */
package com.torvatix.appname.ui

import android.content.Intent
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.ui.home.MyCollectionActivity
import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeCollectionPromptListener(
    private val response: BaseResp<Any>,
    private val fragment: HomeFragment
) : ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        if (response.success) {
            fragment.startActivity(Intent(fragment.mContext, MyCollectionActivity::class.java))
        }
    }
}
