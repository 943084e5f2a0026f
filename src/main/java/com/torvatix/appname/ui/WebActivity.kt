/*
 * Shows a page in a `WebView`, taking the title from `web_title` and the content from `web_link`.
 * Content starting with "http" or "file" is loaded as a URL, and anything else is rendered as
 * inline HTML. Only navigation to the exact original link stays inside the `WebView`; any other
 * link is handed to an external app. A progress bar tracks loading, and the `WebView` is detached
 * and destroyed with the activity.
 */
package com.torvatix.appname.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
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

@Route(path = "/ui/WebActivity")
class WebActivity : BaseActivity<ActivityWebBinding>() {


    lateinit var web: WebView

    override fun getLayoutID(): Int = R.layout.activity_web

    override fun init() {
        if (intent == null) {
            return
        }
        val titleName = intent.getStringExtra("web_title")
        val webLink = "${intent.getStringExtra("web_link")}"

        mBind.webStbTitle.setTitle(titleName!!)
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })

        // The `WebView` is built in code and added to the container so that `onDestroy` can remove
        // it and then destroy it.
        web = WebView(applicationContext)
        mBind.webContainer.addView(web)
        web.settings.javaScriptEnabled = true
        web.settings.loadWithOverviewMode = true //支持H5的适配
        web.settings.domStorageEnabled = true
        web.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // A text zoom of 100 keeps page text at its own size whatever the system font scale is.
        web.settings.textZoom = 100
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.d(TAG, "onPageFinished")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.d(TAG, "onPageStarted")
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Log.d(TAG, "shouldOverrideUrlLoading")
                // The match is an exact string comparison, so redirects and every other URL leave
                // the `WebView`.
                return if (webLink == request?.url?.toString()) {
                    false
                } else {
                    Log.d(TAG, "open with external app")
                    val intent =
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("${request?.url?.toString()}")
                        )
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Log.d(TAG, "no app to open link")
                    }
                    // Returns `true` even when no app could open the link, so the `WebView` does
                    // not load it either.
                    true
                }
            }

        }

        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                Log.d(TAG, "onProgressChanged")
                mBind.pb.progress = newProgress
                // 加载完成后隐藏进度条
                if (newProgress == 100) {
                    mBind.pb.visibility = View.GONE
                }
            }
        }
        // 非 http/file 链接按 HTML 内容加载
        if (!webLink.startsWith("http") && !webLink.startsWith("file")) {
            // With a null base URL, the string is treated as HTML markup decoded as UTF-8.
            web.loadDataWithBaseURL(null, webLink, "text/html", "utf-8", null)
        } else {
            web.loadUrl(webLink)
        }
        //适配js脚本
        web.addJavascriptInterface(AboutFragment.WebAppInterface(this), "AndroidApp")

    }

    override fun onDestroy() {
        // The `WebView` is removed from its container before `destroy`, so it is no longer
        // attached to the view hierarchy when it is destroyed.
        mBind.webContainer.removeAllViews()
        web.clearHistory()
        web.destroy()
        super.onDestroy()
    }
}
