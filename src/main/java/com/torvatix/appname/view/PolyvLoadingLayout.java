package com.torvatix.appname.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.view.View;

import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * The buffering indicator over the player: bound to the video view, it is shown while the video
 * is not yet prepared.
 */
public class PolyvLoadingLayout extends FrameLayout {
    public PolyvLoadingLayout(Context context) {
        super(context);
    }

    public PolyvLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private PolyvVideoView videoView;

    public void bindVideoView(PolyvVideoView videoView) {
        this.videoView = videoView;
        setVisibility(videoView.isInPlaybackState() ? View.GONE : View.VISIBLE);
    }
}
