/*
 * Shows a page passed in by intent extras inside a WebView, either loading it as a URL or
 * rendering it as HTML text, under a title bar with a loading progress bar and an optional sign-up
 * button. All setup happens in init: extras are read first, then the button's visibility is
 * settled, the WebView is configured and loaded, and finally observers are attached to LiveData
 * from two Koin view models. A successful exam-enrolment response is stored and then triggers a
 * student-approval request on the home view model, whose result is observed in turn. onDestroy
 * tears down the WebView and drops the stored responses.
 */
package com.torvatix.appname.overall

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityWebOverallBinding
import com.torvatix.appname.ui.RegistrationSelectActivity
import com.torvatix.appname.ui.home.bean.StudentApproveResponse
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.bean.ToBeExamEnrollResponse
import com.torvatix.appname.ui.mine.bean.ToBeLearnEnrollInfoResponse
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered with ARouter under this path so other screens can open it by route string.
 */
@Route(path = "/overall/WebOverallActivity")
class WebOverallActivity : BaseActivity<ActivityWebOverallBinding>() {
    /**
     * Last exam-enrolment data received from mineViewModel; read again by the student-approval
     * observer and cleared in onDestroy.
     */
    private var mToBeExamEnrollResponse: ToBeExamEnrollResponse? = null
    private var mToBeLearnEnrollInfoResponse: ToBeLearnEnrollInfoResponse? = null
    /**
     * Koin's viewModel() delegate creates these lazily, scoped to this activity.
     */
    private val mineViewModel: MineViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()

    override fun getLayoutID(): Int {
        return R.layout.activity_web_overall
    }

    override fun init() {
        // Without an intent nothing below runs, so the title, button and WebView stay
        // unconfigured.
        if (intent == null) return
        val webtitle = intent.getStringExtra("web_title")
        // Calling toString on a nullable String turns a missing extra into the text "null", so
        // these values are never null; a missing link is therefore not empty, and since "null"
        // does not start with "http" it would be rendered as HTML text.
        val link: String = intent?.getStringExtra("web_link").toString()
        val isUseRegistraBtn: String = intent?.getStringExtra("isUseRegistraBtn").toString()
        val leftTitle: String =intent?.getStringExtra("web_left_title").toString()
        val isRelation: String =intent?.getStringExtra("IsRelation").toString()

        mBind.webStbtitleOverall.setTitle(leftTitle)
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })
        // Any value other than "0", including a missing extra read as "null", shows the button.
        if (isUseRegistraBtn == "0") {
            mBind.tvSignUpNow.visibility = View.GONE
        } else {
            mBind.tvSignUpNow.visibility = View.VISIBLE
        }
        mBind.tvWebLeftTitle.text = webtitle
        // This check runs after the one above, so an empty link or an IsRelation of "true" hides
        // the button whatever isUseRegistraBtn says.
        if (link.isEmpty() || isRelation=="true") {
            mBind.tvSignUpNow.visibility = View.GONE
        }
        mBind.webSelf.settings.javaScriptEnabled = true
        mBind.webSelf.settings.loadWithOverviewMode = true
        mBind.webSelf.settings.domStorageEnabled = true // 启用HTML5的localStorage，
        // Blocks http resources from loading inside an https page.
        mBind.webSelf.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW // mixed-content mode.
        mBind.webSelf.settings.textZoom = 100
        mBind.webSelf.webViewClient =
            object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    TAG
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    TAG
                }

                // Any URL other than the initial link is opened in an external app
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    TAG
                    // Only a URL whose string exactly matches the original link stays in the
                    // WebView; any other navigation is handed to an ACTION_VIEW intent, and if no
                    // app can handle it the exception is swallowed and nothing happens. Returning
                    // true stops the WebView from loading that URL itself.
                    if (!link.equals(request?.url?.toString())) {
                        TAG
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(request?.url.toString())
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                        return true
                    }
                    return false
                }
            }
        mBind.webSelf.webChromeClient =
            object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    TAG
                    mBind.pbOverall.progress = newProgress
                    // The bar is hidden once progress reaches 100 and nothing here shows it again,
                    // so later navigations inside the page show no progress.
                    if (newProgress == 100) {
                        mBind.pbOverall.visibility = View.GONE
                    }
                }
            }
        // The prefix check also matches "https" links.
        if (link.startsWith("http")) {
            mBind.webSelf.loadUrl(link)
        } else {
            // With a null base URL the page gets about:blank as its origin, so relative links in
            // the HTML have no site to resolve against.
            mBind.webSelf.loadDataWithBaseURL(
                null,
                link,
                "text/html",
                "utf-8",
                null
            )
            val settings = mBind.webSelf.getSettings()
            // For example 14 / 16 * 100 = 87.5, which toInt truncates to 87; this replaces the 100
            // set above only for the HTML case.
            settings.textZoom = (14f / 16 * 100).toInt() //原理是默认16，传入14，百分化数据
        }

        mBind.tvSignUpNow.setOnClickListener {
            // When AppUtils.isUserPhone() is true the user is sent to the login route instead of
            // the registration screen.
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity")
                    .navigation()
                return@setOnClickListener
            }
            startActivity(Intent(this, RegistrationSelectActivity::class.java))
        }

        mineViewModel.toBeExamEnrollResponse.observe(
            this,
            object : BaseStateObserver<ToBeExamEnrollResponse>(null) {
                override fun getRespDataEnd() {
                }

                // Stores the response before dismissing the loading dialog; an ExamEnrollInfoID
                // above 0 shows a toast telling the user to finish the current exam before
                // enrolling in a new post or industry course.
                override fun getRespDataSuccess(it: BaseResp<ToBeExamEnrollResponse>) {
                    mToBeExamEnrollResponse = it.response
                    dismissLoadingDialog()
                    if (it.response?.ExamEnrollInfoID!! > 0) {
                        ToastUtil.showMsg("您当前有在考项目，请完成考试后再报名新的岗位或行业课程")
                    }
                }

                // Chains the next request: student approval is fetched from homeViewModel, and its
                // result arrives in the observer below.
                override fun getRespSuccess() {
                    homeViewModel.getStudentApprove()
                }
            })
        mineViewModel.toBeLearnEnrollInfoResponse.observe(
            this,
            object : BaseStateObserver<ToBeLearnEnrollInfoResponse>(null) {
                override fun getRespDataEnd() {
                }

                // Stores the learning-enrolment data and closes the loading dialog.
                override fun getRespDataSuccess(it: BaseResp<ToBeLearnEnrollInfoResponse>) {
                    it.toString()
                    mToBeLearnEnrollInfoResponse = it.response
                    dismissLoadingDialog()
                }

                override fun getRespSuccess() {

                }
            })

       // 在这里观察身份信息
        homeViewModel.mStudentApprove.observe(
            this,
            object : BaseStateObserver<StudentApproveResponse>(null) {
                // The loading dialog for the approval request is closed here rather than in the
                // success callback.
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(it: BaseResp<StudentApproveResponse>) {
                    // Statuses "0" and "2" skip the branch; any other value, including a null
                    // response, enters it, and the branch expects mToBeExamEnrollResponse to be
                    // set already.
                    if (it.response?.reviewStatus != "0" &&
                        it.response?.reviewStatus != "2"
                    ) {
                        mToBeExamEnrollResponse!!.ExamEnrollInfoID
                    }
                }

                override fun getRespSuccess() {

                }
            })

    }

    /**
     * History is cleared and the WebView destroyed before super.onDestroy, while the binding is
     * still usable; the stored responses are then set to null.
     */
    override fun onDestroy() {
        mBind.webSelf.clearHistory()
        mBind.webSelf.destroy()
        mToBeExamEnrollResponse = null
        mToBeLearnEnrollInfoResponse = null
        super.onDestroy()
    }
}
