/*
 * When the response captured at construction succeeded, confirm asks homeViewModel for the
 * intelligent count with the stored course member and lesson ids; a failure does nothing.
 */
package com.torvatix.appname.ui

import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeIntelligentLearningPromptListener(
    private val response: BaseResp<Any>,
    private val fragment: HomeFragment
) : ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        if (response.success) {
            // Absent course data sends each id as the string "null".
            fragment.homeViewModel.getIntelligentPerCsCount(
                KVUtil.getCourseData()?.memberId.toString(),
                KVUtil.getCourseData()?.lessonId.toString()
            )
        }
    }
}
