package com.torvatix.appname.ui

import android.content.Intent
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeTenThousandRollsPromptListener(
    private val response: BaseResp<Any>,
    private val fragment: HomeFragment
) : ButtonPromptBoxWindow.OnfitListener {
    /**
     * Same behaviour as HomeOnlineTenThousandRollsPromptListener: on success it opens
     * TenThousandPeopleRollsActivity with a fixed title, otherwise nothing.
     */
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
