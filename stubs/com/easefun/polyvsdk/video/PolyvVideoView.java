// Stand-in for com.easefun.polyvsdk.video.PolyvVideoView (the Polyv player SDK, whose player is native
// and cannot run on the JVM): the video view that the player layouts declare. It renders and decodes
// nothing and detects no gestures: it keeps the settings and the play state (vid, position, playing, paused,
// speed, volume, brightness), and calls the play/pause listeners when that state changes.
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnAudioFocusChangeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureDoubleClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLongTouchListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGetCurrentPositionListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnSeekStartListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTPreparedListener;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

public class PolyvVideoView extends FrameLayout {
    private String vid;
    private int position;
    /**
     * Nothing ever assigns duration, so getDuration always returns 0 and seekTo never caps the
     * position by length. The SDK's view instead reports the loaded video's length once it is
     * prepared.
     */
    private int duration;
    private boolean playing;
    /**
     * Only setVid and start write completed, and both set it to false, so isCompletedState always
     * returns false here. No path calls onCompletion either, whereas the SDK's view marks
     * completion when the video ends.
     */
    private boolean completed;
    private boolean prepared;
    private float speed = 1.0f;
    private int volume = 50;
    private int seekType;
    private int audioSeekType;
    private String priorityMode = "video";
    private boolean openAd, openTeaser, openTeaserWhenLocalPlay, openQuestion, openSRT;
    private View mediaController;
    private View bufferingIndicator;

    private PolyvVideoViewListenerEvent.OnPreparedListener onPreparedListener;
    private PolyvVideoViewListenerEvent.OnPreloadPlayListener onPreloadPlayListener;
    private PolyvVideoViewListenerEvent.OnInfoListener onInfoListener;
    private PolyvVideoViewListenerEvent.OnVideoTimeoutListener onVideoTimeoutListener;
    private PolyvVideoViewListenerEvent.OnVideoStatusListener onVideoStatusListener;
    private PolyvVideoViewListenerEvent.OnVideoPlayerErrorListener onVideoPlayerErrorListener;
    private PolyvVideoViewListenerEvent.OnCompletionListener onCompletionListener;
    private IPolyvOnPlayPauseListener onPlayPauseListener;
    private IPolyvOnAdvertisementOutListener2 onAdvertisementOutListener;
    private IPolyvOnGetCurrentPositionListener onGetCurrentPositionListener;
    private IPolyvOnSeekStartListener onSeekStartListener;

    public PolyvVideoView(Context context) {
        super(context);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // --- the video ---

    public String getVid() {
        return vid;
    }

    /** Takes the video by its id; nothing is fetched, the view is prepared at once. */
    public void setVid(String vid) {
        this.vid = vid;
        position = 0;
        completed = false;
        prepared = true;
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(View.GONE);
        }
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
    }

    /**
     * Only the vid is used here. The bitrate, local-only flag and viewer id are ignored, while the
     * SDK uses them to choose the stream and to identify the viewer.
     */
    public void setVidWithViewerId(String vid, int bitrate, boolean mustFromLocal, String viewerId) {
        setVid(vid);
    }

    /** The video's information, which only the SDK's server gives: none here. */
    public PolyvVideoVO getVideo() {
        return null;
    }

    public int getCurrentPosition() {
        return position;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isCompletedState() {
        return completed;
    }

    public boolean isInPlaybackState() {
        return prepared;
    }

    public boolean isExceptionCompleted() {
        return false;
    }

    public void start() {
        if (!playing) {
            playing = true;
            completed = false;
            if (onPlayPauseListener != null) {
                onPlayPauseListener.onPlay();
            }
        }
    }

    public void pause() {
        pause(false, false);
    }

    public void pause(boolean isFromUser, boolean isAbandonAudioFocus) {
        if (playing) {
            playing = false;
            if (onPlayPauseListener != null) {
                onPlayPauseListener.onPause();
            }
        }
    }

    public void resume() {
    }

    public void seekTo(int msec) {
        if (onSeekStartListener != null) {
            onSeekStartListener.onSeekStart(msec);
        }
        // The position is floored at 0 and capped only when a duration is known. Because duration
        // stays 0, seekTo(-500) gives 0 and seekTo(90000) keeps 90000. onSeekStart is called
        // before that clamp, so it receives the raw value.
        position = Math.max(0, duration > 0 ? Math.min(msec, duration) : msec);
        if (onGetCurrentPositionListener != null) {
            onGetCurrentPositionListener.onGet(vid, position);
        }
    }

    public void destroy() {
        playing = false;
        prepared = false;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    /** The window's brightness, 0-100 (50 while the window follows the system). */
    public int getBrightness(Activity activity) {
        float value = activity.getWindow().getAttributes().screenBrightness;
        return value < 0 ? 50 : (int) (value * 100);
    }

    public void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = Math.max(0, Math.min(100, brightness)) / 100f;
        activity.getWindow().setAttributes(params);
    }

    public void disableScreenCAP(Activity activity, boolean disable) {
        if (disable) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    // --- settings ---

    public boolean getOpenAd() {
        return openAd;
    }

    public void setOpenAd(boolean openAd) {
        this.openAd = openAd;
    }

    public boolean isOpenTeaser() {
        return openTeaser;
    }

    public void setOpenTeaser(boolean openTeaser) {
        this.openTeaser = openTeaser;
    }

    public boolean isOpenTeaserWhenLocalPlay() {
        return openTeaserWhenLocalPlay;
    }

    public void setOpenTeaserWhenLocalPlay(boolean open) {
        this.openTeaserWhenLocalPlay = open;
    }

    public boolean isOpenQuestion() {
        return openQuestion;
    }

    public void setOpenQuestion(boolean openQuestion) {
        this.openQuestion = openQuestion;
    }

    public boolean isOpenSRT() {
        return openSRT;
    }

    public void setOpenSRT(boolean openSRT) {
        this.openSRT = openSRT;
    }

    public int getSeekType() {
        return seekType;
    }

    public void setSeekType(int seekType) {
        this.seekType = seekType;
    }

    public String getPriorityMode() {
        return priorityMode;
    }

    public void setPriorityMode(String priorityMode) {
        this.priorityMode = priorityMode;
    }

    public void setOpenPreload(boolean open, int seconds) {
    }

    public void setOpenMarquee(boolean open) {
    }

    public void setAutoContinue(boolean autoContinue) {
    }

    public void setShouldPlayAdBeforeContinue(boolean should) {
    }

    public void setNeedGestureDetector(boolean need) {
    }

    public int getAudioSeekType() {
        return audioSeekType;
    }

    public void setAudioSeekType(int seekType) {
        this.audioSeekType = seekType;
    }

    public void setLoadTimeoutSecond(boolean open, int seconds) {
    }

    public void setBufferTimeoutSecond(boolean open, int seconds) {
    }

    public void setMediaController(View mediaController) {
        this.mediaController = mediaController;
    }

    public void setPlayerBufferingIndicator(View bufferingIndicator) {
        this.bufferingIndicator = bufferingIndicator;
    }

    // --- listeners ---

    public PolyvVideoViewListenerEvent.OnPreparedListener getOnPreparedListener() {
        return onPreparedListener;
    }

    public void setOnPreparedListener(PolyvVideoViewListenerEvent.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public PolyvVideoViewListenerEvent.OnPreloadPlayListener getOnPreloadPlayListener() {
        return onPreloadPlayListener;
    }

    public void setOnPreloadPlayListener(PolyvVideoViewListenerEvent.OnPreloadPlayListener l) {
        onPreloadPlayListener = l;
    }

    public PolyvVideoViewListenerEvent.OnInfoListener getOnInfoListener() {
        return onInfoListener;
    }

    public void setOnInfoListener(PolyvVideoViewListenerEvent.OnInfoListener l) {
        onInfoListener = l;
    }

    public PolyvVideoViewListenerEvent.OnVideoTimeoutListener getOnVideoTimeoutListener() {
        return onVideoTimeoutListener;
    }

    public void setOnVideoTimeoutListener(PolyvVideoViewListenerEvent.OnVideoTimeoutListener l) {
        onVideoTimeoutListener = l;
    }

    public PolyvVideoViewListenerEvent.OnVideoStatusListener getOnVideoStatusListener() {
        return onVideoStatusListener;
    }

    public void setOnVideoStatusListener(PolyvVideoViewListenerEvent.OnVideoStatusListener l) {
        onVideoStatusListener = l;
    }

    public PolyvVideoViewListenerEvent.OnVideoPlayerErrorListener getOnVideoPlayerErrorListener() {
        return onVideoPlayerErrorListener;
    }

    public void setOnVideoPlayerErrorListener(PolyvVideoViewListenerEvent.OnVideoPlayerErrorListener l) {
        onVideoPlayerErrorListener = l;
    }

    public PolyvVideoViewListenerEvent.OnCompletionListener getOnCompletionListener() {
        return onCompletionListener;
    }

    public void setOnCompletionListener(PolyvVideoViewListenerEvent.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public IPolyvOnPlayPauseListener getOnPlayPauseListener() {
        return onPlayPauseListener;
    }

    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener l) {
        onPlayPauseListener = l;
    }

    public IPolyvOnAdvertisementOutListener2 getOnAdvertisementOutListener() {
        return onAdvertisementOutListener;
    }

    public void setOnAdvertisementOutListener(IPolyvOnAdvertisementOutListener2 l) {
        onAdvertisementOutListener = l;
    }

    public void setOnGetCurrentPositionListener(IPolyvOnGetCurrentPositionListener l) {
        onGetCurrentPositionListener = l;
    }

    public void setOnSeekStartListener(IPolyvOnSeekStartListener l) {
        onSeekStartListener = l;
    }

    /**
     * From here on, every setter drops its listener without storing it, so no error,
     * advertisement, subtitle, audio-focus, mode or gesture callback ever fires. The SDK's view
     * keeps these listeners and calls them.
     */
    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 l) {
    }

    public void setOnAdvertisementCountDownListener(IPolyvOnAdvertisementCountDownListener l) {
    }

    public void setOnAdvertisementEventListener(IPolyvOnAdvertisementEventListener2 l) {
    }

    public void setOnVideoSRTPreparedListener(IPolyvOnVideoSRTPreparedListener l) {
    }

    public void setOnVideoSRTListener(IPolyvOnVideoSRTListener l) {
    }

    public void setOnAudioFocusChangeListener(IPolyvOnAudioFocusChangeListener l) {
    }

    public void setOnChangeModeListener(IPolyvOnChangeModeListener l) {
    }

    public void setOnGestureLeftUpListener(IPolyvOnGestureLeftUpListener l) {
    }

    public void setOnGestureLeftDownListener(IPolyvOnGestureLeftDownListener l) {
    }

    public void setOnGestureRightUpListener(IPolyvOnGestureRightUpListener l) {
    }

    public void setOnGestureRightDownListener(IPolyvOnGestureRightDownListener l) {
    }

    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener l) {
    }

    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener l) {
    }

    public void setOnGestureClickListener(IPolyvOnGestureClickListener l) {
    }

    public void setOnGestureDoubleClickListener(IPolyvOnGestureDoubleClickListener l) {
    }

    public void setOnGestureLongTouchListener(IPolyvOnGestureLongTouchListener l) {
    }
}
