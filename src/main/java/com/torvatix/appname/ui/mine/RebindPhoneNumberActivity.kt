/*
 * Runs a two-step phone-number rebinding screen. It starts with the stored number locked in the
 * phone field. The user requests an SMS code for it and enters it. The first button tap keeps that
 * code as OldCode, clears every field, unlocks the phone field and relabels the button "绑定"
 * (Bind). A later tap sends OldCode with the new number and its SMS code, and the screen closes
 * once the view model reports success. Text watchers keep boolean flags that switch the button's
 * background, and view-model observers show a Base64 captcha image and start the resend countdown.
 */
package com.torvatix.appname.ui.mine

import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import com.google.gson.JsonObject
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.AppCommonUitl
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.common.widget.VerifyCodeTimer
import com.torvatix.appname.databinding.ActivityRebindphonenumberBinding
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AESUtils
import com.torvatix.appname.utils.AppUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The button's label text tells which step the screen is in. While it reads "下一步" (Next), the code
 * being entered belongs to the old number; after relabelling, it belongs to the new number.
 */
class RebindPhoneNumberActivity : BaseActivity<ActivityRebindphonenumberBinding>() {
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * The three flags record whether the phone, graphic-code and SMS-code fields are non-empty.
     * Each watcher rewrites its own flag and then recomputes the button background from isPhone
     * and isSmsCode.
     */
    var isPhone: Boolean = false
    var isGraphCode: Boolean = false
    var isSmsCode: Boolean = false
    override fun getLayoutID(): Int {
        return R.layout.activity_rebindphonenumber
    }

    /**
     * imgString and uuid are filled only by the graphCode observer, from the captcha response.
     */
    var imgString: String?=null
    var uuid: String?=null
    /**
     * Holds the first-step SMS code, captured just before the fields are cleared, so it can be
     * sent with the final bind request.
     */
    var OldCode: String?=null
    var NewCode: String?=null
    var NewPhoneNumber: String?=null
    /**
     * The timer is created lazily on its first use, either when a code send succeeds or on the
     * step switch; 10 * 6000L passes 60000 as its first argument and 1000L as its second.
     */
    private val mTimer: VerifyCodeTimer by lazy {
        VerifyCodeTimer(10 * 6000L, 1000L)
    }
    override fun init() {
        // Set by hand because the stored number is written into the field before any watcher is
        // attached, so no watcher sees that first text.
        isPhone = true
        // Locks the prefilled old number during the first step; it becomes focusable again when
        // the screen moves to the new number.
        mBind.etPhoneChange.isFocusable=false
        mBind.etPhoneChange.text = Editable.Factory.getInstance()
            .newEditable(KVUtil.getString("user_phone"))
        mBind.stbRebindPhone.setTitle("绑定手机")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {

                }
            })
        mBind.etPhoneChange.addTextChangedListener(object : TextWatcher {
            //文本变化后的回调
            override fun afterTextChanged(p0: Editable?) {
                // An empty field hides the clear icon and drops the flag; any text shows it. The
                // button turns to the mipmap background only when both the phone and SMS flags are
                // true.
                if(p0==null|| p0?.length == 0){
                    isPhone = false
                    mBind.ivCleanPhoneChange.visibility = View.GONE
                }else{
                    isPhone = true
                    mBind.ivCleanPhoneChange.visibility = View.VISIBLE
                }

                if (isPhone==true&& isSmsCode == true) {
                    mBind.tvBindingChange.setBackgroundResource(R.mipmap.login_check)
                } else {
                    mBind.tvBindingChange.setBackgroundResource(R.drawable.login_check)
                }
            }

            /**
             * p0 文本框改变前的内容
             * p1 开始点
             * p2 即将改变的字节数
             * p3 改变后的字节数
             */
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            /**
             * p0 文本框改变后的内容
             * p1 开始点
             * p2 被替换的字节数
             * p3 新增的字节数
             */
            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }
        })
        // Clearing the text fires afterTextChanged with an empty Editable, which resets isPhone
        // and hides this icon.
        mBind.ivCleanPhoneChange.setOnClickListener {
            mBind.etPhoneChange.text.clear()
        }
        mBind.etGraphicCodeChange.addTextChangedListener(object : TextWatcher {
            //文本变化后的回调
            override fun afterTextChanged(p0: Editable?) {
                if(p0==null|| p0?.length == 0){
                    isGraphCode = false
                }else{
                    isGraphCode = true                }

                // The background is decided by the phone and SMS flags only, so isGraphCode does
                // not change the button here.
                if (isPhone==true&& isSmsCode == true) {
                    mBind.tvBindingChange.setBackgroundResource(R.mipmap.login_check)
                } else {
                    mBind.tvBindingChange.setBackgroundResource(R.drawable.login_check)
                }
            }

            /**
             * p0 文本框改变前的内容
             * p1 开始点
             * p2 即将改变的字节数
             * p3 改变后的字节数
             */
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            /**
             * p0 文本框改变后的内容
             * p1 开始点
             * p2 被替换的字节数
             * p3 新增的字节数
             */
            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }
        })
        mBind.etSmsCodeChange.addTextChangedListener(object : TextWatcher {
            //文本变化后的回调
            override fun afterTextChanged(p0: Editable?) {
                if(p0==null|| p0?.length == 0){
                    isSmsCode = false
                }else{
                    isSmsCode = true                }

                if (isPhone==true&& isSmsCode == true) {
                    mBind.tvBindingChange.setBackgroundResource(R.mipmap.login_check)
                } else {
                    mBind.tvBindingChange.setBackgroundResource(R.drawable.login_check)
                }
            }

            /**
             * p0 文本框改变前的内容
             * p1 开始点
             * p2 即将改变的字节数
             * p3 改变后的字节数
             */
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            /**
             * p0 文本框改变后的内容
             * p1 开始点
             * p2 被替换的字节数
             * p3 新增的字节数
             */
            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }
        })


        mineViewModel.graphCode.observe(this, object :
            BaseStateObserver<com.torvatix.appname.register.bean.Response>(null) {
            // The "!!" on response throws if the server returns no body. The img field is Base64
            // without line wraps, decoded into bytes and then into a bitmap for the captcha view.
            override fun getRespDataSuccess(data: BaseResp<com.torvatix.appname.register.bean.Response>) {
                imgString = data.response!!.img
                uuid = data.response!!.uuid
                TAG
                data.response!!.img
                val imageData: ByteArray =
                    Base64.decode(data.response!!.img, Base64.NO_WRAP)

                val bitmap =
                    BitmapFactory.decodeByteArray(imageData, 0, imageData.size)

                mBind.ivPwdImageChange.setImageBitmap(bitmap)
            }
        })
        mBind.tvSmsCodeChange.setOnClickListener {
            // Blocks the request with a toast ("enter the phone number first") when the field is
            // empty. In the first step the field holds the locked old number, and in the second
            // step it holds the new one.
            if(mBind.etPhoneChange.text.isNullOrEmpty()){
                ToastUtil.showMsg("请先输入手机号")
                return@setOnClickListener
            }else{
                // The body asks for SendType 6 with empty Code and Uuid. SecretData is the
                // AES-encrypted JSON of a random 4-character resultKey and sT, the time in whole
                // seconds: integer division turns 5999 ms into 5.
                val jsonObject = JsonObject().apply {
                    addProperty("PhoneNumber", mBind.etPhoneChange.text.toString())
                    addProperty("SendType", 6)
                    addProperty("Code", "")
                    addProperty("Uuid", "")

                    val json = JSONObject()
                    json.put("resultKey", AppUtils.generateRandomString(4))
                    json.put("sT", System.currentTimeMillis() / 1000)
                    val str = json.toString()
                    val Ase = AESUtils.encrypt(str)
                    addProperty("SecretData", Ase)
                }
                val requestBody = jsonObject.toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())
                mineViewModel.getChangeSendSMSCode(requestBody)
            }
        }
        mineViewModel.chageSmsCode.observe(this,object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(data: BaseResp<Any>) {
                data.response!!.toString()
                // The response is read as a Boolean, and the countdown on the send button starts
                // only when it is true, using the app-wide context when one is set.
                if(data.response!! as Boolean){
                  AppCommonUitl.context?.let { mTimer?.sendVerification(it,mBind.tvSmsCodeChange)}
                }
            }
        })
        mBind.ivPwdImageChange.setOnClickListener {
        }
        // A successful rebind ends this activity; no other success handling happens here.
        mineViewModel.mChangeStudentExamineePhoneNumber.observe(this,object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(data: BaseResp<Any>) {
                data.response!!.toString()
                finish()
            }
        })
        mBind.tvBindingChange.setOnClickListener {
            // First tap: it saves the typed code as OldCode, unlocks the phone field for the new
            // number, clears all three fields (which also resets their flags through the watchers)
            // and switches the label, so the next tap takes the else branch.
            if(mBind.tvBindingChange.text == "下一步"){
                OldCode =   mBind.etSmsCodeChange.text.toString()
                mBind.etPhoneChange.isFocusable = true
                mBind.etPhoneChange.isFocusableInTouchMode =true
                mBind.etGraphicCodeChange.text.clear()
                mBind.etPhoneChange.text.clear()
                mBind.etSmsCodeChange.text.clear()
                mBind.etPhoneChange.hint = "请输入要绑定的手机号"
                mBind.tvBindingChange.text = "绑定"
                // Calls the timer's onFinish directly when switching steps, before the user asks
                // for a code for the new number.
                mTimer?.onFinish()
            }else{
                // OldCode comes from the first step, while NewCode and NewPhoneNumber are read
                // from the fields at tap time and trimmed of surrounding spaces.
                val jsonObject = JsonObject().apply {
                    addProperty("OldCode", OldCode)
                    addProperty("NewCode", mBind.etSmsCodeChange.text.toString().trim())
                    addProperty("NewPhoneNumber", mBind.etPhoneChange.text.toString().trim())
                }
                val requestBody = jsonObject.toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())
                mineViewModel.getChangeStudentExamineePhoneNumber(requestBody)
            }

        }
    }
}
