/*
 * Plays one hosted guide video in a Polyv video view, with a media controller, an audio cover view
 * and a loading layout attached to it. init wires the controller, cover and loading layout to the
 * video view, then calls initView to set player features and register listeners. It then picks the
 * portrait small-screen layout, hides the controller and sets the vid, seeking to zero last. The
 * swipe gestures share fastForwardPos across their callbacks, and the long touch saves and
 * restores the speed through beforeTouchSpeed. Lifecycle callbacks resume the player and
 * controller, destroy them, and hide the title bar in landscape.
 */
package com.torvatix.appname.ui

import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.easefun.polyvsdk.PolyvSDKUtil
import com.easefun.polyvsdk.srt.PolyvSRTItemVO
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTPreparedListener
import com.easefun.polyvsdk.vo.PolyvADMatterVO
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityNationalExaminationAssessmentBinding
import com.torvatix.appname.ui.mine.bean.ChildrenVideo
import com.torvatix.appname.utils.PolyvScreenUtils

import java.net.MalformedURLException
import java.net.URL

class NationalExaminationAssessmentActivity : BaseActivity<ActivityNationalExaminationAssessmentBinding>() {
    private var videoList: List<ChildrenVideo>? = null
    private var currentVideoIndex = 0

    private var mPolyvVid: String = ""
    private var mVideoId: String = ""

    /**
     * 是否已达到最大播放时长
     */
    private var isMaxPlayTime: Boolean = false

    /**
     * 视频播放最大时长（秒）
     */
    private val maxPlayTime = 60 * 5

    /**
     * 快进或快退的位置，用来调整进度条
     */
    private var fastForwardPos = 0

    /**
     * Caps playback at maxPlayTime seconds. Positions come in milliseconds and are divided by
     * 1000, so 300500 ms becomes 300, which meets the 300-second limit.
     */
    private fun checkPlayTime() {
        mBind.polyvVideoView.setOnGetCurrentPositionListener { vid, position ->
            val mediaCurrentTime: Int = mBind.polyvVideoView.currentPosition / 1000
            // The flag makes the pause-and-rewind happen only once per activity instance, because
            // nothing in this class sets isMaxPlayTime back to false.
            if (!isMaxPlayTime && mediaCurrentTime >= maxPlayTime) {
                //播放达到最大时长后暂停并回到开头
                isMaxPlayTime = true;
                // Pausing before seekTo(0) leaves the player stopped at the start instead of
                // playing on from zero.
                mBind.polyvVideoView.pause()
                mBind.polyvVideoView.seekTo(0)
            }
        }
        mBind.polyvVideoView.setOnSeekStartListener { progress: Long ->
            val mediaCurrentTime: Int = mBind.polyvVideoView.currentPosition / 1000
            progress.toString()
            // This check does not look at isMaxPlayTime, so any seek that starts at or past 300
            // seconds pauses playback, even after the first rewind.
            if (mediaCurrentTime >= maxPlayTime) {
                //播放达到指定时长，则暂停播放
                mBind.polyvVideoView.pause()
            }
        }
    }

    /**
     * 播放模式
     */
    enum class PlayMode(val code: Int) {
        landScape(3),  //横屏模式
        portrait(4);

        companion object {
            /**
             * Maps a numeric code back to its constant: 3 gives landScape, 4 gives portrait, and
             * any other value gives null, which callers must handle, as init does with ?:
             * portrait.
             */
            fun getPlayMode(code: Int): PlayMode? {
                return when (code) {
                    3 -> landScape
                    4 -> portrait
                    else -> null
                }
            }
        }
    }

    /**
     * Holds the speed from when a long touch began, so the release branch can put it back. Its
     * starting value is 0f.
     */
    private var beforeTouchSpeed: Float = 0f

    // 设置播放相关事件
    private fun initView() {
        // 开启广告
        mBind.polyvVideoView!!.openAd = true
        // 开启teaser
        mBind.polyvVideoView!!.isOpenTeaser = true
        // 本地播放时仍然打开
        mBind.polyvVideoView!!.isOpenTeaserWhenLocalPlay = true
        // 开启问答
        mBind.polyvVideoView!!.isOpenQuestion = true
        // 播放字幕
        mBind.polyvVideoView!!.isOpenSRT = true
        // 允许预加载
        mBind.polyvVideoView!!.setOpenPreload(true, 2)
        // 播放过程中显示跑马灯
        mBind.polyvVideoView!!.setOpenMarquee(true)
        // 自动续播
        mBind.polyvVideoView!!.setAutoContinue(true)
        // 继续播放时是否播放ad
        mBind.polyvVideoView!!.setShouldPlayAdBeforeContinue(false)
        // 开启手势检测
        mBind.polyvVideoView!!.setNeedGestureDetector(true)
        // 拖动模式
        mBind.polyvVideoView!!.seekType = 0
        // 音频拖动模式
        mBind.polyvVideoView!!.setAudioSeekType(0)
        // 启动视频加载超时设置
        mBind.polyvVideoView!!.setLoadTimeoutSecond(false, 60)
        // 视频缓冲超时设置
        mBind.polyvVideoView!!.setBufferTimeoutSecond(false, 30)
        // 防录屏功能
        mBind.polyvVideoView!!.disableScreenCAP(this, false)
        // Once the video is prepared, the controller is told so it can update its view.
        mBind.polyvVideoView!!.onPreparedListener = object : PolyvVideoViewListenerEvent.OnPreparedListener {

            override fun onPrepared() {

                mBind.polyvPlayerMediaController!!.preparedView()

            }

        }
        mBind.polyvVideoView!!.onPreloadPlayListener = object : PolyvVideoViewListenerEvent.OnPreloadPlayListener {

            override fun onPreloadPlay() {}

        }
        mBind.polyvVideoView!!.onInfoListener = object : PolyvVideoViewListenerEvent.OnInfoListener {

            override fun onInfo(what: Int, extra: Int): Boolean {
                return true
            }

        }
        // Keeps the cover animation and picture-in-picture actions in step with playback.
        // Completion and pause show the play icon with "pause" and codes 1. Play shows the pause
        // icon with "start" and codes 2. Completion starts the cover animation, while pause stops
        // it.
        mBind.polyvVideoView!!.onPlayPauseListener = object : IPolyvOnPlayPauseListener {

            override fun onCompletion() {

                mBind.polyvCoverView!!.startAnimation()

                mBind.polyvPlayerMediaController!!.updatePictureInPictureActions(
                    R.mipmap.polyv_btn_play_port,
                    "pause",
                    1,
                    1
                )

            }

            override fun onPause() {
                mBind.polyvCoverView!!.stopAnimation()
                mBind.polyvPlayerMediaController!!.updatePictureInPictureActions(
                    R.mipmap.polyv_btn_play_port,
                    "pause",
                    1,
                    1
                )

            }

            override fun onPlay() {
                mBind.polyvCoverView!!.startAnimation()

                mBind.polyvPlayerMediaController!!.updatePictureInPictureActions(
                    R.mipmap.polyv_btn_pause_port,
                    "start",
                    2,
                    2
                )

            }

        }
        // Pauses only if the video is playing when audio focus is lost, whether transiently or for
        // good. Restarts only if it is not playing when focus returns. Any other focus change,
        // such as a ducking request, falls to the empty else branch.
        mBind.polyvVideoView!!.setOnAudioFocusChangeListener { videoView, focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS -> if (videoView.isPlaying) {
                    videoView.pause(false, false)
                }

                AudioManager.AUDIOFOCUS_GAIN -> if (!videoView.isPlaying) {
                    videoView.start()
                }

                else -> {}
            }
        }
        // Refits the cover view to the video view whenever the player reports a mode change.
        mBind.polyvVideoView!!.setOnChangeModeListener { vMode ->
            mBind.polyvCoverView!!.changeModeFitCover(
                mBind.polyvVideoView, vMode
            )
        }

        // Shows a long toast on any load or buffer timeout, without looking at what or
        // timeoutType.
        mBind.polyvVideoView!!.onVideoTimeoutListener = object : PolyvVideoViewListenerEvent.OnVideoTimeoutListener {

            override fun onVideoTimeout(what: Int, timeoutType: Int) {

                Toast.makeText(
                    this@NationalExaminationAssessmentActivity,
                    "视频加载速度缓慢，请切换到低清晰度的视频或调整网络",
                    Toast.LENGTH_LONG
                ).show()

            }

        }
        mBind.polyvVideoView!!.onVideoStatusListener = object : PolyvVideoViewListenerEvent.OnVideoStatusListener {

            override fun onStatus(status: Int) {

                // Status codes below 60 show a short toast and return. For example, 59 shows "状态错误
                // 59". Codes of 60 or above produce nothing visible.
                if (status < 60) {

                    Toast.makeText(this@NationalExaminationAssessmentActivity, "状态错误 $status", Toast.LENGTH_SHORT).show()

                    return

                }

                TAG

                String.format("状态正常 %d", status)

            }

        }
        mBind.polyvVideoView!!.onVideoPlayerErrorListener = object : PolyvVideoViewListenerEvent.OnVideoPlayerErrorListener {

            override fun onError(what: String?, extra: String?, videoParams: String?) {}

        }
        mBind.polyvVideoView!!.setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 { what ->
            true
        })
        mBind.polyvVideoView!!.onAdvertisementOutListener = IPolyvOnAdvertisementOutListener2 { adMatter: PolyvADMatterVO ->
        }
        mBind.polyvVideoView!!.setOnAdvertisementCountDownListener(object : IPolyvOnAdvertisementCountDownListener {

            override fun onCountDown(countDown: Int) {}

            override fun onEnd() {}

            override fun onSkipButtonShow(isSkip: Boolean, advertisementUrl: String) {}

            override fun advertText(advertText: String) {}

        })

        mBind.polyvVideoView!!.setOnAdvertisementEventListener(object : IPolyvOnAdvertisementEventListener2 {

            // Opens the ad link in an external viewer. TextUtils.isEmpty treats null and "" the
            // same, so such ads are ignored.
            override fun onClick(adMatter: PolyvADMatterVO) {

                //广告点击回调，地址有效时用浏览器打开
                if (!TextUtils.isEmpty(adMatter.getAddrUrl())) {
                    var urlIntent: Intent?
                    try {
                        // Building a java.net.URL only checks the address. A MalformedURLException
                        // returns early, so no intent is sent for an address that is not a valid
                        // URL.
                        URL(adMatter.getAddrUrl())
                    } catch (e: MalformedURLException) {
                        TAG

                        val message = PolyvSDKUtil.getExceptionFullMessage(e, -1)

                        return
                    }
                    // ACTION_VIEW with the parsed Uri lets the system pick an app, such as a
                    // browser, to show the address.
                    urlIntent = Intent(Intent.ACTION_VIEW)
                    urlIntent.setData(Uri.parse(adMatter.getAddrUrl()))
                    startActivity(urlIntent)
                }
            }

            override fun onShow(adMatter: PolyvADMatterVO) {

                //广告显示回调
                TAG

            }

        })
        mBind.polyvVideoView!!.setOnVideoSRTPreparedListener(object : IPolyvOnVideoSRTPreparedListener {

            override fun onVideoSRTPrepared() {
                // Subtitles are handed to the controller only after the player reports them
                // prepared.
                mBind.polyvPlayerMediaController!!.preparedSRT(mBind.polyvVideoView)
            }


        })
        mBind.polyvVideoView!!.setOnVideoSRTListener(object : IPolyvOnVideoSRTListener {


            override fun onVideoSRT(s: List<PolyvSRTItemVO>?) {

                // A null subtitle list is treated as empty, so the loop body never runs for it.
                for (item in s ?: emptyList()) {

                    if (item.isBottomCenterSubTitle()) {


                    } else if (item.isTopCenterSubTitle()) {


                    }

                }

            }

        })
        mBind.polyvVideoView!!.setOnGestureLeftUpListener { isStart, isEnd ->
            TAG
            String.format(
                "LeftUp %b %b brightness %d", isStart, isEnd, mBind.polyvVideoView!!.getBrightness(
                    this@NationalExaminationAssessmentActivity
                )
            )
            // A locked controller ignores brightness gestures. The same lock check guards the
            // volume, swipe and double-click handlers.
            if (mBind.polyvPlayerMediaController!!.isLocked) {
                return@setOnGestureLeftUpListener
            }
            // Each step raises brightness by 5 and caps it at 100. For example, 97 plus 5 is 102,
            // which is stored as 100.
            var brightness =
                mBind.polyvVideoView!!.getBrightness(this@NationalExaminationAssessmentActivity) + 5
            if (brightness > 100) {
                brightness = 100
            }
            mBind.polyvVideoView!!.setBrightness(this@NationalExaminationAssessmentActivity, brightness)
        }
        mBind.polyvVideoView!!.setOnGestureLeftDownListener { isStart, isEnd ->
            TAG
            String.format(
                "LeftDown %b %b brightness %d", isStart, isEnd, mBind.polyvVideoView!!.getBrightness(
                    this@NationalExaminationAssessmentActivity
                )
            )
            if (mBind.polyvPlayerMediaController!!.isLocked) {
                return@setOnGestureLeftDownListener
            }
            // Each step lowers brightness by 5 and floors it at 0. For example, 3 minus 5 is -2,
            // which is stored as 0.
            var brightness =
                mBind.polyvVideoView!!.getBrightness(this@NationalExaminationAssessmentActivity) - 5
            if (brightness < 0) {
                brightness = 0
            }
            mBind.polyvVideoView!!.setBrightness(this@NationalExaminationAssessmentActivity, brightness)
        }
        mBind.polyvVideoView!!.setOnGestureRightUpListener { isStart, isEnd ->
            TAG
            String.format(
                "RightUp %b %b volume %d", isStart, isEnd,
                mBind.polyvVideoView!!.volume
            )
            if (mBind.polyvPlayerMediaController!!.isLocked) {
                return@setOnGestureRightUpListener
            }
            // Each step raises volume by 10 and caps it at 100. For example, 95 becomes 100, not
            // 105.
            var volume = mBind.polyvVideoView!!.volume + 10
            if (volume > 100) {
                volume = 100
            }
            mBind.polyvVideoView!!.volume = volume
        }
        mBind.polyvVideoView!!.setOnGestureRightDownListener { isStart, isEnd ->
            TAG
            String.format(
                "RightDown %b %b volume %d", isStart, isEnd,
                mBind.polyvVideoView!!.volume
            )
            if (mBind.polyvPlayerMediaController!!.isLocked) {
                return@setOnGestureRightDownListener
            }
            // Each step lowers volume by 10 and floors it at 0. For example, 4 becomes 0.
            var volume = mBind.polyvVideoView!!.volume - 10
            if (volume < 0) {
                volume = 0
            }
            mBind.polyvVideoView!!.volume = volume
        }
        mBind.polyvVideoView!!.setOnGestureSwipeLeftListener(object : IPolyvOnGestureSwipeLeftListener {

            override fun callback(isStart: Boolean, diff: Int, duration: Boolean) {
                TAG
                String.format("SwipeLeft %b %b", isStart, duration)

                if (mBind.polyvPlayerMediaController!!.isLocked) {
                    return
                }
                mBind.polyvPlayerMediaController!!.hideTickTips()

                // A value of 0 means no swipe is in progress, so the target is seeded from the
                // current position in milliseconds. The right-swipe handler uses the same field
                // and the same rule.
                if (fastForwardPos == 0) {
                    fastForwardPos = mBind.polyvVideoView!!.currentPosition
                }

                // The final callback of a swipe applies the target. The -1 marker is clamped to 0
                // here, the seek runs only if the controller allows a drag seek to that spot, and
                // a completed video is restarted after the seek.
                if (duration) {
                    if (fastForwardPos < 0) {
                        fastForwardPos = 0
                    }

                    if (mBind.polyvPlayerMediaController!!.canDragSeek(fastForwardPos)) {
                        mBind.polyvVideoView!!.seekTo(fastForwardPos)
                        if (mBind.polyvVideoView!!.isCompletedState) {
                            mBind.polyvVideoView!!.start()
                        }
                    }

                    // Resetting to 0 marks the swipe as finished, so the next swipe seeds again
                    // from the current position.
                    fastForwardPos = 0
                    return
                }

                // Each callback before the end moves the target back by diff times 1000. Any
                // result at or below 0 becomes -1, so the next callback does not read 0 as "no
                // swipe" and reseed. For example, from 30000 a diff of 10 gives 20000, then a diff
                // of 25 gives -1, and the final callback seeks to 0.
                fastForwardPos -= diff * 1000
                if (fastForwardPos <= 0) {
                    fastForwardPos = -1
                }

            }

        })
        mBind.polyvVideoView!!.setOnGestureSwipeRightListener(object : IPolyvOnGestureSwipeRightListener {

            override fun callback(isStart: Boolean, diff: Int, duration: Boolean) {
                TAG
                String.format("SwipeRight %b %b", isStart, duration)

                if (mBind.polyvPlayerMediaController!!.isLocked) {
                    return
                }
                mBind.polyvPlayerMediaController!!.hideTickTips()

                if (fastForwardPos == 0) {
                    fastForwardPos = mBind.polyvVideoView!!.currentPosition
                }

                if (duration) {
                    // The target is clamped to the duration before the seek is checked.
                    if (fastForwardPos > mBind.polyvVideoView!!.duration) {
                        fastForwardPos = mBind.polyvVideoView!!.duration
                    }

                    if (mBind.polyvPlayerMediaController!!.canDragSeek(fastForwardPos)) {

                        // If playback has not completed, only the seek is done. After completion,
                        // the seek plus a restart happens only when the target is not the very
                        // end. A target equal to the duration leaves the completed state as it is.
                        if (!mBind.polyvVideoView!!.isCompletedState) {

                            mBind.polyvVideoView!!.seekTo(fastForwardPos)

                        } else if (mBind.polyvVideoView!!.isCompletedState && fastForwardPos != mBind.polyvVideoView!!.duration) {

                            mBind.polyvVideoView!!.seekTo(fastForwardPos)
                            mBind.polyvVideoView!!.start()

                        }

                    }

                    fastForwardPos = 0
                    return

                }

                // Moves the target forward by diff times 1000, capped at the duration. For
                // example, with a duration of 600000 and a target of 595000, a diff of 10 gives
                // 600000.
                fastForwardPos += diff * 1000
                if (fastForwardPos > mBind.polyvVideoView!!.duration) {

                    fastForwardPos = mBind.polyvVideoView!!.duration

                }

            }

        })
        // Taps toggle the controller only while playing or after an exception completion. Unlike
        // the other gestures, taps are not blocked by the lock.
        mBind.polyvVideoView!!.setOnGestureClickListener { isStart, isEnd ->
            if (mBind.polyvVideoView!!.isInPlaybackState || mBind.polyvVideoView!!.isExceptionCompleted) {
                if (mBind.polyvPlayerMediaController != null) {
                    if (mBind.polyvPlayerMediaController!!.isShowing) {
                        mBind.polyvPlayerMediaController!!.hide()
                    } else {
                        mBind.polyvPlayerMediaController!!.show()
                    }

                }
            }
        }
        mBind.polyvVideoView!!.setOnGestureDoubleClickListener {
            if (mBind.polyvVideoView!!.isInPlaybackState ||
                mBind.polyvVideoView!!.isExceptionCompleted
            ) {
                // A double tap toggles play and pause only when the controller exists and is not
                // locked.
                if (mBind.polyvPlayerMediaController != null && !mBind.polyvPlayerMediaController!!.isLocked) {
                    mBind.polyvPlayerMediaController!!.playOrPause()
                }
            }
        }
        mBind.polyvVideoView!!.setOnGestureLongTouchListener { isStart, isLongTouched, isEnd ->
            if (isLongTouched) {
                // When the long touch begins, the current speed is saved. The speed rises to 2.0
                // only if it was below that, the video is playing and the controller is unlocked.
                beforeTouchSpeed = mBind.polyvVideoView!!.speed
                if (beforeTouchSpeed < 2.0f && mBind.polyvVideoView!!.isPlaying && !mBind.polyvPlayerMediaController!!.isLocked
                ) {
                    mBind.polyvVideoView!!.speed = 2.0f
                }
            } else {
                // On release the saved speed is restored and the speed view gets it times 10. For
                // example, 1.5 becomes 15.
                mBind.polyvVideoView!!.speed = beforeTouchSpeed
                mBind.polyvPlayerMediaController!!.initSpeedView((beforeTouchSpeed * 10).toInt())
            }
        }

        mBind.polyvVideoView!!.setOnSeekStartListener { progress: Long -> }

        // Reads the fullscreen state at the time initView runs, which in init comes before the
        // portrait layout is chosen. Later changes are handled by onConfigurationChanged.
        mBind.stbPolyTitleExamination.visibility = if (mBind.polyvPlayerMediaController.isFullScreen) View.GONE else View.VISIBLE
    }

    private fun setupPlayerListener() {
        mBind.polyvVideoView?.onCompletionListener = PolyvVideoViewListenerEvent.OnCompletionListener {
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_national_examination_assessment

    override fun init() {
        mBind.stbPolyTitleExamination.setTitle("国考虚拟仿真考核操作指南").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {}
        })


        // The controller is configured with viewLayout and attached before initView registers
        // listeners and before the vid is assigned at the end of init.
        mBind.polyvPlayerMediaController.initConfig(mBind.viewLayout!!)
        mBind.polyvPlayerMediaController.setAudioCoverView(mBind.polyvCoverView)
        mBind.polyvVideoView.setMediaController(mBind.polyvPlayerMediaController)
        mBind.polyvVideoView.setPlayerBufferingIndicator(mBind.loadingLayout)
        mBind.loadingLayout.bindVideoView(mBind.polyvVideoView)
        initView()

        // The priority is set to "video" here. The check further down hides the cover view when
        // the player reports this mode.
        mBind.polyvVideoView.setPriorityMode("video")
        // 设置视频控制器宽高比
        PolyvScreenUtils.generateHeight16_9(this)
        // 设置播放模式
        val playMode: PlayMode = PlayMode.getPlayMode(PlayMode.portrait.code) ?: PlayMode.portrait
        // The lookup is given the portrait code, so it resolves to portrait and
        // changeToSmallScreen runs. The landScape branch would only be taken for code 3.
        when (playMode) {
            PlayMode.landScape -> mBind.polyvPlayerMediaController.changeToFullScreen()

            PlayMode.portrait -> mBind.polyvPlayerMediaController.changeToSmallScreen()
        }
        // The controller is hidden after the layout switch, so it starts out of view until a tap
        // shows it.
        mBind.polyvPlayerMediaController.hide()
        setupPlayerListener()

        if ("video" == mBind.polyvVideoView.priorityMode) {
            mBind.polyvCoverView.hide()
        }
        // Assigning the vid selects the hosted video, and the seekTo(0) after it asks for playback
        // from the start.
        mBind.polyvVideoView.vid = "a21ba01cc4ce01aa24eef28e9cce8894_a"
        // 强制从头开始播放
        mBind.polyvVideoView.seekTo(0)

        // The first-start view is hidden, so it is not shown over the player at startup.
        mBind.polyvPlayerFirstStartView.hide()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the title bar and portrait shows it. Any other orientation value leaves
        // its visibility unchanged.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> mBind.stbPolyTitleExamination.visibility = View.GONE
            Configuration.ORIENTATION_PORTRAIT -> mBind.stbPolyTitleExamination.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The video view is destroyed first, then the controller is disabled, both after the base
        // class has handled onDestroy.
        mBind.polyvVideoView.destroy()
        mBind.polyvPlayerMediaController.disable()
    }

    override fun onResume() {
        super.onResume()
        // Both the player and its controller are resumed, so playback and controller state come
        // back together when the activity returns to the foreground.
        mBind.polyvVideoView.resume()
        mBind.polyvPlayerMediaController.resume()
    }

    override fun onStop() {
        super.onStop()
    }
}
