/*
 * Walks each subtitle item the Polyv player reports and tells bottom-centre subtitles from
 * top-centre ones; both branches are empty, and a null list is skipped.
 */
package com.torvatix.appname.ui

import com.easefun.polyvsdk.srt.PolyvSRTItemVO
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener

class PolyvVideoSrtListener : IPolyvOnVideoSRTListener {
    override fun onVideoSRT(list: List<PolyvSRTItemVO>?) {
        list?.forEach {
            if (it.isBottomCenterSubTitle) {
                //底部字幕
            } else if (it.isTopCenterSubTitle) {
                //顶部字幕
            }
        }
    }
}
