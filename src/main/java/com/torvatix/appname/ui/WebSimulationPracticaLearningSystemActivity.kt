/*
 * Runs a full-screen, landscape, screenshot-blocked WebView session for a link or HTML passed in
 * the "web_link" extra, with the signed-in user's name and masked shenFenCode shown in the header.
 * init sets window flags and orientation, routes back navigation through the WebView history,
 * configures settings and URL handling, and loads the content. It then registers the
 * WebAppInterface bridge and finally reads the user from KVUtil to fill the title. maskIdCard
 * formats the code, and WebAppInterface lets page scripts show toasts, close this activity or open
 * the dialer.
 */
package com.torvatix.appname.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.ActivitySimulationPracticalWebBinding

@Route(path = "/ui/WebSimulationPracticaLearningSystemActivity")
class WebSimulationPracticaLearningSystemActivity : BaseActivity<ActivitySimulationPracticalWebBinding>() {
    override fun getLayoutID(): Int = R.layout.activity_simulation_practical_web

    override fun init() {
        // 设置页面为沉浸式
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE) // 禁止截屏
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        if (intent == null) return
        val title = intent.getStringExtra("web_title")
        val link = intent?.getStringExtra("web_link").toString()

        // Back goes through the page's own history first and closes the activity only when there
        // is nothing left to go back to.
        mBind.ivTitleBackSimulation.setOnClickListener(View.OnClickListener {
            if (mBind.webviewSimulation.canGoBack()) {
                mBind.webviewSimulation.goBack()
            } else {
                this.finish() // 如果不能返回上一个页面，就关闭当前Activity
            }
        })

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

        mBind.webviewSimulation.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true // 自适应屏幕
            domStorageEnabled = true // 启用DOM存储
            // Unlike WebInvoiceActivity, mixed content is allowed here, so an https page may load
            // http resources.
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW // 允许混合内容
            textZoom = 100 // 设置文本大小百分比
        }
        mBind.webviewSimulation.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 页面加载完成时的操作

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // 页面开始加载时的操作
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // 拦截并处理URL加载请求

                val scheme = request?.url?.scheme
                // Any request that is not the initial link and not http or https, such as
                // "tel:123" or an app scheme, is handed to another app through ACTION_VIEW, and
                // the WebView is told not to load it. If no app can handle it, the request is
                // dropped silently.
                if (link != request?.url?.toString() && scheme != "http" && scheme != "https") {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString()))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // 没有可处理该链接的应用
                    }
                    return true
                }
                return false // false表示让WebView处理URL，true表示Java处理URL
            }
        }
        mBind.webviewSimulation.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // 页面加载进度改变时的操作
                mBind.pbSimulation.progress = newProgress
                if (newProgress == 100) {
                    // 页面加载完成时的操作
                    mBind.pbSimulation.visibility = View.GONE
                }
            }
        }

        // Only the "http" prefix is checked, which also covers "https". Anything else, including
        // "file" URLs, is rendered as HTML text.
        if (link.startsWith("http") ){
            mBind.webviewSimulation.loadUrl(link)
        }else{
            mBind.webviewSimulation.loadDataWithBaseURL(null,link, "text/html", "utf-8", null)
        }
        mBind.webviewSimulation.addJavascriptInterface(WebAppInterface(this), "AndroidApp")
        // With no stored user, toString turns null into "null", and maskIdCard returns those four
        // characters unchanged because they are shorter than ten.
        val trueName: String = KVUtil.getUser()?.shenFenCode.toString()
        // 脱敏处理信息
        val maskedInfo =
            maskIdCard(trueName)

        mBind.webSimulationRightTitle.text =
            "${KVUtil.getUser()?.trueName.toString()} 【${maskedInfo.toString()}】"
    }

    /**
     * Keeps the first ten characters and replaces every remaining one with an asterisk. An
     * 18-character value becomes 10 characters plus 8 asterisks, 10 or fewer characters come back
     * unchanged, and null or empty gives "".
     */
    fun maskIdCard(idCard: String?): String {
        if (idCard.isNullOrEmpty()) return ""

        val alpha = idCard.take(10) // 获取前10位
        val beta = "*".repeat((idCard.length - 10).coerceAtLeast(0)) // 剩余部分替换为*
        return "${alpha}${beta}"
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Methods marked JavascriptInterface are callable from page scripts as AndroidApp.<name>.
     * activity must be an Activity for the cast in openOnlineConsul to succeed.
     */
    class WebAppInterface(private val activity: Context) {
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        fun viewImage(message: String) {
            ToastUtil.showMsg(message)
        }

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        fun openApply(message: String) {
            ToastUtil.showMsg(message)

        }

        /**
         * Ignores message and closes the hosting activity.
         */
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        fun openOnlineConsul(message: String) {
            (activity as Activity).finish()
        }

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        fun showToast(message: String) {
            ToastUtil.showMsg(message)
        }

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        fun dialPhone(phoneNumber: String) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = android.net.Uri.parse("tel:$phoneNumber")
            activity.startActivity(intent)
        }
    }

}
