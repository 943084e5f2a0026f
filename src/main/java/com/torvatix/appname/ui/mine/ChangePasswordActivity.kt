/*
 * Lets the signed-in user change their password. Each of the three password fields sets a filled
 * flag, shows or hides its clear icon and has a show/hide eye toggle. The three flags are shared
 * by every text watcher and by the commit handler, so the button's look and the submit check
 * always agree. On commit, the typed values and the stored user's phone number go into a JSON body
 * sent through the view model. The result is observed in init: a true response closes the screen
 * and a false one shows the server message.
 */
package com.torvatix.appname.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.gson.JsonObject
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityChangepasswordBinding
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : BaseActivity<ActivityChangepasswordBinding>() {
    /**
     * Each flag is true only while its field holds at least one character; this class checks
     * neither password length nor whether the two new entries match.
     */
    var isOldPwd = false
    var isNewPwd = false
    var isNewConfirmPwd = false
    private val mineViewModel: MineViewModel by viewModel()
    override fun getLayoutID() = R.layout.activity_changepassword

    override fun init() {
        mBind.stbChangePwd.setTitle("修改密码").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }

        })
        mBind.etPwdChangeOld.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                s.toString()
                // Empty text resets the flag and hides the clear icon, including when the clear
                // icon itself empties the field, so clearing any field greys the commit button.
                if (s.isNullOrEmpty()) {
                    isOldPwd = false
                    mBind.ivCleanPwdChangeOld.visibility = View.GONE
                } else {
                    mBind.ivCleanPwdChangeOld.visibility = View.VISIBLE
                    isOldPwd = true

                }
                // Recomputed from all three flags after every edit, because any one field can
                // switch the button; for example, old and new filled but confirm empty gives the
                // uncheck background.
                if ((isOldPwd && isNewPwd && isNewConfirmPwd)) {
                    mBind.tvChangeCommit.setBackgroundResource(R.drawable.login_check)
                } else {
                    mBind.tvChangeCommit.setBackgroundResource(R.drawable.login_uncheck)
                }
            }

        })
        mBind.ivCleanPwdChangeOld.setOnClickListener {
            // Clearing the text triggers afterTextChanged above, which resets isOldPwd, hides this
            // icon and greys the button.
            mBind.etPwdChangeOld.text.clear()
        }
        mBind.ivChangeEyeOld.setOnClickListener {
            // A null transformation method shows plain text; each tap swaps the method and the eye
            // icon together so the icon always matches the field's current state.
            if (mBind.etPwdChangeOld.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdChangeOld.transformationMethod = null
                mBind.ivChangeEyeOld.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdChangeOld.transformationMethod = PasswordTransformationMethod()
                mBind.ivChangeEyeOld.setImageResource(R.mipmap.icon_login_close_eye)
            }
            // Puts the cursor back at the end of the text after the display switch, so typing
            // continues where the user left off.
            mBind.etPwdChangeOld.setSelection(mBind.etPwdChangeOld.text.length)
        }
        mBind.etPwdChange.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                s.toString()
                // Same rule as the old-password watcher, applied to isNewPwd and its clear icon.
                if (s.isNullOrEmpty()) {
                    isNewPwd = false
                    mBind.ivCleanPwdChange.visibility = View.GONE
                } else {
                    isNewPwd = true
                    mBind.ivCleanPwdChange.visibility = View.VISIBLE
                }

                if ((isOldPwd && isNewPwd && isNewConfirmPwd)) {
                    mBind.tvChangeCommit.setBackgroundResource(R.drawable.login_check)
                } else {
                    mBind.tvChangeCommit.setBackgroundResource(R.drawable.login_uncheck)
                }
            }

        })
        mBind.ivCleanPwdChange.setOnClickListener {
            mBind.etPwdChange.text.clear()
        }
        mBind.ivChangeEye.setOnClickListener {
            if (mBind.etPwdChange.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdChange.transformationMethod = null
                mBind.ivChangeEye.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdChange.transformationMethod = PasswordTransformationMethod()
                mBind.ivChangeEye.setImageResource(R.mipmap.icon_login_close_eye)
            }
            mBind.etPwdChange.setSelection(mBind.etPwdChange.text.length)
        }
        mBind.etPwdChangeConfirm.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                s.toString()

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                s.toString()

            }

            override fun afterTextChanged(s: Editable?) {
                s.toString()
                // Same rule again for the confirmation field and isNewConfirmPwd.
                if (s.isNullOrEmpty()) {
                    isNewConfirmPwd = false
                    mBind.ivCleanChangeConfirm.visibility = View.GONE
                } else {
                    isNewConfirmPwd = true
                    mBind.ivCleanChangeConfirm.visibility = View.VISIBLE
                }
                if ((isOldPwd && isNewPwd && isNewConfirmPwd)) {
                    mBind.tvChangeCommit.setBackgroundResource(R.drawable.login_check)
                } else {
                    mBind.tvChangeCommit.setBackgroundResource(R.drawable.login_uncheck)
                }
            }

        })
        mBind.ivCleanChangeConfirm.setOnClickListener {
            mBind.etPwdChangeConfirm.text.clear()
        }
        mBind.ivChangeEyeConfirm.setOnClickListener {
            if (mBind.etPwdChangeConfirm.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdChangeConfirm.transformationMethod = null
                mBind.ivChangeEyeConfirm.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdChangeConfirm.transformationMethod = PasswordTransformationMethod()
                mBind.ivChangeEyeConfirm.setImageResource(R.mipmap.icon_login_close_eye)
            }
            mBind.etPwdChangeConfirm.setSelection(mBind.etPwdChangeConfirm.text.length)
        }
        // Registered once in init with this activity as lifecycle owner; the reply's response is
        // cast to Boolean, so any other type there makes the cast throw.
        mineViewModel.mModifyStudentExamineePassword.observe(
            this,
            object : BaseStateObserver<Any>(null) {
                override fun getRespDataSuccess(it: BaseResp<Any>) {
                    if (it.response as Boolean) {
                        finish()
                    } else {
                        ToastUtil.showMsg(it.message)
                    }
                }
            }
        )
        mBind.tvChangeCommit.setOnClickListener {
            // The flag check is repeated because the button stays clickable while grey; with any
            // field empty a tap sends nothing.
            if ((isOldPwd && isNewPwd && isNewConfirmPwd)) {
                val json = JsonObject()
                json.addProperty("code", "")
                json.addProperty(
                    "phoneNumber",
                    KVUtil.getUser()?.mobilePhone.toString()
                )
                json.addProperty("oldPassWord", mBind.etPwdChangeOld.text.toString())
                json.addProperty("newPasswordOne", mBind.etPwdChange.text.toString())
                json.addProperty("newPasswordTwo", mBind.etPwdChangeConfirm.text.toString())
                val str = json.toString()
                val body: RequestBody =
                    str.toRequestBody("application/json".toMediaType())
                // Only starts the request; the outcome reaches the observer registered above.
                mineViewModel.getModifyWebUserPassword(body)
            }
        }
    }


}
