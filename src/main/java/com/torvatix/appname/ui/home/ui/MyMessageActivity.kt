/*
 * Sets up the title bar, an empty message list and an observer on the view model's
 * studentNoticeRecordDetailListPage, and only then sends the request, so the observer is in place
 * before any answer comes back. A loading dialog goes up just before the request, and each
 * callback overridden in the observer closes it, whether the list arrives, the call ends or a tips
 * message comes back.
 */
package com.torvatix.appname.ui.home.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityMymessageBinding
import com.torvatix.appname.ui.home.adapter.MyMessageAdapter
import com.torvatix.appname.ui.home.bean.MyMessageData
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的消息: the logged-in user's messages (title, time, read or unread), opened from the home
 * page's message icon.
 */
class MyMessageActivity : BaseActivity<ActivityMymessageBinding>() {

    private val homeViewModel: HomeViewModel by viewModel()
    private lateinit var mMyMessageAdapter: MyMessageAdapter

    override fun getLayoutID(): Int = R.layout.activity_mymessage

    override fun init() {
        // Back closes the screen; the title bar's other button does nothing here.
        findViewById<SimpleTitleBar>(R.id.stb_message_title).setTitle("我的消息")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })
        // Starts with no rows; setNewInstance in the observer fills it with the loaded messages.
        mMyMessageAdapter = MyMessageAdapter(null, null)
        val rvMessageList = findViewById<RecyclerView>(R.id.rv_message_list)
        rvMessageList.layoutManager = LinearLayoutManager(this)
        rvMessageList.adapter = mMyMessageAdapter

        homeViewModel.studentNoticeRecordDetailListPage.observe(this, object : BaseStateObserver<List<MyMessageData>>(null) {
            override fun getRespDataSuccess(it: BaseResp<List<MyMessageData>>) {
                dismissLoadingDialog()
                // A null response gives a null list here through the safe call, so the adapter
                // gets no rows rather than an exception.
                mMyMessageAdapter.setNewInstance(it.response?.toMutableList())
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            // The server's message is shown as a toast after the dialog closes.
            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
                ToastUtil.showMsg(it)
            }
        })
        // With no stored user, userType and planId below become the text "null", because toString
        // on a null receiver returns that.
        showLoadingDialog()
        // The list is asked for at most 100 messages of the user's current plan.
        homeViewModel.getUnReadMessageList(
            KVUtil.getUser()?.userType.toString(),
            KVUtil.getUser()?.planId.toString(),
            100
        )
    }
}
