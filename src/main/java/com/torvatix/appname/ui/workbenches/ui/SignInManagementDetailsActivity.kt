/*
 * Shows the sign-in details for one date and half-day range passed in by Intent extras, and lets
 * the user export them as an .xlsx file to save or share. init reads the extras, requests the
 * lesson header and the first page of students, and registers observers that fill the views when
 * the view model's LiveData emits. pageIndex and pageCount are shared by the list observer and the
 * two paging buttons. The title-bar button opens a share window and requests an export URL, which
 * the export observer stores in mDownload. Choosing save or share then downloads that URL with
 * OkHttp on an IO coroutine behind a progress dialog, and scanFile finishes by either sending a
 * share Intent or showing a completion dialog.
 */
package com.torvatix.appname.ui.workbenches.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivitySignInManagementDetailsBinding
import com.torvatix.appname.ui.mine.viewmodel.WorkBenChesViewModel
import com.torvatix.appname.ui.workbenches.adapter.SignInManagementDetailsAdapter
import com.torvatix.appname.ui.workbenches.bean.SignInLessonOrClassList
import com.torvatix.appname.ui.workbenches.bean.StudentSignInfoDetail
import com.torvatix.appname.ui.workbenches.bean.StudentSignInfoDetailList
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.window.WorkBenchManagementWindow
import com.torvatix.appname.window.WorkBenchShareWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class SignInManagementDetailsActivity : BaseActivity<ActivitySignInManagementDetailsBinding>() {

    /**
     * Koin-provided view model; init observes its three LiveData fields to receive the lesson
     * header, the export URL and the student pages.
     */
    private val mWorkBenChesViewModel: WorkBenChesViewModel by viewModel<WorkBenChesViewModel>()
    var mSignInManagementDetailsAdapter: SignInManagementDetailsAdapter? = null
    /**
     * These three values come from the extras read in init and are sent with every request;
     * signInTimeRange "1" or "2" also selects the morning or afternoon wording of the share text.
     */
    var schoolId: String? = null
    var signInTime: String? = null
    var signInTimeRange: String? = null


    /**
     * pageSize is sent to the server and also used for row numbering: on page 3 the adapter's base
     * index is (3-1)*20 = 40.
     */
    var pageSize = 20
    /**
     * One-based page number of the list currently requested; it changes before the request is
     * sent.
     */
    var pageIndex = 1
    /**
     * Total pages reported by the last successful list response; it stays 1 until the first
     * response arrives.
     */
    var pageCount = 1

    override fun getLayoutID(): Int = R.layout.activity_sign_in_management_details


    override fun init() {
        // The "more" icon starts the export flow handled by onClickOther.
        mBind.stbSignInManagementDetails.setTitle("签到详情").setIvMore(R.mipmap.check_in_details_icon)
            .showMore(true).setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    this@SignInManagementDetailsActivity.finish()
                }

                override fun onClickOther() {
                    val text = mBind.tvLessonNames.text
                    // tvLessonNames is filled only by a successful lesson-list response, so a
                    // blank value means the header data has not loaded and nothing is exported.
                    if (text.isNullOrBlank()) {
                        ToastUtil.showMsg("暂无数据")
                        return
                    }
                    var mShareWord: String
                    // Any range other than "1" or "2" leaves the share text empty while the window
                    // is still shown.
                    if (signInTimeRange == "1") {
                        val lessonName = mBind.tvLessonNames.text
                        // formatChineseDate turns yyyy-MM-dd into yyyy年MM月dd日; signInTime!! throws
                        // if the extra was absent.
                        val formattedDate = formatChineseDate(signInTime!!)
                        mShareWord =
                            "分享签到数据为培训项目“$lessonName” $formattedDate" + "上午签到情况，格式为excel表格。"
                    } else if (signInTimeRange == "2") {
                        val lessonName = mBind.tvLessonNames.text
                        val formattedDate = formatChineseDate(signInTime!!)
                        mShareWord =
                            "分享签到数据为培训项目“$lessonName” $formattedDate" + "下午签到情况，格式为excel表格。"
                    }else{
                        mShareWord = ""
                    }
                    // The window is shown before the export request, so mDownload stays null (or
                    // keeps an older URL) until the export response arrives.
                    mShareWindow.show(mBind.llSigninManagementDetails, "签到数据", mShareWord)
                    // lessonId and planId come from the course data in KVUtil; either !! throws if
                    // the course data or that field is null.
                    mWorkBenChesViewModel.exportStudentSingnInfo(
                        signInTime!!,
                        signInTimeRange!!,
                        "",
                        schoolId!!,
                        KVUtil.getCourseData()?.lessonId!!,
                        KVUtil.getCourseData()?.planId!!
                    )
                }
            })
        mShareWindow.setOnfitListener(object :WorkBenchManagementWindow.OnfitListener{
            override fun onCancel() {

            }

            // Confirming in the first window closes it and opens the save/share chooser.
            override fun onChange() {
                mShareWindow.dismiss()
                mWorkBenchShareWindow.show(mBind.llSigninManagementDetails)
            }

        })
        mWorkBenchShareWindow.setOnWorkBenchListener(object : WorkBenchShareWindow.OnWorkBenchListener {
            override fun onWorkBenchSave() {
              // A null mDownload means no export URL has been received yet, so a toast replaces
              // the download.
              val url = mDownload ?: run { ToastUtil.showMsg("暂无数据"); return }
              // The saved file takes its name from the last path segment of the export URL.
              downloadXlsxFile(url,extractFileName(url),this@SignInManagementDetailsActivity, isShare = false)
            }

            override fun onWorkBenchShare() {
                val url = mDownload ?: run { ToastUtil.showMsg("暂无数据"); return }
                downloadXlsxFile(url,extractFileName(url),this@SignInManagementDetailsActivity, isShare = true)
            }
        })
        if (intent != null) {

            signInTime = intent.getStringExtra("signInTime")
            signInTimeRange = intent.getStringExtra("signInTimeRange")
            schoolId = intent.getStringExtra("schoolId")

            // Each !! here throws if the launching Intent lacked that extra, so callers must
            // always pass signInTime, signInTimeRange and schoolId.
            mWorkBenChesViewModel.getSignInLessonOrClassList(signInTime!!, signInTimeRange!!, schoolId!!)
            mBind.tvPeoplecountsAmPm.text = intent.getStringExtra("peopleCountsAmPm")!!
            // Requests the first page with the unused filters left blank; the other list requests
            // repeat this argument layout.
            mWorkBenChesViewModel.getStudentSignInfoDetailList(
                signInTime!!,
                signInTimeRange!!,
                "",
                schoolId!!,
                "",
                "",
                pageIndex.toString(),
                pageSize.toString()
            )
        }
        // The search screen receives the same three values; unlike the training-programs click,
        // null values are passed on instead of throwing.
        mBind.tvQueryClassInformation.setOnClickListener {
            val intent = Intent(this, SearchStudentsActivity::class.java)
            intent.putExtra("signInTime", signInTime)
            intent.putExtra("signInTimeRange", signInTimeRange)
            intent.putExtra("schoolId", schoolId)
            startActivity(intent)
        }
        // Base index 0 matches page 1; the list observer updates it for every page it loads.
        mSignInManagementDetailsAdapter =
            SignInManagementDetailsAdapter(null, null, (pageIndex - 1) * 20)
        val mLinearLayoutManager = LinearLayoutManager(this)
        mBind.rvSignInManagementDetails.layoutManager = mLinearLayoutManager
        mBind.rvSignInManagementDetails.adapter = mSignInManagementDetailsAdapter
        mSignInManagementDetailsAdapter!!.setEmptyView(R.layout.empty_view_message)

        mBind.llViewTrainingPrograms.setOnClickListener {
            val intent = Intent(this, ViewTrainingProgramsActivity::class.java)
            intent.putExtra("signInTime", signInTime!!)
            intent.putExtra("signInTimeRange", signInTimeRange!!)
            intent.putExtra("schoolId", schoolId!!)
            startActivity(intent)
        }
        // data holds StudentSignInfoDetail items, so the cast holds; a null enrollId or memberId
        // becomes the text "null" through the string template.
        mSignInManagementDetailsAdapter!!.setOnItemClickListener { adapter, view, position ->
            val studentSignInfoDetail: StudentSignInfoDetail =
                adapter.data[position] as StudentSignInfoDetail
            val intent = Intent(this, ViewProjectDetailsActivity::class.java)
            intent.putExtra("enrollId", "${studentSignInfoDetail.enrollId}")
            intent.putExtra("memberId", "${studentSignInfoDetail.memberId}")
            startActivity(intent)
        }
        // Every callback of these observers dismisses the loading dialog, so it closes whether the
        // request ends in success, failure or end of data.
        mWorkBenChesViewModel.mSignInLessonOrClassList.observe(this,
            object : BaseStateObserver<SignInLessonOrClassList>(null) {
                override fun getRespDataEnd() {
                    this@SignInManagementDetailsActivity.dismissLoadingDialog()
                }

                override fun getRespDataSuccess(it: BaseResp<SignInLessonOrClassList>) {
                    this@SignInManagementDetailsActivity.dismissLoadingDialog()
                    if (it.success) {
                        // response!! throws if the server reports success with no body.
                        mBind.tvLessonNames.text = it.response!!.lessonNames
                        mBind.tvPlanNumbersList.text = it.response!!.planNumbers
                    } else {
                        ToastUtil.showMsg(it.message)
                    }
                }

                override fun getRespSuccess() {
                    this@SignInManagementDetailsActivity.dismissLoadingDialog()
                }
            })
        mWorkBenChesViewModel.mExportStudentSignInfo.observe(this,object :BaseStateObserver<String>(null){
            override fun getRespDataEnd() {
                this@SignInManagementDetailsActivity.dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<String>) {
               if (it.success){
                   // The stored URL is what the save and share listeners download; a later
                   // successful export replaces it.
                   mDownload = it.response
               }else{
                   ToastUtil.showMsg(it.message)
               }
            }

            override fun getRespSuccess() {
                this@SignInManagementDetailsActivity.dismissLoadingDialog()
            }

        })
        mWorkBenChesViewModel.mStudentSignInfoDetailList.observe(this,object: BaseStateObserver<StudentSignInfoDetailList>(null){
            override fun getRespDataEnd() {
                this@SignInManagementDetailsActivity.dismissLoadingDialog()
            }

            override fun getRespDataSuccess(studentList: BaseResp<StudentSignInfoDetailList>) {
                this@SignInManagementDetailsActivity.dismissLoadingDialog()
                if (studentList.success)
                {
                    // Base index uses the local pageIndex: loading page 2 with pageSize 20 numbers
                    // rows from 20.
                    pageCount = studentList.response!!.pageCount
                    mSignInManagementDetailsAdapter?.updateBaseIndex((pageIndex-1)*pageSize)
                    // Replaces the adapter's items with this page instead of appending, so only
                    // one page is shown at a time.
                    mSignInManagementDetailsAdapter!!.setNewInstance(studentList.response!!.data as MutableList<StudentSignInfoDetail>)
                    mSignInManagementDetailsAdapter!!.notifyDataSetChanged()

                    // Previous is made visible in every branch; Next is made visible whenever
                    // pageCount >= pageIndex, and otherwise keeps whatever visibility it had.
                    if (pageCount>pageIndex){
                        mBind.tvNextPage.visibility = View.VISIBLE
                        mBind.tvPreviousPage.visibility = View.VISIBLE

                    }else if (pageCount==pageIndex){
                        mBind.tvPreviousPage.visibility = View.VISIBLE
                        if (pageIndex==1){
                            mBind.tvNextPage.visibility  = View.VISIBLE
                        }else{
                            mBind.tvNextPage.visibility  = View.VISIBLE
                        }

                    }else{

                        mBind.tvPreviousPage.visibility  = View.VISIBLE
                    }
                    // Enablement follows the page number returned by the server, so Previous is
                    // disabled on page 1 and enabled on any other page.
                    if (studentList.response!!.pageIndex==1){
                        mBind.tvPreviousPage.isClickable = false
                        mBind.tvPreviousPage.isEnabled = false
                    }else{
                        mBind.tvPreviousPage.isClickable = true
                        mBind.tvPreviousPage.isEnabled = true
                    }
                }else{
                    ToastUtil.showMsg(studentList.message)
                }

            }

            override fun getRespSuccess() {
                this@SignInManagementDetailsActivity.dismissLoadingDialog()
            }

        })
        //上一页
        mBind.tvPreviousPage.setOnClickListener {
            // On page 1 the index stays 1 and page 1 is fetched again; a zero index is reset to 1
            // before the fetch.
            if (pageIndex == 0) {
                pageIndex = 1
            } else if (pageIndex > 1) {
                mBind.tvPreviousPage.isClickable = true
                mBind.tvPreviousPage.isEnabled = true
                pageIndex -= 1
            }
            // The extras are read again rather than the fields; they hold the same values init
            // copied, and each !! throws if one is missing.
            val orDefault: String = intent.getStringExtra("signInTime")!!
            val orDefault1: String = intent.getStringExtra("signInTimeRange")!!
            val orDefault2: String = intent.getStringExtra("schoolId")!!
            mWorkBenChesViewModel.getStudentSignInfoDetailList(
                orDefault,
                orDefault1,
                "",
                orDefault2,
                "",
                "",
                pageIndex.toString(),
                pageSize.toString()
            )
        }
        //下一页
        mBind.tvNextPage.setOnClickListener {
            // Fetches only while more pages exist. Otherwise pageIndex stays on the shown page, and
            // a toast is shown.
            if (pageCount > pageIndex) {
                // pageCount only changes when a response arrives, so taps made before then are
                // checked against the previous total.
                pageIndex += 1

                val orDefault: String = intent.getStringExtra("signInTime")!!
                val orDefault1: String = intent.getStringExtra("signInTimeRange")!!
                val orDefault2: String = intent.getStringExtra("schoolId")!!
                mWorkBenChesViewModel.getStudentSignInfoDetailList(
                    orDefault,
                    orDefault1,
                    "",
                    orDefault2,
                    "",
                    "",
                    pageIndex.toString(),
                    pageSize.toString()
                )
                return@setOnClickListener
            } else if (pageIndex < 1) {
                pageIndex = 1
            }
            ToastUtil.showMsg("暂无更多数据")

        }

    }

    /**
     * Built on first access, which happens when init attaches its listener, so mBind must be bound
     * before that point.
     */
    private val mWorkBenchShareWindow: WorkBenchShareWindow by lazy {
        WorkBenchShareWindow(
            this@SignInManagementDetailsActivity,
            mBind.llSigninManagementDetails
        )
    }

    private val mShareWindow: WorkBenchManagementWindow by lazy {
        WorkBenchManagementWindow(
            this@SignInManagementDetailsActivity,
            mBind.llSigninManagementDetails
        )
    }

    var mDownload:String? = null

    /**
     * Holds the most recent download coroutine so onDestroy can cancel it.
     */
    private var mDownloadJob: Job? = null

    override fun onDestroy() {
        // Cancelling the parent job also cancels the IO child launched inside it.
        mDownloadJob?.cancel()
        super.onDestroy()
    }


    /**
     * MediaScannerConnection reports completion in a callback; the save branch posts its dialog
     * through runOnUiThread, and the share branch starts the Intent directly from the callback.
     */
    fun scanFile(context: Context, file: File,isShare:Boolean) {
        MediaScannerConnection.scanFile(
            context,
            arrayOf(file.absolutePath),
            null
        ) { path, uri ->
            println("Scanned: $path -> Uri: $uri")
            if (isShare){
                // The authority packageName + ".fileprovider" must match a provider declared for
                // the app, and its paths must cover cacheDir, where shared files are written.
                val path: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                // 创建分享 Intent
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    // 关键：设置MIME类型
                    type =
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    // 添加文件Uri
                    putExtra(Intent.EXTRA_STREAM, path)
                    // 添加临时访问权限
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // 指定接收应用包名（限制分享目标）
                    setPackage("com.tencent.mm") // 微信
                }
                context.startActivity(shareIntent)
                file.deleteOnExit()
            }else{

                runOnUiThread {
                    // Skips the dialog if the activity is finishing or destroyed by the time the
                    // scan completes.
                    if (!isFinishing && !isDestroyed) {
                        showDownloadCompleteDialog(context)
                    }
                }
            }
        }
    }
    /**
     * The dialog is not cancelable, so it closes only through closeButton or locationText.
     */
    private fun showDownloadCompleteDialog(context: Context) {
        // 加载自定义布局
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_download_complete, null)

        // 创建Dialog
        val dialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        // 设置Dialog背景透明
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 设置窗口属性
        dialog.window?.setDimAmount(0f) // 移除背景遮罩

        // 显示Dialog
        dialog.show()

        // 设置点击事件
        dialogView.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            dialog.dismiss()
        }

        dialogView.findViewById<TextView>(R.id.locationText).setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * context must be an Activity; any other Context returns without downloading, as does a
     * finishing or destroyed Activity.
     */
    fun downloadXlsxFile(
        url: String,
        fileName: String,
        context: Context,
        isShare: Boolean = false // 添加分享参数
    ) {
        // 仅在页面未销毁时下载
        val activity = context as? Activity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        // The outer coroutine runs on Main to build and show the progress dialog, then launches
        // the download as a child job on IO.
        mDownloadJob = CoroutineScope(Dispatchers.Main).launch {
            // 创建带进度条的Dialog
            val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_download_progress, null)
            val progressText = dialogView.findViewById<TextView>(R.id.tv_progress)
            val progressBar = dialogView.findViewById<ProgressBar>(R.id.progress_bar)
            val closeButton = dialogView.findViewById<ImageView>(R.id.iv_close)

            val dialog = AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(false)
                .create()


            // 设置Dialog背景透明
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // 设置窗口属性
            dialog.window?.setDimAmount(0f) // 移除背景遮罩

            dialog.show()

            // 关闭按钮点击事件
            var job: Job? = null

            closeButton.setOnClickListener {
                // The blocking read is not interrupted; cancellation takes effect at the next
                // withContext call in the read loop, which throws CancellationException.
                job?.cancel()
                dialog.dismiss()
            }

            // 在IO线程下载
            job = launch(Dispatchers.IO) {
                try {
                    // 创建附加.xlsx文件名
                    val finalFileName = if (fileName.endsWith(".xlsx", ignoreCase = true)) {
                        fileName
                    } else {
                        "$fileName.xlsx"
                    }

                    // 选择目录（分享时用应用缓存，否则用公共下载）
                    val directory = if (isShare) {
                        (context as Activity).cacheDir
                    } else {
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    }
                    val file = File(directory, finalFileName)

                    // 执行下载逻辑
                    val client = OkHttpClient()
                    val request = Request.Builder().url(url).build()

                    // execute() blocks, which is why this runs on Dispatchers.IO; use closes the
                    // response when the block ends or throws.
                    client.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) throw IOException("Unexpected HTTP code ${response.code}")

                        val body = response.body ?: throw IOException("文件流为空")
                        // contentLength() is -1 when the length is unknown, so such responses fail
                        // here; a positive length is needed to compute the percentage.
                        val contentLength = body.contentLength().takeIf { it > 0 }
                            ?: throw IOException("文件大小无效")

                        val inputStream = body.byteStream()
                        FileOutputStream(file).use { outputStream ->
                            val buffer = ByteArray(8 * 1024)
                            var bytesRead: Int
                            var downloaded: Long = 0

                            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                outputStream.write(buffer, 0, bytesRead)
                                downloaded += bytesRead
                                // Percent done: 40960 of 102400 bytes gives 40960*100/102400 = 40.
                                val progress = (downloaded * 100 / contentLength).toInt()

                                // The progress views are touched only on Main, once per 8 KB
                                // chunk.
                                withContext(Dispatchers.Main) {
                                    progressText.text = "$progress%"
                                    progressBar.progress = progress
                                }
                            }
                            outputStream.flush()
                        }
                    }

                    // 成功处理
                    withContext(Dispatchers.Main) {
                        dialog.dismiss()
                        scanFile(context,file,isShare)
                    }

                } catch (e: Exception) {
                    // Any failure, including an HTTP error, an unknown length or an I/O error,
                    // only closes the dialog and writes a log; the user sees no message.
                    withContext(Dispatchers.Main) {
                        dialog.dismiss()
                        LogUtil.e("下载失败: ${e.message}"+e)
                    }
                }
            }
        }
    }

    // 提取文件名
    fun extractFileName(url: String): String {
        // Returns everything after the last '/': a URL without a slash is returned whole, and a
        // trailing slash yields "", which downloadXlsxFile turns into ".xlsx".
        return url.substringAfterLast('/')
    }

    /**
     * Both branches use the same input and output patterns; on any parse failure the input string
     * is returned unchanged.
     */
    fun formatChineseDate(dateStr: String): String {
        return try {
            val locale = Locale.CHINA

            // API兼容处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0+ (API 26+)
                val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", locale)
                val outputFormatter =
                    DateTimeFormatter.ofPattern("yyyy年MM月dd日", locale)
                LocalDate.parse(dateStr, inputFormatter).format(outputFormatter)
            } else {
                // Android 8.0以下
                val inputFormat =
                    SimpleDateFormat("yyyy-MM-dd", locale)
                val outputFormat =
                    SimpleDateFormat("yyyy年MM月dd日", locale)
                val date = inputFormat.parse(dateStr)
                // parse throws ParseException on bad input, which the catch turns into returning
                // the original string.
                outputFormat.format(date!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dateStr // 返回原始字符串如果解析失败
        }
    }
}
