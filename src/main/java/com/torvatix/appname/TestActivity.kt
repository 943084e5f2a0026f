/*
 * Shows a title bar over a WebView that loads a remote results-query page, with JavaScript on and
 * a bridge object exposed to page script as "Android". After each page finishes loading,
 * CustomWebViewClient injects a script that hooks the page's search button. Three seconds after a
 * click, the script reads cells from the results table and passes eight strings to
 * WebAppInterface.processData. That method builds a text message and posts a Snackbar onto the
 * content view kept in the companion object, which init sets and onDestroy clears.
 */
package com.torvatix.appname

import android.annotation.SuppressLint
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.android.material.snackbar.Snackbar
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityTestBinding

import org.jsoup.Jsoup

class TestActivity : BaseActivity<ActivityTestBinding>() {
    override fun getLayoutID(): Int {
        return R.layout.activity_test

    }

    /**
     * The view is held statically because WebAppInterface is a nested, not inner, class and has no
     * reference to the activity; every instance of this activity shares this one slot.
     */
    companion object {
        var view: View? = null;
    }

    override fun onDestroy() {
        // Identity check so that an older instance being destroyed does not clear the view a newer
        // instance has already stored.
        if (view === findViewById<View>(android.R.id.content)) {
            view = null
        }
        super.onDestroy()
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        // Back finishes the activity; the other title-bar button does nothing here.
        mBind.stbTestActivity.setTitle("国考鉴定成绩查询").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })

        view = findViewById(android.R.id.content)

        mBind.webViewContainer.webViewClient = WebViewClient()
        var webView = mBind.webViewContainer
        webView.settings.javaScriptEnabled = true

        mBind.webViewContainer.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            // Every load goes to the network and ignores the cache, so each query shows the
            // current results.
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = true
            // Lets the WebView's compatibility policy load some plain-HTTP subresources inside an
            // HTTPS page.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            loadsImagesAutomatically = true
            setSupportZoom(true)
        }
        // The name "Android" must match the object the injected script calls; only methods marked
        // @JavascriptInterface are reachable from the page.
        mBind.webViewContainer.addJavascriptInterface(WebAppInterface(), "Android")       // 设置 WebViewClient 和 WebChromeClient
        // Replaces the plain client set above, so onPageFinished below is the one that runs.
        mBind.webViewContainer.webViewClient = CustomWebViewClient()
        mBind.webViewContainer.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                mBind.pbTest.progress = newProgress
                // The bar is hidden at 100 and nothing here makes it visible again, so later loads
                // in this WebView show no progress.
                if (newProgress == 100) {
                    mBind.pbTest.visibility = View.GONE
                }
            }
        }
        mBind.webViewContainer.loadUrl("https://xfhyjd.119.gov.cn/#/cjcx")



    }




    /**
     * WebView calls these bridge methods on a background thread, not the UI thread, so any UI work
     * must be posted.
     */
    class WebAppInterface() {
        @JavascriptInterface
        fun processData(data: String) {

        }

        /**
         * Each select takes the td cells of any row whose text contains the label, and getOrNull
         * skips the removal when the row has too few cells. Index 1 is the value cell right after
         * a label in the first column; index 3 is the value after a label in the second column, as
         * in a row like label, value, label, value.
         */
        @JavascriptInterface
        fun processHtml(htmlContent: String) {
            // 使用 Jsoup 解析 HTML 内容
            val document = Jsoup.parse(htmlContent)

            // 移除姓名数据
            val nameRow = document.select("tr:contains(姓名) td").getOrNull(1)
            nameRow?.remove()

            // 移除身份证号数据
            val idRow = document.select("tr:contains(身份证号) td").getOrNull(1)
            idRow?.remove()

            // 移除职业工种数据
            val jobRow = document.select("tr:contains(职业工种) td").getOrNull(1)
            jobRow?.remove()

            // 移除职业方向数据
            val jobDirectionRow = document.select("tr:contains(职业方向) td").getOrNull(3)
            jobDirectionRow?.remove()

            // 移除理论成绩数据
            val theoryScoreRow = document.select("tr:contains(理论成绩) td").getOrNull(1)
            theoryScoreRow?.remove()

            // 移除理论考试时间数据
            val theoryExamTimeRow = document.select("tr:contains(理论考试时间) td").getOrNull(3)
            theoryExamTimeRow?.remove()

            // 移除技能成绩数据
            val skillScoreRow = document.select("tr:contains(技能成绩) td").getOrNull(1)
            skillScoreRow?.remove()

            // 移除技能考试时间数据
            val skillExamTimeRow = document.select("tr:contains(技能考试时间) td").getOrNull(3)
            skillExamTimeRow?.remove()
        }

        /**
         * The injected script passes eight arguments, which selects this overload rather than the
         * one-string version.
         */
        @JavascriptInterface // 添加 JavascriptInterface 注解
        fun processData(name: String, id: String, profession: String, direction: String, theoryScore: String, theoryExamTime: String, skillScore: String, skillExamTime: String) {
            // 处理数据并显示通知
            val message = "Name: ${name}, ID: ${id}, Profession: ${profession}, Direction: ${direction}, Theory Score: ${theoryScore}, Theory Exam Time: ${theoryExamTime}, Skill Score: ${skillScore}, Skill Exam Time: $skillExamTime"

            // View is null before init or after the activity is destroyed; the message is then
            // dropped. post moves the Snackbar onto the UI thread.
            view?.let {  // 确保 view 不为 null
                it.post { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
            }
        }
    }


    class CustomWebViewClient() : WebViewClient() {

        /**
         * The script runs through a javascript: URL after each page load. It adds a click listener
         * to the first .scor-search-btn and, 3000 ms after a click, reads the .unqualified block
         * if one exists; otherwise nothing is sent. Cells come by fixed position: for example,
         * direction is row 2, cell 3 and skillScore is row 4, cell 1. If the button or any row or
         * cell is missing, the script throws inside the page and the bridge is not called.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            view.loadUrl("""javascript:(function() { document.querySelector('.scor-search-btn').addEventListener('click', function() {     setTimeout(function() {         var unqualifiedDiv = document.querySelector('.unqualified');        if (unqualifiedDiv) {            var name = unqualifiedDiv.querySelectorAll('tr')[0].querySelectorAll('td')[1].innerText;            var id = unqualifiedDiv.querySelectorAll('tr')[1].querySelectorAll('td')[1].innerText;            var profession = unqualifiedDiv.querySelectorAll('tr')[2].querySelectorAll('td')[1].innerText;            var direction = unqualifiedDiv.querySelectorAll('tr')[2].querySelectorAll('td')[3].innerText;            var theoryScore = unqualifiedDiv.querySelectorAll('tr')[3].querySelectorAll('td')[1].innerText;            var theoryExamTime = unqualifiedDiv.querySelectorAll('tr')[3].querySelectorAll('td')[3].innerText;            var skillScore = unqualifiedDiv.querySelectorAll('tr')[4].querySelectorAll('td')[1].innerText;            var skillExamTime = unqualifiedDiv.querySelectorAll('tr')[4].querySelectorAll('td')[3].innerText;            Android.processData(name, id, profession, direction, theoryScore, theoryExamTime, skillScore, skillExamTime);        }    }, 3000); }, false); })()""")
        }

        /**
         * Collects eleven fields by position from the page's table rows into one object and passes
         * it as a JSON string to AndroidInterface.processData. With no rows at all, it sends "{}".
         */
        private fun injectJavaScript(webView: WebView) {
            val js = """
                javascript:(function() {
                    var rows = document.querySelectorAll('table tr');
                    var data = {};
                    
                    if (rows.length > 0) {
                        data.name = rows[0].cells[1].innerText;
                        data.gender = rows[0].cells[3].innerText;
                        data.id = rows[1].cells[1].innerText;
                        data.profession = rows[2].cells[1].innerText;
                        data.direction = rows[2].cells[3].innerText;
                        data.theoryScore = rows[3].cells[1].innerText;
                        data.theoryExamTime = rows[3].cells[3].innerText;
                        data.skillScore = rows[4].cells[1].innerText;
                        data.skillExamTime = rows[4].cells[3].innerText;
                        data.assessmentScore = rows[5].cells[1].innerText;
                        data.assessmentTime = rows[5].cells[3].innerText;
                    }

                    AndroidInterface.processData(JSON.stringify(data));
                })();
            """
            webView.loadUrl(js)
        }
    }

}
