/*
 * EventBus message carrying the playback notification's bar position in seconds.
 */
package com.torvatix.appname.ui.service.dataBean

data class VideoProgressEvent(val progress: Int, val isPlaying: Boolean)
