package com.torvatix.appname.ui

import android.content.Intent
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.ui.home.ModelExamWthAdvanceExamActivity
import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeMockExamPromptListener(
    private val response: BaseResp<Any>,
    private val fragment: HomeFragment
) : ButtonPromptBoxWindow.OnfitListener {
    /**
     * Sends the same extras as HomeOnlineMockExamPromptListener; keep the title and empty lessonId
     * in step if either changes.
     */
    override fun onChange() {
        if (response.success) {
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
