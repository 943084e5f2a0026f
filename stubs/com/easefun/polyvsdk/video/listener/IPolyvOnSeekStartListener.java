// Stand-in for the Polyv player SDK (net.polyv.android:polyvPlayer, whose player is native and cannot run
// on the JVM): a seek starts.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnSeekStartListener {
    void onSeekStart(long progress);
}
