// Stand-in for the Polyv player SDK (net.polyv.android:polyvPlayer, whose player is native and cannot run
// on the JVM): the listener types of PolyvVideoView.
package com.easefun.polyvsdk.video;

public class PolyvVideoViewListenerEvent {
    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnPreloadPlayListener {
        void onPreloadPlay();
    }

    public interface OnInfoListener {
        boolean onInfo(int what, int extra);
    }

    public interface OnVideoTimeoutListener {
        void onVideoTimeout(int what, int timeoutType);
    }

    public interface OnVideoStatusListener {
        void onStatus(int status);
    }

    public interface OnVideoPlayerErrorListener {
        void onError(String what, String extra, String videoParams);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }
}
