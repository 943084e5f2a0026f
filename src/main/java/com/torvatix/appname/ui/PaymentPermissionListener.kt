/*
 * Handles the confirm tap on RegistrationPaymentFragment's permission prompt. It closes that
 * prompt, shows the second permission window with the phone tip, then requests call-phone
 * permission through PermissionUtil.
 */
package com.torvatix.appname.ui

import com.torvatix.appname.R
import com.torvatix.appname.databinding.FragmentRegistrationPaymentBinding
import com.torvatix.appname.utils.PermissionUtil
import com.torvatix.appname.window.PermissionPopUpKtWindow

/**
 * description: 监听权限弹窗信息
 */
class PaymentPermissionListener(private val fragment: RegistrationPaymentFragment) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        //调取拨打电话
        fragment.mPermissionPopUpKtWindow.dismiss()//取消提示
        fragment.mDoublePermissionWindow.setData(fragment.resources.getString(R.string.app_name_phone_tip), "用于联系客服。拒绝或取消授权不影响使用其他服务")
        // mBind must be a FragmentRegistrationPaymentBinding or this cast throws; the window
        // anchors to its llRegistration.
        fragment.mDoublePermissionWindow.show((fragment.mBind as FragmentRegistrationPaymentBinding).llRegistration)
        PermissionUtil.requestCallPhonePermission(fragment.mContext, "4000 000 000", fragment.mDoublePermissionWindow)
    }
}
