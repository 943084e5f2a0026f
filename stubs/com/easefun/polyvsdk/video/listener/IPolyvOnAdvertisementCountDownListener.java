// Stand-in for the Polyv player SDK (net.polyv.android:polyvPlayer, whose player is native and cannot run
// on the JVM): the advertisement count-down. Two SDK versions are called by the app
// (with and without the advertisement), so every callback has an empty default.
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.vo.PolyvADMatterVO;

public interface IPolyvOnAdvertisementCountDownListener {
    default void onCountDown(int countDown) {
    }

    default void onEnd() {
    }

    default void onSkipButtonShow(boolean isSkip, String advertisementUrl) {
    }

    default void advertText(String advertText) {
    }

    default void onCountDown(PolyvADMatterVO adMatter) {
    }

    default void onEnd(PolyvADMatterVO adMatter) {
    }
}
