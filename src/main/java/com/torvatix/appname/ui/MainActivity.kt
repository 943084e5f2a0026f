/*
 * Runs the main tab screen, where a RadioGroup of bottom buttons swaps tab fragments in and out of
 * the single fContent container. Each tab fragment is created once and then hidden or shown on
 * later switches. When AppUtils.isUserPhone() is false, init refreshes the token, and a successful
 * refresh fetches the user profile. The profile observer then chooses between two button layouts
 * (student or not) and shows a fragment through performClick and switchContent. KVUtil holds the
 * shared state: token, user, cached course data and "user_position", which onResume reads back
 * when the "login" flag is set. EventBus String events registered in init re-run the token
 * refresh, and onDestroy unregisters.
 */
package com.torvatix.appname.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.ActivityMainBinding
import com.torvatix.appname.login.LoginActivity
import com.torvatix.appname.login.viewmodel.LoginViewModel
import com.torvatix.appname.ui.home.bean.RefreshTokenByApp
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.MyCoursesActivity
import com.torvatix.appname.ui.mine.bean.APPVersionInfoResponse
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.torvatix.appname.ui.mine.bean.ToBeExamEnrollResponse
import com.torvatix.appname.ui.mine.bean.ToBeLearnEnrollInfoResponse
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.window.ButtonPromptBoxWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.system.exitProcess

/**
 * Registered with ARouter under this path so it can be opened by path string instead of by class.
 */
@Route(path = "/ui/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>() {


    /**
     * Koin-injected view models: mineViewModel serves the profile, version and staff-phone
     * requests, and homeViewModel serves the token refresh.
     */
    private val mineViewModel: MineViewModel by viewModel<MineViewModel>()
    private val homeViewModel: HomeViewModel by viewModel<HomeViewModel>()
    private val loginViewModel: LoginViewModel by viewModel<LoginViewModel>()
    private var mToBeLearnEnrollInfoResponse: ToBeLearnEnrollInfoResponse? = null
    private var mToBeExamEnrollResponse: ToBeExamEnrollResponse? = null
    private lateinit var mediaProjectionManager: MediaProjectionManager
    private var mediaProjection: MediaProjection? = null
    private var mediaProjectionPermissionCode: Int = 1
    /**
     * Window in milliseconds within which a second back press ends the app.
     */
    private val BACK_PRESS_INTERVAL = 2000
    private var mHomePage = false
    private var mIsChange = false

    /**
     * Fragment currently shown in fContent. It is null until the first transaction, and that null
     * decides between the first-add path and the hide/show path in both the listener and
     * switchContent.
     */
    private var mContent: Fragment? = null
    /**
     * Each tab fragment is created on first selection and reused afterwards, so tab switches hide
     * and show instances instead of recreating them.
     */
    private var homeFragment: Fragment? = null

    private var trainingProgramFragment: Fragment? = null

    private var aboutFragment: Fragment? = null

    private var workBenchesFragment: Fragment? = null

    private var registrationPaymentFragment: Fragment? = null

    private var upgradeClassTypeFragment: Fragment? = null

    private var mineFragment: Fragment? = null
    private lateinit var fragmentList: List<Fragment>
    private var oldFragmentIndex = 0


    // 使用 by lazy 延迟初始化 ButtonPromptBoxWindow，并传入 mBind.clLayoutMain 作为根视图
    private val mButtonPromptBoxWindow: ButtonPromptBoxWindow by lazy {
        ButtonPromptBoxWindow(this, mBind.clLayoutMain)
    }

    /**
     * Time of the previous back press in milliseconds. It starts at 0, so the first press only
     * shows the toast.
     */
    private var lastBackPressedTime: Long = 0

    /**
     * Called only from the version observer when the server version compares greater. It launches
     * on Default and switches straight to Main for the dialog, and any exception thrown while
     * showing it is caught and printed.
     */
    private fun checkForUpdates(context: Context, response: APPVersionInfoResponse) {
        // 开启协程在主线程执行UI操作
        CoroutineScope(Dispatchers.Default).launch {
            try {
                withContext(Dispatchers.Main) {
                    // 调用更新对话框方法
                    AppUtils.showUpdateDialog(context, response.asar, response.updateContent, response.remarks)
                }
            } catch (e: Exception) {
                // 打印异常
                e.printStackTrace()
            }
        }
    }


    override fun getLayoutID(): Int {
        return R.layout.activity_main
    }

    /**
     * Removes every tab fragment that is already added, all in one transaction, so init starts
     * with an empty container. On a fresh instance all the fields are null and nothing is removed.
     * commitAllowingStateLoss lets the commit go through even after state has been saved.
     */
    private fun initFragment() {
            val manager = supportFragmentManager
            val ft = manager.beginTransaction()
            if (homeFragment != null) {
                if (homeFragment!!.isAdded)
                    ft.remove(homeFragment!!)
            }
            if (trainingProgramFragment != null) {
                if (trainingProgramFragment!!.isAdded)
                    ft.remove(trainingProgramFragment!!)
            }
            if (aboutFragment != null) {
                if (aboutFragment!!.isAdded)
                    ft.remove(aboutFragment!!)
            }
            if (workBenchesFragment != null) {
                if (workBenchesFragment!!.isAdded)
                    ft.remove(workBenchesFragment!!)
            }
            if (registrationPaymentFragment != null) {
                if (registrationPaymentFragment!!.isAdded)
                    ft.remove(registrationPaymentFragment!!)
            }
            if (upgradeClassTypeFragment != null) {
                if (upgradeClassTypeFragment!!.isAdded)
                    ft.remove(upgradeClassTypeFragment!!)
            }
        if (mineFragment != null) {
            if (mineFragment!!.isAdded)
                ft.remove(mineFragment!!)
        }
            ft.commitAllowingStateLoss()

    }

    /**
     * 两次返回间隔小于 BACK_PRESS_INTERVAL 时退出程序
     * */
    private fun setupBackPressedHandler() {
        // Worked example: a press at t=10000 stores 10000. A press at 11500 gives 12000 > 11500,
        // so finishAffinity closes the task's activities and exitProcess(0) ends the process. A
        // press at 12500 fails the test, shows the toast again and resets the stamp.
        onBackPressed(true) {
            if (lastBackPressedTime + BACK_PRESS_INTERVAL > System.currentTimeMillis()) {
                finishAffinity()
                exitProcess(0)
            } else {
                ToastUtil.showMsg("再按一次退出程序")
                lastBackPressedTime = System.currentTimeMillis()
            }
        }
    }

    @SuppressLint("NewApi")
    override fun init() {
        // Needed for onMessageEvent to receive String events. It is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        setupBackPressedHandler()

        // Clears the container first, so the later add calls in the listener and switchContent
        // start from no fragments.
        initFragment()
        // When isUserPhone() is false, the layout is not set here: the loading dialog stays up
        // while the token refresh runs, and the profile observer picks the tabs afterwards.
        // Otherwise the non-student layout is applied right away.
        if (!AppUtils.isUserPhone()){
            LogUtil.i("学员切换之前的打印${KVUtil.getUser()}")
            showLoadingDialog()

            homeViewModel.refreshTokenByApp(KVUtil.getString("user_token").toString())
        }else{


            // The group listener is registered further down, so this click only checks the button.
            // switchContent(2) below is what actually adds TrainingProgramFragment.
            mBind.btnTrainingProgram.performClick()

            mBind.btnHome.visibility = View.GONE
            mBind.btnExamination.visibility = View.GONE

            // In this layout the training button carries the btn_home icon, so it stands in as the
            // first tab.
            mBind.btnTrainingProgram.setCompoundDrawablesWithIntrinsicBounds(null,
                ContextCompat.getDrawable(this, R.drawable.btn_home),
                null,
                null)
            mBind.btnRegistrationPayment.visibility = View.VISIBLE
            mBind.btnAbout.visibility = View.VISIBLE
            mBind.btnHome.isChecked = false
            mBind.btnTrainingProgram.isChecked = true
            mBind.btnAbout.isChecked = false
            mBind.btnRegistrationPayment.isChecked = false
            mBind.btnExamination.isChecked = false
            mBind.btnMine.isChecked = false
            switchContent(2)

        }



        // Maps each checked id to its fragment and stores the tab index in "user_position" (0
        // home, 1 training, 2 about, 3 registration, 4 examination, 5 mine, 6 workbenches) for
        // onResume to restore. Most branches only make the rlViewDetails banner visible; only the
        // mine branch hides it.
        mBind.homeBtn.setOnCheckedChangeListener { group, checkedId ->
            var to: Fragment? = null
            when (checkedId) {
                R.id.btn_home -> {
                    if (homeFragment == null)
                        homeFragment = HomeFragment()
                    to = homeFragment!!
                    KVUtil.put("user_position", "0")
                    if (!AppUtils.isUserPhone()) {

                        // Requires a stored user with a non-null noFinishCount, otherwise the !!
                        // throws. The banner appears only when the count is above zero.
                        if (KVUtil.getUser()?.noFinishCount!! > 0) {
                            mBind.rlViewDetails.visibility = View.VISIBLE
                        }
                    }

                }
                R.id.btn_training_program -> {

                    if (trainingProgramFragment == null) {
                        trainingProgramFragment = TrainingProgramFragment()
                    }
                    to = trainingProgramFragment!!
                    KVUtil.put("user_position", "1")
                    if (!AppUtils.isUserPhone()) {
                        if (KVUtil.getUser()?.noFinishCount!! > 0) {
                            mBind.rlViewDetails.visibility = View.VISIBLE
                        }
                    }
                }
                R.id.btn_about -> {

                    if (aboutFragment == null)
                        aboutFragment = AboutFragment()
                    to = aboutFragment!!
                    KVUtil.put("user_position", "2")
                    if (!AppUtils.isUserPhone()) {
                        if (KVUtil.getUser()?.noFinishCount!! > 0) {
                            mBind.rlViewDetails.visibility = View.VISIBLE
                        }
                    }
                }
                // When isUserPhone() is true, this tab opens LoginActivity instead. In that case
                // `to` stays null and the early return below leaves the current fragment in place.
                R.id.btn_workbenches -> {
                    if (AppUtils.isUserPhone()){
                        startActivity(Intent(this, LoginActivity::class.java))
                    }else{
                        if (workBenchesFragment == null)
                            workBenchesFragment = WorkBenchesFragment()
                        to = workBenchesFragment!!
                        KVUtil.put("user_position", "6")
                        if (!AppUtils.isUserPhone()) {
                            if (KVUtil.getUser()?.noFinishCount!! > 0) {
                                mBind.rlViewDetails.visibility = View.VISIBLE
                            }
                        }

                    }
                }
                R.id.btn_registration_payment -> {

                    if (registrationPaymentFragment == null)
                        registrationPaymentFragment = RegistrationPaymentFragment()
                    to = registrationPaymentFragment!!
                    KVUtil.put("user_position", "3")
                    if (!AppUtils.isUserPhone()) {
                        if (KVUtil.getUser()?.noFinishCount!! > 0) {
                            mBind.rlViewDetails.visibility = View.VISIBLE
                        }
                    }
                }
                R.id.btn_examination -> {
                    if (upgradeClassTypeFragment == null)
                        upgradeClassTypeFragment = UpgradeClassTypeFragment()
                    to = upgradeClassTypeFragment!!
                    KVUtil.put("user_position", "4")
                    if (!AppUtils.isUserPhone()) {
                        if (KVUtil.getUser()?.noFinishCount!! > 0) {
                            mBind.rlViewDetails.visibility = View.VISIBLE
                        }
                    }

                }


                R.id.btn_mine -> {
                    if (mineFragment == null)
                        mineFragment = MineFragment()
                    to = mineFragment!!
                    KVUtil.put("user_position", "5")
                    mBind.rlViewDetails.visibility = View.GONE

                }
            }

            // 没有要切换的页面（如手机号用户跳转登录）时不切换
            if (to == null) return@setOnCheckedChangeListener

            val manager: FragmentManager = supportFragmentManager
            val ft = manager.beginTransaction()

            // First transaction: a fragment that is not yet added is added. An already added one
            // leads to showing home or training, depending on student status rather than on `to`.
            // Because mContent is then set to `to`, the comparison below is false on this pass, so
            // the already committed ft is not reused.
            if (mContent == null) {
                //第一次默认打开时
                if (!to!!.isAdded) {
                    ft.add(mBind.fContent.id, to!!).commit()
                } else {

                    if (!AppUtils.isUserPhone()&&AppUtils.isUserLoggedInWithValidIds()) {
                        LogUtil.i("这是已经登录的并且是学员")
                        ft.show(homeFragment!!).commit()
                    } else {
                        LogUtil.i("这是已经登录的不是学员")
                        ft.show(trainingProgramFragment!!).commit()
                    }

                }
                mContent = to!!
            }

            //再次点击和之前的对比
            if (mContent !== to) {
                if (!to!!.isAdded) {
                    ft.hide(mContent!!).add(mBind.fContent.id, to!!).commitAllowingStateLoss()
                } else {
                    ft.hide(mContent!!).show(to!!).commitAllowingStateLoss()
                }

                mContent = to!!
            }
        }


        // On success, the new token is stored before the profile request, so that request runs
        // after the token is saved. Every outcome callback dismisses the loading dialog that init
        // opened.
        homeViewModel.mRefreshTokenByApp.observe(this, object : BaseStateObserver<RefreshTokenByApp>() {
            override fun getRespDataSuccess(it: BaseResp<RefreshTokenByApp>) {
                dismissLoadingDialog()
                KVUtil.put("user_token", it.response?.token)
                //重新请求个人信息
                mineViewModel.getUser(KVUtil.getUser()?.planId.toString())
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

        })




        //更换为学员的信息
        mineViewModel.personalCenterResponse.observe(this, object : BaseStateObserver<PersonalCenterResponseData>() {
            // Decides the tab layout from the fresh profile. It must compare against the stored
            // user before saveUser overwrites that user.
            override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponseData>) {

                //比较userType的类型如果是新查出来的和之前的不同那么之前本地保存的数据就是脏的需要清除
                //先判断现在的数据类型和之前的数据类型是否一样 再判断 新的数据类型下的memberId是否一样
                if (KVUtil.getUser()?.userType == it.response!!.userType) {
                    if (KVUtil.getUser()?.memberId != it.response!!.memberId) {
                        KVUtil.remove("user_key")

                        KVUtil.remove("user_course_data")

                        KVUtil.put("USER_IS_BACKEND_PAYING", true)

                    }

                } else {
                    KVUtil.remove("user_key")

                    KVUtil.remove("user_course_data")

                    KVUtil.put("USER_IS_BACKEND_PAYING", true)
                }
                // Saved only after the comparison above, so that KVUtil.getUser() there still
                // returns the previous user.
                KVUtil.saveUser(it.response!!)

                // Student layout: home and examination are shown, registration and about are
                // hidden, and the training button becomes "培训项目" with the btn_about icon. The
                // listener is registered by now, so performClick switches the tab and records "0".
                // switchContent(1) covers the case where home was already checked and no change
                // event fires.
                if (!AppUtils.isUserPhone() && AppUtils.isUserLoggedInWithValidIdsUserData(it.response!!)) {
                    mBind.btnHome.performClick()
                    mBind.btnTrainingProgram.setCompoundDrawablesWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(this@MainActivity, R.drawable.btn_about),
                        null,
                        null)
                    mBind.btnTrainingProgram.setText("培训项目")

                    mBind.btnHome.visibility = View.VISIBLE
                    mBind.btnExamination.visibility = View.VISIBLE
                    mBind.btnRegistrationPayment.visibility = View.GONE
                    mBind.btnAbout.visibility = View.GONE
                    mBind.btnHome.isChecked = true
                    mBind.btnTrainingProgram.isChecked = false
                    mBind.btnAbout.isChecked = false
                    mBind.btnRegistrationPayment.isChecked = false
                    mBind.btnExamination.isChecked = false
                    mBind.btnMine.isChecked = false
                    switchContent(1)
                } else {
                    // The non-student path drops any cached course data before switching to the
                    // training tab relabelled "首页".
                    if (KVUtil.courseData != null) {
                        LogUtil.i("本地存储的数据KVUtil.getUser()${KVUtil.courseData}")
                        KVUtil.remove("user_course_data")
                    }
                    mBind.btnTrainingProgram.setCompoundDrawablesWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(this@MainActivity, R.drawable.btn_home),
                        null,
                        null)
                    mBind.btnTrainingProgram.performClick()
                    mBind.btnTrainingProgram.setText("首页")
                    mBind.btnHome.visibility = View.GONE
                    mBind.btnExamination.visibility = View.GONE
                    mBind.btnRegistrationPayment.visibility = View.VISIBLE
                    mBind.btnAbout.visibility = View.VISIBLE
                    mBind.btnHome.isChecked = false
                    mBind.btnTrainingProgram.isChecked = true
                    mBind.btnAbout.isChecked = false
                    mBind.btnRegistrationPayment.isChecked = false
                    mBind.btnExamination.isChecked = false
                    mBind.btnMine.isChecked = false
                    switchContent(2)
                }

                // 延迟3秒关闭加载框
                lifecycleScope.launch {
                    delay(3000) // 等待3秒
                    dismissLoadingDialog()
                }


                LogUtil.i("学员切换之后的打印${KVUtil.getUser()}")
            }

            override fun getRespDataEnd() {

            }
        })


        // The unfinished-course banner opens MyCoursesActivity.
        mBind.rlViewDetails.setOnClickListener {
            startActivity(Intent(this, MyCoursesActivity::class.java))
        }


        // Shows the update dialog only when the server version string is non-empty and
        // AppUtils.compareVersion returns a positive value against the installed version. The !!
        // calls require both a response and an installed version name.
        mineViewModel.aPPVersionInfoResponse.observe(this, object : BaseStateObserver<APPVersionInfoResponse>() {
            override fun getRespDataSuccess(it: BaseResp<APPVersionInfoResponse>) {
                if (it.response!!.version.isNotEmpty()) {
                    if (AppUtils.compareVersion(it.response!!.version, AppUtils.getAppVersion(this@MainActivity)!!) > 0) {
                        checkForUpdates(this@MainActivity, it.response!!)
                    }
                }
            }

            override fun getRespDataEnd() {

            }
        })
        //查询线上的版本，和现在的运行的版本做比较
        mineViewModel.getLatestAppVersionForMobile("0")


        // The response must be a non-null Boolean, or the cast throws. true hides the workbenches
        // tab and false shows it. Requests come from onResume.
        mineViewModel.mCheckStaffTeacherPhone.observe(this, object : BaseStateObserver<Any>() {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.response as Boolean) {
                    mBind.btnWorkbenches.visibility = View.GONE
                } else {
                    mBind.btnWorkbenches.visibility = View.VISIBLE
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }


        })


    }


    /**
     * Delivered on the main thread. Only the exact text "未找到相关课程" acts: it re-runs the token
     * refresh, which chains into a new profile fetch and layout choice. A null event becomes
     * "null" through toString() and matches nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {

        when (event.toString()) {
            "未找到相关课程" -> {
                //如果首页查询不到课程要重新请求
                homeViewModel.refreshTokenByApp(KVUtil.getString("user_token").toString())

            }
        }


    }


    /**
     * Unregisters so EventBus does not keep delivering to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }


    /**
     * Runs on every return to the screen. For users where isUserPhone() is false, it syncs the
     * banner with noFinishCount and asks the server whether the workbenches tab applies. When the
     * "login" flag is set, it also resets the tab layout and re-checks the saved tab.
     */
    override fun onResume() {
        super.onResume()

        if (!AppUtils.isUserPhone()) {

            if (KVUtil.getUser() != null) {

                // User non-null is checked just above, but the !! still throws if noFinishCount is
                // null. The banner stays hidden while the mine tab is checked.
                if (KVUtil.getUser()?.noFinishCount!! > 0) {
                    //点击的是我的不显示
                    if (mBind.btnMine.isChecked) {
                        mBind.rlViewDetails.visibility = View.GONE
                    } else {
                        mBind.rlViewDetails.visibility = View.VISIBLE
                    }
                } else {
                    mBind.rlViewDetails.visibility = View.GONE
                }
            } else {
                mBind.rlViewDetails.visibility = View.GONE
            }
            if (!AppUtils.isUserPhone()){

                // The result arrives at the mCheckStaffTeacherPhone observer registered in init,
                // which toggles btnWorkbenches.
                mineViewModel.checkStaffTeacherPhone(KVUtil.getUser()?.mobilePhone.toString(), KVUtil.getUser()?.userId.toString())

            }else{
                mBind.btnWorkbenches.visibility = View.GONE
            }

        }
        // Runs only while the "login" flag is true and clears it at the end. So the layout reset
        // and tab restore happen once each time the flag is set to true.
        if (KVUtil.getBoolean("login", false)) {
            LogUtil.i(
                "打印下保存在本地的参数${AppUtils.isUserPhone()}\n${AppUtils.isUserLoggedInWithValidIds()}"
            )
            // Same layout split as the profile observer, but without switchContent. Any fragment
            // change comes from the checked-state changes below going through the group listener.
            if (!AppUtils.isUserPhone() && AppUtils.isUserLoggedInWithValidIds()) {
                mBind.btnTrainingProgram.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(this@MainActivity, R.drawable.btn_about),
                    null,
                    null)
                mBind.btnTrainingProgram.setText("培训项目")

                mBind.btnHome.visibility = View.VISIBLE
                mBind.btnExamination.visibility = View.VISIBLE
                mBind.btnRegistrationPayment.visibility = View.GONE
                mBind.btnAbout.visibility = View.GONE
                mBind.btnHome.isChecked = true
                mBind.btnTrainingProgram.isChecked = false
                mBind.btnAbout.isChecked = false
                mBind.btnRegistrationPayment.isChecked = false
                mBind.btnExamination.isChecked = false
                //管理后台的按钮
                mBind.btnWorkbenches.isChecked = false
                mBind.btnMine.isChecked = false
            } else {
                mBind.btnTrainingProgram.setText("首页")
                mBind.btnTrainingProgram.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(this@MainActivity, R.drawable.btn_home),
                    null,
                    null)
                mBind.btnHome.visibility = View.GONE
                mBind.btnExamination.visibility = View.GONE
                mBind.btnRegistrationPayment.visibility = View.VISIBLE
                mBind.btnAbout.visibility = View.VISIBLE
                mBind.btnHome.isChecked = false
                mBind.btnTrainingProgram.isChecked = true
                mBind.btnAbout.isChecked = false
                mBind.btnRegistrationPayment.isChecked = false
                mBind.btnExamination.isChecked = false
                mBind.btnWorkbenches.isChecked = false
                mBind.btnMine.isChecked = false
            }
            //恢复之前存储的选中位置
            val pos = KVUtil.getString("user_position")
            if (pos != null) {
                when (pos) {
                    "0" -> {
                        mBind.btnHome.isChecked = true
                        mBind.btnTrainingProgram.isChecked = false
                        mBind.btnAbout.isChecked = false
                        mBind.btnRegistrationPayment.isChecked = false
                        mBind.btnExamination.isChecked = false
                        mBind.btnMine.isChecked = false
                        mBind.btnWorkbenches.isChecked = false
                    }

                    "1" -> {
                        mBind.btnHome.isChecked = false
                        mBind.btnTrainingProgram.isChecked = true
                        mBind.btnAbout.isChecked = false
                        mBind.btnRegistrationPayment.isChecked = false
                        mBind.btnExamination.isChecked = false
                        mBind.btnMine.isChecked = false
                        mBind.btnWorkbenches.isChecked = false
                    }

                    "2" -> {
                        mBind.btnHome.isChecked = false
                        mBind.btnTrainingProgram.isChecked = false
                        mBind.btnAbout.isChecked = true
                        mBind.btnRegistrationPayment.isChecked = false
                        mBind.btnExamination.isChecked = false
                        mBind.btnMine.isChecked = false
                        //管理后台的按钮
                        mBind.btnWorkbenches.isChecked = false
                    }

                    "3" -> {
                        mBind.btnHome.isChecked = false
                        mBind.btnTrainingProgram.isChecked = false
                        mBind.btnAbout.isChecked = false
                        mBind.btnRegistrationPayment.isChecked = true
                        mBind.btnExamination.isChecked = false
                        mBind.btnMine.isChecked = false
                        mBind.btnWorkbenches.isChecked = false
                    }

                    "4" -> {
                        mBind.btnHome.isChecked = false
                        mBind.btnTrainingProgram.isChecked = false
                        mBind.btnAbout.isChecked = false
                        mBind.btnRegistrationPayment.isChecked = false
                        mBind.btnExamination.isChecked = true
                        mBind.btnMine.isChecked = false
                        mBind.btnWorkbenches.isChecked = false
                    }

                    "5" -> {
                        mBind.btnHome.isChecked = false
                        mBind.btnTrainingProgram.isChecked = false
                        mBind.btnAbout.isChecked = false
                        mBind.btnRegistrationPayment.isChecked = false
                        mBind.btnExamination.isChecked = false
                        mBind.btnWorkbenches.isChecked = false
                        mBind.btnMine.isChecked = true

                    }
//管理后台的按钮
                    "6" -> {
                        mBind.btnHome.isChecked = false
                        mBind.btnTrainingProgram.isChecked = false
                        mBind.btnAbout.isChecked = false
                        mBind.btnRegistrationPayment.isChecked = false
                        mBind.btnExamination.isChecked = false
                        mBind.btnMine.isChecked = false
                        mBind.btnWorkbenches.isChecked = true
                    }
                }
            }
            // Cleared so the next onResume skips this block until the flag is set to true again.
            KVUtil.put("login", false)
        }
    }

    // 不调用 super，不保存实例状态
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Shows home for type 1 and the training fragment for any other value, creating either one if
     * needed. It uses the same first-add and hide/show logic as the group listener. Example: with
     * mContent on training, switchContent(1) hides training, then adds home if it is not yet added
     * or shows it, and sets mContent to home.
     */
    fun switchContent(type: Int) {
        var currentFragment: Fragment = if (type == 1) {
            if (homeFragment == null)

                homeFragment = HomeFragment()
            homeFragment!!

        } else {
            if (trainingProgramFragment == null)
                trainingProgramFragment = TrainingProgramFragment()
            trainingProgramFragment!!
        }

        val manager = supportFragmentManager
        val ft = manager.beginTransaction()

        // On the first call, the branch shows the fragment chosen by type. mContent is then set to
        // it, so the hide/show block below is skipped.
        if (mContent == null) {
            //第一次默认打开时
            if (!currentFragment.isAdded) {
                ft.add(mBind.fContent.id, currentFragment).commit()
            } else {
                if (type == 1) {
                    LogUtil.i("这是已经登录的并且是学员")
                    ft.show(homeFragment!!).commit()
                } else {
                    LogUtil.i("这是已经登录的不是学员")
                    ft.show(trainingProgramFragment!!).commit()
                }
            }
            mContent = currentFragment
        }

        //再次点击和之前的对比
        if (mContent !== currentFragment) {
            if (!currentFragment.isAdded) {
                ft.hide(mContent!!).add(mBind.fContent.id, currentFragment).commitAllowingStateLoss()
            } else {
                ft.hide(mContent!!).show(currentFragment).commitAllowingStateLoss()
            }
            mContent = currentFragment
        }
    }


}
