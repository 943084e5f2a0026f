package com.torvatix.appname.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.text.Html
import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.Constants
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityAboutusBinding
import com.torvatix.appname.ui.mine.bean.APPVersionInfoResponse
import com.torvatix.appname.ui.mine.bean.MineAboutResponse
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.PermissionUtil
import com.torvatix.appname.window.DoublePermissionWindow
import com.torvatix.appname.window.PermissionPopUpKtWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity<ActivityAboutusBinding>() {
    private val mineViewModel by viewModel<MineViewModel>()
    /**
     * Stays null until a version response arrives; while null, tapping the update label only shows
     * an "already latest" toast.
     */
    private var mAPPVersionInfoResponse: APPVersionInfoResponse? = null

    @SuppressLint("SetTextI18n")
    override fun init() {
        mineViewModel.getLatestAppVersionForMobile("0")
        ((getSystemService(Context.TELEPHONY_SERVICE)) as TelephonyManager).simState

        // The back button closes the screen; the other title-bar button does nothing.
        mBind.stbTitleAbout.setTitle("关于我们").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }

        })

        mineViewModel.getCopyrightNotice()
        mineViewModel.getCommonSetting("1")
        // Produces two lines: the app_name string, then "Version " followed by whatever
        // AppUtils.getAppVersion returns for this app.
        mBind.tvAboutVersion.text = resources.getString(R.string.app_name) + "\nVersion " + AppUtils.getAppVersion(this)
        mineViewModel.mCopyrightNotice.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                if (it.success) {
                    mBind.tvCopyrightnotice.text = it.response as String
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }

        })

        mineViewModel.mineAboutResponse.observe(this, object : BaseStateObserver<MineAboutResponse>(null) {
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: BaseResp<MineAboutResponse>) {
                // The phone label is only overwritten when StringValue is non-empty, so otherwise
                // the layout's own text stays; this label's text is later passed to the
                // call-permission request.
                if (it.response!!.StringValue.isNullOrEmpty().not()) {
                    mBind.tvContactUsPhone.text = it.response!!.StringValue
                }
            }

        })

        mineViewModel.aPPVersionInfoResponse.observe(this, object : BaseStateObserver<APPVersionInfoResponse>(null) {
            override fun getRespDataEnd() {

            }

            override fun getRespDataSuccess(it: BaseResp<APPVersionInfoResponse>) {
                // The response is cached before the version check, so the update dialog can still
                // open on click even when version is empty.
                mAPPVersionInfoResponse = it.response!!
                if (it.response!!.version.isNullOrEmpty().not()) {
                    // A positive comparison of server version against installed version leaves the
                    // label clickable with "New version found"; zero or negative both show
                    // "Already the latest version" and turn clicks off.
                    val result = AppUtils.compareVersion(it.response!!.version, AppUtils.getAppVersion(this@AboutUsActivity))
                    if (result > 0) {
                        mBind.tvCheckVersion.text = "发现新版本"
                    } else if (result < 0) {
                        mBind.tvCheckVersion.text = "当前已是最新版本"
                        mBind.tvCheckVersion.isClickable = false
                    } else {
                        mBind.tvCheckVersion.text = "当前已是最新版本"
                        mBind.tvCheckVersion.isClickable = false
                    }
                }
            }
        })

        mBind.rlFeedback.setOnClickListener {
            // When AppUtils.isUserPhone() is true the user is sent to the login route instead of
            // the feedback screen.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }
            startActivity(Intent(this, FeedBackActivity::class.java))
        }

        mBind.rlPrivacyPolicy.setOnClickListener {
            // isFastClick drops rapid repeat taps so WebActivity is not opened twice.
            if (AppUtils.isFastClick()) return@setOnClickListener
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link", Constants.PRIVACY_POLICY)
                .withString("web_title", "隐私政策")
                .navigation()
        }

        mBind.rlUserAgreement.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            // Same WebActivity route as the privacy row, given the user-agreement link and title
            // through the same two extras.
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link", Constants.USER_AGREEMENT)
                .withString("web_title", "用户协议")
                .navigation()
        }

        mBind.tvCheckVersion.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            if (mAPPVersionInfoResponse != null) {
                checkForUpdates(this, mAPPVersionInfoResponse!!)
            } else {
                ToastUtil.showMsg("当前版本已是最新版本")
            }

        }

        mBind.llContactUs.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            // The pop-ups are only shown while the activity is alive, since a window cannot attach
            // to a finishing or destroyed activity.
            if (!this.isFinishing && !this.isDestroyed) {
                mPermissionPopUpKtWindow.setData(Html.fromHtml("“${resources.getString(R.string.app_name)}”想申请电话权限"))
                mPermissionPopUpKtWindow.setContent(
                    Html.fromHtml(
                        "<p style=\"line-height: 28px;font-size:15px;text-align:center;\">用于联系客服。拒绝或取消授权不影响使用其他服务</p>"
                    )
                )
                mPermissionPopUpKtWindow.show(mBind.llAboutUs)

                // Confirming the first pop-up dismisses it, shows the second window with the phone
                // tip and then requests the call permission, passing the current phone text and
                // that second window.
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(object : PermissionPopUpKtWindow.OnSelectItemListener {
                    override fun onSelectItem() {
                        mPermissionPopUpKtWindow.dismiss()
                        mDoublePermissionWindow.setData(
                            resources.getString(R.string.app_name_phone_tip),
                            "用于联系客服。拒绝或取消授权不影响使用其他服务"
                        )
                        mDoublePermissionWindow.show(mBind.llAboutUs)
                        PermissionUtil.requestCallPhonePermission(this@AboutUsActivity, mBind.tvContactUsPhone.text.toString(), mDoublePermissionWindow)
                    }

                })
            } else {
                TAG
            }
        }
    }

    private fun checkForUpdates(context: Context, aPPVersionInfoResponse: APPVersionInfoResponse) {
        // The work starts on the IO dispatcher but the dialog is shown inside withContext(Main),
        // because views may only be touched on the main thread; any exception is only printed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    // 更新UI
                    AppUtils.showUpdateDialog(
                        context,
                        aPPVersionInfoResponse.asar,
                        aPPVersionInfoResponse.updateContent,
                        aPPVersionInfoResponse.remarks
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_aboutus
    }

    /**
     * Built lazily, on first tap, so mBind is already available when the window is created; both
     * windows are reused across taps.
     */
    internal val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.llAboutUs)
    }

    internal val mDoublePermissionWindow: DoublePermissionWindow by lazy {
        DoublePermissionWindow(this, mBind.llAboutUs)
    }

}
