/*
 * Shows an about page in a WebView built at runtime and added to the binding's webContainer. init
 * derives the page address, enables JavaScript and DOM storage, keeps only that exact address
 * inside the WebView, ties the progress bar to loading, and exposes WebAppInterface to page script
 * under the name AndroidApp. onDestroyView reverses this: it detaches the view, removes the bridge
 * and destroys the WebView.
 */
package com.torvatix.appname.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.databinding.FragmentAboutBinding
import com.torvatix.appname.utils.AppUtils

class AboutFragment : BaseVMFragment<FragmentAboutBinding>() {
    /**
     * Set only in init, so teardown checks isInitialized before using it.
     */
    lateinit var web: WebView

    override fun getLayoutID(): Int {
        return R.layout.fragment_about
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        // 取站点根地址，再拼接“关于我们”页面的前端路由
        val url = "https://portal.example/omsappwebapi/".substringBefore("omsappwebapi/") + "#/aboutus"
        web = WebView(mContext)
        mBind.webContainer.addView(web)
        web.settings.javaScriptEnabled = true
        web.settings.loadWithOverviewMode = true
        web.settings.domStorageEnabled = true
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, s: String) {
                super.onPageFinished(view, s)
            }

            override fun onPageStarted(view: WebView, s: String, bitmap: Bitmap?) {
                super.onPageStarted(view, s, bitmap)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {

                // Only an exact string match with url loads in place; any other address, even the
                // same page with a different hash, goes to an external ACTION_VIEW handler, and
                // returning true stops the WebView from loading it.
                if (url != request?.url?.toString()) {
                    //如果不是同一个网址，就打开浏览器访问
                    try {
                        // With no app to handle the link, the exception is swallowed and the tap
                        // has no visible effect.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString())))
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }

                return false
            }
        }
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, i: Int) {
                mBind.pb.progress = i
                // The bar is hidden at 100, and nothing here shows it again for later loads.
                if (i == 100) {
                    mBind.pb.visibility = View.GONE
                }
            }
        }

        // A string not starting with http would be rendered directly as HTML text instead of being
        // fetched.
        if (url.startsWith("http")) {
            web.loadUrl(url)
        } else {
            web.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        }

        //网页 js 中 的参数 之后的展示效果
        web.addJavascriptInterface(WebAppInterface(mContext), "AndroidApp")
    }

    override fun observe() {
    }

    override fun onDestroyView() {
        if (::web.isInitialized) {
            (web.parent as? ViewGroup)?.removeView(web)
            web.removeJavascriptInterface("AndroidApp")
            web.destroy()
        }
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

    }

    /**
     * Page script calls these as AndroidApp.name(value); Android runs them on a WebView background
     * thread, not the main thread.
     */
    class WebAppInterface(private val activity: Context) {
        @android.webkit.JavascriptInterface
        fun showToast(message: String) {
        }

        @android.webkit.JavascriptInterface
        fun openOnlineConsul(message: String) {
            ARouter.getInstance().build("/ui/WebMessageActivity")
                .navigation()
        }

        @android.webkit.JavascriptInterface
        fun viewImage(message: String) {
            ARouter.getInstance().build("/ui/ShowImageActivity")
                .withString("images", message)
                .navigation()
        }

        @android.webkit.JavascriptInterface
        fun openApply(message: String) {
            // When the else branch runs, message must parse as an integer, e.g. "3" gives
            // mCategoryId 3; other text throws NumberFormatException.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            } else {
                ARouter.getInstance()
                    .build("/ui/RegistrationSelectActivity")
                    .withInt("mCategoryId", message.toInt())
                    .navigation()
            }
        }
        @android.webkit.JavascriptInterface
        fun dialPhone(phoneNumber: String) {
            // ACTION_DIAL opens the dialer pre-filled with the number without placing the call.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$phoneNumber")
            intent.setData(data)
            activity.startActivity(intent)
        }

    }

}
