/*
 * On confirm, and only if the response captured at construction succeeded, opens
 * ModelExamWthAdvanceExamActivity with a fixed mock-exam title. It sends the same extras as
 * HomeMockExamPromptListener and never dismisses a window.
 */
package com.torvatix.appname.ui

import android.content.Intent
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.ui.home.ModelExamWthAdvanceExamActivity
import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeOnlineMockExamPromptListener(
    private val response: BaseResp<Any>,
    private val fragment: HomeFragment
) : ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        // A failed response does nothing, with no message as HomePromotionPromptListener shows;
        // lessonId is always sent empty.
        if (response.success) {
            // Fragment.startActivity throws IllegalStateException when the fragment is no longer
            // attached.
            fragment.startActivity(
                Intent(
                    fragment.mContext,
                    ModelExamWthAdvanceExamActivity::class.java
                ).putExtra("lessonId", "")
                    .putExtra("title", "模拟考试")
            )
        }
    }
}
