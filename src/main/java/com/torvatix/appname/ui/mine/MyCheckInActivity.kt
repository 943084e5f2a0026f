/*
 * Lists the current user's check-in records and lets them start a code scan to check in. init sets
 * up the title bar, the scan button and the list, and subscribes to the view model's record data.
 * onResume asks the view model for the records each time the screen comes back, so the list
 * reloads after returning from the scanner. Scanning needs camera permission: if it is not yet
 * held, an explanation popup comes first, and only after the user confirms does the system request
 * run. Only a full grant opens ScanCodeActivity.
 */
package com.torvatix.appname.ui.mine

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityMyCheckInBinding
import com.torvatix.appname.ui.home.ui.ScanCodeActivity
import com.torvatix.appname.ui.mine.bean.StudentSignInRecordList
import com.torvatix.appname.ui.mine.viewmodel.WorkBenChesViewModel
import com.torvatix.appname.ui.workbenches.adapter.MyCheckInAdapter
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.window.DoublePermissionWindow
import com.torvatix.appname.window.PermissionPopUpKtWindow
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCheckInActivity : BaseActivity<ActivityMyCheckInBinding>() {

    private val mWorkBenChesViewModel: WorkBenChesViewModel by viewModel()

    var mMyCheckInAdapter: MyCheckInAdapter? = null

    /**
     * Built lazily, so mBind is read only when the window is first used, and that happens only
     * from click handlers.
     */
    val mDoublePermissionWindow:DoublePermissionWindow by lazy { DoublePermissionWindow(this, mBind.llMyCheckIn) }

    private val mPermissionPopUpKtWindow by lazy { PermissionPopUpKtWindow(this, mBind.llMyCheckIn) }


    /**
     * 仅请求相机权限并启动扫码页
     */
    private fun requestCameraPermission() {
        // Shown before the request so the reason text stays visible alongside the system dialog.
        // It is dismissed only on a full grant or a permanent denial, so it stays shown after a
        // plain denial.
        mDoublePermissionWindow.setData(resources.getString(R.string.app_name_permission), "用于拍摄图片，上传图片以及使用扫一扫功能，考试认证、发放证书。拒绝或取消授权不影响使用其他服务")
        mDoublePermissionWindow.show(mBind.llMyCheckIn)
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Only CAMERA is requested, so all is false only if nothing usable was
                    // granted, and the scanner is not opened.
                    if (!all) return
                    mDoublePermissionWindow.dismiss()
                    startActivity(Intent(this@MyCheckInActivity, ScanCodeActivity::class.java))
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is true when the user has blocked further prompts, so the app's
                    // permission settings page is opened instead of asking again.
                    if (never) {
                        mDoublePermissionWindow.dismiss()
                        XXPermissions.startPermissionActivity(this@MyCheckInActivity, permissions)
                    }
                }
            })
    }

    /**
     * 弹出权限说明窗口，确认后请求相机权限
     */
    private fun showPermissionPopupAndRequest() {
        mPermissionPopUpKtWindow.show(mBind.llMyCheckIn)
        // The listener is replaced on each call, and the permission request starts only when the
        // user confirms in the popup.
        mPermissionPopUpKtWindow.setOnSelectItemKtListener(object : PermissionPopUpKtWindow.OnSelectItemListener{
            override fun onSelectItem() {
               mPermissionPopUpKtWindow.dismiss()
                requestCameraPermission()
            }

        })
    }


    override fun getLayoutID(): Int {
        return R.layout.activity_my_check_in
    }

    override fun init() {
        mBind.stbMyCheckIn.setTitle("我的签到")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {

                }

            })
        mBind.llStartScanningTheCodeToSignIn.setOnClickListener {
            // 检查相机权限
            if (!AppUtils.hasCameraPermissions(this)) {
                // 用户未同意或未请求过 → 弹窗并请求
                showPermissionPopupAndRequest()
            } else {
                // 用户已同意 → 请求通过后启动扫码页
                XXPermissions.with(this)
                    .permission(Permission.CAMERA)
                    .request(object : OnPermissionCallback {

                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (!all) return
                            mDoublePermissionWindow.dismiss()
                            startActivity(Intent(this@MyCheckInActivity, ScanCodeActivity::class.java))
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            if (never) {
                                mDoublePermissionWindow.dismiss()
                                XXPermissions.startPermissionActivity(this@MyCheckInActivity, permissions)
                            }
                        }
                    })
            }
        }

        mMyCheckInAdapter = MyCheckInAdapter(null, null)
        mBind.rvMyCheckIn.layoutManager =
            LinearLayoutManager(this@MyCheckInActivity)
        mBind.rvMyCheckIn.adapter = mMyCheckInAdapter
        // Shown whenever the adapter has no items, for example before the first response or when
        // the record list is empty.
        mMyCheckInAdapter!!.setEmptyView(R.layout.empty_view_message)
        mWorkBenChesViewModel.mStudentSignInRecordList.observe(this, object :
            BaseStateObserver<List<StudentSignInRecordList>>(null) {
            override fun getRespDataSuccess(resp: BaseResp<List<StudentSignInRecordList>>) {
                // Every observer callback dismisses the loading dialog, so it closes whichever of
                // success, end or failure is reported.
                dismissLoadingDialog()
                if (resp.success) {
                    // Replaces the whole list with the response, so repeated onResume loads never
                    // add duplicate rows.
                    mMyCheckInAdapter!!.setNewInstance(resp.response?.toMutableList())
                    mMyCheckInAdapter!!.notifyDataSetChanged()
                } else
                    ToastUtil.showMsg(resp.message)
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // The enrollment plan's ids are preferred. The stored user is used only when the plan or
        // its userRes is missing.
        val enrollPlan = KVUtil.getEnrollPlan()
        if (enrollPlan?.userRes != null) {
            mWorkBenChesViewModel.getStudentSignInRecordList(
                enrollPlan.userRes.enrollId.toString(),
                enrollPlan.userRes.memberId.toString()
            )
        }else{
            // If no user is stored, the safe call yields null and toString turns it into the text
            // "null" for both ids.
            mWorkBenChesViewModel.getStudentSignInRecordList(
                KVUtil.getUser()?.enrollId.toString(),
                KVUtil.getUser()?.memberId.toString()
            )
            // Logged after the fallback request has already been sent, so a missing plan still
            // triggers a fetch.
            LogUtil.e ("onResume: EnrollPlan 为空，无法获取签到记录")
        }
    }
}
