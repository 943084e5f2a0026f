/*
 * Runs the security settings screen, with account deletion, sign-out, and links to rebinding the
 * phone, changing the password and editing personal details. Deletion and sign-out each ask for
 * confirmation first, in their own popup anchored to llSecurity. Confirming deletion sends a
 * request through MineViewModel, and the observer on mDeleteStudentExamineeAccount finishes the
 * job when the answer arrives. Confirming sign-out works entirely on the device. Both paths clear
 * stored data and restart at the login screen in a fresh task.
 */
package com.torvatix.appname.ui.mine

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivitySecuritymanagementBinding
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.window.MineSecurityManagementWindow
import com.umeng.analytics.MobclickAgent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecurityManagementActivity : BaseActivity<ActivitySecuritymanagementBinding>() {

    private val mineViewModel: MineViewModel by viewModel()

    /**
     * Created on first access, which needs mBind to be inflated already. It is kept apart from
     * mLogoutLogInWindow so each popup carries its own confirm listener.
     */
    private val mLogOutWindow: MineSecurityManagementWindow by lazy {
        MineSecurityManagementWindow(
            this,
            mBind.llSecurity
        )
    }

    private val mLogoutLogInWindow: MineSecurityManagementWindow by lazy {
        MineSecurityManagementWindow(
            this,
            mBind.llSecurity
        )
    }

    override fun getLayoutID(): Int = R.layout.activity_securitymanagement

    override fun init() {

        mBind.stbSecurityTitle.setTitle("安全管理").setOther("注销账号")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                    // Only this call passes the third argument true. The sign-out popup uses the
                    // two-argument form.
                    mLogOutWindow.show(
                        mBind.llSecurity,
                        "注销账号会将您在本系统中的信息全部删除，包括账号信息、报名信息、考试成绩、证书等，您也将无法再使用当前账号登录本系统。一旦注销无法撤回。\n确定要注销账号吗？",
                        true
                    )
                }
            })

        mLogOutWindow.setOnfitListener(object : MineSecurityManagementWindow.OnfitListener {
            override fun onCancel() {
            }

            override fun onChange() {
                val param = JsonObject()

                // The body is the empty JSON object "{}", sent with the application/json media
                // type.
                val bodyobj = param.toString().toRequestBody("application/json".toMediaType())

                mineViewModel.deletedWebUser(bodyobj)

                // The popup closes as soon as the request is issued. The result arrives later
                // through the observer below.
                mLogOutWindow.dismiss()
            }
        })
        // Registered with this activity as the lifecycle owner, so results are delivered only
        // while the screen is active.
        mineViewModel.mDeleteStudentExamineeAccount.observe(this, object :
            BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                it.toString()
                // Only a true response clears storage and leaves the screen. A false one keeps the
                // user here with no message.
                if (it.response as Boolean) {
                    AppUtils.mMmkvRemove()
                    // NEW_TASK plus CLEAR_TASK removes every existing activity in the task, so
                    // Back cannot return to this signed-in screen.
                    ARouter.getInstance().build("/login/LoginActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
                    finish()
                }

            }

        })

        mLogoutLogInWindow.setOnfitListener(object : MineSecurityManagementWindow.OnfitListener {
            override fun onCancel() {

            }

            override fun onChange() {
                // These values are written before the broadcast and before the storage clear that
                // follows.
                KVUtil.put("user_position", "1")
                KVUtil.put("login", true)
                //1. 创建一条广播Intent
                val intent = Intent("com.torvatix.appname.ACTION_LOGOUT")
                //2. 发送广播
                sendBroadcast(intent)
                MobclickAgent.onProfileSignOff()
                //清除MMKV
                AppUtils.mMmkvRemove()
                // No finish() is needed here, because CLEAR_TASK already removes this activity
                // with the rest of the task.
                ARouter.getInstance().build("/login/LoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
                mLogoutLogInWindow.dismiss()

            }
        })

        mBind.tvLoginOut.setOnClickListener {
            mLogoutLogInWindow.show(
                mBind.llSecurity,
                "确定要退出登录吗？"
            )
        }

        mBind.rlRebindPhoneNumber.setOnClickListener {
            startActivity(Intent(this, RebindPhoneNumberActivity::class.java))
        }

        mBind.rlChangePwd.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }

        mBind.rlMyInformation.setOnClickListener {
            startActivity(Intent(this, MyInformationActivity::class.java))
        }


    }
}
