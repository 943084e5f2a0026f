package com.torvatix.appname.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.view.View;

/**
 * The first frame shown before a video is started: show(vid) puts it up for that video, a tap on it
 * hides it and calls the callback, which starts the video.
 */
public class PolyvPlayerPreviewView extends FrameLayout {
    public PolyvPlayerPreviewView(Context context) {
        super(context);
    }

    public PolyvPlayerPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvPlayerPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface Callback {
        void onClickStart();
    }

    private Callback callback;
    private String vid;

    public void setCallback(Callback callback) {
        this.callback = callback;
        setOnClickListener(v -> {
            hide();
            if (this.callback != null) {
                this.callback.onClickStart();
            }
        });
    }

    public void show(String vid) {
        this.vid = vid;
        setVisibility(View.VISIBLE);
    }

    public String getVid() {
        return vid;
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
