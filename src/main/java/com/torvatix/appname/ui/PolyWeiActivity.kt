/*
 * Hosts a Polyv video player above a tabbed list of lesson fragments and decides which video
 * plays. init reads the intent extras, sets trial-time limits and builds the tabs, either from
 * fixed titles or from titles fetched through MineViewModel, then wires the player, gesture,
 * audio-focus and error listeners. The CustomerFragment callbacks deliver either grouped videos
 * (group names in firstItems, each group's videos in secondItems) or a flat open-class list in
 * mChildrenVideoList. The activity picks a video, calls setVid and posts MyEvent or MyOpenClass
 * over EventBus so the fragments can restyle. On completion it reports progress and asks for the
 * video's quiz, and then setPlayNextVideo advances using the shared indices currentVideoIndex and
 * mCurrentChildIndex.
 */
package com.torvatix.appname.ui

import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.easefun.polyvsdk.PolyvSDKUtil
import com.easefun.polyvsdk.log.PolyvCommonLog
import com.easefun.polyvsdk.srt.PolyvSRTItemVO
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
import com.google.android.material.tabs.TabLayoutMediator
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityPolyWeiBinding
import com.torvatix.appname.dialog.VideoQuizDialog
import com.torvatix.appname.dialog.VideoQuizDialogListener
import com.torvatix.appname.ui.customer.CustomerFragment
import com.torvatix.appname.ui.customer.bean.MyEvent
import com.torvatix.appname.ui.customer.bean.MyOpenClass
import com.torvatix.appname.ui.customer.bean.PublicLessonVideoList
import com.torvatix.appname.ui.home.bean.DanmuBean
import com.torvatix.appname.ui.mine.adapter.ProVPAdapter
import com.torvatix.appname.ui.mine.bean.ChildrenVideo
import com.torvatix.appname.ui.mine.bean.LastPlay
import com.torvatix.appname.ui.mine.bean.RelVideoExamList
import com.torvatix.appname.ui.mine.bean.VideoTitle
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.utils.PolyvScreenUtils
import com.torvatix.appname.view.PolyvPlayerMediaController
import com.torvatix.appname.window.MineSecurityManagementWindow
import java.net.MalformedURLException
import java.net.URL
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements three listener interfaces so its CustomerFragment pages, the quiz dialog and the quiz
 * slide pages push their events straight into the playback state held in the fields below.
 */
class PolyWeiActivity :
    BaseActivity<ActivityPolyWeiBinding>(),
    CustomerFragment.OnFragmentInteractionListener, VideoQuizDialogListener,
    VideoQuizScreenSlidePageFragment.Callback {
    /**
     * Injected through Koin's viewModel delegate. init observes its mVideoTitle and
     * mRelVideoExamList LiveData, and both onPause and the completion listener send progress
     * through updateVideoView.
     */
    private val mineViewModel: MineViewModel by viewModel()

    /**
     * Parallel to name: fragment[i] is the page whose tab title is name[i]. Both lists are only
     * appended to, in initTabTitle, and TabLayoutMediator reads name[position] for each page.
     */
    private val fragment: MutableList<Fragment> = ArrayList()
    private val name: MutableList<String> = ArrayList()
    /**
     * Taken from LastPlay.lastPlayTime in onFragmentInteraction and passed unchanged to seekTo
     * after the last-watched video is loaded.
     */
    private var lastPlayedProgress: Int = 0
    /**
     * Set only in onFragmentInteraction. setPlayNextVideo reads it in grouped mode, so that
     * callback must have run before a video completes, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var firstItems: List<String>
    /**
     * Maps each group name in firstItems to that group's videos. Indices into these lists are what
     * mCurrentChildIndex holds in grouped mode.
     */
    private lateinit var secondItems: Map<String, List<ChildrenVideo>>
    /**
     * Index into firstItems of the group that is playing. It is also sent as the group position in
     * every MyEvent.
     */
    private var currentVideoIndex = 0
    /**
     * Stays null in grouped mode. It is set only by onFragmentOpenClass, and once it is non-null,
     * setPlayNextVideo takes the flat open-class branch instead of walking firstItems and
     * secondItems.
     */
    private var mChildrenVideoList: List<PublicLessonVideoList>? = null
    /**
     * Position of the playing video inside its group in grouped mode, or inside mChildrenVideoList
     * in open-class mode.
     */
    private var mCurrentChildIndex = 0
    /**
     * Questions for the video that just finished. handleErrors compares the answered index with
     * its size to detect the last question.
     */
    private var mRelVideoExamList: MutableList<RelVideoExamList>? = null
    private var mVideoQuizDialog: VideoQuizDialog? = null
    /**
     * Wrong answers on the current question. Wrong answers raise it from 0 to 1 to 2, and a third
     * wrong answer finds 2, closes the quiz and reloads the same video. Moving to the next
     * question resets it to 0.
     */
    private var mNumberErrors = 0

    /**
     * Polyv id of the loaded video. It goes into every progress report, and handleErrors reloads
     * it after a failed quiz.
     */
    private var mPolyvVid: String = ""
    /**
     * Numeric video id kept as a string. It is reported with progress and is the key for
     * getRelVideoExamList on completion.
     */
    private var mVideoId: String = ""
    private var mSubLessonId: String = ""
    private var mUservideotype: String = ""
    private var mVideoSource: String = ""
    private var mCategoryId: String = ""
    /**
     * Read from the "videoid" extra. When corresponding is true, the first-play search in
     * onFragmentInteraction only accepts the video whose videoId matches it.
     */
    private var mVId: String = ""
    /**
     * A value of 2 makes init build a fixed single tab instead of fetching titles. It is also
     * handed to every CustomerFragment.
     */
    private var mScanCode: Int = 0
    private var isStartPlay: Boolean = false
    /**
     * Tourists get the time-limited trial: checkPlayTime runs on each status event, and restricted
     * categories are limited to the first four videos of the first group.
     */
    private var isTourist: Boolean = false
    /**
     * Promotion mode uses one fixed tab, turns off auto-continue, gives tourists a 3-minute trial
     * and selects its own trial-ended message.
     */
    private var isPromotionSalary: Boolean = false
    /**
     * When non-zero for a tourist in category "1025" or "77184", onFragmentInteraction refuses to
     * load any video, and either button of the permission dialog finishes the activity.
     */
    private var mPosition: Int = 0
    /**
     * Latch so the position listener opens the trial-ended dialog only once per crossing. Both
     * dialog buttons clear it.
     */
    private var isMaxPlayTime: Boolean = false
    /**
     * Trial limit in seconds. In promotion mode a non-tourist keeps 0, which is never checked
     * because checkPlayTime only runs for tourists.
     */
    private var maxPlayTime: Int = 0
    private var corresponding: Boolean = false

    /**
     * Maps integer codes 3 and 4 to the two orientations. getPlayMode returns null for any other
     * code, and init falls back to the mode it started with.
     */
    enum class PlayMode(val code: Int) {
        landScape(3),
        portrait(4);

        companion object {
            public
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
     * Releases the logo layout, the video view and the controller, then unregisters from EventBus.
     * EventBus keeps a reference to a registered subscriber until unregister is called, so
     * skipping it would keep this destroyed activity receiving events.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopService()
        mBind.logoLayout!!.removeAllLogo()
        mBind.polyvVideoView!!.destroy()
        mBind.polyvPlayerMediaController.disable()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Speed saved when a long press starts, and restored when it ends.
     */
    private var beforeTouchSpeed = 0f

    /**
     * Reports the current position to the server each time the activity leaves the foreground, so
     * the next session can resume from it.
     */
    override fun onPause() {
        super.onPause()


        val polyData = JSONObject()

        polyData.put("polyvVid", mPolyvVid)
        // This is true both when no user is stored and when the stored user has a null userType.
        polyData.put("isUnkonwInto", KVUtil.getUser()?.userType == null)
        // Kotlin's toString on a null receiver returns the text "null", so a missing user sends
        // "null" rather than omitting the field.
        polyData.put("memberId", KVUtil.getUser()?.memberId.toString())
        polyData.put("videoId", mVideoId)
        // The sub-lesson id comes from the intent's "lessonId" extra, while lessonId below comes
        // from the stored user; a missing extra is sent as "null".
        polyData.put("subLessonId", intent?.getStringExtra("lessonId").toString())
        polyData.put("lessonId", KVUtil.getUser()?.lessonId.toString())
        // Integer division truncates, so a position of 95400 is reported as 95. lastPlay and
        // playTime carry the same value here.
        polyData.put("lastPlay", mBind.polyvVideoView.currentPosition / 1000) //第二次学习的时候从这个时间开始播放的
        polyData.put("playTime", mBind.polyvVideoView.currentPosition / 1000)

        val requestBody = polyData.toString()
            .toRequestBody("application/json".toMediaType())
        // The body is a JSON object sent with media type application/json. No result of this call
        // is observed in this class.
        mineViewModel.updateVideoView(requestBody)
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the pause in onStop, so playback resumes when the activity comes back to the
        // foreground.
        mBind.polyvVideoView!!.resume()
        mBind.polyvPlayerMediaController!!.resume()
    }

    override fun onStop() {
        super.onStop()
        mBind.polyvVideoView!!.pause()
        mBind.polyvPlayerMediaController!!.pause()
    }

    private fun initPlayErrorView() {
        // 设置“重试”按钮的回调
        mBind.polyvPlayerPlayErrorView.setRetryPlayListener {
        }

        // 设置显示线路切换的回调
        mBind.polyvPlayerPlayErrorView.setShowRouteViewListener {
        }
    }


    /**
     * In landscape the title bar is hidden so the player has the screen. Orientations other than
     * landscape and portrait leave its visibility unchanged.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val newOrientation = newConfig.orientation
        if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBind.stbPolyTitle.visibility = View.GONE
        } else if (newOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mBind.stbPolyTitle.visibility = View.VISIBLE
        }
    }


    //生成弹幕显示的文字
    private fun loadData(): List<DanmuBean> {
        // Builds the single scrolling-text line. A user with no true name gets a welcome with the
        // phone, and that phone is the text "null" if none is stored. A named user with a school
        // name gets "school name phone". A named user with no school name keeps the initial value
        // of text.
        var text = ""
        if (KVUtil.getUser()?.trueName == null || KVUtil.getUser()?.trueName == "") {
            text = "欢迎" + KVUtil.getUser()?.mobilePhone + " " + "学员"
        } else {
            if (KVUtil.getCourseData()?.schoolFinanceName == null) {
            } else {
                val schoolName = KVUtil.getCourseData()?.schoolFinanceName
                val name = KVUtil.getUser()?.trueName
                val phone = KVUtil.getUser()?.mobilePhone ?: ""
                text = "$schoolName $name $phone"
            }
        }

        // Returns a one-element list that init assigns to the danmu view for logged-in users in
        // non-promotion mode.
        return listOf(DanmuBean(0, R.mipmap.logo_icon, "", text))
    }

    override fun getLayoutID(): Int = R.layout.activity_poly_wei

    /**
     * Runs in this order: title bar, EventBus registration, intent extras and trial limits, tab
     * titles, title observer, player wiring through initView, orientation, completion listener,
     * the tourist status check, and the quiz observer. The quiz observer must be registered before
     * any video can complete.
     */
    override fun init() {
        // The back button finishes the activity; the title bar's other action does nothing.
        mBind.stbPolyTitle.setTitle("视频详情").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        }
        )
        // 注册 EventBus 实例用于观察者模式下的事件接收
        EventBus.getDefault().register(this)
        initPlayErrorView()
        if (intent != null) {
            // With a missing extra, getStringExtra returns null and toString turns it into "null",
            // which is why initTabTitle compares mUservideotype against the text "null".
            mUservideotype = intent?.getStringExtra("uservideotype").toString()
            mVideoSource = intent?.getStringExtra("videosource").toString()
            mVId = intent?.getStringExtra("videoid").toString()
            mScanCode = intent.getIntExtra("scanCode", 0)
            mPosition = intent.getIntExtra("position", 0)
            mCategoryId = intent?.getStringExtra("mCategoryId").toString()
            corresponding = intent.getBooleanExtra("corresponding", false)
            isTourist = intent.getBooleanExtra("isTourist", false)
            isPromotionSalary = intent.getBooleanExtra("isPromotionSalary", false)
            // Trial limits in seconds: outside promotion mode, categories "1025" and "77184" allow
            // 30 minutes (1800) and every other category 5 minutes (300). In promotion mode only
            // tourists get a limit, 3 minutes (180). The danmu view is hidden for tourists and
            // filled by loadData for everyone else, and is left untouched in promotion mode.
            if (!isPromotionSalary) {
                if (mCategoryId == "1025" || mCategoryId == "77184") {
                    maxPlayTime = 30 * 60
                } else {
                    maxPlayTime = 5 * 60
                }
                if (isTourist) {
                    mBind.danmuview.visibility = View.GONE
                } else {
                    mBind.danmuview.data = loadData()
                }
            } else {
                if (isTourist) {
                    maxPlayTime = 3 * 60
                }
            }
        }
        // Tab source: promotion mode and scanCode 2 each build one fixed tab. isPDF builds two
        // tabs, since title1 and title3 are set, giving pages of type "0" and "2". Every other
        // case asks the server for the titles of this lesson.
        if (isPromotionSalary) {
            initTabTitle(VideoTitle("标准", "", ""))
        } else {
            if (intent != null) {
                if (intent.getBooleanExtra("isPDF", false)) {
                    initTabTitle(VideoTitle("视频", "", "火灾事故案例"))
                } else {
                    if (mScanCode == 2) {
                        initTabTitle(VideoTitle("标准", "", ""))
                    } else {
                        //获取标题
                        mineViewModel.getVideoTitle("0", intent?.getStringExtra("lessonId").toString(), "0")
                    }
                }
            } else {
                //获取标题
                mineViewModel.getVideoTitle("0", intent?.getStringExtra("lessonId").toString(), "0")
            }
        }
        // 处理获取视频标题的响应数据
        mineViewModel.mVideoTitle.observe(this, object : BaseStateObserver<VideoTitle>(null) {
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<VideoTitle>) {
                initTabTitle(it.response!!)
                dismissLoadingDialog()
            }
        })

        // 配置播放器控制器和相关视图
        mBind.polyvPlayerMediaController!!.initConfig(mBind.viewLayout)
        mBind.polyvPlayerMediaController!!.setAudioCoverView(mBind.polyvCoverView)
        mBind.polyvVideoView.setMediaController(mBind.polyvPlayerMediaController)
        // 设置缓冲中的loading视图
        mBind.polyvVideoView.setPlayerBufferingIndicator(mBind.loadingLayout)
        mBind.loadingLayout.bindVideoView(mBind.polyvVideoView)
        //初始化播放器配置
        initView()
        // 设置SDK的界面显示优先级为视频优先
        mBind.polyvVideoView.setPriorityMode("video")
        PolyvScreenUtils.generateHeight16_9(this)
        // 配置播放器的方向
        val playMode = PlayMode.portrait
        val mode = PlayMode.getPlayMode(playMode.code) ?: playMode
        when (mode) {
            PlayMode.landScape -> {
                mBind.polyvPlayerMediaController!!.changeToFullScreen()
            }
            PlayMode.portrait -> mBind.polyvPlayerMediaController!!.changeToSmallScreen()
        }
        // 启动播放器事件监听器

        mBind.polyvPlayerMediaController.hide()
        setupPlayerListener()

        // For tourists, every status callback calls checkPlayTime, which registers the position
        // and seek listeners that enforce maxPlayTime.
        mBind.polyvVideoView.setOnVideoStatusListener { status ->  //游客模式下检查试看时长

            LogUtil.i("打印下总时长" + mBind.polyvVideoView.duration + "   \n播放的进度0" + mBind.polyvVideoView.currentPosition)
            if (isTourist) {
                checkPlayTime()
            }
        }

        if ("video" == mBind.polyvVideoView.priorityMode) {
            mBind.polyvCoverView!!.hide()
        }

        // 隐藏首次播放视图
        mBind.polyvPlayerFirstStartView.hide()

        // Handles the quiz fetched when a video completes. A non-empty list is stored and shown in
        // a new VideoQuizDialog. An empty list advances to the next video. A failed response only
        // shows its message, and playback stays paused at the end.
        mineViewModel.mRelVideoExamList.observe(this, object : BaseStateObserver<List<RelVideoExamList>>(null) {
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            // When the observer reports the data-end state, playback advances straight to the next
            // video without a quiz.
            override fun getRespDataEnd() {
                dismissLoadingDialog()
                setPlayNextVideo()
            }

            override fun getRespDataSuccess(it: BaseResp<List<RelVideoExamList>>) {
                if (it.success) {
                    LogUtil.i("开始执行返回")
                    val data = it.response!!
                    if (data.isNotEmpty()) {
                        mRelVideoExamList = data.toMutableList()
                        LogUtil.i("开始执行返回" + data)
                        mVideoQuizDialog = VideoQuizDialog(this@PolyWeiActivity, data, this@PolyWeiActivity)
                        mVideoQuizDialog!!.show()
                    } else {
                        setPlayNextVideo()
                    }
                } else {
                    ToastUtil.showMsg(it.message)
                }
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Each non-empty title adds one tab and one CustomerFragment, whose second argument is "0",
     * "1" or "2" by title slot. With title1 and title3 set, this gives two pages of types "0" and
     * "2".
     */
    private fun initTabTitle(it: VideoTitle) {
        if (it.title1.isNotEmpty()) {
            name.add(it.title1)
            fragment.add(
                CustomerFragment.newInstance(
                    intent?.getStringExtra("lessonId").toString(),
                    "0",
                    intent.getBooleanExtra("isPDF", false)!!,
                    mVId,
                    mScanCode,
                    corresponding,
                    isPromotionSalary
                )
            )
        }
        if (it.title2.isNotEmpty()) {
            name.add(it.title2)
            fragment.add(
                CustomerFragment.newInstance(
                    intent?.getStringExtra("lessonId").toString(),
                    "1",
                    intent.getBooleanExtra("isPDF", false)!!,
                    mVId,
                    mScanCode,
                    corresponding,
                    isPromotionSalary
                )
            )
        }
        if (it.title3.isNotEmpty()) {
            name.add(it.title3)
            fragment.add(
                CustomerFragment.newInstance(
                    intent?.getStringExtra("lessonId").toString(),
                    "2",
                    intent.getBooleanExtra("isPDF", false)!!,
                    mVId,
                    mScanCode,
                    corresponding,
                    isPromotionSalary
                )
            )
        }
        mBind.viewPagerPoly.adapter = ProVPAdapter(this, fragment)
        // Swiping between pages is turned off, so pages change only through the tabs. Setting the
        // offscreen limit to the page count keeps every page alive while switching tabs.
        mBind.viewPagerPoly.isUserInputEnabled = false
        mBind.viewPagerPoly.offscreenPageLimit = name.size
        //        链接tablatout和vp
        TabLayoutMediator(
            mBind.tabLayoutPoly,
            mBind.viewPagerPoly
        ) { tab, position -> //                指定tab的标题
            tab.text = name[position]
        }.attach()
        // Any value other than "null" must be a numeric tab index below the tab count. Otherwise
        // toInt throws NumberFormatException, or getTabAt returns null and the !! throws.
        if (mUservideotype != "null") {//跳转当前tab的下标
            mBind.tabLayoutPoly.getTabAt(mUservideotype.toInt())!!.select()
        }
    }

    /**
     * Enforces maxPlayTime with two listeners. On position updates, the first time the whole
     * seconds reach the limit it sets the latch, pauses, rewinds to 0 and opens the dialog; with a
     * limit of 300, a position of 300200 gives 300 and triggers. A seek that starts at or past the
     * limit pauses and opens the dialog without touching the latch.
     */
    private fun checkPlayTime() {
        mBind.polyvVideoView.setOnGetCurrentPositionListener { endTime, currentTime ->
            LogUtil.i("打印下总时长:" + mBind.polyvVideoView.duration + "   \n播放的进度1:" + mBind.polyvVideoView.currentPosition)
            val s = mBind.polyvVideoView.currentPosition / 1000
            if (!isMaxPlayTime && s >= maxPlayTime) {
                isMaxPlayTime = true
                mBind.polyvVideoView.pause()
                mBind.polyvVideoView.seekTo(0) // 重置SeekBar
                showPurchaseDialog()
            }
        }
        mBind.polyvVideoView.setOnSeekStartListener { end ->
            val s = mBind.polyvVideoView.currentPosition / 1000
            end.toString()
            if (s >= maxPlayTime) {
                mBind.polyvVideoView.pause()
                showPurchaseDialog()
            }
        }
    }

    private fun findMatchingChildrenVideo(polyvVid: String): ChildrenVideo? {
        for (videos in secondItems.values) {
            for (video in videos) {
                if (video.polyvVid == polyvVid) {
                    return video
                }
            }
        }
        return null
    }

    /**
     * Chooses the trial-ended message: promotion mode uses one text, categories "1025" and "77184"
     * another, and all others a third. Both buttons close the window and clear the latch so the
     * limit can trigger again.
     */
    private fun showPurchaseDialog() {
        if (isPromotionSalary) {
            mLogoutLogInWindow.show(mBind.llPolyWei, "试看三分钟结束，点击确认去报名")
        } else {
            if (mCategoryId == "1025" || mCategoryId == "77184") {
                mLogoutLogInWindow.show(mBind.llPolyWei, "试看结束，请您报名继续学习")
            } else {
                mLogoutLogInWindow.show(mBind.llPolyWei, "试看五分钟结束，点击确认去报名")
            }
        }
        mLogoutLogInWindow.setOnfitListener(
            object : MineSecurityManagementWindow.OnfitListener {
                // Rewinds to the start so the viewer can replay the trial from the beginning.
                override fun onCancel() {
                    mBind.polyvVideoView.seekTo(0)
                    isMaxPlayTime = false
                    mLogoutLogInWindow.dismiss()
                }

                //切换账号/注册
                override fun onChange() {
                    // Opens the registration screen; this activity stays open behind it.
                    startActivity(Intent(this@PolyWeiActivity, RegistrationSelectActivity::class.java))
                    isMaxPlayTime = false
                    mLogoutLogInWindow.dismiss()
                }
            })
    }

    /**
     * Created on first use, after mBind exists. showPurchaseDialog and showPermissionRegister
     * share this one window, and each installs its own button listener before use.
     */
    private val mLogoutLogInWindow: MineSecurityManagementWindow by lazy {
        MineSecurityManagementWindow(this, mBind.llPolyWei)
    }

    /**
     * Switches on ads, teasers, questions, subtitles, preload and marquee. Auto-continue is on
     * except in promotion mode. Seek mode applies when the intent category is "1026", or the
     * stored user's categoryId is 1026.
     */
    private fun initView() {
        mBind.polyvVideoView.setOpenAd(true) //设置开启广告
        mBind.polyvVideoView.setOpenTeaser(true) //设置开启片头
        mBind.polyvVideoView.setOpenTeaserWhenLocalPlay(true) //设置开启本地播放片头
        mBind.polyvVideoView.setOpenQuestion(true)
        mBind.polyvVideoView.setOpenSRT(true) //打开字幕
        mBind.polyvVideoView.setOpenPreload(true, 2)
        mBind.polyvVideoView.setOpenMarquee(true)
        //是否开启连播
        if (isPromotionSalary) {
            mBind.polyvVideoView.setAutoContinue(false)
        } else {
            mBind.polyvVideoView.setAutoContinue(true)
        }
        mBind.polyvVideoView.setShouldPlayAdBeforeContinue(false)
        mBind.polyvVideoView.setNeedGestureDetector(true) //操作播放器手势
        mBind.polyvVideoView.setAudioSeekType(0)
        // The false flags are passed alongside the 60-second load timeout and the 30-second buffer
        // timeout; their meaning is up to the SDK.
        mBind.polyvVideoView.setLoadTimeoutSecond(false, 60)
        mBind.polyvVideoView.setBufferTimeoutSecond(false, 30)
        mBind.polyvVideoView.disableScreenCAP(this, false)
        if (mCategoryId != "1026") {
            if (KVUtil.getUser()?.categoryId == 1026) {
                mBind.polyvPlayerMediaController.setSeekBar(true)
                mBind.polyvVideoView.setSeekType(1)
            }
        } else {
            mBind.polyvPlayerMediaController.setSeekBar(true)
            mBind.polyvVideoView.setSeekType(1)
        }

        //播放器准备完成的事件回调
        mBind.polyvVideoView.setOnPreparedListener {

            //判断当前播放的是否为音频，是则显示专用的封面图
            mBind.polyvPlayerPlayErrorView.hide()
            // An mp3 source shows the dedicated audio cover. Every other source, or a null video,
            // hides it.
            val video = mBind.polyvVideoView.video
            if (video != null && video.isMp3Source) {
                mBind.polyvSourceAudioCover.onlyShowCover(mBind.polyvVideoView)
            } else {
                mBind.polyvSourceAudioCover.hide()
            }
            //将关于视频的封面显示等操作处理掉，直接交给mediaController处理
            mBind.polyvPlayerMediaController.preparedView()
        }

        //播放器预加载视频的回调
        mBind.polyvVideoView.setOnPreloadPlayListener { }

        //播放器出现信息的事件回调
        mBind.polyvVideoView.setOnInfoListener { what, extra -> true }

        //播放器的播放/暂停事件回调
        mBind.polyvVideoView.setOnPlayPauseListener(object : IPolyvOnPlayPauseListener {
            // Completion and play both start the cover animation and refresh the
            // picture-in-picture action, with the play icon on completion and the pause icon while
            // playing.
            override fun onCompletion() {
                mBind.polyvCoverView.startAnimation()
                mBind.polyvPlayerMediaController.updatePictureInPictureActions(R.mipmap.polyv_btn_play_port, "pause", 1, 1)
            }

            override fun onPause() {
                mBind.polyvCoverView.stopAnimation()
                mBind.polyvPlayerMediaController.updatePictureInPictureActions(R.mipmap.polyv_btn_play_port, "pause", 1, 1)
                pausePlay()
            }

            override fun onPlay() {
                mBind.polyvCoverView.startAnimation()
                mBind.polyvPlayerMediaController.updatePictureInPictureActions(R.mipmap.polyv_btn_pause_port, "start", 2, 2)
            }
        })
        //切换聚焦音频的事件回调
        mBind.polyvVideoView.setOnAudioFocusChangeListener {
                polyvVideoView, focusChange ->
            when (focusChange) {
                // Regaining focus restarts playback only if it is stopped. A permanent or
                // transient loss pauses it, and AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK falls through
                // the when, so playback continues.
                AudioManager.AUDIOFOCUS_GAIN -> if (!polyvVideoView.isPlaying()) {
                    polyvVideoView.start()
                }

                AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> if (polyvVideoView.isPlaying()) {
                    polyvVideoView.pause(false, false)
                }
            }
        }

        mBind.polyvVideoView.setOnChangeModeListener { videoRatio ->
            mBind.polyvCoverView!!.changeModeFitCover(mBind.polyvVideoView, videoRatio)
        }
        mBind.polyvVideoView.setOnVideoTimeoutListener { forecastSuccess, isOpenCloudSchedule ->
            Toast.makeText(
                this@PolyWeiActivity,
                "视频加载速度缓慢，请切换到低清晰度的视频或调整网络",
                Toast.LENGTH_LONG
            )
                .show()
        }

        // Any status below 60 is shown to the user as an error toast that includes the code.
        mBind.polyvVideoView.setOnVideoStatusListener { status ->
            if (status < 60) {
                Toast.makeText(this@PolyWeiActivity, "状态错误 $status", Toast.LENGTH_SHORT).show()
            } else {
                String.format("状态正常 %d", status)
            }
        }

        mBind.polyvVideoView.setOnVideoPlayerErrorListener { playerStatusCode, what, extra ->
            mBind.polyvPlayerPlayErrorView.show(
                playerStatusCode,
                extra,
                mBind.polyvVideoView
            )
        }
        // Returning true from the error callback passes the error reason on to the on-screen error
        // view.
        mBind.polyvVideoView.setOnVideoPlayErrorListener(
            IPolyvOnVideoPlayErrorListener2 { errorReason ->
                mBind.polyvPlayerPlayErrorView.show(
                    errorReason,
                    mBind.polyvVideoView
                )
                true
            })
        mBind.polyvVideoView.setOnAdvertisementOutListener(IPolyvOnAdvertisementOutListener2 { adMatter ->
        })
        mBind.polyvVideoView.setOnAdvertisementCountDownListener(object :
            IPolyvOnAdvertisementCountDownListener {
            override fun onCountDown(adMatter: PolyvADMatterVO) {
            }

            override fun onEnd(adMatter: PolyvADMatterVO) {
            }
        })
        mBind.polyvVideoView.setOnAdvertisementEventListener(object :
            IPolyvOnAdvertisementEventListener2 {
            override fun onShow(adMatter: PolyvADMatterVO) {
            }

            // An empty address is ignored. Constructing a URL rejects malformed addresses by
            // throwing MalformedURLException, which is caught, so only well-formed addresses are
            // handed to an ACTION_VIEW intent.
            override fun onClick(adMatter: PolyvADMatterVO) {
                if (!TextUtils.isEmpty(adMatter.addrUrl)) {
                    try {
                        URL(adMatter.addrUrl)
                        val intent1 =
                            Intent(Intent.ACTION_VIEW)
                        intent1.data = Uri.parse(adMatter.addrUrl)
                        startActivity(intent1)
                    } catch (e: MalformedURLException) {
                        PolyvSDKUtil.getExceptionFullMessage(e, -1)
                    }
                }
            }
        })
        mBind.polyvVideoView.setOnVideoSRTPreparedListener(object :
            IPolyvOnVideoSRTPreparedListener {
            override fun onVideoSRTPrepared() {
                //字幕准备好的事件回调
                mBind.polyvPlayerMediaController.preparedSRT(mBind.polyvVideoView)
            }
        })
        mBind.polyvVideoView.setOnVideoSRTListener(object : IPolyvOnVideoSRTListener {
            override fun onVideoSRT(subTitleItems: MutableList<PolyvSRTItemVO>?) {
            }
        })
        // 设置手势 上下滑动调节亮度和音量
        mBind.polyvVideoView.setOnGestureLeftUpListener { startPosition, endPosition ->
            String.format(
                "LeftUp %b %b brightness %d",
                startPosition,
                endPosition,
                mBind.polyvVideoView.getBrightness(this@PolyWeiActivity)
            )
            // While the controller is locked, all four brightness and volume gestures return
            // without changing anything.
            if (mBind.polyvPlayerMediaController.isLocked) {
                return@setOnGestureLeftUpListener
            }
            // Each upward swipe on the left raises brightness by 5 and caps it at 100, so 98
            // becomes 100. A downward swipe lowers it by 5 and floors it at 0.
            var light = mBind.polyvVideoView.getBrightness(this) + 5
            if (light > 100) {
                light = 100
            }
            mBind.polyvVideoView.setBrightness(this, light)
        }
        mBind.polyvVideoView.setOnGestureLeftDownListener { startPosition, endPosition ->
            String.format(
                "LeftDown %b %b brightness %d",
                startPosition,
                endPosition,
                mBind.polyvVideoView.getBrightness(this@PolyWeiActivity)
            )
            if (mBind.polyvPlayerMediaController.isLocked) {
                return@setOnGestureLeftDownListener
            }
            var light = mBind.polyvVideoView.getBrightness(this) - 5
            if (light < 0) {
                light = 0
            }
            mBind.polyvVideoView.setBrightness(this, light)
        }
        mBind.polyvVideoView.setOnGestureRightUpListener { startPosition, endPosition ->
            String.format(
                "RightUp %b %b volume %d",
                startPosition,
                endPosition,
                mBind.polyvVideoView.getVolume()
            )
            if (mBind.polyvPlayerMediaController.isLocked) {
                return@setOnGestureRightUpListener
            }
            // Volume moves in steps of 10 and is clamped to 0 to 100, so 95 plus 10 becomes 100
            // and 5 minus 10 becomes 0.
            var volume = mBind.polyvVideoView.getVolume() + 10
            if (volume > 100) {
                volume = 100
            }
            mBind.polyvVideoView.setVolume(volume)
        }
        mBind.polyvVideoView.setOnGestureRightDownListener { startPosition, endPosition ->
            String.format(
                "RightDown %b %b volume %d",
                startPosition,
                endPosition,
                mBind.polyvVideoView.getVolume()
            )
            if (mBind.polyvPlayerMediaController.isLocked) {
                return@setOnGestureRightDownListener
            }
            var volume = mBind.polyvVideoView.getVolume() - 10
            if (volume < 0) {
                volume = 0
            }
            mBind.polyvVideoView.setVolume(volume)
        }
        mBind.polyvVideoView.setOnGestureSwipeLeftListener(object :
            IPolyvOnGestureSwipeLeftListener {
            override fun callback(isLandscape: Boolean, touchScreenMode: Int, isEnd: Boolean) {
                String.format("SwipeLeft %b %b", isLandscape, isEnd)
                if (mBind.polyvPlayerMediaController.isLocked) {
                    return
                }
                mBind.polyvPlayerMediaController.hideTickTips()
                // Records the playback position only while fastForwardPos is 0, so later swipe
                // events keep the first recorded position.
                if (fastForwardPos == 0) {
                    fastForwardPos = mBind.polyvVideoView.getCurrentPosition()
                }
            }
        })
        mBind.polyvVideoView.setOnGestureSwipeRightListener(object :
            IPolyvOnGestureSwipeRightListener {
            override fun callback(isLandscape: Boolean, touchScreenMode: Int, isEnd: Boolean) {
                String.format("SwipeRight %b %b", isLandscape, isEnd)
                if (mBind.polyvPlayerMediaController.isLocked) {
                    return
                }
                mBind.polyvPlayerMediaController.hideTickTips()
                if (fastForwardPos == 0) {
                    fastForwardPos = mBind.polyvVideoView.getCurrentPosition()
                }
            }
        })
        // A single tap toggles the controller, but only while the player is in a playback state or
        // has completed with an exception.
        mBind.polyvVideoView.setOnGestureClickListener { startPosition, endPosition ->
            if ((mBind.polyvVideoView.isInPlaybackState || mBind.polyvVideoView.isExceptionCompleted) && mBind.polyvPlayerMediaController != null) {
                if (mBind.polyvPlayerMediaController.isShowing) {
                    mBind.polyvPlayerMediaController.hide()
                } else {
                    mBind.polyvPlayerMediaController.show()
                }
            }
        }
        mBind.polyvVideoView.setOnGestureDoubleClickListener {
            // A double tap toggles play and pause under the same state condition, unless the
            // controller is locked.
            if ((mBind.polyvVideoView.isInPlaybackState || mBind.polyvVideoView.isExceptionCompleted) && mBind.polyvPlayerMediaController != null) {
                if (!mBind.polyvPlayerMediaController.isLocked) {
                    mBind.polyvPlayerMediaController.playOrPause()
                }
            }
        }
        // Holding the screen doubles the speed only if the current speed is below 2, the video is
        // playing and the controller is unlocked. Releasing always restores the saved speed and
        // passes it times ten to the speed view, so 1.5 becomes 15.
        mBind.polyvVideoView.setOnGestureLongTouchListener { duration, isStart, isHorizontal ->
            if (isStart) {
                beforeTouchSpeed = mBind.polyvVideoView.getSpeed()
                if (beforeTouchSpeed < 2 && mBind.polyvVideoView.isPlaying() && !mBind.polyvPlayerMediaController!!
                        .isLocked
                ) {
                    mBind.polyvVideoView.setSpeed(2f)
                }
            } else {
                mBind.polyvVideoView.setSpeed(beforeTouchSpeed)
                mBind.polyvPlayerMediaController.initSpeedView((beforeTouchSpeed * 10).toInt())
            }
        }
        mBind.polyvVideoView.setOnSeekStartListener { }
        mBind.polyvPlayerMediaController.setOnDragSeekListener(object :
            PolyvPlayerMediaController.OnDragSeekListener {
            // Ban types 1 and 2 are logged with their strategy names. Any other type is ignored.
            override fun onDragSeekBan(banType: Int) {
                when (banType) {
                    1 -> PolyvCommonLog.d(TAG, "drag seek ban because dragSeekStrategy is set to DRAG_SEEK_BAN")
                    2 -> PolyvCommonLog.d(TAG, "drag seek ban because dragSeekStrategy is set to DRAG_SEEK_PLAYED")
                }
            }

            override fun onDragSeekSuccess(positionBeforeSeek: Int, positionAfterSeek: Int) {
                PolyvCommonLog.d(
                    TAG,
                    "drag seek success, position before seek = " + positionBeforeSeek + ", position after seek = " + positionAfterSeek
                )
            }
        })
        // Sets the initial title-bar visibility from the controller's screen mode.
        // onConfigurationChanged updates it after each later rotation.
        mBind.stbPolyTitle.visibility =
            if (mBind.polyvPlayerMediaController.isFullScreen) View.GONE else View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(it: MyEvent?) {
    }

    /**
     * Receives the grouped video lists from a CustomerFragment and picks what to load. It tries
     * the last-watched video from LastPlay first; otherwise it takes the first video allowed by
     * corresponding, or the only video when there is just one.
     */
    override fun onFragmentInteraction(
        firstItems: List<String>,
        secondItems: Map<String, List<ChildrenVideo>>,
        mLastPlay: LastPlay
    ) {
        // With a non-zero position, a tourist in category "1025" or "77184" gets the permission
        // dialog, and the lists are not stored. Closing that dialog then finishes the activity.
        if (mPosition != 0) {
            if (isTourist) {
                if (mCategoryId == "1025" || mCategoryId == "77184") {
                    showPermissionRegister()
                    return
                }
            }
        }
        this.firstItems = firstItems
        this.secondItems = secondItems
        // The indices are reset before the search so that a failed search leaves them pointing at
        // the first group and its first video.
        currentVideoIndex = 0
        mCurrentChildIndex = 0
        isStartPlay = true
        mBind.polyvVideoView!!.pause()
        // An empty polyvVid skips the resume attempt and goes straight to list order.
        val lastPlayedPolyvVid = mLastPlay.polyvVid
        // 如果 polyvVid 存在，尝试播放上次观看的视频
        if (lastPlayedPolyvVid.isNotEmpty()) {
            val lastPlayedVideoId = mLastPlay.videoId
            lastPlayedProgress = mLastPlay.lastPlayTime
            // 尝试在所有分组中找到包含该视频的分组
            val matchingVideo = secondItems.values
                .flatten()
                .find { it.polyvVid == lastPlayedPolyvVid && it.videoId == lastPlayedVideoId }
            if (matchingVideo != null) {
                mPolyvVid = matchingVideo.polyvVid
                mVideoId = matchingVideo.videoId.toString()
                // 找到该视频所在的分组和子项索引
                val groupIndex = firstItems.indexOfFirst { groupName ->
                    secondItems[groupName].orEmpty().contains(matchingVideo)
                }
                val childIndex = secondItems[firstItems[groupIndex]]?.indexOf(matchingVideo) ?: -1
                currentVideoIndex = groupIndex
                mCurrentChildIndex = childIndex
                if (isTourist) {
                    if (mCategoryId == "1025" || mCategoryId == "77184") {
                        // Restricted tourists may only resume group 0, videos 0 to 3. Resuming
                        // video 3 loads it, while video 4 opens the permission dialog and returns
                        // with nothing loaded.
                        if (currentVideoIndex == 0 && mCurrentChildIndex < 4) {//第一篇的前四课
                            // EventBus 通知子 Fragment 更新样式
                            mBind.polyvVideoView!!.setVid(mPolyvVid)
                            // seekTo follows setVid so that the saved progress applies to the
                            // newly loaded video.
                            mBind.polyvVideoView!!.seekTo(lastPlayedProgress)
                            EventBus.getDefault().post(MyEvent(mCurrentChildIndex, currentVideoIndex, false, true))
                            mBind.polyvPlayerFirstStartView.hide()
                            mBind.polyvPlayerPlayErrorView.hide()
                        } else {
                            //触发权限不足的限制
                            showPermissionRegister()
                            return
                        }
                    } else {
                        mBind.polyvVideoView!!.setVid(mPolyvVid)
                        mBind.polyvVideoView!!.seekTo(lastPlayedProgress)
                        EventBus.getDefault().post(MyEvent(mCurrentChildIndex, currentVideoIndex, false, true))
                        mBind.polyvPlayerFirstStartView.hide()
                        mBind.polyvPlayerPlayErrorView.hide()
                    }
                } else {
                    mBind.polyvVideoView!!.setVid(mPolyvVid)
                    mBind.polyvVideoView!!.seekTo(lastPlayedProgress)
                    EventBus.getDefault().post(MyEvent(mCurrentChildIndex, currentVideoIndex, false, true))
                    mBind.polyvPlayerFirstStartView.hide()
                    mBind.polyvPlayerPlayErrorView.hide()
                }
                return  // 找到并播放了上次的视频，直接返回
            }
        }

        // 如果没有找到上次播放的视频或 polyvVid 为空，按列表顺序播放第一次找到的视频
        if (secondItems.isNotEmpty()) {
            // All videos in the map's iteration order. The single-video branch below also covers
            // an empty list, since firstOrNull then yields nothing.
            val allVideos = secondItems.values.flatten()
            if (allVideos.size > 1) {//自动播放第一个视频
                // With several videos, the first-start view is shown for the first one, and
                // tapping it starts that video. If no video passes the corresponding check, that
                // view stays up as the only way to start playback.
                mBind.polyvPlayerFirstStartView.setCallback {
                    mBind.polyvVideoView.setVidWithViewerId(allVideos[0].polyvVid, 0, true, "123")
                }
                mBind.polyvPlayerFirstStartView.show(allVideos[0].polyvVid)
                allVideos.forEachIndexed { videoIndex, childInfo ->
                    // 查找包含该视频的分组
                    val publicLessonVideoList = secondItems.entries
                        .find { (_, children) -> children.contains(childInfo) }
                        ?.value
                    // The group index comes from the key's position in firstItems, and is -1 if
                    // the key is missing there.
                    val groupIndex = secondItems.entries
                        .firstOrNull { (_, children) -> children.contains(childInfo) }
                        ?.let { firstItems.indexOf(it.key) } ?: -1
                    // Without corresponding, the first video in order wins. With corresponding,
                    // only the video whose videoId equals mVId is taken, so with mVId "42" the
                    // loop skips ahead to the video with id 42.
                    if (publicLessonVideoList != null && (!corresponding || mVId.toString() == childInfo.videoId.toString())) {
                        // 如果找到便播放项目的视频
                        mPolyvVid = childInfo.polyvVid
                        mVideoId = childInfo.videoId.toString()
                        currentVideoIndex = groupIndex
                        mCurrentChildIndex = publicLessonVideoList.indexOf(childInfo)
                        if (isTourist) {
                            if (mCategoryId == "1025" || mCategoryId == "77184") {
                                // Same first-four rule as the resume path. A blocked tourist gets
                                // the permission dialog, yet the views are still hidden and the
                                // method returns with nothing loaded.
                                if (currentVideoIndex == 0 && mCurrentChildIndex < 4) {//第一篇的前四课
                                    // EventBus 通知子 Fragment 更新样式
                                    mBind.polyvVideoView!!.setVid(childInfo.polyvVid)
                                    EventBus.getDefault().post(MyEvent(mCurrentChildIndex, currentVideoIndex, false, true))
                                } else {
                                    //触发权限不足的限制
                                    showPermissionRegister()
                                }
                            } else {
                                mBind.polyvVideoView!!.setVid(childInfo.polyvVid)
                                EventBus.getDefault().post(MyEvent(mCurrentChildIndex, currentVideoIndex, false, true))
                            }
                        } else {
                            mBind.polyvVideoView!!.setVid(childInfo.polyvVid)
                            EventBus.getDefault().post(MyEvent(mCurrentChildIndex, currentVideoIndex, false, true))
                        }
                        mBind.polyvPlayerFirstStartView.hide()
                        mBind.polyvPlayerPlayErrorView.hide()
                        return // 找到并播放了该视频，退出循环和函数
                    }
                }
            } else {
                // 只有一个视频时直接播放
                allVideos.firstOrNull()?.let { childInfo ->
                    mPolyvVid = childInfo.polyvVid
                    mVideoId = childInfo.videoId.toString()
                    mBind.polyvVideoView!!.setVid(childInfo.polyvVid)
                    // 查找该视频所在的分组索引
                    currentVideoIndex = firstItems.indexOf(secondItems.keys.first())
                    mCurrentChildIndex = 0
                    EventBus.getDefault().post(MyEvent(mCurrentChildIndex, currentVideoIndex, true, true))
                    mBind.polyvPlayerFirstStartView.hide()
                    mBind.polyvPlayerPlayErrorView.hide()
                }
            }

        }
    }

    /**
     * Either button rewinds to 0, clears the trial latch and closes the window. For a tourist in
     * category "1025" or "77184" opened with a non-zero position, either button also finishes the
     * activity, so no lesson can be watched from that entry.
     */
    private fun showPermissionRegister() {
        mLogoutLogInWindow.show(mBind.llPolyWei, "您没有权限观看，请去报名")
        mLogoutLogInWindow.setOnfitListener(
            object : MineSecurityManagementWindow.OnfitListener {
                override fun onCancel() {
                    mBind.polyvVideoView.seekTo(0)
                    isMaxPlayTime = false
                    mLogoutLogInWindow.dismiss()
                    if (mPosition != 0) {
                        if (isTourist) {
                            if (mCategoryId == "1025" || mCategoryId == "77184") {
                                this@PolyWeiActivity.finish()
                            }
                        }
                    }
                }

                //切换账号/注册
                override fun onChange() {
                    startActivity(Intent(this@PolyWeiActivity, RegistrationSelectActivity::class.java))
                    isMaxPlayTime = false
                    mLogoutLogInWindow.dismiss()
                    if (mPosition != 0) {
                        if (isTourist) {
                            if (mCategoryId == "1025" || mCategoryId == "77184") {
                                this@PolyWeiActivity.finish()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Handles a tap on a video in the grouped list. The parameters share names with the fields, so
     * the fields are written through this@PolyWeiActivity.
     */
    override fun onFragmentInteractionClick(
        firstLevelData: String,
        childrenData: ChildrenVideo,
        mCurrentChildIndex: Int,
        currentVideoIndex: Int
    ) {
        LogUtil.i("打印下一级列表和二级列表的下标childPosition" + mCurrentChildIndex + "groupPosition" + currentVideoIndex)
        if (isTourist) {
            if (mCategoryId == "1025" || mCategoryId == "77184") {
                // Restricted tourists may only open group 0, videos 0 to 3. Any other tap shows
                // the permission dialog and leaves the current video and indices as they were.
                if (currentVideoIndex == 0 && mCurrentChildIndex < 4) {//第一篇的前四课
                    this@PolyWeiActivity.currentVideoIndex = currentVideoIndex
                    this@PolyWeiActivity.mCurrentChildIndex = mCurrentChildIndex
                    mBind.polyvPlayerPlayErrorView!!.hide()
                    mPolyvVid = childrenData.polyvVid
                    mVideoId = childrenData.videoId.toString()
                    mBind.polyvVideoView.setVid(mPolyvVid)
                    // The first-start view is shown for the new vid and hidden right away, leaving
                    // it set to that vid but not on screen.
                    mBind.polyvPlayerFirstStartView!!.show(mPolyvVid)
                    mBind.polyvPlayerFirstStartView!!.hide()
                    // EventBus 通知子 Fragment 更新样式
                    EventBus.getDefault().post(MyEvent(mCurrentChildIndex, currentVideoIndex, false, false))
                } else {
                    //触发权限不足的限制
                    showPermissionRegister()
                    return
                }
            } else {
                this@PolyWeiActivity.currentVideoIndex = currentVideoIndex
                this@PolyWeiActivity.mCurrentChildIndex = mCurrentChildIndex
                mBind.polyvPlayerPlayErrorView!!.hide()
                mPolyvVid = childrenData.polyvVid
                mVideoId = childrenData.videoId.toString()
                mBind.polyvVideoView.setVid(mPolyvVid)
                mBind.polyvPlayerFirstStartView!!.show(mPolyvVid)
                mBind.polyvPlayerFirstStartView!!.hide()
                // EventBus 通知子 Fragment 更新样式
                EventBus.getDefault().post(MyEvent(mCurrentChildIndex, currentVideoIndex, false, false))
            }
        } else {
            this@PolyWeiActivity.currentVideoIndex = currentVideoIndex
            this@PolyWeiActivity.mCurrentChildIndex = mCurrentChildIndex
            mBind.polyvPlayerPlayErrorView!!.hide()
            mPolyvVid = childrenData.polyvVid
            mVideoId = childrenData.videoId.toString()
            mBind.polyvVideoView.setVid(mPolyvVid)
            mBind.polyvPlayerFirstStartView!!.show(mPolyvVid)
            mBind.polyvPlayerFirstStartView!!.hide()
            // EventBus 通知子 Fragment 更新样式
            EventBus.getDefault().post(MyEvent(mCurrentChildIndex, currentVideoIndex, false, false))
        }
    }

    //公开课的数据回调
    override fun onFragmentOpenClass(mChildrenVideoList: List<PublicLessonVideoList>) {
        // Storing the list first switches setPlayNextVideo into open-class mode even if nothing
        // here plays. The first item with isApproved is loaded and posted. Because forEachIndexed
        // is inline, the return exits the whole method, and a list with no approved item loads
        // nothing.
        this.mChildrenVideoList = mChildrenVideoList
        LogUtil.i("打印下请求第一次之后返回的数据" + mChildrenVideoList)
        mChildrenVideoList.forEachIndexed { videoIndex, item ->
            if (item.isApproved) {
                mBind.polyvPlayerPlayErrorView!!.hide()
                mBind.polyvPlayerFirstStartView.show(item.polyvVid)
                mPolyvVid = item.polyvVid
                mVideoId = item.videoId.toString()
                mBind.polyvVideoView!!.setVid(mPolyvVid)
                mBind.polyvPlayerFirstStartView!!.hide()
                mCurrentChildIndex = videoIndex
                EventBus.getDefault().post(MyOpenClass(mCurrentChildIndex, false, true))
                return  // 退出循环
            }
        }
    }

    //公开课的点击回调
    override fun onFragmentOpenClassClick(
        mChildrenVideoList: List<PublicLessonVideoList>,
        mCurrentChildIndex: Int
    ) {
        // The index must be within the list, otherwise the list access throws
        // IndexOutOfBoundsException. The flag posted with MyOpenClass differs from the one in
        // onFragmentOpenClass to mark a tap.
        this.mCurrentChildIndex = mCurrentChildIndex
        mBind.polyvPlayerPlayErrorView!!.hide()
        mPolyvVid = mChildrenVideoList[mCurrentChildIndex].polyvVid
        mVideoId = mChildrenVideoList[mCurrentChildIndex].videoId.toString()
        mBind.polyvVideoView.setVid(mPolyvVid)
        mBind.polyvPlayerFirstStartView!!.show(mPolyvVid)
        mBind.polyvPlayerFirstStartView!!.hide()
        EventBus.getDefault().post(MyOpenClass(mCurrentChildIndex, false, false))
    }

    override fun onRecheck() {
    }

    override fun onSingleChoice(correctItem: Int, mDataIndex: Int, isNextItem: Boolean) {
        // Requires a quiz to have been loaded, since mRelVideoExamList is dereferenced with !!.
        LogUtil.i("打印下返回的参数onSingleChoice" + mDataIndex + "  " + mRelVideoExamList!!.size + mNumberErrors)
        handleErrors(mDataIndex, isNextItem)
    }

    /**
     * Moves the quiz on or counts mistakes. With isNextItem true, the last index closes the dialog
     * and advances the video, and any earlier index moves to the next question and clears the
     * error count. With isNextItem false, two earlier wrong answers close the quiz and reload the
     * current video; otherwise the count grows.
     */
    private fun handleErrors(mDataIndex: Int, isNextItem: Boolean) {
        if (isNextItem) {
            // With 3 questions, answering index 2 is the last one and index 1 moves to question 2.
            if (mRelVideoExamList!!.size - 1 == mDataIndex) {//最后一题
                mVideoQuizDialog!!.dismiss()
                setPlayNextVideo()
            } else {
                mVideoQuizDialog!!.setCurrentItem(mDataIndex + 1)//切换到下一题
                mNumberErrors = 0
            }
        } else {
            if (mNumberErrors == 2) {
                mVideoQuizDialog!!.dismiss()
                // Reloading the same vid makes the viewer watch the video again after three wrong
                // answers.
                mBind.polyvVideoView.setVid(mPolyvVid)
                mNumberErrors = 0
            } else {
                mNumberErrors = mNumberErrors + 1
            }
        }
    }

    override fun onMultipleChoice(polyvAnswerSequence: HashSet<Int>, correctItem: Int, isCalaWindow: Boolean) {
        // Passes correctItem as the question index and isCalaWindow as the advance flag to the
        // same handling as single choice.
        LogUtil.i("打印下返回的参数onMultipleChoice" + correctItem + " " + mRelVideoExamList!!.size + mNumberErrors)
        handleErrors(correctItem, isCalaWindow)
    }

    override fun onSubMit() {
    }


    /**
     * Filled by the swipe gestures with the position at the first swipe, and only while it is 0.
     */
    private var fastForwardPos: Int = 0

    /**
     * On completion it reports the full duration as both lastPlay and playTime, so the video
     * counts as watched to the end. It then pauses and requests the quiz for mVideoId, and the
     * mRelVideoExamList observer in init decides whether to quiz or advance.
     */
    private fun setupPlayerListener() {
        mBind.polyvVideoView!!.setOnCompletionListener {
            val duration = mBind.polyvVideoView!!.duration //总时长
            val currentPosition = mBind.polyvVideoView!!.currentPosition //播放的进度
            val polyData = JSONObject()
            polyData.put("polyvVid", mPolyvVid)
            polyData.put("isUnkonwInto", KVUtil.getUser()?.userType == null)
            polyData.put("memberId", KVUtil.getUser()?.memberId.toString())
            polyData.put("videoId", mVideoId)
            polyData.put("subLessonId", intent?.getStringExtra("lessonId").toString())
            polyData.put("lessonId", KVUtil.getUser()?.lessonId.toString())
            polyData.put("lastPlay", duration / 1000) //第二次学习的时候从这个时间开始播放的
            polyData.put("playTime", duration / 1000)

            val requestBody = polyData.toString()
                .toRequestBody("application/json".toMediaType())
            mineViewModel.updateVideoView(requestBody)
            mBind.polyvVideoView!!.pause()
            mineViewModel.getRelVideoExamList(mVideoId) //如果获取到了数据则回调题目
        }
    }

    private fun pausePlay() {
    }

    private fun startPlay(video: ChildrenVideo) {
    }

    private fun startService(video: ChildrenVideo) {
    }

    private fun stopService() {
    }

    /**
     * 跳转到下一个视频
     */
    fun setPlayNextVideo() {
        // 先获取当前视频对象，如果存在，则设置为播放完成
        if (mChildrenVideoList == null) {
            // Grouped mode: the current video is marked finished by setting isOver to 1 on the
            // shared ChildrenVideo object. It then plays the next video in the same group, or else
            // the first video of the next group in firstItems order.
            val names = firstItems[currentVideoIndex]
            val childrenVideo = secondItems[names]?.get(mCurrentChildIndex)
            childrenVideo?.isOver = 1
            // 获取当前二级列表中的子项
            val currentSecondList = secondItems[names].orEmpty()
            LogUtil.i("打印下数据" + currentSecondList.size + " 和下标" + mCurrentChildIndex)
            // With 5 videos in the group and index 2, the next video is index 3. At index 4 the
            // else branch moves to the next group.
            if (mCurrentChildIndex < currentSecondList.size - 1) {
                LogUtil.i("打印下数据currentSecondList" + currentSecondList.size + " mCurrentChildIndex" + mCurrentChildIndex)
                // 播放当前二级列表中的下一个子项
                val nextVideoItem = currentSecondList.getOrNull(mCurrentChildIndex + 1)!!
                if (nextVideoItem != null) {
                    // 设置下一个视频项为播放状态
                    mBind.polyvVideoView!!.setVid(nextVideoItem.polyvVid) // 播放下一个视频
                    mPolyvVid = nextVideoItem.polyvVid
                    mVideoId = nextVideoItem.videoId.toString()
                    // The index is raised only after setVid, so the MyEvent carries the position
                    // of the video now playing.
                    mCurrentChildIndex++
                    EventBus.getDefault().post(MyEvent(mCurrentChildIndex, currentVideoIndex, true, false))
                } else {
                    val nextGroupPosition = firstItems.indexOf(names) + 1
                    LogUtil.i("打印下数据currentSecondList" + currentSecondList.size + " nextGroupPosition" + nextGroupPosition)
                    if (nextGroupPosition < firstItems.size) {
                        val name = firstItems[nextGroupPosition]
                        val childrenVideo1 = secondItems[name]?.firstOrNull()
                        if (childrenVideo1 != null) {
                            mBind.polyvVideoView!!.setVid(childrenVideo1.polyvVid) // 播放下一个视频
                            mPolyvVid = childrenVideo1.polyvVid
                            mVideoId = childrenVideo1.videoId.toString()
                            currentVideoIndex = currentVideoIndex + 1
                            mCurrentChildIndex = 0
                            EventBus.getDefault().post(MyEvent(mCurrentChildIndex, currentVideoIndex, true, false))
                        } else {
                            Toast.makeText(this@PolyWeiActivity, "所有视频已播放完毕", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@PolyWeiActivity, "所有视频已播放完毕", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                // 若当前二级列表已播放完，跳转到下一个一级列表
                val nextGroupPosition = firstItems.indexOf(names) + 1
                LogUtil.i("打印下数据如果有下firstItems" + firstItems + " 和下标" + mCurrentChildIndex)
                if (nextGroupPosition < firstItems.size) {
                    val name = firstItems[nextGroupPosition]
                    // An empty next group ends playback with the all-finished toast instead of
                    // skipping ahead to a later group.
                    val childrenVideo1 = secondItems[name]?.firstOrNull()
                    LogUtil.i("打印下数据如果有下子数据" + childrenVideo1 + " 和下标" + mCurrentChildIndex)
                    if (childrenVideo1 != null) {
                        // 设置下一个视频项为播放状态
                        mBind.polyvVideoView!!.setVid(childrenVideo1.polyvVid) // 播放下一个视频
                        mPolyvVid = childrenVideo1.polyvVid
                        mVideoId = childrenVideo1.videoId.toString()
                        currentVideoIndex = currentVideoIndex + 1
                        mCurrentChildIndex = 0
                        EventBus.getDefault().post(MyEvent(mCurrentChildIndex, currentVideoIndex, true, false))
                    } else {
                        // 所有视频播放完成的操作
                        Toast.makeText(this@PolyWeiActivity, "所有视频已播放完毕", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // 所有视频播放完成的操作
                    Toast.makeText(this@PolyWeiActivity, "所有视频已播放完毕", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // 如果存在下一个视频
            LogUtil.i("打印下数据如果有下mChildrenVideoList" + mChildrenVideoList!!.size + " 和下标" + currentVideoIndex)
            // Open-class mode walks mChildrenVideoList in order. With 3 items, index 1 moves to
            // index 2, and index 2 shows the all-finished toast. It plays the next item whether or
            // not that item has isApproved.
            if (mCurrentChildIndex < mChildrenVideoList!!.size - 1) {
                val nextVideo = mCurrentChildIndex + 1 // 找到下一个视频项
                mCurrentChildIndex += 1
                mBind.polyvVideoView!!.setVid(mChildrenVideoList!![nextVideo].polyvVid) // 播放下一个视频
                mPolyvVid = mChildrenVideoList!![nextVideo].polyvVid
                mVideoId = mChildrenVideoList!![nextVideo].videoId.toString()
                // The true flag marks an automatic advance, as opposed to the false posted when
                // the user taps an item.
                EventBus.getDefault().post(MyOpenClass(mCurrentChildIndex, true, false))
            } else {
                // 所有视频播放完成的操作
                Toast.makeText(this@PolyWeiActivity, "所有视频已播放完毕", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
