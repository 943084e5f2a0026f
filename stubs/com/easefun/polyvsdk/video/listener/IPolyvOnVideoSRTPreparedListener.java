// Stand-in for the Polyv player SDK (net.polyv.android:polyvPlayer, whose player is native and cannot run
// on the JVM): subtitles are ready.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoSRTPreparedListener {
    void onVideoSRTPrepared();
}
