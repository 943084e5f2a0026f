package com.torvatix.appname.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * The controls laid over the video player. initConfig gives it the player's layout, in which it
 * finds the video view it drives: show/hide, play or pause, full or small screen (the activity's
 * orientation), the lock that blocks gestures, the speed, and whether the viewer may drag the
 * progress (setSeekBar(true) bans dragging past the part already played).
 */
public class PolyvPlayerMediaController extends FrameLayout {

    public interface OnDragSeekListener {
        void onDragSeekBan(int banType);

        void onDragSeekSuccess(int positionBeforeSeek, int positionAfterSeek);
    }

    /** Why a drag was refused: dragging is banned past the part already played. */
    public static final int DRAG_SEEK_PLAYED = 2;

    private ViewGroup parentLayout;
    private PolyvVideoView videoView;
    private PolyvPlayerAudioCoverView audioCoverView;
    private OnDragSeekListener onDragSeekListener;
    private boolean showing;
    private boolean locked;
    private boolean fullScreen;
    private boolean seekOnlyPlayed;
    private boolean enabled = true;
    private int speed = 10;
    private int playedPosition;
    private int pipIconId;
    private String pipTitle = "";

    public PolyvPlayerMediaController(Context context) {
        super(context);
    }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initConfig(ViewGroup parentLayout) {
        this.parentLayout = parentLayout;
        this.videoView = findVideoView(parentLayout);
    }

    private static PolyvVideoView findVideoView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof PolyvVideoView) {
                return (PolyvVideoView) child;
            }
            if (child instanceof ViewGroup) {
                PolyvVideoView found = findVideoView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setAudioCoverView(PolyvPlayerAudioCoverView audioCoverView) {
        this.audioCoverView = audioCoverView;
    }

    /** The video is ready: the controls are shown. */
    public void preparedView() {
        if (enabled) {
            show();
        }
    }

    public void preparedSRT(PolyvVideoView videoView) {
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        showing = true;
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        showing = false;
        setVisibility(View.GONE);
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void hideTickTips() {
    }

    public void playOrPause() {
        if (videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }

    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    public void resume() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
        hide();
    }

    /** speed is ten times the play speed (10 = 1.0x). */
    public void initSpeedView(int speed) {
        this.speed = speed;
    }

    public int getSpeed() {
        return speed;
    }

    /** With seekOnlyPlayed, the viewer may only drag within the part already played. */
    public void setSeekBar(boolean seekOnlyPlayed) {
        this.seekOnlyPlayed = seekOnlyPlayed;
    }

    public void setOnDragSeekListener(OnDragSeekListener listener) {
        this.onDragSeekListener = listener;
    }

    /** Whether a drag to position (ms) is allowed; a refused one is reported to the listener. */
    public boolean canDragSeek(int position) {
        if (videoView != null) {
            playedPosition = Math.max(playedPosition, videoView.getCurrentPosition());
        }
        if (seekOnlyPlayed && position > playedPosition) {
            if (onDragSeekListener != null) {
                onDragSeekListener.onDragSeekBan(DRAG_SEEK_PLAYED);
            }
            return false;
        }
        if (onDragSeekListener != null && videoView != null) {
            onDragSeekListener.onDragSeekSuccess(videoView.getCurrentPosition(), position);
        }
        return true;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void changeToFullScreen() {
        fullScreen = true;
        Activity activity = activity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    public void changeToSmallScreen() {
        fullScreen = false;
        Activity activity = activity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** The picture-in-picture action now offered: its icon, title, control type and request code. */
    public void updatePictureInPictureActions(int iconId, String title, int controlType, int requestCode) {
        this.pipIconId = iconId;
        this.pipTitle = title;
    }

    public String getPictureInPictureTitle() {
        return pipTitle;
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
