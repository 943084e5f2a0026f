/*
 * Permission callback for saving the image at url. A permanent denial opens the permission
 * settings, and a full grant closes the permission window and saves the image.
 */
package com.torvatix.appname.ui

import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.torvatix.appname.utils.ImageSaveUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class HomeImageSavePermissionListener(
    private val fragment: HomeFragment,
    private val url: String
) : OnPermissionCallback {
    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        // A denial that may still be asked again keeps the window open and does nothing.
        if (doNotAskAgain) {
            fragment.mDoublePermissionWindow.dismiss()
            XXPermissions.startPermissionActivity(fragment.mContext, permissions)
        }
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // Partial grants return early, so the window stays open and nothing is saved until every
        // permission is granted.
        if (!allGranted) {
            return
        }
        fragment.mDoublePermissionWindow.dismiss()
        val user: PersonalCenterResponseData? = KVUtil.getUser()
        // The flag is only ever set to true here, never cleared.
        if (user != null && user.isBindUnionId) {
            fragment.isWeiXinAuth = true
        }
        ImageSaveUtil.saveImageFromUrl(fragment.mContext, url)
    }
}
