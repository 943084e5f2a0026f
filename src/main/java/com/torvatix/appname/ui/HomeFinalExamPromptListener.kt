/*
 * On confirmation with a successful stored response, opens ModelExamWthAdvanceExamActivity with an
 * empty lessonId and a fixed title. The failure branch does nothing, so no feedback appears.
 */
package com.torvatix.appname.ui

import android.content.Intent
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.ui.home.ModelExamWthAdvanceExamActivity
import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeFinalExamPromptListener(
    private val response: BaseResp<Any>,
    private val fragment: HomeFragment
) : ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        if (response.success) {
            fragment.startActivity(
                Intent(
                    fragment.mContext,
                    ModelExamWthAdvanceExamActivity::class.java
                ).putExtra("lessonId", "")
                    .putExtra("title", "结业考试")
            )
        }
    }
}
