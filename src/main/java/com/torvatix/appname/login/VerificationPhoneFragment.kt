/*
 * Runs a phone login form that switches between SMS-code entry and password entry, requests SMS
 * codes, and shows an image captcha. init wires the click handlers and text watchers, and observe
 * subscribes to the view model's graphCode and loginGraphCode results. Each field edit is
 * forwarded to the hosting activity through MyListener.thanks, and the activity is set as the
 * listener in onAttach. Shared state is isCheck for the current mode, imgString and uuid from the
 * captcha response, and mTimer, which drives the countdown on the SMS button.
 */
package com.torvatix.appname.login

import android.content.Context
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.View
import com.google.gson.JsonObject
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.AppCommonUitl
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.VerifyCodeTimer
import com.torvatix.appname.databinding.FragmentVerificationphoneBinding
import com.torvatix.appname.login.viewmodel.LoginViewModel
import com.torvatix.appname.utils.AESUtils
import com.torvatix.appname.utils.AppUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerificationPhoneFragment : BaseVMFragment<FragmentVerificationphoneBinding>() {


    /**
     * Holds the hosting activity, cast in onAttach; while it is null, every thanks call is skipped
     * by the safe call.
     */
    private var listener: MyListener? = null//碎片与界面信息传递
    /**
     * false means SMS-code mode with llCode shown, true means password mode with llCodePwd shown.
     */
    var isCheck = false
    private val loginViewModel by viewModel<LoginViewModel>()

    /**
     * Set from the graphCode response, where imgString carries Base64 image data that observe
     * decodes into a bitmap.
     */
    var imgString: String? = null
    var uuid: String? = null
    /**
     * 60000 ms counted in 1000 ms ticks gives 60 one-second steps; it is created on first use, and
     * onDestroy will create it just to release it if it was never used.
     */
    private val mTimer: VerifyCodeTimer by lazy { VerifyCodeTimer(60000, 1000) }
    override fun getLayoutID(): Int = R.layout.fragment_verificationphone
    override fun init() {

        //选择验证码登录  /密码登录
        mBind.tvPsdCode.setOnClickListener {
            // Each tap flips the mode, and the label then names the mode the next tap switches to.
            if (!isCheck) {
                mBind.llCode.visibility = View.GONE
                mBind.llCodePwd.visibility = View.VISIBLE
                mBind.tvPsdCode.text = "验证码登录"
                isCheck = true
            } else {
                mBind.llCode.visibility = View.VISIBLE
                mBind.llCodePwd.visibility = View.GONE
                mBind.tvPsdCode.text = "密码登录"
                isCheck = false
            }
        }

        //输入密码图片
        mBind.ivPwdImage.setOnClickListener {
        }
        //获取验证码
        mBind.tvSmsCode.setOnClickListener {
            // An empty phone field shows the toast below, and a non-empty one must still pass
            // isValidPhoneNumber before any request is built.
            if (mBind
                    .etPhone
                    .text
                    ?.isNotEmpty() == true
            ) {   //手机号码校验
                if (!AppCommonUitl.isValidPhoneNumber(mBind.etPhone.text.toString())) {
                    ToastUtil.showMsg("手机号码错误")
                    return@setOnClickListener
                }
                // The body carries phoneNumber, sendType 0 and secretData, which is AES-encrypted
                // JSON holding a 4-character random resultKey and the time in whole seconds as sT,
                // so a clock reading of 5000 ms gives sT 5.
                val jsonReq = JsonObject()
                jsonReq.addProperty("phoneNumber", mBind.etPhone.text.toString())
                jsonReq.addProperty("sendType", 0)
                val json = JSONObject()
                json.put("resultKey", AppUtils.generateRandomString(4))
                json.put(
                    "sT",
                    System.currentTimeMillis() / 1000 //s
                )

                val randomData = json.toString()


                jsonReq.addProperty("secretData", AESUtils.encrypt(randomData))

                val body = jsonReq.toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())
                loginViewModel.getSendSMSCode(body = body)
            }else{
                ToastUtil.showMsg("请输入正确手机号")
            }
        }

        //清空手机号
        mBind.ivCleanPhone.setOnClickListener {
            // clear() itself fires the etPhone watcher, which reports first, so the host receives
            // two thanks calls here, and this second one carries an empty password.
            mBind.etPhone.text.clear()
            listener?.thanks(mBind.etPhone.text.toString(), mBind.etGraphicCode.text.toString(), mBind.etSmsCode.text.toString(), "")
        }


        mBind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // From this watcher the graphic code is always reported as empty, while the SMS code
            // and password are passed through as they stand.
            override fun afterTextChanged(editable: Editable?) {
                if (editable?.isNotEmpty() == true) {
                    mBind.ivCleanPhone.visibility = View.VISIBLE
                } else {
                    mBind.ivCleanPhone.visibility = View.INVISIBLE
                }
                listener?.thanks(
                    editable.toString(),
                    "",
                    mBind.etSmsCode.text.toString(),
                    mBind.etCodePsd.text.toString()
                )
            }
        })



        //验证码大于等于6位时回调
        mBind.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable?.isNotEmpty() == true) {
                    // Only codes of 6 or more characters are forwarded, so shorter or deleted
                    // input leaves the host with the last reported values.
                    if (editable.length >= 6) {
                        listener?.thanks(
                            mBind.etPhone.text.toString(),
                            mBind.etGraphicCode.text.toString(),
                            mBind.etSmsCode.text.toString(),
                            ""
                        )
                    }
                }
            }
        })

        //判断图形验证码情况
        mBind.etGraphicCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Only non-empty input is forwarded; clearing this field sends nothing to the
                // host.
                if (editable?.isNotEmpty() == true && editable.length > 0) {
                    listener?.thanks(
                        mBind.etPhone.text.toString(),
                        mBind.etGraphicCode.text.toString(),
                        mBind.etSmsCode.text.toString(),
                        ""
                    )
                }
            }
        })

        //判断密码登录的密码是否输入
        mBind.etCodePsd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // In password mode both code fields are reported blank, and an emptied password
                // still reports the phone with all other fields blank.
                if (editable?.isNotEmpty() == true && editable.length > 0) {
                    listener?.thanks(
                        mBind.etPhone.text.toString(),
                        "",
                        "",
                        mBind.etCodePsd.text.toString()
                    )
                }else{
                    listener?.thanks(
                        mBind.etPhone.text.toString(),"","",""
                    )
                }
            }
        })

    }

    override fun observe() {
        // On success the image is decoded from Base64 with NO_WRAP, then turned into a bitmap for
        // ivPwdImage, and uuid is kept alongside it.
        loginViewModel.graphCode.observe(this, object : BaseStateObserver<com.torvatix.appname.login.bean.Response>(null) {
            override fun getRespDataSuccess(it: BaseResp<com.torvatix.appname.login.bean.Response>) {
                imgString = it.response?.img


                uuid = it.response?.uuid
                val decodedString = Base64.decode(
                    imgString,
                    Base64.NO_WRAP
                )
                val decodedByte = BitmapFactory.decodeByteArray(
                    decodedString, 0,
                    decodedString.size
                )
                mBind.ivPwdImage.setImageBitmap(decodedByte)
            }
        })

        // A null transformation shows the password as plain text, and reselecting the end keeps
        // the cursor after the last character once the display changes.
        mBind.ivCodeEye.setOnClickListener {
            if (mBind.etCodePsd.transformationMethod is PasswordTransformationMethod) {
                mBind.etCodePsd.transformationMethod = null
                mBind.ivCodeEye.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etCodePsd.transformationMethod = PasswordTransformationMethod()
                mBind.ivCodeEye.setImageResource(R.mipmap.icon_login_close_eye)
            }
            // 将光标移动到现有文本的末尾
            mBind.etCodePsd.setSelection(mBind.etCodePsd.text.length)
        }


        // A successful result starts the countdown on tvSmsCode only while the fragment still has
        // a context; a failed result shows the server message instead.
        loginViewModel.loginGraphCode.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                if (it.success) {
                    context?.let { mContext ->
                        mTimer.sendVerification(
                            mContext,
                            mBind.tvSmsCode
                        )
                    }
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }
        })

        // This is a second watcher on etCodePsd, so both it and the one from init run on each
        // edit; this one only shows or hides the clear button.
        mBind.etCodePsd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable?.isNotEmpty() == true) {//有输入时显示清空按钮
                    mBind.ivCodePsdClear.visibility = View.VISIBLE
                } else {
                    mBind.ivCodePsdClear.visibility = View.INVISIBLE
                }
            }
        })

        mBind.ivCodePsdClear.setOnClickListener {
            mBind.etCodePsd.text.clear()
        }
    }

    override fun onAttach(context: Context) {
        // The host activity must implement MyListener, because the unchecked cast throws
        // otherwise.
        listener = activity as MyListener
        super.onAttach(context)
    }

    interface MyListener {
        /**
         * Arguments are phone, graphic code, SMS code and password in that order, and callers pass
         * "" for the fields they do not report.
         */
        fun thanks(call: String?, call1: String?, call2: String?, call3: String?)
    }

    override fun onDestroy() {
        mTimer.releaseTimer()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        //页面可见的时候获取缓存中的手机号填充手机号码输入框
        if (KVUtil.getString("phone") != null) {
            mBind.etPhone.text =
                Editable.Factory.getInstance().newEditable(KVUtil.getString("phone"))
        }
    }
}
