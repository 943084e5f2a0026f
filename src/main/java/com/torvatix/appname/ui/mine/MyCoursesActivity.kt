/*
 * Shows the user's course orders in a list and lets them cancel or pay an unpaid one. On start it
 * registers for EventBus pay events, shows a loading dialog and requests all trades. Observers on
 * the view model's LiveData fill the adapter, update the cached unfinished count, react to a
 * cancellation and turn a trade-pay response into a PayReq. The trade number of the tapped row is
 * kept in tradeNo so the confirm-cancel callback knows which order to cancel. A PayEvent with
 * isPay set closes the screen.
 */
package com.torvatix.appname.ui.mine

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.App
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityMyCoursesBinding
import com.torvatix.appname.dialog.CoursesDialog
import com.torvatix.appname.dialog.CoursesDialogListener
import com.torvatix.appname.ui.RegistrationPayActivity
import com.torvatix.appname.ui.customer.bean.PayEvent
import com.torvatix.appname.ui.home.adapter.MyCoursesAdapter
import com.torvatix.appname.ui.mine.bean.MyAllTrades
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.torvatix.appname.ui.mine.bean.TradePay
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

//我的课程
class MyCoursesActivity : BaseActivity<ActivityMyCoursesBinding>(), CoursesDialogListener {
    private val mineViewModel: MineViewModel by viewModel()
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var mMyCoursesAdapter: MyCoursesAdapter
    /**
     * Trade number of the row whose cancel or pay button was tapped last. onConfirmCancelOrder
     * reads it, and the child-click listener sets it before the dialog is shown.
     */
    var tradeNo = ""
    val stringList = listOf("", "", "")
    /**
     * Created on the first cancel tap and reused after that.
     */
    private val mCoursesDialog: CoursesDialog by lazy { CoursesDialog(this, this) }
    override fun getLayoutID() = R.layout.activity_my_courses
    override fun init() {

        // Registered here and unregistered in onDestroy, so onMessageEvent only receives PayEvents
        // while this screen exists.
        EventBus.getDefault().register(this)

        mBind.stbCourses.setTitle("我的课程").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }
        })

        // The trades observer below closes this dialog on success, on tips or at the end.
        showLoadingDialog()
        mineViewModel.getMyAllTrades()

        mineViewModel.mMyAllTrades.observe(this, object : BaseStateObserver<List<MyAllTrades>>() {
            override fun getRespDataSuccess(it: BaseResp<List<MyAllTrades>>) {
                // Replaces the whole list with the response; the !! throws if a success has no
                // body. mMyCoursesAdapter is assigned further down in init, so it must exist
                // before the first result is delivered.
                mMyCoursesAdapter.setNewData(it.response!!.toMutableList())

                dismissLoadingDialog()

            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })

        mineViewModel.personalCenterResponse.observe(this, object : BaseStateObserver<PersonalCenterResponseData>() {
            override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponseData>) {
                // Copies the server's unfinished-order count into the cached user.
                KVUtil.updateUser {
                    noFinishCount = it.response!!.noFinishCount
                }
            }

            override fun getRespDataEnd() {

            }
        })

        mineViewModel.mCancelTrade.observe(this, object : BaseStateObserver<Any>() {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                ToastUtil.showMsg(it.message)
                // After a cancel succeeds, both the list and the user record are requested again,
                // so the cancelled row and the count get refreshed.
                mineViewModel.getMyAllTrades()
                mineViewModel.getUser(KVUtil.getUser()?.planId.toString())
            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })



        mMyCoursesAdapter = MyCoursesAdapter(null, null)
        mBind.rvCourses.adapter = mMyCoursesAdapter
        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvCourses.layoutManager = linearLayoutManager

        // Only clicks on these two views reach the child-click listener below.
        mMyCoursesAdapter.addChildClickViewIds(R.id.tv_cancellation_order, R.id.tv_payment)
        mMyCoursesAdapter.setOnItemChildClickListener { adapter, view, i ->
            val myAllTrades = adapter.data[i] as MyAllTrades
            // Stored before branching, because the cancel dialog's confirm callback has no row of
            // its own and relies on this field.
            tradeNo = myAllTrades.tradeNo
            if (view.id == R.id.tv_cancellation_order) {
                mCoursesDialog.show()

            } else if (view.id == R.id.tv_payment) {
                val intent =
                    Intent(this@MyCoursesActivity, RegistrationPayActivity::class.java)
                // A nonzero enrollId sends that id as a string along with
                // isRegisteringSomeone=true; for example, enrollId 42 sends "42". An enrollId of 0
                // sends the trade number as parentTradeNo instead.
                if (myAllTrades.enrollId != 0) {
                    intent.putExtra("enrollId", myAllTrades.enrollId.toString());
                    intent.putExtra("isRegisteringSomeone", true);
                } else {
                    intent.putExtra("parentTradeNo", myAllTrades.tradeNo);
                }
                startActivity(intent)
            }
        }
        mMyCoursesAdapter.setOnItemClickListener { adapter, view, position ->
            val myAllTrades = adapter.data[position] as MyAllTrades
            val intent =
                Intent(this@MyCoursesActivity, MyCoursesOrderDetailsActivity::class.java)
            // The whole MyAllTrades is passed as an extra, and MyCoursesOrderDetailsActivity reads
            // it back with getSerializableExtra.
            intent.putExtra("MyAllTrades", myAllTrades)
            startActivity(intent)
        }

        mineViewModel.mTradePay.observe(this, object : BaseStateObserver<TradePay>() {
            override fun getRespDataSuccess(it: BaseResp<TradePay>) {
                // When success is false, the reply only shows its message and no payment request
                // is built.
                if (!it.success) {
                    ToastUtil.showMsg(it.message)
                    return
                }
                // Each prepay field of the response is copied one to one into the PayReq and
                // handed to App.WXManager. If WXManager is null, nothing is sent.
                val req = PayReq()
                req.appId = "YOUR_WECHAT_APP_ID"
                req.partnerId = it.response!!.partnerid
                req.prepayId = it.response!!.prepayid
                req.packageValue = it.response!!.`package`
                req.nonceStr = it.response!!.noncestr
                req.timeStamp = it.response!!.timestamp
                req.sign = it.response!!.sign
                App.WXManager?.sendReq(req)
            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
    }

    override fun onConfirmCancelOrder() {
        // Cancels the order remembered in tradeNo; the result arrives in the mCancelTrade
        // observer.
        mineViewModel.getCancelTrade(tradeNo)
    }

    override fun onNotCancelOrder() {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(payEvent: PayEvent?) {
        // Only a non-null event with isPay true closes this list.
        if (payEvent != null && payEvent.isPay) {
            finish()
        }
    }
}
