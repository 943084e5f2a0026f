package com.torvatix.appname.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.PopupWindow

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionUtil {

    /**
     * Asks for CALL_PHONE and, once granted, calls the number. The window is the explanation
     * that the caller shows while the system asks; it closes with the answer. After a permanent
     * denial the app's settings page opens.
     */
    fun requestCallPhonePermission(context: Context, phoneNumber: String, window: PopupWindow) {
        XXPermissions.with(context)
            .permission(Manifest.permission.CALL_PHONE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    window.dismiss()
                    if (all) {
                        val intent = Intent(Intent.ACTION_CALL, Uri.fromParts("tel", phoneNumber, null))
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    window.dismiss()
                    if (never) {
                        XXPermissions.startPermissionActivity(context, permissions)
                    }
                }
            })
    }
}
