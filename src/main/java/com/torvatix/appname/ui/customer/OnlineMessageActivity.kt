/*
 * Collects a free-text message and posts it as a JSON body through CustomerViewModel, but only
 * once the text is at least ten characters long. A TextWatcher on the content field refreshes the
 * character counter and the isTrue flag after every edit. The commit click handler reads that
 * flag, so whether it submits depends on the most recent afterTextChanged call. The screen closes
 * when the view model's addOnlineMessage LiveData reports successful data.
 */
package com.torvatix.appname.ui.customer

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityOnlinemessageBinding
import com.torvatix.appname.ui.customer.viewmodel.CustomerViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/ui/customer/OnlineMessageActivity")
class OnlineMessageActivity : BaseActivity<ActivityOnlinemessageBinding>() {
    private val customerViewModel : CustomerViewModel by viewModel()
    /**
     * Only the text watcher writes this flag; it is true while the content has 10 or more
     * characters, and the commit handler reads it.
     */
    private var isTrue = false
    override fun getLayoutID(): Int {
        return R.layout.activity_onlinemessage
    }

    override fun init() {
        mBind.stbOnlineMessage.setTitle("在线留言").setOnClickListener(object : SimpleTitleBar.OnClickListener{
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }
        })
        mBind.etOnlineMessageContent.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    // The counter shows the current length against 200, for example 37 characters
                    // gives "37/200"; the field itself is not limited here.
                    mBind.tvOnlineMessageContentSize.text = "${editable.length.toString()}/200"
                }
                val length = editable!!.length
                // With 9 characters the button keeps the login_check background and commit shows a
                // toast; at 10 the background becomes sign_up_now and commit sends the request.
                if (length >= 10) {
                    isTrue = true
                    mBind.tvOnlineMessageCommit.setBackgroundResource(R.drawable.sign_up_now)
                } else {
                    isTrue = false
                    mBind.tvOnlineMessageCommit.setBackgroundResource(R.drawable.login_check)
                }
                // The toast fires on every edit while the length is 200 or more, because nothing
                // here shortens the input.
                if (length >= 200) {
                    ToastUtil.showMsg("上限了，亲")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mBind.tvOnlineMessageCommit.setOnClickListener {
            if (isTrue) {
                val jsonObject = JsonObject()
                // The body is serialized by Gson as a single MessageContent property holding the
                // full current text and sent with the application/json media type.
                jsonObject.addProperty("MessageContent", mBind.etOnlineMessageContent.text.toString())
                val body: RequestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
                customerViewModel.getAddOnlineMessage(body)
            } else {
                ToastUtil.showMsg("请先输入要提交的问题")
            }
        }
        // The observer is registered once in init, and only successful data closes the activity.
        customerViewModel.addOnlineMessage.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                it.response!!.toString()
                finish()
            }

        })
    }

}
