// Stand-in for the Polyv player SDK (net.polyv.android:polyvPlayer, whose player is native and cannot run
// on the JVM): the player switched between video and audio.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnChangeModeListener {
    void onChangeMode(String changedMode);
}
