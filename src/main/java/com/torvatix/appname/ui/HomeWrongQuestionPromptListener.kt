/*
 * On confirmation, opens MyWrongQuestionActivity only if the response stored at construction
 * succeeded. A failure makes the confirmation silently do nothing.
 */
package com.torvatix.appname.ui

import android.content.Intent
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.ui.home.MyWrongQuestionActivity
import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeWrongQuestionPromptListener(
    private val response: BaseResp<Any>,
    private val fragment: HomeFragment
) :
    ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        if (response.success) {
            fragment.startActivity(Intent(fragment.mContext, MyWrongQuestionActivity::class.java))
        }
    }
}
