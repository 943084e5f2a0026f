// Stand-in for the Polyv player SDK (net.polyv.android:polyvPlayer, whose player is native and cannot run
// on the JVM): the information of one video, as its server gives it; whether its source is audio.
package com.easefun.polyvsdk.vo;

public class PolyvVideoVO {
    private boolean mp3Source;

    public boolean isMp3Source() {
        return mp3Source;
    }

    public void setMp3Source(boolean mp3Source) {
        this.mp3Source = mp3Source;
    }
}
