/*
 * Runs the same prompt flow as the payment fragment's listener, but for
 * RegistrationSelectActivity. It dismisses the first permission popup, fills and shows
 * mDoublePermissionWindow with the phone tip, then requests call-phone permission with the
 * activity as context.
 */
package com.torvatix.appname.ui

import com.torvatix.appname.R
import com.torvatix.appname.databinding.ActivityRegistrationSelectBinding
import com.torvatix.appname.utils.PermissionUtil
import com.torvatix.appname.window.PermissionPopUpKtWindow

/**
 * description: 监听权限弹窗信息
 */
class SelectActivityPermissionListener(private val activity: RegistrationSelectActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        //调取拨打电话
        activity.mPermissionPopUpKtWindow.dismiss()//取消提示
        activity.mDoublePermissionWindow.setData(
            activity.resources.getString(R.string.app_name_phone_tip),
            "用于联系客服。拒绝或取消授权不影响使用其他服务"
        )
        // Requires mBind to be an ActivityRegistrationSelectBinding; the window anchors to its
        // llRegistration.
        activity.mDoublePermissionWindow.show((activity.mBind as ActivityRegistrationSelectBinding).llRegistration)
        PermissionUtil.requestCallPhonePermission(
            activity,
            "4000 000 000",
            activity.mDoublePermissionWindow
        )
    }
}
