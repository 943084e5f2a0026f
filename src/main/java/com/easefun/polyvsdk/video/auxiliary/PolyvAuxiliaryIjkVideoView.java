/*
 * Extends PolyvIjkVideoView and also declares IPolyvAuxiliaryIjkVideoView, so the interface
 * methods are satisfied by inherited player code. It adds one reference to an auxiliary video
 * view.
 */
package com.easefun.polyvsdk.video.auxiliary;

import android.content.Context;
import android.util.AttributeSet;

import com.easefun.polyvsdk.video.PolyvIjkVideoView;

/**
 * 辅助IjkVideoView，用于辅助视频播放器进行播放
 */
class PolyvAuxiliaryIjkVideoView extends PolyvIjkVideoView implements IPolyvAuxiliaryIjkVideoView {
	// 辅助视频播放器
	public IPolyvAuxiliaryVideoView auxiliaryView = null;
	
	public IPolyvAuxiliaryVideoView getAuxiliaryView() {
		return auxiliaryView;
	}
	
	/**
	 * Stores the reference without any checks. The field stays null until this runs.
	 */
	public void setAuxiliaryView(IPolyvAuxiliaryVideoView auxiliaryView) {
		this.auxiliaryView = auxiliaryView;
	}
	
	public PolyvAuxiliaryIjkVideoView(Context context) {
		super(context);
	}
	
	public PolyvAuxiliaryIjkVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public PolyvAuxiliaryIjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
}
