/*
 * Runs the login screen, which holds two login forms as fragments in one container and sends the
 * entered phone number with a password or an SMS code to LoginViewModel. The fragment callbacks
 * send and thanks fill mPhone, mPwd, mSmsCode and loginType and restyle the login button. A tap on
 * login picks the code request whenever mSmsCode is non-empty and the password request otherwise.
 * A successful login runs as a chain in which each observer starts the next request: store the
 * token, fetch the account, then fetch the profile. The profile observer saves the user, binds the
 * device, records analytics and opens MainActivity.
 */
package com.torvatix.appname.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.Constants
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.ActivityLoginBinding
import com.torvatix.appname.login.bean.LoginByApp
import com.torvatix.appname.login.bean.ResponseCode
import com.torvatix.appname.login.bean.ResponseSuccess
import com.torvatix.appname.login.viewmodel.LoginViewModel
import com.torvatix.appname.register.ForgotPasswordActivity
import com.torvatix.appname.register.RegisterActivity
import com.torvatix.appname.ui.MainActivity
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.LogUtil
import com.umeng.analytics.MobclickAgent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The ARouter path lets other screens open this activity by path string, without referring to the
 * class.
 */
@Route(path = "/login/LoginActivity")
class LoginActivity : BaseActivity<ActivityLoginBinding>(),
    VerificationPhoneFragment.MyListener,
    LoginIdNumberFragment.LoginListener {
    /**
     * Built by initFragment and placed at index 0 of fragmentList, so switchFragment(0) shows it.
     */
    private var verificationPhoneFragment: Fragment? = null
    /**
     * Built by initFragment and placed at index 1 of fragmentList, which the ID-number tab opens
     * with switchFragment(1).
     */
    private var loginIdNumberFragment: Fragment? = null
    private lateinit var fragmentList: List<Fragment>
    /**
     * Starts at 0, so the first switchFragment(0) treats the same fragment as both old and new;
     * that fragment is not yet added, so nothing gets hidden.
     */
    private var oldFragmentIndex = 0
    private var mPhone: String? = null
    /**
     * Holds the typed password. After thanks with an empty pwd it holds a copy of the SMS code, so
     * the non-empty checks on mPwd also pass for code login.
     */
    private var mPwd: String? = null
    private var mSmsCode: String? = null
    /**
     * Set to "1" by send, and to "0" or "2" by thanks, depending on whether a password came in.
     * The login click checks fields only for "0" and "2".
     */
    private var loginType: String? = null
    /**
     * The Koin view models are created lazily on first access, which happens in init when their
     * LiveData is observed.
     */
    private val mineViewModel by viewModel<MineViewModel>()
    private val loginViewModel by viewModel<LoginViewModel>()
    private val homeViewModel by viewModel<HomeViewModel>()

    /**
     * Each fragment is created only while its field is null, so a repeated call keeps the existing
     * instances.
     */
    private fun initFragment() {
        if (verificationPhoneFragment == null)
            verificationPhoneFragment = VerificationPhoneFragment()
        if (loginIdNumberFragment == null)
            loginIdNumberFragment = LoginIdNumberFragment()
    }

    private var isRegist: Boolean? = false
    /**
     * The launcher is registered in a property initializer because the Activity Result API
     * requires registration before the activity starts.
     */
    private val getContent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val data = result.data
        val resultCode = result.resultCode
    }

    private fun startAnotherActivity() {
        val intent = Intent(
            this, RegisterActivity::class.java
        )
        // isRegist turns true only after an SMS-login response ends. From then on the phone is
        // prefilled in registration.
        if(isRegist == true){
            intent.putExtra("mPhone",mPhone)
        }
        // Registration starts through the result launcher, so its result is delivered to the
        // getContent callback.
        getContent.launch(intent)
    }

    /**
     * For example, with the phone tab shown (old index 0), switchFragment(1) hides fragment 0,
     * adds fragment 1 to frame_fragment on first use, shows it and sets oldFragmentIndex to 1.
     * Hiding instead of replacing keeps each form's view and input alive.
     */
    private fun switchFragment(mIndex: Int) {
        val fragment = fragmentList[mIndex]
        val lastFragment = fragmentList[oldFragmentIndex]
        oldFragmentIndex = mIndex
        val ft = supportFragmentManager.beginTransaction()
        if (lastFragment.isAdded) {
            ft.hide(lastFragment) //隐藏当前的fragment
        }
        if (!fragment.isAdded) { //  如果当前fragment还未被添加
            ft.add(R.id.frame_fragment, fragment)
        }
        // commitAllowingStateLoss also commits after the state has been saved, which avoids an
        // exception but means this switch may be lost if the activity is recreated.
        ft.show(fragment).commitAllowingStateLoss()
    }

    override fun getLayoutID() = R.layout.activity_login

    @SuppressLint("ResourceAsColor", "SuspiciousIndentation")
    override fun init() {
        mBind.ivTitleBack.setOnClickListener { finish() }
        // The initial tab styling matches switchFragment(0) below. Both tab click handlers must
        // swap these same four properties to stay consistent.
        mBind.tvPhoneLogin.setTextColor(resources.getColor(R.color.theme_color))
        mBind.viewPhoneLogin.background = getDrawable(R.drawable.select_view)

        //隐私政策
        mBind.tvPrivacyPolicy.setOnClickListener {
            // Each link handler drops the tap when AppUtils.isFastClick() reports a rapid repeat,
            // so a double tap does not open the page twice.
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link", Constants.PRIVACY_POLICY)
                .withString("web_title", "隐私政策").navigation()
        }
        //用户协议
        mBind.tvRegistrationAgreement.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link", Constants.USER_AGREEMENT)
                .withString("web_title", "用户协议").navigation()
        }
        // The fragments must exist before fragmentList is built, because the list uses !! on both
        // fields.
        initFragment()
        fragmentList = listOf(
                verificationPhoneFragment!!,
                loginIdNumberFragment!!
        )
        switchFragment(0)
        mBind.llPhoneLogin.setOnClickListener {
            switchFragment(0)
            mBind.tvPhoneLogin.setTextColor(resources.getColor(R.color.theme_color))
            mBind.viewPhoneLogin.background = getDrawable(R.drawable.select_view)
            mBind.tvIdnumberLogin.setTextColor(resources.getColor(R.color.black3))
            mBind.viewIdnumberLogin.background = getDrawable(R.drawable.view_unselect)
        }
        mBind.llIdnumberLogin.setOnClickListener {
            switchFragment(1)
            mBind.tvIdnumberLogin.setTextColor(resources.getColor(R.color.theme_color))
            mBind.viewIdnumberLogin.background = getDrawable(R.drawable.select_view)
            mBind.tvPhoneLogin.setTextColor(resources.getColor(R.color.black3))
            mBind.viewPhoneLogin.background = getDrawable(R.drawable.view_unselect)
            // Only this tab sets the login button background itself; the phone tab leaves it as
            // the last callback set it.
            mBind.tvLogin.setBackgroundResource(R.drawable.login_check)
        }
        //立即注册
        mBind.tvRegist.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            startAnotherActivity()
        }
        //忘记密码
        mBind.tvForgot.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            startActivity(Intent(this,ForgotPasswordActivity::class.java))
        }
        // While phone or password is empty, the box is forced back to checked, so a tap cannot
        // clear it. Otherwise the login button background follows the box's new checked state.
        mBind.cbBox.setOnClickListener {
            if (mPhone == null || mPhone!!.isEmpty() || mPwd == null || mPwd!!.isEmpty()) {
                mBind.cbBox.isChecked = true
            } else {
                if (mBind.cbBox.isChecked) {
                    if (mPhone!!.isNotEmpty() && mPwd!!.isNotEmpty()) {
                        mBind.tvLogin.setBackgroundResource(R.mipmap.login_check)
                    } else {
                        mBind.tvLogin.setBackgroundResource(R.drawable.login_uncheck)
                    }
                } else {
                    mBind.tvLogin.setBackgroundResource(R.drawable.login_uncheck)
                }
            }
        }
        // Validation depends on loginType. An unchecked agreement box always stops the tap. Type
        // "0" needs a password and type "2" needs an SMS code. Any other type, including "1" from
        // send or null before any callback, passes with no field check.
        mBind.tvLogin.setOnClickListener {
                if (!mBind.cbBox.isChecked) {
                    ToastUtil.showMsg("请点击下面的同意按钮")
                    return@setOnClickListener
                } else {
                    if (loginType == "0") {
                        if (mPwd.isNullOrEmpty()) {
                            ToastUtil.showMsg("请输入密码")
                            return@setOnClickListener
                        }
                    } else if (loginType == "2") {//手机号登录
                        if (mSmsCode.isNullOrEmpty()) {
                            ToastUtil.showMsg("请输入验证码")
                            return@setOnClickListener
                        }
                    }
                }

            // The loading dialog opened here is closed by the observers of the login,
            // device-binding and code responses.
            showLoadingDialog()
            // The request is chosen by mSmsCode alone, not by loginType. For example,
            // thanks(phone, s, "1234", "") gives type "2" and a code login, while send clears
            // mSmsCode and forces the password request.
            if (mSmsCode.isNullOrEmpty()) {
                val requestBody =
                    JsonObject().apply {
                        addProperty("phoneNumber", mPhone)
                        // For password login, the password travels in scode and vcode is empty.
                        // The code branch below swaps the two fields.
                        addProperty("scode", mPwd)
                        addProperty("stype", "0")
                        addProperty("vcode", "")
                    }.toString().toRequestBody("application/json".toMediaTypeOrNull())
                loginViewModel.getLoginByApp(requestBody)
            } else {
                val requestBody =
                    JsonObject().apply {
                        addProperty("phoneNumber", mPhone)
                        addProperty("scode", "")
                        addProperty("stype", "0")
                        addProperty("vcode", mSmsCode)
                    }.toString().toRequestBody("application/json".toMediaTypeOrNull())
                loginViewModel.getLoginByCode(requestBody)
            }

        }
        // Failures only show the server message. The chain continues only when success is true,
        // and response!! then requires a non-null body.
        loginViewModel.loginByPwd.observe(this, object : BaseStateObserver<LoginByApp>() {
            override fun getRespDataSuccess(it: BaseResp<LoginByApp>) {
                dismissLoadingDialog()
                if (it.success) {
                    // The token is stored first so it is in place before the account and profile
                    // requests are sent.
                    KVUtil.put("user_token", it.response?.token)
                    // The account of the new token stores the phone and name (loginAccountByToken), then asks the profile
                    loginViewModel.getGetAccountByToken(it.response!!.token)
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }

            // A response status of 99 sends the user to RegisterActivity. This happens
            // independently of the success branch above.
            override fun getRespDataEnd(it: BaseResp<LoginByApp>) {
                if (it.status == 99) {
                    startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        mineViewModel.personalCenterResponse.observe(
            this,
            object : BaseStateObserver<PersonalCenterResponseData>() {
                override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponseData>) {
                    // Reached only at the end of the login chain. The whole profile is stored, and
                    // then the device ID is bound to the account through homeViewModel.
                    KVUtil.saveUser(it.response!!)
                    homeViewModel.bindCustomerMessage(AppUtils.getDeviceId(this@LoginActivity))
                    val map = HashMap<String, Any>()
                    map.put("Brand", Build.BRAND.toString())
                    map.put("Model", Build.MODEL.toString())
                    map.put("Device", Build.DEVICE.toString())
                    map.put("Hardware", Build.HARDWARE.toString())
                    MobclickAgent.onEventObject(this@LoginActivity, "phone_parameters", map)
                    // Setting these flags before MainActivity starts lets later screens read the
                    // logged-in state. user_position is reset to "0".
                    KVUtil.put("login", true)
                    KVUtil.put("user_position", "0")
                    startActivity(
                        Intent(
                            this@LoginActivity,
                            MainActivity::class.java
                        )
                    )
                    // Finishing removes the login screen from the back stack, so pressing back in
                    // MainActivity does not return here.
                    finish()
                }

                override fun getRespDataEnd() {

                }

            })
        homeViewModel.mBindCustomerMessage.observe(this, object : BaseStateObserver<Any>() {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()

                if (!it.success) {
                    ToastUtil.showMsg(it.message)
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        loginViewModel.loginAccountByToken.observe(
            this,
            object : BaseStateObserver<ResponseSuccess>() {
                override fun getRespDataSuccess(it: BaseResp<ResponseSuccess>) {
                    // The account's ID is registered as the analytics profile sign-in, and the
                    // phone and name are kept for later screens.
                    val token = it.response

                    MobclickAgent.onProfileSignIn("${it.response!!.ID}")

                    KVUtil.put("user_phone", it.response!!.phoneNumber)
                    KVUtil.put("user_name", it.response!!.name)
                    // The profile is asked once the phone and name are stored; its answer alone opens MainActivity
                    mineViewModel.getUser("0")
                }

            })
        loginViewModel.loginByCode.observe(this, object : BaseStateObserver<ResponseCode>() {
            override fun getRespDataSuccess(it: BaseResp<ResponseCode>) {
                dismissLoadingDialog()
                if (it.success) {
                    KVUtil.put("user_token", it.response?.token)
                    // The account of the new token stores the phone and name (loginAccountByToken), then asks the profile
                    loginViewModel.getGetAccountByToken(it.response!!.token)
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }

            @SuppressLint("SuspiciousIndentation")
            override fun getRespDataEnd() {
                // Runs after every SMS-login response, success or failure.
                isRegist = true
                dismissLoadingDialog()
            }

            // For the code login as for the password login, status 99 opens registration. Here it
            // opens without the phone extra that startAnotherActivity adds.
            override fun getRespDataEnd(it: BaseResp<ResponseCode>) {
                if (it.status == 99) {
                    val intent = Intent(this@LoginActivity, RegisterActivity::class.java)
                        startActivity(intent)
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the "phone" key from KVUtil storage whenever this screen is destroyed.
        KVUtil.remove("phone")
    }

    override fun onResume() {
        super.onResume()
        val user = KVUtil.getUser()
        // Logs the stored user on each resume, which shows what an earlier login saved.
        LogUtil.i("打印下存储数据" + user)
    }


    /**
     * Password-mode callback. It clears mSmsCode so the next login tap sends the password request.
     * Because of !!, mPhone and mPwd must be non-null.
     */
    override fun send(mPhone: String?, mPwd: String?) {
        loginType = "1"
        this.mPhone = mPhone
        this.mPwd = mPwd
        this.mSmsCode = null
        // The login button shows its active background only when both fields are filled and the
        // agreement box is checked; every other case shows login_uncheck.
        if (this.mPhone!!.isNotEmpty() && this.mPwd!!.isNotEmpty()) {
            if (mBind.cbBox.isChecked) {
                mBind.tvLogin.setBackgroundResource(R.mipmap.login_check)
            } else {
                mBind.tvLogin.setBackgroundResource(R.drawable.login_uncheck)
            }
        } else {
            mBind.tvLogin.setBackgroundResource(R.drawable.login_uncheck)
        }
    }

    /**
     * A null or empty pwd gives type "2" (code) and a non-empty pwd gives type "0". mSmsCode is
     * stored either way, and a non-empty code makes the next tap use the code request.
     */
    override fun thanks(mPhone: String?, str: String?, mSmsCode: String?, pwd: String?) {
        if (pwd.isNullOrEmpty()) {
            loginType = "2"
        } else {
            loginType = "0"
        }
        this.mPhone = mPhone
        this.mSmsCode = mSmsCode
        if (pwd != null) {
            // With a null pwd, mPwd keeps its earlier value. An empty pwd copies the SMS code, so
            // entering code "1234" gives mPwd "1234" and the button check below can pass.
            this.mPwd = if (pwd.isEmpty()) this.mSmsCode else pwd
        }
        if (this.mPhone!!.isNotEmpty() && this.mPwd!!.isNotEmpty()) {
            if (mBind.cbBox.isChecked) {
                mBind.tvLogin.setBackgroundResource(R.mipmap.login_check)
            } else {
                mBind.tvLogin.setBackgroundResource(R.drawable.login_uncheck)
            }
        } else {
            mBind.tvLogin.setBackgroundResource(R.drawable.login_uncheck)
        }

    }
}
