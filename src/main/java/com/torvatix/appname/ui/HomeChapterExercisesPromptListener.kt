/*
 * On confirmation, opens ChapterExercisesActivity only if the response captured at construction
 * succeeded. The check uses that stored response, not a fresh request, and a failed one makes the
 * confirmation do nothing.
 */
package com.torvatix.appname.ui

import android.content.Intent
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.ui.home.ChapterExercisesActivity
import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeChapterExercisesPromptListener(
    private val response: BaseResp<Any>,
    private val fragment: HomeFragment
) :
    ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        if (response.success) {
            fragment.startActivity(Intent(fragment.mContext, ChapterExercisesActivity::class.java))
        }
    }
}
