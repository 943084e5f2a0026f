/*
 * Shows a page in a WebView that is built at runtime, titled from the "web_title" extra and filled
 * from the "web_link" extra, which may be a URL or raw HTML. init wires the title bar, configures
 * and inserts the WebView, then loads the content and exposes an "AndroidApp" JavaScript bridge.
 * onDestroy detaches and destroys that same view.
 */
package com.torvatix.appname.ui

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityWebBinding

@Route(path = "/ui/WebInvoiceActivity")
class WebInvoiceActivity : BaseActivity<ActivityWebBinding>() {
    lateinit var web: WebView
    override fun getLayoutID(): Int = R.layout.activity_web

    override fun init() {
        if (intent == null) return
        val title = intent.getStringExtra("web_title")
        // If the extra is missing, toString on null yields the text "null", which then takes the
        // HTML branch below.
        val link = intent?.getStringExtra("web_link").toString()
        mBind.webStbTitle.setTitle(title!!).setOnClickListener(object : SimpleTitleBar.OnClickListener{
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }

        })
        // 初始化WebView
        web = WebView(applicationContext)
        // The view is created with the application context rather than the activity and lives
        // inside webContainer, which onDestroy empties before destroying it.
        mBind.webContainer.addView(web)
        web.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true // 自适应屏幕
            domStorageEnabled = true // 启用DOM存储
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW // 禁止混合内容
            textZoom = 100 // 设置文本大小百分比
        }
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 页面加载完成时的操作

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // 页面开始加载时的操作
            }

            // Returning false keeps every navigation, including links tapped inside the page, in
            // this WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // 拦截并处理URL加载请求

                return false // false表示让WebView处理URL，true表示Java处理URL
            }
        }
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // 页面加载进度改变时的操作
                mBind.pb.progress = newProgress
                // The bar is hidden at 100 and nothing here shows it again, so later navigations
                // show no progress.
                if (newProgress == 100) {
                    // 页面加载完成时的操作
                    mBind.pb.visibility = View.GONE
                }
            }
        }
        if (link.startsWith("http") || link.startsWith("file")){
            web.loadUrl(link)
        }else{
            web.loadDataWithBaseURL(null,link, "text/html", "utf-8", null)
        }
        web.addJavascriptInterface(AboutFragment.WebAppInterface(this), "AndroidApp")
    }

    /**
     * The view is removed from its container and its history cleared before destroy; super runs
     * last.
     */
    override fun onDestroy() {
        mBind.webContainer.removeAllViews()
        web.clearHistory()
        web.destroy()
        super.onDestroy()
    }

}
