/*
 * Gathers app-wide helpers as top-level functions and the AppUtils singleton: WeChat mini-program
 * launch, sharing and login requests; an in-app update flow; number and date formatting; session
 * checks against KVUtil; permissions; and bitmap and file utilities. The update flow runs in one
 * order: showUpdateDialog or showUpdatePopup starts downloadApk, whose polling runnable calls
 * installApk on success, and installApk starts the installer only if isSignedLikeThisApp accepts
 * the downloaded archive. AppUtils keeps two pieces of mutable state for all callers: the current
 * update dialog, which stops a second dialog from stacking, and the last accepted click time used
 * by isFastClick. Most other members read their inputs and return a value without side effects.
 */
package com.torvatix.appname.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.util.Calendar
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.DeadSystemException
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torvatix.appname.App
import com.torvatix.appname.R
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.AppCommonUitl
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.LoadingViewUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.ui.home.bean.Exam
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.umeng.commonsdk.utils.UMUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlin.random.Random

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Opens the release build of a WeChat mini program and passes the stored user's name and phone as
 * a JSON object in the path's params query; without the WeChat package it shows a toast instead.
 * The JSON goes into the path as its toString form, so its quotes and braces are not URL-encoded.
 * If App.getWXManager() returns null, no request is sent and no message is shown.
 */
fun addCustomerServiceTeacher(context: Context) {
    if (UMUtils.isAppInstalled(context, "com.tencent.mm")) {
        /**
         *  加好友的人物信息
         */
        val json = JsonObject()
        // trueName can be null when there is no user or no name; unlike the phone it has no ""
        // fallback, so Gson adds it as a JSON null.
        json.addProperty("Name", KVUtil.getUser()?.trueName)
        json.addProperty("PhoneNumber", KVUtil.getUser()?.mobilePhone ?: "")
        json.addProperty("isappinfor", 54)
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_SERVICE_MINI_PROGRAM_ID" // 小程序原始id
        req.path = "/pages/index/welcome?params=$json"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        App.getWXManager()?.sendReq(req)
    } else
        ToastUtil.showMsg("微信未安装")
}
/**
 * Drops the ".0" only for whole values, e.g. 3.0 gives "3" and 3.25 gives "3.25". NaN and the
 * infinities fail the % test and print as Double.toString does. toInt clamps to the Int range, so
 * 3e10 gives "2147483647".
 */
fun formatDoubleValue(value: Double): String {
    return if (value % 1 == 0.0) {
        value.toInt().toString() // 转换为整数字符串
    } else {
        value.toString()
    }
}
/**
 * A blank string such as " " counts as non-empty here.
 */
fun isNullOrEmpty(string: String?): Boolean {
    return string == null || string.isEmpty()
}
/**
 * Launches the same kind of mini-program request, but builds a fuller profile from separate KVUtil
 * string keys rather than the stored user object. A missing address becomes "", and the other
 * fields are added as read, so a null value becomes a JSON null.
 */
fun launchWeChatMiniProgram(context: Context) {
    if (UMUtils.isAppInstalled(context, "com.tencent.mm")) {
        /**
         * 打开小程序的人物信息
         */
        val json = JsonObject()
        json.addProperty("CardNo", KVUtil.getString("USER_CARDNO"))
        json.addProperty("Name", KVUtil.getString("user_name"))
        json.addProperty(
            "Gender", KVUtil.getString("user_Gender")
        )
        json.addProperty("PhoneNumber", KVUtil.getString("user_phone"))
        json.addProperty("Address", KVUtil.getString("user_Address").orEmpty())
        json.addProperty("Carrot", true)
        json.addProperty(
            "UnitName",
            KVUtil.getString("user_UnitName").let {
                // A null or empty unit name is replaced by the prompt text "请选择单位", so the mini
                // program always receives a string for UnitName.
                if (it.isNullOrEmpty())
                    "请选择单位"
                else
                    it
            }
        )
        json.addProperty("isappinfor", 52)

        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
        req.path = "/pages/index/welcome?params=$json"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        App.getWXManager()?.sendReq(req)
    } else
        ToastUtil.showMsg("微信未安装")
}

/**
 * Singleton holder: its two private vars, dialog and lastClickTime, persist for the life of the
 * process and are shared by every caller.
 */
object AppUtils {
    private fun downloadApk(
        context: Context,
        url: String,
        bar: ProgressBar,
        onComplete: () -> Unit
    ) {
        // Saves the APK under the fixed name app_update.apk in the app's external Downloads
        // directory. The notification stays visible after completion.
        val request = DownloadManager.Request(url.toUri())
            .setTitle("正在下载更新...")
            .setDescription("应用程序更新正在下载...")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "app_update.apk")
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(request)

        // The runnable is posted to the main looper because it writes to the ProgressBar, which
        // may only be touched on the UI thread. The first poll runs as soon as the looper reaches
        // it after enqueue.
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                val query = DownloadManager.Query().setFilterById(downloadId)
                val cursor = downloadManager.query(query)
                if (cursor.moveToFirst()) {
                    val bytesDownloaded = cursor.getInt(
                        cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                    )
                    val bytesTotal = cursor.getInt(
                        cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                    )
                    if (bytesTotal > 0) {
                        // Multiplying as Long keeps bytesDownloaded * 100 from overflowing Int for
                        // files above roughly 21 MB. For example, 5,000,000 of 20,000,000 bytes
                        // gives 25. While the total is not positive, the bar keeps its last value.
                        val progress = (bytesDownloaded.toLong() * 100 / bytesTotal).toInt()
                        bar.progress = progress
                    }

                    val statusIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                    val status = cursor.getInt(statusIndex)
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        // 下载完成，执行回调
                        cursor.close()
                        // The install is attempted before onComplete, so the caller's dialog
                        // closes only after the installer has been started or refused by the
                        // signature check.
                        installApk(context, downloadId)
                        onComplete()
                        return
                    }
                    if (status == DownloadManager.STATUS_FAILED) {
                        cursor.close()
                        ToastUtil.showMsg("下载失败")
                        onComplete()
                        return
                    }
                } else {
                    // No row for the id means the download entry no longer exists, and the code
                    // reports that the same way as a failed status.
                    cursor.close()
                    ToastUtil.showMsg("下载失败")
                    onComplete()
                    return
                }
                cursor.close()
                // The runnable reschedules itself every second and stops when the status reads
                // successful or failed, or the row is gone. On success the install is started
                // before onComplete runs.
                handler.postDelayed(this, 1000)
            }
        })
    }

    // 安装APK的函数
    fun installApk(context: Context, downloadId: Long) {
        // Does nothing, and shows nothing, unless the downloaded archive passes
        // isSignedLikeThisApp. FLAG_GRANT_READ_URI_PERMISSION lets the installer read the
        // DownloadManager content URI. FLAG_ACTIVITY_NEW_TASK lets the intent start from a
        // non-Activity context such as the one held by the polling runnable.
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        if (!isSignedLikeThisApp(context, downloadManager, downloadId)) {
            return
        }
        val uri = downloadManager.getUriForDownloadedFile(downloadId)
        val install = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(install)
    }

    // 校验下载的APK与当前应用包名及签名一致
    private fun isSignedLikeThisApp(context: Context, downloadManager: DownloadManager, downloadId: Long): Boolean {
        // Accepts the download only if the archive at the row's local URI has the running app's
        // package name and exactly the installed app's signature set. Each missing piece returns
        // false: no row, no path, an unreadable archive, another package, or null signatures. use
        // closes the cursor on every path.
        val localUri = downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
            } else {
                null
            }
        } ?: return false
        // COLUMN_LOCAL_URI is a URI string; taking its path gives the filesystem path that
        // getPackageArchiveInfo needs.
        val path = Uri.parse(localUri).path ?: return false
        val pm = context.packageManager
        @Suppress("DEPRECATION")
        val archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES) ?: return false
        if (archive.packageName != context.packageName) return false
        @Suppress("DEPRECATION")
        val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        @Suppress("DEPRECATION")
        val archiveSigs = archive.signatures?.toSet() ?: return false
        @Suppress("DEPRECATION")
        val installedSigs = installed.signatures?.toSet() ?: return false
        // Comparing sets ignores order. An archive signed with exactly the installed certificate
        // passes, while one with an extra or different certificate fails. The isNotEmpty check
        // stops two empty sets from counting as a match.
        return archiveSigs.isNotEmpty() && archiveSigs == installedSigs
    }



    // 显示更新确认对话框
    @SuppressLint("MissingInflatedId")
    fun showUpdateDialog(context: Context, apkUrl: String, contentString: String, remarks: String) {
        // Because dialog keeps the last instance, a call made while that dialog is showing returns
        // at once instead of opening a second one.
        if (dialog?.isShowing == true) {
            return
        }
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.update_popup, null)
        view.isFocusable = true

        // The instance is stored in the shared field, and the click lambdas below read it through
        // dialog? when clicked, so they act on whichever dialog is current at that moment.
        dialog = Dialog(context, R.style.DialogTheme)
        dialog!!.setContentView(view)
        // Not cancelable, so the back key and outside taps do nothing. Only the cancel button or
        // the end of a download closes it.
        dialog!!.setCancelable(false)

        // 设置背景颜色
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#88000000")))
        // A fresh LayoutParams replaces the window's attributes as a whole, making the window
        // full-screen so the translucent backdrop covers everything.
        var layoutParams = WindowManager.LayoutParams()
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window?.attributes = layoutParams

        val updateButton = view.findViewById<TextView>(R.id.update_button)
        val cancelButton = view.findViewById<TextView>(R.id.cancel_button)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        val tvContentBody = view.findViewById<TextView>(R.id.tv_content_body)
        val tvContentRemarks = view.findViewById<TextView>(R.id.tv_content_remarks)
        tvContentBody.text = contentString
        tvContentRemarks.text = remarks
        updateButton.setOnClickListener {
            // The request is asynchronous and onGranted is empty. The isGranted check below runs
            // right after the request is issued, so a tap starts the download only if storage
            // access was already held at that moment. After a permanent denial, the user is sent
            // to the permission settings page.
            XXPermissions.with(context)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .unchecked()
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {

                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // 当被永久拒绝之后，跳转到权限设置页
                        if (never) {
                            XXPermissions.startPermissionActivity(context,permissions)
                        }
                    }
                })
            // Once granted, the buttons are hidden and the bar is shown before the download
            // starts, so the user cannot start a second download from this dialog.
            if (XXPermissions.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {

                val manufacturer = Build.MANUFACTURER
                if (isPirateDevice(manufacturer)) {
                    progressBar.visibility = View.VISIBLE
                    updateButton.visibility = View.GONE
                    cancelButton.visibility = View.GONE
                    downloadApk(context, apkUrl, progressBar) {
                        dialog?.dismiss() // 关闭对话框
                    }
                } else {
                    progressBar.visibility = View.VISIBLE
                    updateButton.visibility = View.GONE
                    cancelButton.visibility = View.GONE
                    downloadApk(context, apkUrl, progressBar) {
                        dialog?.dismiss() // 关闭对话框
                    }
                }
            }
        }


        // 处理取消按钮点击
        cancelButton.setOnClickListener {
            // 关闭应用程序或执行其他操作
            // Compared by name, so that this base layer does not depend on the screen's class.
            if (context.javaClass.name == "com.torvatix.appname.ui.mine.AboutUsActivity") {
                dialog?.dismiss()
            } else {
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity. The cast requires the context to be an Activity;
                // otherwise it throws ClassCastException.
                ActivityCompat.finishAffinity(context as Activity)
                dialog?.dismiss()
            }
        }

        dialog!!.show()
    }

    /**
     * 是否是盗版的设备
     */
    private fun isPirateDevice(manufacturer: String): Boolean {
        // Matches the whole manufacturer string after lowercasing, so "Generic" and "ALPS" match
        // but "generic_x86" does not.
        val pirateDevices = listOf("unknown", "generic", "alps","5g")
        return pirateDevices.contains(manufacturer.lowercase())
    }


    /**
     * Holds the last dialog created even after it is dismissed; showUpdateDialog checks only
     * isShowing, so a dismissed instance does not block a new one.
     */
    private var dialog: Dialog? = null

    // 显示更新确认弹窗
    @SuppressLint("MissingInflatedId")
    fun showUpdatePopup(
        context: Context,
        viewGroup: ViewGroup,
        apkUrl: String,
        contentString: String
    ) {
        // Shows the same update layout in a full-screen PopupWindow anchored at the centre of
        // viewGroup. There is no shared-field guard here, so each call opens another popup. The
        // update button downloads without checking permissions, and cancel finishes the task's
        // activities.
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.update_popup, null)
        view.isFocusable = true

        val popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )

        popupWindow.isFocusable = true // 让popupWindow获取焦点

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#88000000")))

        popupWindow.isOutsideTouchable = true

        // 设置popupWindow的touchable属性
        popupWindow.isTouchable = true

        // 设置动画
        popupWindow.animationStyle = R.style.alpha_window_anim

        // The content view was inflated with context, so this is the same context, and the cast
        // needs it to be an Activity.
        val activity = popupWindow.contentView.context as Activity
        // Returning false leaves every key event unconsumed for normal handling. It also replaces
        // any key listener already set on the decor view.
        activity.window.decorView.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent? ->
            false
        }
        // 显示popupWindow
        popupWindow.showAtLocation(viewGroup, Gravity.CENTER, 0, 0)

        val updateButton = view.findViewById<Button>(R.id.update_button)
        val cancelButton = view.findViewById<Button>(R.id.cancel_button)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        val tvContentBody = view.findViewById<TextView>(R.id.tv_content_body)
        tvContentBody.setText(contentString)

        updateButton.setOnClickListener {
            // 开始下载APK
            progressBar.visibility = View.VISIBLE
            updateButton.visibility = View.GONE
            cancelButton.visibility = View.GONE
            downloadApk(context,apkUrl, progressBar) {
                popupWindow.dismiss() // 关闭对话框
            }
        }

        cancelButton.setOnClickListener {
            // 关闭应用程序或执行其他操作
            ActivityCompat.finishAffinity(context as Activity)
            popupWindow.dismiss()
        }
    }

    /**
     * True unless getPackageInfo throws NameNotFoundException; flag 0 asks only whether the
     * package exists.
     */
    private fun isAppInstalled(packageName: String) = try {
        AppCommonUitl.context?.packageManager?.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Stores the text as the primary clip with the fixed label "label", then always shows a
     * success toast.
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        val clipData = android.content.ClipData.newPlainText("label", text)
        clipboardManager.setPrimaryClip(clipData)
        ToastUtil.showMsg("复制成功")
    }

    /**
     * Sends a WeChat login request for the snsapi_userinfo scope with the app package as its state
     * string. If App.api is null, nothing is sent.
     */
    fun startWeiXinAuth(context: Context) {
        if (UMUtils.isAppInstalled(context, "com.tencent.mm")){
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "com.torvatix.appname"
            App.api?.sendReq(req)
        }else{
            ToastUtil.showMsg("微信未安装")
        }

    }

    /**
     * Inflates toast_custom, sets the message and shows it as a short toast centred on screen.
     */
    fun showCustomCenteredToast(context: Context, message: String) {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.toast_custom, null)

        val toastMessage = layout.findViewById<TextView>(R.id.toast_message)
        toastMessage.text = message

        val toast = Toast(context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }


    /**
     * Re-renders a date string: for example, with inputPattern "yyyy/MM/dd HH:mm" the time part is
     * parsed and then dropped by the default output pattern. Both formats use the device locale,
     * so month and weekday names follow its language.
     */
    fun convertToDatePattern(dateTimeString: String, inputPattern: String, outputPattern: String = "yyyy-MM-dd"): String {
        val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
        val date = inputFormat.parse(dateTimeString) // This will throw ParseException if dateTimeString does not match inputPattern
        val outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
        return outputFormat.format(date)
    }


    /**
     * Builds a chat-style time label. It returns "" for a null time or for a time close after the
     * reference; otherwise it picks a format by how long ago the time was.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun formatMessageTime(time: String?, referenceTime: String?): String {
        if (time == null) return ""

        // parseDate turns an unparseable string into 0. A bad reference is therefore 0, not null,
        // and any recent time then fails the 30-minute check against the epoch.
        val timeMillis = parseDate(time)
        val referenceMillis = referenceTime?.let { parseDate(it) }

           // 基准时间参数优先判断
        if (referenceMillis != null && isLessThan30Minutes(timeMillis, referenceMillis)) {
            // Times within 30 minutes after the reference get no label. Times before the reference
            // also count, because the negative difference is below 30.
            return ""
             }

        // 当前时间判断
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - timeMillis

        // A message from 3 hours ago shows "HH:mm", one from 8 hours ago shows "昨天 HH:mm", one
        // from 2 days ago shows the Chinese weekday and time, and one from 7 days ago shows the
        // full date. A time parsed as 0 always lands in the full-date branch.
        return when {
            // 6 * 24 * 60 * 60 * 1000 is 518,400,000 ms, which fits in Int before it is compared
            // with the Long difference.
            timeDiff > 6 * 24 * 60 * 60 * 1000 -> { // 超过 6 天
                SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(Date(timeMillis))
            }
            timeDiff > 24 * 60 * 60 * 1000 -> { // 超过 1 天
                SimpleDateFormat("EEEE HH:mm", Locale.CHINA).format(Date(timeMillis))
            }
            timeDiff > 5 * 60 * 60 * 1000 -> { // 超过 5 小时
                "昨天 " + SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(timeMillis))
            }
            else -> {
                SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(timeMillis))
            }
        }
    }

    /**
     * Expects ISO-8601 with milliseconds and an offset; XXX accepts both "Z" and forms like
     * "+08:00". Any failure returns 0, which callers cannot tell apart from the epoch itself.
     */
    fun parseDate(dateString: String): Long {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.CHINA)
            inputFormat.parse(dateString)?.time ?: 0
        } catch (e: Exception) {
            0
        }
    }

    // 辅助方法：判断相邻时间是否小于30分钟
    private fun isLessThan30Minutes(current: Long, previous: Long): Boolean {
        // toMinutes truncates, so 29 min 59 s gives 29 and passes, while exactly 30 min fails. The
        // pre-O branch applies the same 30-minute limit in milliseconds.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val currentInstant = Instant.ofEpochMilli(current)
            val previousInstant = Instant.ofEpochMilli(previous)
            Duration.between(previousInstant, currentInstant).toMinutes() < 30
        } else {
            (current - previous) < 30 * 60 * 1000
        }
    }

    /**
     * Returns the installed versionName, which may be null; "Unknown" if the own package cannot be
     * found; "SystemError" if the system server has died.
     */
    fun getAppVersion(context: Context): String? {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            "Unknown"
        } catch (e: DeadSystemException) {
            return "SystemError"
        }
    }

    /**
     * 检查是否具有存储权限
     */
    fun hasManagePermissions(context :Context): Boolean {
        // An ordinary runtime check of the manifest permission name against this context.
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }


    fun hasCameraPermissions(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 压缩 Bitmap 到 byte 数组
     */
    @Throws(IOException::class)
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect. The bitmap is recycled
        // only after compress has written all bytes to the stream.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }

        val result = output.toByteArray()
        output.close()
        return result
    }

    fun buildTransaction(type: String?): String {
        // buildTransaction("img") gives "img" followed by the current milliseconds, and null gives
        // the milliseconds alone. This keeps each request's transaction tag distinct down to one
        // millisecond.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * 分享图片到微信
     */
    fun shareImageToWeChat(imageUri: Uri,context: Context, scene: Int) {
        // Decodes the image, wraps it as a WeChat image message with a THUMB_SIZE square
        // thumbnail, and sends it to the given scene. If decoding returns null, img!! throws, the
        // catch block prints the trace, and nothing is sent.
        try {
            val contentResolver = context.contentResolver
            // 将获取到的Bitmap对象赋值给img
            val img = getBitmapFromUri(imageUri,contentResolver)
            val imgObj = WXImageObject(img)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj
            // createScaledBitmap stretches the image to 150 x 150 without keeping its aspect
            // ratio. bmpToByteArray then recycles this scaled copy because needRecycle is true.
            val scaledBitmap =
                Bitmap.createScaledBitmap(img!!, THUMB_SIZE, THUMB_SIZE, true)
            img.recycle()
            msg.thumbData = bmpToByteArray(scaledBitmap, true)
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("img")
            req.message = msg
            req.scene = scene
            App.WXManager?.sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 分享分享试卷到微信客户端
     * @param examId 试卷ID
     */
    fun shareWeChatMiniProgram(examId: String, dateStr: ByteArray) {
        // Shares a mini-program card with examId in its page path to a chat session. dateStr is
        // used directly as the card's thumbnail bytes, for example the JPEG from getThumb.
        val miniProgramObject = WXMiniProgramObject().apply {
            webpageUrl = "http://www.qq.com"
            miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            userName = "gh_000000000000"
            path = "pages/study/share/index?examId=$examId&page=share"

        }

        val msg = WXMediaMessage(miniProgramObject).apply {
            title = "试题分享"
            description = "小程序消息Desc"
            thumbData = dateStr
        }
        val req = SendMessageToWX.Req().apply {
            transaction = buildTransaction("miniProgram")
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession
        }
        App.WXManager?.sendReq(req)
    }



    /**
     * 从 Uri 获取 Bitmap 对象
     */
    fun getBitmapFromUri(uri: Uri, contentResolver: ContentResolver): Bitmap? {
        // Returns null when openInputStream yields null, when decodeStream cannot decode the data,
        // or when any exception is thrown. use closes the stream in each case.
        return try {
            contentResolver.openInputStream(uri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Same whole-number rule as formatDoubleValue, except that null gives "".
     */
    fun formatNumber(value: Double?): String {
        if (value == null) return ""
        return if (value % 1.0 == 0.0) {
            // 整数值
            value.toInt().toString()
        } else {
            // 非整数值
            value.toString()
        }
    }

    fun formatNumberHundred(value: Double?): String {
        if (value == null) return ""
        // Keeps at most two decimals using DecimalFormat's default HALF_EVEN rounding, e.g.
        // 3.14159 gives "3.14", 2.0 gives "2" and 2.5 gives "2.5". The decimal separator follows
        // the device locale.
        val decimalFormat = DecimalFormat("#.##")
        return decimalFormat.format(value)
    }


    fun formatTimestamp(timestamp: Long): String {
        // Renders epoch milliseconds in the device time zone, in "yyyy-MM-dd HH:mm:ss" form.
        val date = Date(timestamp)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return format.format(date)
    }


    /**
     * 处理null值功能
     */
    fun convertToEmptyString(value: String?): String = value ?: ""

    fun getAmOrPm(): String {
        val calendar: Calendar = Calendar.getInstance()
        // Calendar.AM_PM is 0 before noon and 1 after, so the morning gives "1" and the afternoon
        // "2".
        val state = calendar.get(Calendar.AM_PM)
        return if (state == 0) "1" else "2"
    }

    /**
     * Walks backwards to the last exam whose userAnswer is not empty. Types 1, 2 and 3 all return
     * i + 1 (1, 2 - 1 and 3 - 2), and any other type returns i + type. For example, if index 4 is
     * the last answered entry and has type 2, the result is 5. An empty list or one with no
     * answers gives 0.
     */
    fun getNextPositionBasedOnUserAnswer(examList: List<Exam>): Int {
        // 从集合的最后一个元素开始，向前查找 userAnswer 有值的最后一个对象
        for (i in examList.size - 1 downTo 0) {
            val exam = examList[i]
            if (exam.userAnswer.isNotEmpty()) {
                return when (exam.type) {
                    1 -> i + exam.type
                    2 -> i + exam.type - 1
                    3 -> i + exam.type - 2
                    else -> i + exam.type
                }
            }
        }
        // 如果所有元素的 userAnswer 都为空，返回 0
        return 0
    }




    fun showCenteredToast(context: Context, message: String) {
        // A plain text toast with its gravity set to the screen centre.
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun getDeviceId(context: Context): String {
        // ANDROID_ID, or "" if the setting returns null.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }


    // 创建唯一标识
    fun generateUUID(): String {
        // Gives 32 lowercase hexadecimal characters, because the four dashes are removed.
        return UUID.randomUUID().toString().replace("-", "")
    }

    // 生成指定长度的随机字母数字字符串
    fun generateRandomString(length: Int): String {
        // nextInt(0, 62) excludes 62, so the indices run from 0 to 61 and cover all 62 characters.
        // A length of 0 or less gives an empty range and returns "".
        val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        return (1..length)
            .map { Random.nextInt(0, 62) }
            .map { chars[it] }
            .joinToString("")
    }

    // 日期字符串转为带时间的日期字符串
    fun dateStr2timeStamp(dateStr: String): String {
        // The parsed date has no time part, so the output always ends in 00:00:00. On parse
        // failure the method prints the error and returns "".
        val oldDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) // 输入日期的格式
        val newDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) // 输出日期的格式（时间设置为00:00:00）

        var formattedDate = ""

        try {
            // 解析输入的日期字符串
            val date = oldDateFormat.parse(dateStr)
            if (date != null) {
                // 将解析后的日期转换为新格式的日期字符串
                formattedDate = newDateFormat.format(date)
                println("Formatted date: $formattedDate") // 输出转换后的日期
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println("Failed to parse date")
        }

        return formattedDate
    }

    // 读取 assets 中的 JSON 文件
    fun loadJSONFromAsset(context: Context, fileName: String?): JSONObject? {
        // Reads the whole asset into memory and parses it. A null fileName throws at the !!, and
        // that exception, a missing file or malformed JSON is each caught and returns null.
        val json: String?
        try {
            // 获取 AssetManager 实例
            val assetManager = context.assets

            // 打开指定路径的 JSON 文件
            val inputStream = assetManager.open(fileName!!)

            // 获取输入流中的字节数据
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)

            // 关闭输入流
            inputStream.close()

            // 将字节数据转换为 JSON 字符串
            val charset = Charsets.UTF_8
            json = String(buffer, charset)

            // 将 JSON 字符串转换为 JSONObject 对象
            return JSONObject(json)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }}

    fun getThumb(): ByteArray {
        // Decodes the logo from the shared app context's resources, scales it to 128 x 128 and
        // encodes it as JPEG at quality 100.
        val assets = BitmapFactory.decodeResource(AppCommonUitl.context?.resources, R.mipmap.logo_icon)
        val scaledBitmap = Bitmap.createScaledBitmap(assets, 128, 128, true)
        val byteArrayOutputStream = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * 学习界面技能按钮是否使用
     */
    fun checkButtonPermission(
        viewModel: HomeViewModel,
        buttonId: String,
        memberId: String,
        onSuccess: (BaseResp<Any>) -> Unit,
        onError: (String) -> Unit,
        viewLifecycleOwner: LifecycleOwner
    ) {
        // 发起网络请求
        viewModel.isStudyButtonUse(buttonId, memberId)

        // 监听 LiveData
        viewModel.mIsStudyButtonUse.observe(viewLifecycleOwner, object : BaseStateObserver<Any>(null) {
            // isStudyButtonUse starts the request, and mIsStudyButtonUse is observed with the
            // given owner. Each handler that ends the exchange closes the loading dialog and
            // removes all observers this owner has on that LiveData, so one call reacts to one
            // result and repeat calls do not pile up observers.
            override fun getRespSuccess() {
                LoadingViewUtil.dismissLoadingDialog()
                // 移除观察者，避免多次回调
                viewModel.mIsStudyButtonUse.removeObservers(viewLifecycleOwner)
            }

            override fun getRespDataEnd() {
                LoadingViewUtil.dismissLoadingDialog()
                viewModel.mIsStudyButtonUse.removeObservers(viewLifecycleOwner)
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                // Only status 200 counts as success; any other status passes the server's message
                // to onError.
                if (it.status == 200) {
                    onSuccess(it)
                } else {
                    onError(it.message) // 错误回调
                }
                viewModel.mIsStudyButtonUse.removeObservers(viewLifecycleOwner) // 取消观察
            }
        })
    }

    /**
     * 学习界面技能按钮是否使用
     */
    fun checkButtonNotPermission(
        viewModel: HomeViewModel,
        param1: String,
        param2: String,
        onnNotSuccess: (BaseResp<Any>) -> Unit,
        onNotError: (String) -> Unit,
        viewLifecycleOwner: LifecycleOwner
    ) {
        // 发起网络请求
        viewModel.isStudyNotButtonUse(param1, param2)

        // 监听 LiveData
        viewModel.mIsStudyNotButtonUse.observe(viewLifecycleOwner, object : BaseStateObserver<Any>(null) {
            // Mirrors checkButtonPermission on the mIsStudyNotButtonUse LiveData, with the same
            // one-shot removal of observers.
            override fun getRespSuccess() {
                LoadingViewUtil.dismissLoadingDialog()
                // 移除观察者，避免多次回调
                viewModel.mIsStudyNotButtonUse.removeObservers(viewLifecycleOwner)
            }

            override fun getRespDataEnd() {
                LoadingViewUtil.dismissLoadingDialog()
                viewModel.mIsStudyNotButtonUse.removeObservers(viewLifecycleOwner)
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                LogUtil.i("不需要弹框")
                // Here success needs both status 200 and the success flag; checkButtonPermission
                // checks the status alone.
                if (it.status == 200 && it.success) {
                    onnNotSuccess(it)
                } else {
                    onNotError(it.message)
                }
                viewModel.mIsStudyNotButtonUse.removeObservers(viewLifecycleOwner) // 取消观察
            }
        })
    }

    /**
     * 解析 JSON 数据为 PersonalCenterResponseData
     * @param jsonString 数据的 JSON 格式字符串
     * @return PersonalCenterResponseData 对象
     */
    fun stringToBean(jsonString: String): PersonalCenterResponseData {
        val gson = Gson()
        // Gson throws JsonSyntaxException for malformed input.
        return gson.fromJson(jsonString, PersonalCenterResponseData::class.java)
    }


    // 对比版本号
    fun compareVersion(version1: String, version2: String?): Int {
        // Compares dot-separated parts as integers and treats missing parts as 0. It returns the
        // difference of the first unequal pair: "1.2.10" vs "1.2.9" gives 1, "1.2" vs "1.2.0"
        // gives 0, and "2.0" vs "10.0" gives -8. A non-numeric part such as "0-beta" throws
        // NumberFormatException, and a null version2 throws at the !!.
        val v1 = version1.split(".")
        val v2 = version2!!.split(".")

        val maxLength = maxOf(v1.size, v2.size)

        for (i in 0 until maxLength) {
            val num1 = if (i < v1.size) v1[i].toInt() else 0
            val num2 = if (i < v2.size) v2[i].toInt() else 0

            if (num1 != num2) {
                return num1 - num2
            }
        }

        return 0
    }




    /**
     * 用户 token 是否为空
     */
    val isUserPhone: Boolean
        /**
         * On the JVM the getter of an "is" property is named isUserPhone(), which would clash with
         * the function below; JvmName gives the getter a different name.
         */
        @JvmName("isUserPhoneProperty") get() = isUserPhone()

    fun isUserPhone(): Boolean {
        val token   = KVUtil.getString("user_token")

        // True means no token is stored, or the stored token is empty.
        return token.isNullOrEmpty()
    }

    /**
     * 是否绑定微信
     */
    fun isBindWeiXin(): Boolean {
        val user = KVUtil.getUser()
        // A missing user or a flag that is not true both give false.
        return user?.isBindUnionId == true
    }

    /**
     * 是否添加微信
     */
    fun isAddWeiXin(): Boolean {
        val user = KVUtil.getUser()
        return user?.isAddWeiXin == true
    }

    /**
     * Parses with the given pattern in the default locale and time zone. Any failure prints the
     * trace and returns 0L.
     */
    fun dateToTimestamp(dateStr: String, formatStr: String): Long {
        return try {
            val sdf = SimpleDateFormat(formatStr)
            val date = sdf.parse(dateStr)
            date.time
        } catch (e: Exception) {
            e.printStackTrace()
            0L // 返回默认值，根据实际需求处理异常
        }
    }



    // 返回时间戳差转化为时分秒
    fun dateStamp(date: Long): String {
        // For example, 125,000 ms gives minutes 2 and seconds 5, so the result is "用时: 2:5" with
        // no zero padding. Minutes are taken modulo one hour.
        val hours = date / (1000 * 60 * 60)
        val minutes = (date % (1000 * 60 * 60)) / (1000 * 60)
        val seconds = (date % (1000 * 60)) / 1000

       return "用时: $minutes:$seconds"
    }


    // 防重复点击
    // 上次点击的时间
    private var lastClickTime: Long = 0

    // 最小延迟时间（毫秒）
    private const val MIN_DELAY_TIME = 1000

    // 分享缩略图尺寸
    private const val THUMB_SIZE = 150

    /**
     * The first call returns false because lastClickTime starts at 0. A blocked click does not
     * move the timer: taps at 0, 600 and 1,100 ms give false, true and false. The timestamp is
     * shared, so a click on one button also blocks another button within that second.
     */
    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < MIN_DELAY_TIME) {
            // 点击太频繁，忽略
            return true
        }
        // 更新上次点击时间
        lastClickTime = currentTime
        return false
    }


    // 多选答案拆分
    fun parseAnswerIds(answerIds: StringBuffer): List<String> {
        // For example, "A, B,,C," is trimmed, loses its trailing comma, is split and trimmed
        // again, and empty items are dropped, giving [A, B, C]. An empty buffer gives an empty
        // list.
        return answerIds.toString()
            .trim() // 去除首尾空白
            .removeSuffix(",") // 去除末尾逗号
            .split(",") // 按逗号拆分
            .map { it.trim() }
            .filter { it.isNotEmpty() } // 过滤空字符串
            .mapNotNull {
                try {
                     it.toString()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    null // 转换失败返回 null
                }
            }
    }



    // 判断当前手机是否有网络
    @RequiresApi(Build.VERSION_CODES.M)
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Reports a connection if the active network uses Wi-Fi, cellular or Ethernet transport;
        // it does not check whether the network has internet capability.
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        return networkCapabilities != null &&
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }
    fun isNetworkAvailableCopy(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Has no transport filter. Instead it requires the active network to declare
        // NET_CAPABILITY_INTERNET, and returns false when there is no active network or no
        // capabilities.
        val network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun saveBitmapToFile(bitmap: Bitmap, context: Context): File {
        // 创建应用级目录文件
        val filesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The file name is fixed, so each call overwrites the previous temp_image.jpg. The file is
        // returned even when writing threw IOException.
        val file = File(filesDir, "temp_image.jpg")

            try {
                val fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()

            }
            return file

    }

    // 删除压缩图片
    fun deleteCompressedImage(filePath: String) {
        // Logs whether the file was deleted, could not be deleted, or did not exist, and never
        // throws for a missing file.
        val file = File(filePath)
        if (file.exists()) {
            val wasDeleted = file.delete()
            if (wasDeleted) {
                LogUtil.d("DeleteImage Image deleted successfully.")
            } else {
                LogUtil.e( "DeleteImage Failed to delete image.")
            }
        } else {
            LogUtil.e( "DeleteImage File does not exist.")
        }
    }


    /**
     * For a 4000 x 3000 image and a 1000 x 750 request, the halves are 2000 and 1500. The loop
     * doubles to 2, then to 4, and stops because 2000 / 4 = 500 is below 1000, so the result is 4.
     * An image no larger than the request returns 1.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    fun decodeSampledBitmapFromResource(res: Resources, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options().apply {
            // In the first pass only outWidth and outHeight are filled in, and no pixel memory is
            // allocated. The flag must be reset before the second decode, or that decode would
            // also return no bitmap.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeResource(res, resId, options)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeResource(res, resId, options)
    }

    // 将输入框中的学员信息转换为 JSONArray
    @Throws(JSONException::class)
    fun convertToEnrollmentInfoList(editText: EditText): JSONArray {
        // 获取输入框中的文本
        val inputText = editText.text.toString().trim()

        // 将输入文本按换行符分割为单个学员信息
        val students = inputText.split("\n")

        val array = JSONArray()

        // 遍历学员信息并转换为 JSONObject
        students.forEach {
            // Each line must read name, mobile, idcard, which is exactly three comma-separated
            // fields. Lines with any other count are skipped silently, and empty input gives an
            // empty array. Trimming each field also removes a trailing carriage return.
            val parts = it.split(",")
            if (parts.size == 3) {
                val name = parts[0].trim()
                val mobile = parts[1].trim()
                val idcard = parts[2].trim()
                val studentJson = JSONObject()
                studentJson.put("idcard", idcard)
                studentJson.put("mobile", mobile)
                studentJson.put("name", name)
                array.put(studentJson)
            }
        }

        return array
    }

    private fun getStoreUri(store: String,context: Context): Uri? {
        // Maps an exact, case-sensitive brand string to that store's details link for this
        // package. Any other brand returns null.
        val storeMap = mapOf(
            "Xiaomi" to "https://app.mi.com/details?id=${getAppPackageName(context)}",
            "vivo" to "vivomarket://details?id=${getAppPackageName(context)}",
            "OPPO" to "market://details?id=${getAppPackageName(context)}",
            "HUAWEI" to "appmarket://details?id=${getAppPackageName(context)}",
            "HONOR" to "appmarket://details?id=${getAppPackageName(context)}", // 同华为
            "OnePlus" to "market://details?id=${getAppPackageName(context)}",
            "Realme" to "market://details?id=${getAppPackageName(context)}"
        )
        return storeMap[store]?.toUri()
    }

    fun getAppPackageName(context: Context): String {
        return context.packageName
    }

    // 清除MokV对象
    fun mMmkvRemove() {
        // Removes only these six keys plus the stored button ids; anything else in KVUtil stays.
        KVUtil.remove("user_key")
        KVUtil.remove("user_token")
        KVUtil.remove("user_dark_mode")
        KVUtil.remove("user_cookie")
        KVUtil.remove("user_PaperId")
        KVUtil.remove("user_course_data")
        KVUtil.clearButtonIds()

}

    // 跳转文件下载位置
    fun openDownloadedFile(context: Context ,file: File) {
        // The authority has to match a FileProvider declared for the app, and the file has to lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException. The
        // MIME type is always application/msword.
        val contentUri = FileProvider.getUriForFile(
            context,
            "com.torvatix.appname.fileprovider",
            file
        )
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(contentUri, "application/msword")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(intent)
    }
    /**
     * 是否登陆
     */
    fun isUserLoggedInWithValidIds(): Boolean {
        val user = KVUtil.getUser()
        // A stored user counts as logged in when at least one of the three ids is non-zero; no
        // stored user gives false.
        return user != null &&
                (user.memberId != 0 || user.lessonId != 0 || user.categoryId != 0)
    }

    fun isUserLoggedInWithValidIdsUserData(userData: PersonalCenterResponseData): Boolean {
                // Same id test as isUserLoggedInWithValidIds, applied to data passed in rather
                // than the stored user.
                return  userData.memberId != 0 || userData.lessonId != 0 || userData.categoryId != 0
    }

    // 截图
    fun takeScreenshot(view: View, filename: String): File {


        // Unlike createViewBitmap there is no size check, so a view that has not been laid out
        // (width or height 0) makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        val imageFile = File(filename)
        try {
            val fos = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 通知图库更新
        try {
            // insertImage adds a copy of the file to the media store with filename as its title.
            // The scan broadcast then asks the media scanner to index the original path.
            MediaStore.Images.Media.insertImage(
                AppCommonUitl.context?.contentResolver, imageFile.absolutePath, filename, null
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

       val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)

        intent.data = Uri.fromFile(imageFile)
        AppCommonUitl.context?.sendBroadcast(intent)

        return imageFile
    }

    /** Also read as properties, without "()". */
    val educationLevels: List<EducationLevel>
        /**
         * Same JvmName reason as isUserPhone: the property getter would otherwise clash with
         * getEducationLevels().
         */
        @JvmName("educationLevelsProperty") get() = getEducationLevels()
    val nationData: MutableList<String>
        @JvmName("nationDataProperty") get() = getNationData()

    fun getEducationLevels(): List<EducationLevel> {
        // The codes run from 8 for 初中 down to 0 for 博士, so a higher level of schooling has a
        // smaller code.
        return listOf(
            EducationLevel(8, "初中"),
            EducationLevel(7, "高中"),
            EducationLevel(6, "职高"),
            EducationLevel(5, "技校"),
            EducationLevel(4, "中专"),
            EducationLevel(3, "大专"),
            EducationLevel(2, "本科"),
            EducationLevel(1, "研究生"),
            EducationLevel(0, "博士")
        )
    }

     fun getNationData(): MutableList<String>{
        // Returns a new list of 56 names on each call, so a caller that edits its copy does not
        // affect the next caller.
        return mutableListOf(
            "汉",
            "壮",
            "满",
            "回",
            "苗",
            "维吾尔",
            "土家",
            "彝",
            "蒙古",
            "藏",
            "布依",
            "侗",
            "瑶",
            "朝鲜",
            "白",
            "哈尼",
            "哈萨克",
            "黎",
            "傣",
            "畲",
            "傈僳",
            "仡佬",
            "东乡",
            "高山",
            "拉祜",
            "水",
            "佤",
            "纳西",
            "羌",
            "土",
            "仫佬",
            "锡伯",
            "柯尔克孜",
            "达斡尔",
            "景颇",
            "毛南",
            "撒拉",
            "布朗",
            "塔吉克",
            "阿昌",
            "普米",
            "鄂温克",
            "怒",
            "京",
            "基诺",
            "德昂",
            "保安",
            "俄罗斯",
            "裕固",
            "乌孜别克",
            "门巴",
            "鄂伦春",
            "独龙",
            "塔塔尔",
            "赫哲",
            "珞巴"
        )
    }

    /**
     * Draws the laid-out view into a new bitmap; null while the view has no size yet.
     */
    fun createViewBitmap(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Applies for the phone permission (to call customer service) through utilcode's
     * PermissionUtils; addCallback hears whether it was granted.
     */
    fun getApplyJurisdiction(activity: Activity, addCallback: PermissionUtils.SimpleCallback) {
        // If the permission is already held, the callback gets onGranted at once and no request is
        // shown; otherwise utilcode asks and reports the outcome through the same callback.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            addCallback.onGranted()
            return
        }
        PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(addCallback).request()
    }

    /**
     * True when the camera permission was denied before and may still be asked for, so the
     * screen should explain why it needs it.
     */
    fun shouldShowRequestCameraPermissionRationale(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)

    /**
     * Opens the login screen.
     */
    fun onOpenLogin(context: Context) {
        // The route string must match the path that the login screen registers with ARouter.
        ARouter.getInstance().build("/login/LoginActivity").navigation(context)
    }
}
