/*
 * Confirmation branches on the response stored at construction. Success opens
 * PromotionSalaryIncreaseTreasureActivity with no extras, and failure shows the response's message
 * as a toast, so the user always gets some feedback.
 */
package com.torvatix.appname.ui

import android.content.Intent
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomePromotionPromptListener(
    private val response: BaseResp<Any>,
    private val fragment: HomeFragment
) : ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        if (response.success) {
            fragment.startActivity(
                Intent(
                    fragment.mContext,
                    PromotionSalaryIncreaseTreasureActivity::class.java
                )
            )
        } else {
            ToastUtil.showMsg(response.message)
        }
    }
}
