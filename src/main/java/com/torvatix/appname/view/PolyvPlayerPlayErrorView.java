package com.torvatix.appname.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.view.View;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * The error shown over the player when a video cannot be played, with its reason; retry and
 * route-switch actions go to their listeners.
 */
public class PolyvPlayerPlayErrorView extends FrameLayout {
    public PolyvPlayerPlayErrorView(Context context) {
        super(context);
    }

    public PolyvPlayerPlayErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvPlayerPlayErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface IRetryPlayListener {
        void onRetry();
    }

    public interface IShowRouteViewListener {
        void onShow();
    }

    private IRetryPlayListener retryPlayListener;
    private IShowRouteViewListener showRouteViewListener;
    private TextView messageView;

    public void setRetryPlayListener(IRetryPlayListener listener) {
        retryPlayListener = listener;
        setOnClickListener(v -> {
            hide();
            if (retryPlayListener != null) {
                retryPlayListener.onRetry();
            }
        });
    }

    public void setShowRouteViewListener(IShowRouteViewListener listener) {
        showRouteViewListener = listener;
    }

    /** Shows the error of a play request that failed for errorReason. */
    public void show(int errorReason, PolyvVideoView videoView) {
        showMessage("视频播放失败(" + errorReason + ")");
    }

    /** Shows the error the player reported with its status code. */
    public void show(String playerStatusCode, String extra, PolyvVideoView videoView) {
        showMessage("视频播放失败(" + playerStatusCode + ")");
    }

    public String getMessage() {
        return messageView == null ? "" : messageView.getText().toString();
    }

    private void showMessage(String message) {
        if (messageView == null) {
            messageView = new TextView(getContext());
            addView(messageView);
        }
        messageView.setText(message);
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
