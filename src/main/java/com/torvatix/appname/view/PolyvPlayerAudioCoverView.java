package com.torvatix.appname.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.view.View;

import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * The cover shown over the player while an audio source plays: it turns (startAnimation) while the
 * audio plays, stops when it pauses, and is hidden for a video source.
 */
public class PolyvPlayerAudioCoverView extends FrameLayout {
    public PolyvPlayerAudioCoverView(Context context) {
        super(context);
    }

    public PolyvPlayerAudioCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvPlayerAudioCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean turning;

    /** Shows the cover and starts its turning. */
    public void startAnimation() {
        turning = true;
        setVisibility(View.VISIBLE);
    }

    public void stopAnimation() {
        turning = false;
    }

    public boolean isTurning() {
        return turning;
    }

    /** In "audio" mode the cover stands over the video; in any other mode it is hidden. */
    public void changeModeFitCover(PolyvVideoView videoView, String mode) {
        if ("audio".equals(mode)) {
            setVisibility(View.VISIBLE);
        } else {
            hide();
        }
    }

    /** Shows the cover without turning, for an audio source that has not started. */
    public void onlyShowCover(PolyvVideoView videoView) {
        turning = false;
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        turning = false;
        setVisibility(View.GONE);
    }
}
