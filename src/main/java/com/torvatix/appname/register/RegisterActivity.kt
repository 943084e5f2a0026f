/*
 * Runs a registration form. It checks the phone format and then requests an SMS code with an
 * AES-encrypted payload. On the register tap it checks the agreement box and the fields in a fixed
 * order before posting the phone, code and password. RegisterViewModel performs both requests and
 * publishes each result on its own LiveData, and the observers here turn that result into a
 * started countdown, a toast or a finished screen. clearButton and eyeButton give each field the
 * same clear and show-password behaviour.
 */
package com.torvatix.appname.register

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.AppCommonUitl
import com.torvatix.appname.common.util.Constants
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.common.widget.VerifyCodeTimer
import com.torvatix.appname.databinding.ActivityRegisterBinding
import com.torvatix.appname.register.viewmodel.RegisterViewModel
import com.torvatix.appname.utils.AESUtils
import com.torvatix.appname.utils.AppUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registration with phone, SMS code and a password typed twice, plus the agreement checkbox.
 * LoginActivity opens it (with the phone in the "mPhone" extra after an SMS login, or on status 99).
 * On success the phone is kept under "phone", which the login phone field fills itself from, and
 * the screen returns to login.
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    private val registerViewModel: RegisterViewModel by viewModel()
    /**
     * This is lazy, so the timer is only built when a code is sent or when the screen is
     * destroyed.
     */
    private val mTimer: VerifyCodeTimer by lazy { VerifyCodeTimer(60000L, 1000L) }

    override fun getLayoutID(): Int {
        return R.layout.activity_register
    }

    override fun init() {
        mBind.stbTitleRegister.setTitle("注册")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })
        // When the extra is missing, the phone field stays empty.
        intent.getStringExtra("mPhone")?.let { mBind.etPhoneRegister.setText(it) }

        clearButton(mBind.etPhoneRegister, mBind.ivCleanPhoneRegister)
        clearButton(mBind.etPwdRegister, mBind.ivCleanPwdRegister)
        clearButton(mBind.etPwdRegisterConfirm, mBind.ivCleanPwdRegisterConfirm)
        eyeButton(mBind.etPwdRegister, mBind.ivRegisterEye)
        eyeButton(mBind.etPwdRegisterConfirm, mBind.ivRegisterEyeConfirm)

        mBind.tvPrivacyPolicyRegister.setOnClickListener {
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link", Constants.PRIVACY_POLICY)
                .withString("web_title", "隐私政策")
                .navigation()
        }
        mBind.tvRegistrationAgreementRegister.setOnClickListener {
            ARouter.getInstance().build("/ui/WebActivity")
                .withString("web_link", Constants.USER_AGREEMENT)
                .withString("web_title", "用户协议")
                .navigation()
        }

        //获取验证码
        mBind.tvSmsCodeRegister.setOnClickListener {
            val phone = mBind.etPhoneRegister.text.toString()
            // Only this button checks the phone's format; the register button below only checks
            // that the phone is not empty.
            if (!AppCommonUitl.isValidPhoneNumber(phone)) {
                ToastUtil.showMsg("请输入正确手机号")
                return@setOnClickListener
            }
            showLoadingDialog()
            val gson = JsonObject()
            gson.addProperty("phoneNumber", phone)
            gson.addProperty("sendType", 1)
            val jsonObject = JSONObject()
            // secretData is the AES-encrypted text of a small JSON object. It holds a random
            // four-character resultKey and sT, the current time in whole seconds: for example,
            // 1234567 ms gives 1234.
            jsonObject.put("resultKey", AppUtils.generateRandomString(4))
            jsonObject.put("sT", System.currentTimeMillis() / 1000)
            gson.addProperty("secretData", AESUtils.encrypt(jsonObject.toString()))
            // The result of this request arrives on registerSmsCode, which is observed below.
            registerViewModel.getRegisterSendSMSCode(
                gson.toString().toRequestBody("application/json".toMediaType())
            )
        }
        // The loading dialog is dismissed in both callbacks, so either path closes it.
        registerViewModel.registerSmsCode.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.success) {
                    // The countdown starts only when the server reports success. A failure leaves
                    // the button as it was and shows the server's message.
                    mTimer.sendVerification(this@RegisterActivity, mBind.tvSmsCodeRegister)
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }
        })

        //立即注册
        mBind.tvRegisterNow.setOnClickListener {
            // Taps that AppUtils.isFastClick reports are dropped before any check is made.
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            // The agreement box is checked before any field, so an unchecked box hides every other
            // message.
            if (!mBind.cbBoxRegister.isChecked) {
                ToastUtil.showMsg("请点击下面的同意按钮")
                return@setOnClickListener
            }
            val phone = mBind.etPhoneRegister.text.toString()
            val pwd = mBind.etPwdRegister.text.toString()
            // The conditions are tried from top to bottom and only the first failure is shown. For
            // example, with both the phone and the code empty, only the phone message appears.
            when {
                phone.isEmpty() -> ToastUtil.showMsg("请先输入手机号")
                mBind.etRegisterCode.text.isNullOrEmpty() -> ToastUtil.showMsg("请输入验证码")
                pwd.isEmpty() -> ToastUtil.showMsg("请设置密码")
                // The two passwords must match exactly, including case and spaces.
                pwd != mBind.etPwdRegisterConfirm.text.toString() -> ToastUtil.showMsg("两次输入的密码不一致")
                else -> {
                    showLoadingDialog()
                    val gson = JsonObject()
                    gson.addProperty("phoneNumber", phone)
                    gson.addProperty("code", mBind.etRegisterCode.text.toString())
                    gson.addProperty("password", pwd)
                    // The result of this request arrives on registerStudentAccount, which is
                    // observed below.
                    registerViewModel.registerWebUser(
                        gson.toString().toRequestBody("application/json".toMediaType())
                    )
                }
            }
        }
        registerViewModel.registerStudentAccount.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.success) {
                    ToastUtil.showMsg("注册成功")
                    // The phone is read from the field when the response arrives, not when the
                    // button was tapped.
                    val phone = mBind.etPhoneRegister.text.toString()
                    KVUtil.put("phone", phone)
                    setResult(RESULT_OK, Intent().putExtra("mPhone", phone))
                    finish()
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }
        })
    }

    private fun clearButton(editText: EditText, clear: ImageView) {
        // The icon starts hidden, and the watcher then follows the text. GONE, unlike INVISIBLE,
        // frees the icon's space in the layout.
        clear.visibility = View.GONE
        clear.setOnClickListener { editText.text.clear() }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // isNullOrEmpty treats a null editable as empty.
                clear.visibility = if (editable.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    private fun eyeButton(editText: EditText, eye: ImageView) {
        eye.setOnClickListener {
            // The field counts as masked only when its method is a PasswordTransformationMethod.
            // Any other value, including null, is treated as shown and gets masked on this tap.
            if (editText.transformationMethod is PasswordTransformationMethod) {
                editText.transformationMethod = null
                eye.setImageResource(R.mipmap.open_eye_icon)
            } else {
                editText.transformationMethod = PasswordTransformationMethod()
                eye.setImageResource(R.mipmap.icon_login_close_eye) //关闭眼睛保持密码不可见
            }
            // This keeps the cursor after the last character once the transformation method has
            // been swapped.
            editText.setSelection(editText.text.length) //光标
        }
    }

    override fun onDestroy() {
        //释放倒计时
        mTimer.releaseTimer()
        super.onDestroy()
    }
}
