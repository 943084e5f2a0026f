/*
 * Certificate lookup screen. On start it requests data keyed by the stored user's member id, and
 * the user's enrollment channel decides which of two view-model requests is made. Only the
 * certificate-status LiveData is observed here, and each of its callbacks just dismisses the
 * loading dialog.
 */
package com.torvatix.appname.ui.mine

import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityChangeTrainingInstitutionBinding
import com.torvatix.appname.ui.mine.bean.MyCertStatus
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 结业证查询
 */
class ChangeTrainingInstitutionActivity :
    BaseActivity<ActivityChangeTrainingInstitutionBinding>() {

    private val mineViewModel: MineViewModel by viewModel()
    override fun getLayoutID() = R.layout.activity_change_training_institution

    override fun init() {
        val stbChangeTrainingInstitution = mBind.stbChangeTrainingInstitution
        stbChangeTrainingInstitution.setTitle("结业证查询").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }

        })
        val userInfo = KVUtil.getUser()

        // A missing user or any channel other than 52 takes the status-query branch; if getUser
        // returns null again, memberId.toString() sends the text "null" as the id.
        if (userInfo != null && userInfo.enrollChannel == 52) { // 获取证书
            mineViewModel.getCertificateApp(KVUtil.getUser()?.memberId.toString())
        } else {
            // 查询证书状态
            mineViewModel.getMyCertStatus(KVUtil.getUser()?.memberId.toString())
        }
        // All three callbacks dismiss the loading dialog, so it closes whether the status reply
        // succeeds or simply ends.
        mineViewModel.mMyCertStatus.observe(this, object : BaseStateObserver<List<MyCertStatus>>(null) {
            override fun getRespDataSuccess(it: BaseResp<List<MyCertStatus>>) {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
    }
}
