/*
 * Implements the Polyv advertisement countdown callbacks with empty bodies, so countdown, end,
 * skip-button and ad-text events are ignored.
 */
package com.torvatix.appname.ui

import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener

class PolyvAdvertisementCountDownListener : IPolyvOnAdvertisementCountDownListener {
    override fun onCountDown(i: Int) {

    }

    override fun onEnd() {
    }

    override fun onSkipButtonShow(b: Boolean, s: String?) {
    }

    override fun advertText(s: String?) {
    }
}
