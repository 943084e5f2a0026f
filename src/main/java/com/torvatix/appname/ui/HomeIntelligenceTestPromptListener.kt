/*
 * On confirmation with a successful stored response, calls getIntelligentPerCsCount on the home
 * view model. It passes the stored course data's memberId and lessonId, converted to strings.
 */
package com.torvatix.appname.ui

import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeIntelligenceTestPromptListener(
    private val response: BaseResp<Any>,
    private val fragment: HomeFragment
) : ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        if (response.success) {
            fragment.homeViewModel.getIntelligentPerCsCount(
                KVUtil.getCourseData()?.memberId.toString(),
                KVUtil.getCourseData()?.lessonId.toString()
            )
        }
    }
}
