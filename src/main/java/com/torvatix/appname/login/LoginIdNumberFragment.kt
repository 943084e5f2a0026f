/*
 * Holds the ID-number and password fields of a login form and forwards the full text of both to
 * the host activity after every edit, so the host always holds the current pair. init gives each
 * field a clear icon, shown only while that field has text, and a watcher that reports both
 * values. observe adds the eye icon, which switches the password between masked and plain text.
 * The listener is taken from the host activity in onAttach.
 */
package com.torvatix.appname.login

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.databinding.FragmentLoginidnumberBinding

/**
 * Tab 1 of LoginActivity: login by ID number and password. Every change of either field is
 * reported to the host through LoginListener.send; the host sends the ID number in the phone
 * slot of the password login.
 */
class LoginIdNumberFragment : BaseVMFragment<FragmentLoginidnumberBinding>() {

    /**
     * This is null until onAttach runs; while it is null, the ?. calls skip reporting.
     */
    private var listener: LoginListener? = null//碎片与界面信息传递

    override fun getLayoutID(): Int = R.layout.fragment_loginidnumber

    override fun init() {
        //清空身份证号
        mBind.ivCleanPhoneNumber.setOnClickListener {
            mBind.etIdNumber.text.clear()
        }
        //清空密码
        mBind.ivNumberPsdClear.setOnClickListener {
            mBind.etNumberPsd.text.clear()
        }
        mBind.etIdNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // editable can be null; the == true test treats null as empty and hides the icon.
                if (editable?.isNotEmpty() == true) {
                    mBind.ivCleanPhoneNumber.visibility = View.VISIBLE
                } else {
                    // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
                    mBind.ivCleanPhoneNumber.visibility = View.INVISIBLE
                }
                // Both values are sent each time: the edited field comes from editable and the
                // other is read from its view. For example, typing the last digit sends the full
                // ID number together with the unchanged password.
                listener?.send(editable.toString(), mBind.etNumberPsd.text.toString())
            }
        })
        mBind.etNumberPsd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable?.isNotEmpty() == true) {//有输入时显示清空按钮
                    mBind.ivNumberPsdClear.visibility = View.VISIBLE
                } else {
                    mBind.ivNumberPsdClear.visibility = View.INVISIBLE
                }
                listener?.send(mBind.etIdNumber.text.toString(), editable.toString())
            }
        })
    }

    override fun observe() {
        mBind.ivPwdEye.setOnClickListener {
            // The field counts as masked only while a PasswordTransformationMethod is set.
            // Removing it shows plain text with the open-eye icon; any other state gets a new one
            // that masks the text again.
            if (mBind.etNumberPsd.transformationMethod is PasswordTransformationMethod) {
                mBind.etNumberPsd.transformationMethod = null
                mBind.ivPwdEye.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etNumberPsd.transformationMethod = PasswordTransformationMethod()
                mBind.ivPwdEye.setImageResource(R.mipmap.icon_login_close_eye)
            }
            // 将光标移动到现有文本的末尾
            mBind.etNumberPsd.setSelection(mBind.etNumberPsd.text.length)
        }
    }

    override fun onAttach(context: Context) {
        // The host activity must implement LoginListener.
        listener = activity as LoginListener
        // A host that is not a LoginListener makes this cast throw.
        super.onAttach(context)
    }

    interface LoginListener {
        /**
         * Both arguments carry the whole text of each field, never just the change.
         */
        fun send(mPhone: String?, mPwd: String?)
    }
}
