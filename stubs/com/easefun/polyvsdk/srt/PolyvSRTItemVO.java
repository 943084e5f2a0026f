// Stand-in for the Polyv player SDK (net.polyv.android:polyvPlayer, whose player is native and cannot run
// on the JVM): one subtitle line and where it is shown.
package com.easefun.polyvsdk.srt;

public class PolyvSRTItemVO {
    private String subTitle = "";
    private boolean topCenter;

    public PolyvSRTItemVO(String subTitle, boolean topCenter) {
        this.subTitle = subTitle;
        this.topCenter = topCenter;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean isTopCenterSubTitle() {
        return topCenter;
    }

    public boolean isBottomCenterSubTitle() {
        return !topCenter;
    }
}
