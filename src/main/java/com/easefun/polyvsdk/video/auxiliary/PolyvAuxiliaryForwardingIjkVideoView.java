/*
 * Wraps an IPolyvAuxiliaryIjkVideoView inside a FrameLayout and passes every interface call
 * straight through to the target it holds, returning the target's results unchanged. The forwarder
 * adds no state or logic of its own. The only shared state is the public target field, which is
 * set by initIPolyvAdvertIjkVideoView or assigned directly. That field must be set before any
 * interface method is called, because each method uses target without a null check.
 */
package com.easefun.polyvsdk.video.auxiliary;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyv.mediasdk.player.IMediaPlayer;

/**
 * 辅助IjkVideoView的转发器
 */
class PolyvAuxiliaryForwardingIjkVideoView extends FrameLayout implements IPolyvAuxiliaryIjkVideoView {
	// 目标辅助IjkVideoView
	public IPolyvAuxiliaryIjkVideoView target = null;
	
	// 初始化目标辅助IjkVideoView
	public void initIPolyvAdvertIjkVideoView(IPolyvAuxiliaryIjkVideoView target) {
		// Replaces any earlier target, so later calls reach only the new one. Passing null makes
		// every forwarded call throw NullPointerException.
		this.target = target;
	}
	
	public PolyvAuxiliaryForwardingIjkVideoView(Context context) {
		super(context);
	}
	
	public PolyvAuxiliaryForwardingIjkVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public PolyvAuxiliaryForwardingIjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	/**
	 * The four-argument FrameLayout constructor exists only from API 21, so this overload must
	 * only be used on such devices.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public PolyvAuxiliaryForwardingIjkVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
	
	@Override
	public void setVideoPath(String path) {
		// Like every method below, this delegates with no checks or conversion, so its behaviour,
		// threading rules and exceptions are entirely those of target.
		target.setVideoPath(path);
	}
	
	@Override
	public void setVideoURI(Uri uri) {
		target.setVideoURI(uri);
	}
	
	@Override
	public IMediaPlayer getMediaPlayer() {
		return target.getMediaPlayer();
	}
	
	@Override
	public void start() {
		target.start();
	}
	
	@Override
	public void stopPlayback() {
		target.stopPlayback();
	}
	
	@Override
	public void clearUri() {
		target.clearUri();
	}
	
	@Override
	public void release(boolean clearTargetState) {
		// The flag is passed through unchanged, because the forwarder keeps no copy of the
		// target's state to clear.
		target.release(clearTargetState);
	}
	
	/**
	 * Marked for API 18 and up, but the forwarder adds no version check of its own, so callers on
	 * older devices rely on target alone.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	@Override
	public int getAudioSessionId() {
		return target.getAudioSessionId();
	}
	
	@Override
	public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
		target.setOnCompletionListener(listener);
	}
	
	@Override
	public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
		target.setOnPreparedListener(listener);
	}
	
	@Override
	public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
		target.setOnErrorListener(listener);
	}
	
	@Override
	public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
		target.setOnInfoListener(listener);
	}
	
	@Override
	public void seekTo(int msec) {
		target.seekTo(msec);
	}
	
	@Override
	public boolean isPlaying() {
		return target.isPlaying();
	}
	
	@Override
	public int getBufferPercentage() {
		return target.getBufferPercentage();
	}
	
	@Override
	public boolean canPause() {
		return target.canPause();
	}
	
	@Override
	public boolean canSeekBackward() {
		return target.canSeekBackward();
	}
	
	@Override
	public boolean canSeekForward() {
		return target.canSeekForward();
	}
	
	@Override
	public int getCurrentPosition() {
		return target.getCurrentPosition();
	}
	
	@Override
	public int getDuration() {
		return target.getDuration();
	}
	
	@Override
	public void setOptionParameters(Object[][] paras) {
		target.setOptionParameters(paras);
	}
	
	@Override
	public void pause() {
		target.pause();
	}
	
	@Override
	public boolean isInPlaybackStateForwarding() {
		return target.isInPlaybackStateForwarding();
	}
	
	@Override
	public int getCurrentState() {
		return target.getCurrentState();
	}
	
	@Override
	public int getStatePauseCode() {
		return target.getStatePauseCode();
	}
	
	@Override
	public void setRender(int render) {
		target.setRender(render);
	}
	
}
