/*
 * Shows the member's personal details. The observer is set up in init, and each onResume shows a
 * loading dialog and asks MineViewModel for user info with the member and plan ids from KVUtil.
 * The observer copies the response into the text views and maps the numeric sex and culture codes
 * to labels. Because the request runs on every resume, coming back from
 * MyInformationPerfectActivity reloads the shown fields.
 */
package com.torvatix.appname.ui.mine

import android.content.Intent
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityMyinformationBinding
import com.torvatix.appname.ui.mine.bean.UserInfo
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的信息
 *
 */
class MyInformationActivity: BaseActivity<ActivityMyinformationBinding>() {
    private val mineViewModel: MineViewModel by viewModel()
    override fun getLayoutID() = R.layout.activity_myinformation

    override fun init() {

        // 设置标题
        mBind.apply {
            stbMyInformation.setTitle("我的信息")
                .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                    override fun onClickBack() {
                        this@MyInformationActivity.finish()
                    }

                    override fun onClickOther() {

                    }
                })



        }
        // This is registered in init before the request in onResume, so it already observes when
        // the first response arrives.
        mineViewModel.mUserInfo.observe(this, object : BaseStateObserver<UserInfo>(null){
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<UserInfo>) {

                dismissLoadingDialog()
                mBind.tvInforMationPhone.text =it.response!!.mobilePhone
                mBind.tvInforMationName.text =it.response!!.trueName
                // Codes 0, 1 and 2 map to labels. Any other code leaves the field empty.
                mBind.tvInforMationGender.text =when (it.response!!.sex) {
                    0 -> "保密"
                    1 -> "男"
                    2 -> "女"
                    else -> ""
                }
                mBind.tvInforMationNation.text =it.response!!.nation?:""
                mBind.tvInforMationCardNubmer.text =it.response!!.shenFenCode
                mBind.tvInforHujiAddress.text =it.response!!.huJiAddress?:""
                mBind.tvInforMationUnitName.text =it.response!!.workCompany
                mBind.tvInforWorkTime.text =it.response!!.workTime?:""
                // Education codes run from 0 (博士) to 8 (初中). Codes outside that range show an
                // empty field.
                mBind.tvInforCulture.text =when (it.response!!.culture) {
                    0 -> "博士"
                    1 -> "研究生"
                    2 -> "本科"
                    3 -> "大专"
                    4 -> "中专"
                    5 -> "技校"
                    6 -> "职高"
                    7 -> "高中"
                    8 -> "初中"
                    else -> ""
                }
                // The detail is only appended when address is present. For example, address "A"
                // with a null detail gives "A", and a null address gives "" even if a detail
                // exists.
                mBind.tvInforCorAddressDetail.text =if (it.response!!.address==null)"" else it.response!!.address+ (if (it.response!!.corAddressDetail==null)"" else it.response!!.corAddressDetail)
            }
        })
        mBind.tvSupplementImproveBack.setOnClickListener {
            finish()
        }
        mBind.tvSupplementImprove.setOnClickListener {
            startActivity(Intent(this@MyInformationActivity, MyInformationPerfectActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()

        showLoadingDialog()
        // This runs on every resume, so the dialog and the request repeat each time the screen
        // returns to the foreground.
        mineViewModel.getUserInfo(KVUtil.user?.memberId.toString(), KVUtil.user?.planId.toString())
    }
}
