// Stand-in for the Polyv player SDK (net.polyv.android:polyvPlayer, whose player is native and cannot run
// on the JVM): the video is prepared (the newer SDK's name for the prepared listener).
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;

public interface IPolyvOnPreparedListener2 extends PolyvVideoViewListenerEvent.OnPreparedListener {
}
