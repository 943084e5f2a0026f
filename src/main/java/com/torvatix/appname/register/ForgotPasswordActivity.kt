/*
 * Drives a password-reset screen. Five text watchers and a consent checkbox switch the submit
 * button's background between a checked and an unchecked look. Two click handlers build Gson JSON
 * bodies and pass them to RegisterViewModel: one asks for an SMS code and the other submits the
 * new password. Results return through three LiveData observers, which show the image code, start
 * the SMS countdown, or go to the login route. The callbacks share mTimer, imgString and uuid.
 * init() wires everything, and onDestroy releases the timer.
 */
package com.torvatix.appname.register

import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.AppCommonUitl
import com.torvatix.appname.common.util.Constants
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.common.widget.VerifyCodeTimer
import com.torvatix.appname.databinding.ActivityForgotPasswordBinding
import com.torvatix.appname.register.bean.Response
import com.torvatix.appname.register.viewmodel.RegisterViewModel
import com.torvatix.appname.utils.AESUtils
import com.torvatix.appname.utils.AppUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding>()  {
    /**
     * Obtained through Koin's viewModel delegate. Every observer and click handler in init() uses
     * this one instance.
     */
    private val registerViewModel: RegisterViewModel by viewModel()
    /**
     * Lazy countdown of 60000 ms in 1000 ms ticks, which gives 60 one-second steps. It is built on
     * first access: either the SMS success callback or onDestroy.
     */
    private val mTimer: VerifyCodeTimer by lazy { VerifyCodeTimer(60000L, 1000L) }
    /**
     * Base64 image text from the latest graphCode response. It stays null until that observer
     * fires.
     */
    var imgString:String ?= null
    /**
     * Identifier delivered together with the image in the same graphCode response, set by that
     * observer.
     */
    var uuid:String ?= null

    override fun getLayoutID(): Int {
        return R.layout.activity_forgot_password
    }

    /**
     * Only registers listeners and observers. No request starts until the user taps the SMS or
     * submit control.
     */
    override fun init() {
        // The back arrow closes the activity, and the other title-bar callback does nothing.
        mBind.stbForgot.setTitle("忘记密码")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }

            })
        // Phone watcher. When the text is empty, it hides the clear icon and shows the unchecked
        // background. Otherwise it shows the clear icon and picks the checked background only if
        // the checkbox is ticked and the password, confirmation and SMS code fields are all
        // non-empty. Example: phone "1" with all other fields filled but the box unticked gives
        // the unchecked background.
        mBind.etPhoneForgot.addTextChangedListener(object : TextWatcher {
            // The before/on callbacks call toString and discard the result, so only
            // afterTextChanged has any effect in each watcher.
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                charSequence.toString()
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable?) {
                editable.toString()
                if (editable == null || editable.length == 0) {
                    mBind.ivCleanPhoneForgot?.visibility = View.GONE
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                } else {
                    mBind.ivCleanPhoneForgot?.visibility = View.VISIBLE
                    if (mBind.cbBoxForgot?.isChecked == true && mBind.etPwdForgot.text.length > 0 && mBind.etPwdForgotConfirm.text.length > 0
                        && mBind.etSmsCodeForgot.text.length > 0
                    ) {
                        mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_check)
                    }else{
                        mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                    }
                }
            }

        })
        //手机号输入
        mBind.ivCleanPhoneForgot?.setOnClickListener {
            // Clearing the text makes the watcher above run with an empty Editable, which hides
            // this icon again.
            mBind.etPhoneForgot.text.clear()
        }
        // Password watcher applies the same rule, checking phone, confirmation and SMS code
        // instead.
        mBind.etPwdForgot.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                charSequence.toString()
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable?) {
                editable.toString()
                if (editable == null || editable.length == 0) {
                    mBind.ivCleanPwdForgot?.visibility = View.GONE
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                } else {
                    mBind.ivCleanPwdForgot?.visibility = View.VISIBLE
                    if (mBind.cbBoxForgot?.isChecked == true && mBind.etPhoneForgot.text.length > 0 && mBind.etPwdForgotConfirm.text.length > 0
                        && mBind.etSmsCodeForgot.text.length > 0) {
                        mBind.tvPreserveForgot.setBackgroundResource(R.mipmap.login_check)
                    }else{
                        mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                    }
                }
            }

        })
        //密码输入
        mBind.ivCleanPwdForgot?.setOnClickListener {
            mBind.etPwdForgot.text.clear()
        }
        // Confirmation watcher follows the same pattern with its own clear icon, checking phone,
        // password and SMS code.
        mBind.etPwdForgotConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                charSequence.toString()
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable?) {
                editable.toString()
                if (editable == null || editable.length == 0) {
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                    mBind.ivCleanForgotConfirm?.visibility = View.GONE
                } else {
                    mBind.ivCleanForgotConfirm?.visibility = View.VISIBLE
                    if (mBind.cbBoxForgot?.isChecked == true && mBind.etPhoneForgot.text.length > 0 && mBind.etPwdForgot.text.length > 0
                        && mBind.etSmsCodeForgot.text.length > 0) {
                        mBind.tvPreserveForgot.setBackgroundResource(R.mipmap.login_check)
                    }else{
                        mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                    }
                }
            }

        })
        // Graphic-code watcher has no clear icon. When non-empty, its condition covers the
        // checkbox and all four other text fields.
        mBind.etGraphicCodeForgot.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                charSequence.toString()
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable?) {
                editable.toString()
                if (editable == null || editable.length == 0) {
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                } else {
                    if (mBind.cbBoxForgot?.isChecked == true && mBind.etPhoneForgot.text.length > 0 && mBind.etPwdForgot.text.length > 0
                        && mBind.etPwdForgotConfirm.text.length > 0 && mBind.etSmsCodeForgot.text.length > 0) {
                        mBind.tvPreserveForgot.setBackgroundResource(R.mipmap.login_check)
                    }else{
                        mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                    }
                }
            }

        })
        // SMS-code watcher requires the checkbox, phone and both passwords. The graphic-code field
        // is not part of its condition.
        mBind.etSmsCodeForgot.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                charSequence.toString()
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable?) {
                editable.toString()
                if (editable == null || editable.length == 0) {
                    mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                } else {
                    if (mBind.cbBoxForgot?.isChecked == true && mBind.etPhoneForgot.text.length > 0
                        && mBind.etPwdForgot.text.length > 0 && mBind.etPwdForgotConfirm.text.length > 0 ) {
                        mBind.tvPreserveForgot.setBackgroundResource(R.mipmap.login_check)
                    }else{
                        mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                    }
                }
            }

        })


        //密码输入
        mBind.ivCleanForgotConfirm.setOnClickListener(View.OnClickListener {
            // Clearing the text runs the confirmation watcher, which hides this icon.
            mBind.etPwdForgotConfirm.text.clear()
        })


        //显示或隐藏密码
        mBind.ivPwdForgot.setOnClickListener(View.OnClickListener {
            // Toggles on whether a PasswordTransformationMethod is set. Removing it shows plain
            // text, and assigning a new one masks it again. The eye icon follows the state.
            if (mBind.etPwdForgot.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdForgot.transformationMethod = null
                mBind.ivPwdForgot.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdForgot.transformationMethod = PasswordTransformationMethod()
                mBind.ivPwdForgot.setImageResource(R.mipmap.icon_login_close_eye) //关闭眼睛保持密码不可见
            }
            // Puts the cursor after the last character so typing continues at the end after the
            // display mode changes.
            mBind.etPwdForgot.setSelection(mBind.etPwdForgot.text.length) //光标

        })

        // Same show/hide toggle for the confirmation field, with its own eye icon.
        mBind.ivPwdForgotConfirm.setOnClickListener(View.OnClickListener {
            if (mBind.etPwdForgotConfirm.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdForgotConfirm.transformationMethod = null
                mBind.ivPwdForgotConfirm.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdForgotConfirm.transformationMethod =
                    PasswordTransformationMethod()
                mBind.ivPwdForgotConfirm.setImageResource(R.mipmap.icon_login_close_eye) //关闭眼睛保持密码不可见
            }
            mBind.etPwdForgotConfirm.setSelection(
                mBind.etPwdForgotConfirm.text.length
            ) //光标

        })

        mBind.tvPrivacyPolicyForgot?.setOnClickListener(View.OnClickListener {
            // Navigates to the WebActivity route with the privacy-policy link and a title as
            // string extras. The agreement handler below uses the same route with different
            // values.
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link", Constants.PRIVACY_POLICY)
                .withString("web_title", "隐私政策")
                .navigation()
        })
        mBind.tvRegistrationAgreementForgot?.setOnClickListener(View.OnClickListener {
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link", Constants.USER_AGREEMENT)
                .withString("web_title", "用户协议")
                .navigation()
        })
        //获取图形验证码
        registerViewModel.graphCode.observe(this,
            object : BaseStateObserver<Response>(null) {
                // Stores the image text and uuid, then decodes the Base64 text with NO_WRAP into
                // bytes and a Bitmap. If the bytes are not a decodable image, decodeByteArray
                // returns null and the view shows no bitmap.
                override fun getRespDataSuccess(it: BaseResp<Response>) {
                    imgString = it.response?.img
                    uuid = it.response?.uuid
                    // These two expressions are evaluated and discarded.
                    TAG
                    it.response?.img
                    val decodedBytes = Base64.decode(imgString, Base64.NO_WRAP)
                    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                    mBind.ivPwdImageForgot.setImageBitmap(bitmap)
                }
            }
        )
        //获取验证码
        mBind.tvSmsCodeForgot?.setOnClickListener(View.OnClickListener {
            // The SMS request needs phone, password and confirmation to be non-empty. Otherwise
            // the else branch toasts only the first missing field, checked in that order. Example:
            // phone filled and password empty shows just the set-password message.
            if (!mBind.etPhoneForgot.text.isNullOrEmpty() &&
                !mBind.etPwdForgot.text.isNullOrEmpty() &&
                !mBind.etPwdForgotConfirm.text.isNullOrEmpty() ) {
                // The dialog opened here is closed by the registerSmsCode observer.
                showLoadingDialog()
                val gson = JsonObject()
                gson.addProperty("phoneNumber", mBind.etPhoneForgot.text.toString())
                gson.addProperty("sendType", 7)
                val jsonObject = JSONObject()
                // The inner payload holds a 4-character random string and the current time in
                // whole seconds; for example, 1700000000123 ms becomes 1700000000. It is
                // serialized to JSON, passed through AESUtils.encrypt, and placed in SecretData.
                jsonObject.put("resultKey", AppUtils.generateRandomString(4))
                jsonObject.put("sT", System.currentTimeMillis() / 1000)
                val result = jsonObject.toString()
                gson.addProperty("SecretData", AESUtils.encrypt(result))

                // The outer JSON is sent as an application/json request body.
                val requestBody = gson.toString().toRequestBody("application/json".toMediaType())

                // The response comes back through the registerSmsCode observer below.
                registerViewModel.getRegisterSendSMSCode(requestBody)
            } else {
                if (mBind.etPhoneForgot.text.isNullOrEmpty()) {
                    ToastUtil.showMsg("请先输入手机号")
                    return@OnClickListener
                }
                if (mBind.etPwdForgot.text.isNullOrEmpty()) {
                    ToastUtil.showMsg("请设置密码")
                    return@OnClickListener
                }
                if (mBind.etPwdForgotConfirm.text.isNullOrEmpty()) {
                    ToastUtil.showMsg("请再次输入密码")
                    return@OnClickListener
                }

            }
        })
        //忘记密码发送验证码
        registerViewModel.registerSmsCode.observe(this,
            object : BaseStateObserver<Any>(null) {
                // All three callbacks dismiss the dialog, so it closes whichever path the response
                // takes.
                override fun getRespSuccess() {
                    dismissLoadingDialog()
                }
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }
                override fun getRespDataSuccess(it: BaseResp<Any>) {
                    dismissLoadingDialog()
                    it.toString()
                    // On success, the countdown is attached to the SMS button using the app
                    // context, and a null context skips it. Any other result toasts the server
                    // message.
                    if (it.success) {
                        AppCommonUitl.getContext()?.let { it1 ->
                            if (mTimer != null) {
                                mTimer.sendVerification(
                                    it1, mBind.tvSmsCodeForgot)
                            }
                        }
                    } else {    // 其他情况报错
                        ToastUtil.showMsg(it.message)
                    }
                }
            }
        )
//用户协议 配置
        //设置 CheckBox 选中监听
        mBind.cbBoxForgot?.setOnClickListener {

                // A checkbox tap re-evaluates the same condition as the watchers: phone, both
                // passwords and SMS code must be non-empty. The graphic-code field is not checked.
                if (mBind.cbBoxForgot?.isChecked == true && mBind.etPhoneForgot.text.length > 0 && mBind.etPwdForgot.text.length > 0 && mBind.etPwdForgotConfirm.text.length > 0
                    && mBind.etSmsCodeForgot.text.length > 0
                ) {
                    mBind.tvPreserveForgot.setBackgroundResource(R.mipmap.login_check)
                }else{
                mBind.tvPreserveForgot.setBackgroundResource(R.drawable.login_uncheck)
                }
        }



        //修改完成
        mBind.tvPreserveForgot.setOnClickListener(View.OnClickListener {
            // Only the consent checkbox gates submission. Empty fields are sent as empty strings,
            // and the button background does not block the tap.
            if (!mBind.cbBoxForgot.isChecked) {
                ToastUtil.showMsg("请点击下面的同意按钮")
                return@OnClickListener
            }
            // The body carries phone, SMS code, both new passwords and an empty old password. Both
            // new values are sent as typed, without a local equality check.
            val gson = JsonObject()
            gson.addProperty("phoneNumber",mBind.etPhoneForgot.text.toString())
            gson.addProperty("code",  mBind.etSmsCodeForgot.text.toString())
            gson .addProperty("newPasswordOne", mBind.etPwdForgot.text.toString())
            gson .addProperty("newPasswordTwo", mBind.etPwdForgotConfirm.text.toString())
            gson.addProperty("oldPassWord", "")
            val requestBody = gson.toString().toRequestBody("application/json".toMediaType())
            // The outcome arrives through the registerStudentForgetPassword observer.
            registerViewModel.getModifyWebUserForgetPassword(
                requestBody
            )
        })

        // Tapping the image runs an empty handler.
        mBind.ivPwdImageForgot.setOnClickListener { }
        //收到success
        registerViewModel.registerStudentForgetPassword.observe(this,
            object : BaseStateObserver<Any>(null) {
                override fun getRespDataSuccess(it: BaseResp<Any>) {
                    // Navigates to the login route only when success is true. The server message
                    // is toasted in both cases.
                    if (it.success) {
                        ARouter.getInstance().build("/login/LoginActivity")
                            .navigation()
                    }
                    ToastUtil.showMsg(it.message)
                }

            }
        )
    }

    /**
     * Releases the countdown before the base class runs onDestroy. Because mTimer is lazy, reading
     * it here creates a timer if none was built earlier.
     */
    override fun onDestroy() {
        //释放倒计时
        if (mTimer != null) {
            mTimer.releaseTimer()
        }
        super.onDestroy()
    }

}
