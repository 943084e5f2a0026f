/*
 * On confirmation, opens GradesQueryActivity only if the response stored at construction
 * succeeded. A failed response makes the confirmation do nothing.
 */
package com.torvatix.appname.ui

import android.content.Intent
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.ui.home.GradesQueryActivity
import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeGradesQueryPromptListener(
    private val response: BaseResp<Any>,
    private val fragment: HomeFragment
) : ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        if (response.success) {
            fragment.startActivity(Intent(fragment.mContext, GradesQueryActivity::class.java))
        }
    }
}
