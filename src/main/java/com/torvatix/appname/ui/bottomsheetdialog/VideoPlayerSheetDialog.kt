/*
 * Plays one video, identified by the string given to newInstance, inside a bottom sheet that fills
 * the screen and cannot be dragged away. onCreateDialog inflates the layout and links the player
 * view to its media controller, loading layout, audio cover and error view. initView then sets
 * player options and registers the playback, audio focus, ad, subtitle and gesture listeners, and
 * only after that is the vid set and playback placed at the start. onStart hides the system bars
 * and stretches the sheet to full height, and onConfigurationChanged resizes the player for each
 * orientation. The swipe listeners share fastForwardPos as a pending seek target across callbacks,
 * and the long-press listener keeps the speed to restore in beforeTouchSpeed.
 */
package com.torvatix.appname.ui.bottomsheetdialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.easefun.polyvsdk.PolyvSDKUtil
import com.easefun.polyvsdk.srt.PolyvSRTItemVO
import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTPreparedListener
import com.easefun.polyvsdk.vo.PolyvADMatterVO
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvatix.appname.R
import com.torvatix.appname.ui.NationalExaminationAssessmentActivity
import com.torvatix.appname.ui.home.bean.MySection
import com.torvatix.appname.ui.mine.bean.ChildrenVideo
import com.torvatix.appname.utils.PolyvScreenUtils
import com.torvatix.appname.view.PolyvLoadingLayout
import com.torvatix.appname.view.PolyvPlayerAudioCoverView
import com.torvatix.appname.view.PolyvPlayerMediaController
import com.torvatix.appname.view.PolyvPlayerPlayErrorView
import com.torvatix.appname.view.PolyvPlayerPreviewView
import java.net.MalformedURLException
import java.net.URL

/**
 * Should be built through newInstance so the vid survives recreation. The host context must be an
 * Activity, because onCreateDialog and initView cast context to Activity.
 */
class VideoPlayerSheetDialog : BottomSheetDialogFragment() {

    var dataMySection = mutableListOf<MySection>()

    /**
     * The vid that onCreateDialog hands to the player through setVid. onCreate reloads it from the
     * arguments and keeps the current value when no argument was stored.
     */
    var mPosition = ""

    var callback: SheetCallback? = null
    private var mPolyvVid: String = ""
    private var mVideoId: String = ""

    /**
     * The player and controller are nullable and assigned only in onCreateDialog. onResume and
     * onDestroy dereference them with !!, so they depend on onCreateDialog having run first.
     */
    private var mPolyvVideoView: PolyvVideoView? = null
    private var mPolyvPlayerMediaController: PolyvPlayerMediaController? = null
    private var videoList: List<ChildrenVideo>? = null
    private var currentVideoIndex: Int = 0
    /**
     * Pending seek target in milliseconds, shared by the left and right swipe listeners. 0 means
     * no swipe is in progress, so the next swipe callback reloads it from currentPosition. The
     * left swipe uses -1 for a target at or before the start.
     */
    internal var fastForwardPos: Int = 0

    private val maxPlayTime = 300

    private var isMaxPlayTime = false
    /**
     * Behavior of the sheet's parent view. It is assigned synchronously in onCreateDialog,
     * assigned again in the runnable posted after layout, and forced back to expanded by
     * mBottomSheetBehaviorCallback on every state change.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null

    interface SheetCallback {
        fun onSheetChoice(choice: Int)
        fun onSubmitPaper()

    }

    companion object {
        @JvmStatic
        fun newInstance(mPosition: String): VideoPlayerSheetDialog {
            val args = VideoPlayerSheetDialog()
            args.mPosition = mPosition
            // Kept in the arguments too, so a dialog the system recreates plays the same video.
            args.arguments = Bundle().apply { putString("mPosition", mPosition) }
            return args
        }
    }

    /**
     * Landscape makes both the player and the controller fill their parent. Portrait keeps full
     * width but lets the height wrap the content, and any other orientation leaves the sizes
     * unchanged. requestLayout is needed because changing layoutParams in place does not by itself
     * start a new layout pass.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // 根据屏幕的方向，改变视频的显示模式
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mPolyvVideoView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            mPolyvVideoView?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            mPolyvVideoView?.requestLayout()

            mPolyvPlayerMediaController?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            mPolyvPlayerMediaController?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            mPolyvPlayerMediaController?.requestLayout()



        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mPolyvVideoView?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mPolyvVideoView?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            mPolyvVideoView?.requestLayout()

            mPolyvPlayerMediaController?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mPolyvPlayerMediaController?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            mPolyvPlayerMediaController?.requestLayout()


        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set here, before onCreateDialog builds the dialog, or the sheet
        // theme would not apply to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // The arguments win over the field. After recreation the field is back to its empty
        // default, and the stored value still supplies the vid.
        mPosition = arguments?.getString("mPosition") ?: mPosition
    }

    /**
     * The order matters. The content view is set before the parent is read at the end, the
     * controller is configured before it is attached to the player, and every listener is
     * registered before setVid starts loading, so the first load already reports to them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Runs once the dialog is shown, when the sheet container exists. It turns off dragging,
        // sets the peek height to the full screen height in pixels and opens the sheet expanded,
        // so the sheet is never left half open.
        dialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.isDraggable = false
                behavior.peekHeight =
                    Resources.getSystem().displayMetrics.heightPixels
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }


        val view = View.inflate(context, R.layout.bottom_sheet_video_player, null)
        // Posted so it runs after layout, when the inflated view has a parent and a measured
        // height. The peek height is then reset to the content's height, and the parent is made
        // transparent so only the layout's own background shows.
        view.post {
            val parent = view?.parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from(parent)
            mBehavior = bottomSheetBehavior
            bottomSheetBehavior?.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            mBehavior?.peekHeight = view.height
            parent.setBackgroundColor(Color.TRANSPARENT)
        }
        dialog.setContentView(view)

        // Only these two views are kept in fields. The listeners in initView look views up again
        // by id in the same inflated layout, so they reach the same instances.
        mPolyvVideoView = view.findViewById(R.id.polyv_video_view)
        mPolyvPlayerMediaController =
            view.findViewById(R.id.polyv_player_media_controller)


        view.findViewById<ImageView>(R.id.iv_cancel_sheet_fragment)
            .setOnClickListener { dismiss() }

        initPlayErrorView(view)
        // The controller gets its surrounding layout and its audio cover before
        // setMediaController, so the player is attached to a controller that is already set up.
        mPolyvPlayerMediaController?.initConfig(view.findViewById(R.id.view_layout))
        mPolyvPlayerMediaController?.setAudioCoverView(view.findViewById(R.id.polyv_cover_view))
        mPolyvVideoView?.setMediaController(mPolyvPlayerMediaController)
        mPolyvVideoView?.setPlayerBufferingIndicator(view.findViewById(R.id.loading_layout))
        view.findViewById<PolyvLoadingLayout>(R.id.loading_layout)
            .bindVideoView(mPolyvVideoView)
        initView(view)
        // Video priority, set here, is read back further down to decide whether the audio cover is
        // hidden.
        mPolyvVideoView?.setPriorityMode("video")

        // 初始化任意视角的显示模式
        PolyvScreenUtils.generateHeight16_9(context as Activity)
        // The lookup is given the portrait code, and a null result also falls back to portrait.
        // The landscape branch is reached only if getPlayMode returns landScape for that code.
        var playMode =
            NationalExaminationAssessmentActivity.PlayMode.getPlayMode(NationalExaminationAssessmentActivity.PlayMode.portrait.code)
        if (playMode == null) {
            playMode = NationalExaminationAssessmentActivity.PlayMode.portrait
        }

        when (playMode) {
            NationalExaminationAssessmentActivity.PlayMode.landScape -> mPolyvPlayerMediaController?.changeToFullScreen()
            NationalExaminationAssessmentActivity.PlayMode.portrait -> mPolyvPlayerMediaController?.changeToSmallScreen()
        }

        // Controls start hidden. A single tap shows or hides them through the gesture click
        // listener.
        mPolyvPlayerMediaController?.hide()

        setupPlayerListener(view)


        mPolyvVideoView?.setOnVideoStatusListener { code -> }

        // With the video priority set above, the audio cover is hidden so the video surface stays
        // visible.
        if ("video" == mPolyvVideoView?.getPriorityMode()) {
            val polyvAudioCoverView =
                view.findViewById<PolyvPlayerAudioCoverView>(R.id.polyv_cover_view)
            polyvAudioCoverView.hide()
        }
        // Loads the vid given to newInstance. seekTo(0) then places playback at the beginning.
        mPolyvVideoView?.setVid(mPosition)
        mPolyvVideoView?.seekTo(0)

        // The first-start preview overlay is hidden, so it does not cover the video that is
        // already loading.
        view.findViewById<PolyvPlayerPreviewView>(R.id.polyv_player_first_start_view).hide()

        // The content view has a parent once setContentView has run, so the behavior can be
        // fetched right away. The runnable posted above repeats the same lookup after layout.
        val parent = view?.parent as View
        mBehavior = BottomSheetBehavior.from(parent)

        initEvent(view)

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and disables the controller once the fragment is destroyed.
        mPolyvVideoView!!.destroy()
        mPolyvPlayerMediaController!!.disable()
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment returns to the foreground and resumes both the player and
        // the controller.
        mPolyvVideoView!!.resume()
        mPolyvPlayerMediaController!!.resume()
    }

    override fun onStart() {
        // Runs every time the fragment starts, so the window flags and the sheet height are
        // applied again when it comes back.
        super.onStart()
        // 全屏显示并隐藏系统栏
        val window: Window? = dialog?.window
        if (window != null) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // Sticky immersive mode keeps the status and navigation bars hidden. An edge swipe
            // lets them reappear briefly, and they then hide again on their own.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        dialog?.let {
            // The cast expects the container to be a FrameLayout. Matching the parent's height
            // makes the sheet cover the whole window instead of only the height of its content.
            val bottomSheet =
                it.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.requestLayout()
        }
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            // Any state change, a drag or a collapse, is answered by setting the state back to
            // expanded. The sheet therefore stays open until dismiss is called from the close
            // button.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED

            }
        }

    private fun initEvent(view: View) {
    }

    /**
     * The retry and route listeners are registered with empty bodies, so the error view's retry
     * and route actions do nothing inside this dialog.
     */
    private fun initPlayErrorView(view: View) {
        view.findViewById<PolyvPlayerPlayErrorView>(R.id.polyv_player_play_error_view)
            .setRetryPlayListener(object : PolyvPlayerPlayErrorView.IRetryPlayListener {
                override fun onRetry() {

                }
            })

        view.findViewById<PolyvPlayerPlayErrorView>(R.id.polyv_player_play_error_view)
            .setShowRouteViewListener(object : PolyvPlayerPlayErrorView.IShowRouteViewListener {

                override fun onShow() {

                }
            })
    }

    /**
     * Sets the player's options and registers its listeners. Every lookup is by id in the same
     * inflated view, so it reaches the player and controller stored in the fields. It runs before
     * setVid, so the options and listeners apply to the first load.
     */
    private fun initView(view: View) {
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOpenAd(true)
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOpenTeaser(true)
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOpenTeaserWhenLocalPlay(true)
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOpenQuestion(true)
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOpenSRT(true)
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOpenPreload(true, 2)

        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOpenMarquee(true)

        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setAutoContinue(true)
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
            .setShouldPlayAdBeforeContinue(false)
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setNeedGestureDetector(true)
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).seekType = 0
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).audioSeekType = 0

        view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
            .setLoadTimeoutSecond(false, 60) // 设置loading超时时间，单位为秒
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
            .setBufferTimeoutSecond(false, 30) // 设置加载缓冲超时时间，单位为秒
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).disableScreenCAP(context as Activity?, false)

        // Each time the player finishes preparing, the controller refreshes its views through
        // preparedView.
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOnPreparedListener(IPolyvOnPreparedListener2 {
            view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller)
                .preparedView()

        })
        // 设置预加载开始监听
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOnPreloadPlayListener { }

        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOnInfoListener { what, extra -> true }

        // 更换暂停时的封面
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOnPlayPauseListener(object :
            IPolyvOnPlayPauseListener {
            // Completion starts the cover animation, while pause stops it. Both set the
            // picture-in-picture action to the play icon with the label pause, and play sets the
            // pause icon with the label start. The integer pairs are passed through unchanged.
            override fun onCompletion() {
                view.findViewById<PolyvPlayerAudioCoverView>(R.id.polyv_cover_view).startAnimation()
                view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller)
                    .updatePictureInPictureActions(
                        R.mipmap.polyv_btn_play_port,
                        "pause",
                        1, 1
                    )
            }

            override fun onPause() {
                view.findViewById<PolyvPlayerAudioCoverView>(R.id.polyv_cover_view).stopAnimation()
                view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller)
                    .updatePictureInPictureActions(
                        R.mipmap.polyv_btn_play_port,
                        "pause",
                        1, 1
                    )
            }

            override fun onPlay() {
                view.findViewById<PolyvPlayerAudioCoverView>(R.id.polyv_cover_view).startAnimation()
                view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller)
                    .updatePictureInPictureActions(
                        R.mipmap.polyv_btn_pause_port,
                        "start", 2, 2
                    )
            }
        })

        // The lambda's view parameter is the player and hides the outer layout view. A full or
        // short loss of focus pauses only a video that is playing, and gaining focus starts only a
        // video that is stopped. Other focus changes match no branch, so playback carries on as it
        // was.
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOnAudioFocusChangeListener { view, focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> if (view.isPlaying) {
                    view.pause(false, false)
                }
                AudioManager.AUDIOFOCUS_GAIN -> if (!view.isPlaying) {
                    view.start()
                }
            }
        }

        // 设置播放窗口的显示/隐藏/多屏事件
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
            .setOnChangeModeListener { showModeWindow ->
                view.findViewById<PolyvPlayerAudioCoverView>(R.id.polyv_cover_view)
                    .changeModeFitCover(
                        view.findViewById<PolyvVideoView>(R.id.polyv_video_view),
                        showModeWindow
                    )
            }

        // 设置视频超时监听
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOnVideoTimeoutListener{ timeoutType, which ->

        }
        // 设置正常状态监听
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOnVideoStatusListener { status ->
            if (status < 60) return@setOnVideoStatusListener
            String.format("状态正常 %d", status)
        }
        // 设置播放错误监听
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
            .setOnVideoPlayerErrorListener { urlType, title, errorStatus ->
                view.findViewById<PolyvPlayerPlayErrorView>(R.id.polyv_player_play_error_view).show(urlType, errorStatus,
                    view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
                )

            }
        // Both error listeners show the same error view and give it the player along with the
        // error details. This listener returns true after showing the view.
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
            .setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 {
                view.findViewById<PolyvPlayerPlayErrorView>(R.id.polyv_player_play_error_view).show(it,
                    view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
                )
                return@IPolyvOnVideoPlayErrorListener2 true
            })
        //广告时设置的事件
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOnAdvertisementOutListener(
            IPolyvOnAdvertisementOutListener2 {
            }
        )
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOnAdvertisementCountDownListener(object :
            IPolyvOnAdvertisementCountDownListener {
            override fun onCountDown(time: Int) {
            }

            override fun onEnd() {
            }

            override fun advertText(advertText: String) {
            }

            override fun onSkipButtonShow(showSkipButton: Boolean, skipButtonText: String) {
            }
        })
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOnAdvertisementEventListener(object :
            IPolyvOnAdvertisementEventListener2 {
            override fun onShow(advertisement: PolyvADMatterVO) {}
            // The click opens the ad's address with a view intent only when the address is not
            // empty and parses as a URL. A malformed address makes the click return without doing
            // anything.
            override fun onClick(advertisementMatter: PolyvADMatterVO) {
                if (!TextUtils.isEmpty(advertisementMatter.getAddrUrl())) {
                    try {
                        // The URL object serves only as a check. The intent itself is built from
                        // the same string with Uri.parse.
                        URL(advertisementMatter.getAddrUrl())
                    } catch (e: MalformedURLException) {
                        PolyvSDKUtil.getExceptionFullMessage(e, -1)
                        return
                    }
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(advertisementMatter.getAddrUrl())
                    startActivity(intent)
                }
            }
        })

        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOnVideoSRTPreparedListener(object : IPolyvOnVideoSRTPreparedListener {
            override fun onVideoSRTPrepared(){
                // When the subtitles are ready, the controller receives the player so it can
                // prepare its subtitle display.
                view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller).preparedSRT(
                    view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
                )
            }
        })

        view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
            .setOnVideoSRTListener(object : IPolyvOnVideoSRTListener {
                override fun onVideoSRT(srtItemVOList: List<out PolyvSRTItemVO>?) {
                    if (srtItemVOList != null) {
                        for (vo in srtItemVOList) {
                            if (vo.isBottomCenterSubTitle) {
                            } else if (vo.isTopCenterSubTitle) {
                            }
                        }
                    }
                }
            })


        // 设置手势左上监听
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
            .setOnGestureLeftUpListener { showBrightness, showVolume ->
                String.format(
                    "LeftUp %b %b brightness %d",
                    showBrightness, showVolume, view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
                        .getBrightness(context as Activity?)
                )

                // Every gesture listener here returns early while the controller is locked. The
                // single tap is the exception, and the long press checks the lock only before
                // speeding up.
                if (view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller).isLocked()) {
                    return@setOnGestureLeftUpListener
                }
                // Left-side upward gestures raise brightness in steps of 5, capped at 100.
                // Example: brightness 98 plus 5 gives 103, which is stored as 100.
                var brightness: Int =
                    view.findViewById<PolyvVideoView>(R.id.polyv_video_view).getBrightness(context as Activity?) + 5
                brightness = if (brightness > 100) 100 else brightness
                view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setBrightness(context as Activity?, brightness)
            }
        // 设置手势左下监听
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
            .setOnGestureLeftDownListener { showBrightness, showVolume ->
                String.format(
                    "LeftDown %b %b brightness %d",
                    showBrightness, showVolume, view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
                        .getBrightness(context as Activity?)
                )

                if (view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller).isLocked()) {
                    return@setOnGestureLeftDownListener
                }
                // Left-side downward gestures lower brightness in steps of 5, floored at 0.
                // Example: brightness 3 minus 5 gives -2, which is stored as 0.
                var brightness: Int =
                    view.findViewById<PolyvVideoView>(R.id.polyv_video_view).getBrightness(context as Activity?) - 5
                brightness = if (brightness < 0) 0 else brightness
                view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setBrightness(context as Activity?, brightness)
            }
        // 设置手势右上监听
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
            .setOnGestureRightUpListener { showBrightness, showVolume ->
                String.format(
                    "RightUp %b %b volume %d", showBrightness, showVolume,
                    view.findViewById<PolyvVideoView>(R.id.polyv_video_view).volume
                )

                if (view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller).isLocked()) {
                    return@setOnGestureRightUpListener
                }
                // Right-side upward gestures raise volume in steps of 10, capped at 100. Example:
                // volume 95 plus 10 gives 105, which is stored as 100.
                var volume: Int = view.findViewById<PolyvVideoView>(R.id.polyv_video_view).volume + 10
                volume = if (volume > 100) 100 else volume
                view.findViewById<PolyvVideoView>(R.id.polyv_video_view).volume = volume
            }
        // 设置手势右下监听
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
            .setOnGestureRightDownListener { showBrightness, showVolume ->
                String.format(
                    "RightDown %b %b volume %d",
                    showBrightness, showVolume, view.findViewById<PolyvVideoView>(R.id.polyv_video_view).volume
                )

                if (view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller).isLocked()) {
                    return@setOnGestureRightDownListener
                }
                // Right-side downward gestures lower volume in steps of 10, floored at 0. Example:
                // volume 4 minus 10 gives -6, which is stored as 0.
                var volume: Int = view.findViewById<PolyvVideoView>(R.id.polyv_video_view).volume - 10
                volume = if (volume < 0) 0 else volume
                view.findViewById<PolyvVideoView>(R.id.polyv_video_view).volume = volume
            }
        // 设置手势左滑监听
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
            .setOnGestureSwipeLeftListener(object : IPolyvOnGestureSwipeLeftListener {
                // Each callback during the swipe subtracts sumTime seconds from the pending
                // target, and the seek happens only on release. Example: starting at 30000 ms,
                // callbacks with sumTime 10 and then 25 give 20000 and then -5000, which is stored
                // as -1. On release, -1 becomes 0 and the player seeks to the start, provided
                // canDragSeek allows it.
                override fun callback(isBegan: Boolean, sumTime: Int, finishedTouch: Boolean) {
                    String.format("SwipeLeft %b %b", isBegan, finishedTouch)

                    if (view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller).isLocked()) {
                        return
                    }
                    view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller).hideTickTips()
                    // 0 marks an idle swipe, so the first callback starts from the current
                    // position. Later callbacks keep building on the stored target.
                    if (fastForwardPos == 0) {
                        fastForwardPos = view.findViewById<PolyvVideoView>(R.id.polyv_video_view).currentPosition
                    }

                    // On release the target is floored at 0, checked with canDragSeek and applied.
                    // A finished video is started again after the seek, so swiping back resumes
                    // playback. The marker is then reset to 0 for the next swipe.
                    if (finishedTouch) {
                        if (fastForwardPos < 0) fastForwardPos = 0
                        // 能否跳转到指定位置
                        if (view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller)
                                .canDragSeek(fastForwardPos)
                        ) {
                            view.findViewById<PolyvVideoView>(R.id.polyv_video_view).seekTo(fastForwardPos)
                            if (view.findViewById<PolyvVideoView>(R.id.polyv_video_view).isCompletedState) {
                                view.findViewById<PolyvVideoView>(R.id.polyv_video_view).start()
                            }
                        }

                        fastForwardPos = 0

                        return
                    }
                    fastForwardPos -= sumTime * 1000 // sumTime是时间，需要乘以1000与fastForwardPos（毫秒单位）做运算
                    // -1 is used instead of 0 so a target at or before the start is not taken for
                    // the idle marker and reloaded from currentPosition on the next callback.
                    if (fastForwardPos <= 0) {
                        fastForwardPos = -1
                    }
                }
            })
        // 设置手势右滑监听
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
            .setOnGestureSwipeRightListener(object : IPolyvOnGestureSwipeRightListener {
                // Each callback adds sumTime seconds, and the target is capped at getDuration.
                // Example: with a duration of 600000 ms, a position of 590000 and sumTime 20, the
                // sum is 610000, which is stored as 600000.
                override fun callback(isBegan: Boolean, sumTime: Int, finishedTouch: Boolean) {
                    String.format("SwipeRight %b %b", isBegan, finishedTouch)

                    view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller)

                    if (view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller).isLocked()) {
                        return
                    }
                    view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller).hideTickTips()
                    if (fastForwardPos == 0) {
                        fastForwardPos = view.findViewById<PolyvVideoView>(R.id.polyv_video_view).currentPosition
                    }

                    if (finishedTouch) {
                        // On release, a video that has not finished just seeks. A finished video
                        // seeks and starts again only when the target is short of the end, so
                        // swiping a finished video all the way to its end does nothing.
                        if (fastForwardPos > view.findViewById<PolyvVideoView>(R.id.polyv_video_view).getDuration()) fastForwardPos =
                            view.findViewById<PolyvVideoView>(R.id.polyv_video_view).getDuration()
                        // 能否跳转到指定位置
                        if (view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller)
                                .canDragSeek(fastForwardPos)
                        ) {
                            if (!view.findViewById<PolyvVideoView>(R.id.polyv_video_view).isCompletedState) {
                                view.findViewById<PolyvVideoView>(R.id.polyv_video_view).seekTo(fastForwardPos)
                            } else if (view.findViewById<PolyvVideoView>(R.id.polyv_video_view).isCompletedState && fastForwardPos != view.findViewById<PolyvVideoView>(
                                    R.id.polyv_video_view
                                ).getDuration()
                            ) {
                                view.findViewById<PolyvVideoView>(R.id.polyv_video_view).seekTo(fastForwardPos)
                                view.findViewById<PolyvVideoView>(R.id.polyv_video_view).start()
                            }
                        }

                        fastForwardPos = 0

                        return
                    }
                    fastForwardPos += sumTime * 1000 // sumTime是时间，需要乘以1000与fastForwardPos（毫秒单位）做运算
                    if (fastForwardPos > view.findViewById<PolyvVideoView>(R.id.polyv_video_view).getDuration()) fastForwardPos =
                        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).getDuration()
                }
            })
        // 设置手势单击事件监听
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
            .setOnGestureClickListener { showGestureDetectorWindow, byGesture ->
                if (!(view.findViewById<PolyvVideoView>(R.id.polyv_video_view).isInPlaybackState  || view.findViewById<PolyvVideoView>(R.id.polyv_video_view).isExceptionCompleted)
                    || view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller) == null
                ) {
                    // Taps are ignored unless the player is in a playback state or ended with an
                    // exception completion.
                    return@setOnGestureClickListener
                }

                // A tap hides the controller when it is showing and shows it when it is hidden.
                // Unlike the other gestures, it does not check the lock.
                if (view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller).isShowing) {
                    view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller).hide()
                    return@setOnGestureClickListener
                } else {
                    view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller).show()
                }
            }
        // 设置手势双击事件监听
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
            .setOnGestureDoubleClickListener {
                // A double tap goes through the same playback-state check as a single tap, and
                // also the lock check, before the controller toggles between play and pause.
                if (!(view.findViewById<PolyvVideoView>(R.id.polyv_video_view).isInPlaybackState  || view.findViewById<PolyvVideoView>(R.id.polyv_video_view).isExceptionCompleted)
                    || view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller) == null
                ) {
                    return@setOnGestureDoubleClickListener
                }
                if (view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller).isLocked()) {
                    return@setOnGestureDoubleClickListener
                }

                view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller).playOrPause()



            }
        // 设置手势长按，长按时以2倍速播放
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view)
            .setOnGestureLongTouchListener{ isInitPoint, startSpeed, finishedTouch ->
                if (startSpeed) {
                    // The current speed is saved at every press start. The press switches to
                    // double speed only when the saved speed is below 2, the video is playing and
                    // the controller is unlocked.
                    beforeTouchSpeed = view.findViewById<PolyvVideoView>(R.id.polyv_video_view).getSpeed()
                    if (beforeTouchSpeed < 2 && view.findViewById<PolyvVideoView>(R.id.polyv_video_view).isPlaying && !view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller).isLocked()) {
                        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setSpeed(2f)
                    }
                } else {
                    // Every callback without startSpeed restores the saved speed, whether or not a
                    // speed-up happened. Example: 1.25 becomes 2 during the press and returns to
                    // 1.25 afterwards.
                    view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setSpeed(beforeTouchSpeed)
                    // The speed view takes tenths as an integer, so 1.5 becomes 15 and 1.25 is
                    // truncated to 12.
                    view.findViewById<PolyvPlayerMediaController>(R.id.polyv_player_media_controller).initSpeedView((beforeTouchSpeed * 10).toInt())
                }
            }

        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOnSeekStartListener{
                positionSeek ->
        }

    }

    private fun setupPlayerListener(view: View) {
        view.findViewById<PolyvVideoView>(R.id.polyv_video_view).setOnCompletionListener {
        }

    }
    /**
     * Playback speed recorded when a long press begins, and set again when the press ends.
     */
    private var beforeTouchSpeed = 0f
}
