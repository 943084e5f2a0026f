// Stand-in for the Polyv player SDK (net.polyv.android:polyvPlayer, whose player is native and cannot run
// on the JVM): audio focus changes while the video plays.
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.video.PolyvVideoView;

public interface IPolyvOnAudioFocusChangeListener {
    void onAudioFocusChange(PolyvVideoView videoView, int focusChange);
}
