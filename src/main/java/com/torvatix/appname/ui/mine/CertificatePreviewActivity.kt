/*
 * Loads a certificate page into a WebView from the URL and title passed in the launching intent,
 * and lets the user save what is rendered as a gallery image. init reads the extras, configures
 * the WebView and wires the download button to requestPermission. That method shows an explanation
 * popup; accepting it opens a second explanation window while XXPermissions asks for camera and
 * all-files storage access. A grant that includes the storage permission leads to saveImage, which
 * captures the WebView and inserts it through MediaStore.
 */
package com.torvatix.appname.ui.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityCertificatepreviewBinding
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.window.DoublePermissionWindow
import com.torvatix.appname.window.PermissionPopUpKtWindow
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class CertificatePreviewActivity : BaseActivity<ActivityCertificatepreviewBinding>() {
    /**
     * Lazy so it is only built on first use in requestPermission, after mBind exists; both popups
     * anchor to the same root layout.
     */
    internal val mDoublePermissionWindow: DoublePermissionWindow by lazy {
        DoublePermissionWindow(this, mBind.llCertificatePreview)
    }
    private val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.llCertificatePreview)
    }
    override fun getLayoutID(): Int {
        return R.layout.activity_certificatepreview
    }

    override fun init() {
        // Without a launching intent nothing is configured, so the page stays blank.
        if (intent == null) {
            return
        }
        val typeTitle = intent.getStringExtra("web_title")
        // Appending an empty string turns a missing extra into the text "null", so loadUrl and the
        // comparison in shouldOverrideUrlLoading always receive a non-null String.
        val webLink = intent.getStringExtra("web_link") + ""
        // The title extra must be present: the !! operator throws NullPointerException when it is
        // null.
        mBind.stbReviewTitle.setTitle(typeTitle!!).setOnClickListener(object : SimpleTitleBar.OnClickListener{
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }

        } )
        // JavaScript and DOM storage let the page run scripts and use local storage; overview mode
        // fits the page to the view's width.
        mBind.webCertificateReview.settings.javaScriptEnabled = true
        mBind.webCertificateReview.settings.loadWithOverviewMode = true
        mBind.webCertificateReview.settings.domStorageEnabled = true //开启本地DOM存储
        mBind.webCertificateReview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // 只有证书页面本身在WebView内加载，其他链接交给外部应用打开
                if (webLink == request?.url?.toString()) {
                    return false
                }
                try {
                    // If no app can handle the URI, the exception is swallowed, and returning true
                    // still stops the WebView from loading it.
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse("${request?.url}")))
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }
        mBind.webCertificateReview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }
        }
        mBind.webCertificateReview.loadUrl(webLink)
        mBind.tvDownload.setOnClickListener {
            //授权请求弹窗
            requestPermission()
        }
    }

    /**
     * 保存图片权限申请弹窗
     */
    private fun requestPermission() {
        // Popups are not shown once the activity is finishing or destroyed.
        if (isFinishing || isDestroyed) {
            return
        }
        mPermissionPopUpKtWindow.show(mBind.llCertificatePreview)
        // The listener is registered again on every download tap, after the popup is shown; only
        // the accept path goes on to the system request.
        mPermissionPopUpKtWindow.setOnSelectItemKtListener(object : PermissionPopUpKtWindow.OnSelectItemListener {
            override fun onSelectItem() {
                //第一步点击允许
                mPermissionPopUpKtWindow.dismiss()
                //权限二次提示弹窗
                mDoublePermissionWindow.setData(
                    "“消防课堂”想访问你的存储权限",
                    "用于保存图片到相册。拒绝或取消授权不影响使用其他服务"
                )
                // This explanation stays on screen while the system permission dialog is open. It
                // is dismissed once the request returns a result.
                mDoublePermissionWindow.show(mBind.llCertificatePreview)
                //权限申请
                XXPermissions.with(this@CertificatePreviewActivity)
                    .permission("android.permission.CAMERA")
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String?>, all: Boolean) {
                            // Saving runs once the storage permission is granted.
                            mDoublePermissionWindow.dismiss()
                            // onGranted may report a partial grant; for example, permissions =
                            // [CAMERA] with all = false returns here without saving.
                            if (!permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                return
                            }
                            saveImage(mBind.webCertificateReview)
                        }

                        override fun onDenied(permissions: List<String?>, never: Boolean) {
                            mDoublePermissionWindow.dismiss()
                            // A denial that is not permanent only closes the window; the user can
                            // tap download again.
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(this@CertificatePreviewActivity, permissions)
                            }
                        }

                    })
            }

        })
    }

    /**
     * The WebView's history is cleared and the view destroyed before the base class teardown runs.
     */
    override fun onDestroy() {
        mBind.webCertificateReview.clearHistory()
        mBind.webCertificateReview.destroy()
        super.onDestroy()
    }

    /**
     * 将View截图保存到相册
     *
     * @param view
     */
    fun saveImage(view: View) {
        // post runs the capture on the UI thread after pending layout, so the bitmap uses the
        // view's drawn size; insertImage returns null when the insert fails.
        view.post {
            val bitmap: Bitmap? = AppUtils.createViewBitmap(view)
            if(bitmap != null){
                if (MediaStore.Images.Media.insertImage(this@CertificatePreviewActivity.contentResolver, bitmap, "picture_name", "saveImage") != null) {
                    ToastUtil.showMsg("保存成功")
                } else {
                    ToastUtil.showMsg("保存失败")
                }
            }else{
                ToastUtil.showMsg("保存失败")
            }
        }
    }
}
