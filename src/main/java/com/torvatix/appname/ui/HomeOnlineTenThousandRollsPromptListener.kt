/*
 * On confirmation with a successful stored response, opens TenThousandPeopleRollsActivity with a
 * fixed title extra. A failed response leaves the tap without effect.
 */
package com.torvatix.appname.ui

import android.content.Intent
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeOnlineTenThousandRollsPromptListener(
    private val response: BaseResp<Any>,
    private val fragment: HomeFragment
) : ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        if (response.success) {
            fragment.startActivity(
                Intent(
                    fragment.mContext,
                    TenThousandPeopleRollsActivity::class.java
                ).putExtra("title", "万人万卷")
            )
        }
    }
}
