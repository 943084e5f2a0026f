/*
 * Shows one legal text in a ViewPager2 with search terms highlighted, and lets the user step
 * through the book's chapters or download the book as a .docx file. init reads the intent extras
 * and asks MineViewModel for the content. The content observer builds a new pager adapter and then
 * requests the book's category list. The category observer stores that list and hands it to the
 * catalogue dialog. The previous/next buttons and onCatalogClick all re-issue the content request,
 * so each chapter change runs back through the same two observers. A download goes through a
 * storage permission request and the single-thread executor, then into coroutines that show
 * progress and save the file to the public Downloads folder.
 */
package com.torvatix.appname.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.viewpager2.widget.ViewPager2
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityLawsRegulationsBinding
import com.torvatix.appname.dialog.LawsRegulationsDialog
import com.torvatix.appname.dialog.LawsRegulationsListener
import com.torvatix.appname.ui.bottomsheetdialog.LawsRegulationsSheetDialogFragment
import com.torvatix.appname.ui.mine.bean.BookCategoryResponse
import com.torvatix.appname.ui.mine.bean.BookContentByIdWithHighlightResponse
import com.torvatix.appname.ui.mine.bean.KnowledgeListByBizType
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.widget.LawsRegulationsPagerAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class LegalRegulatoryDetailsActivity : BaseActivity<ActivityLawsRegulationsBinding>(),
    LawsRegulationsPageFragment.Callback,
    LawsRegulationsSheetDialogFragment.BottomSheetDialogFragmentCallback, LawsRegulationsListener {
    /**
     * Injected through Koin's viewModel delegate; both LiveData observed in init belong to it, and
     * every content or category fetch goes through it.
     */
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Latest content response; the category observer reads its contentId, which works because the
     * category request is only sent from inside the content success callback, after this is set.
     */
    var mBookContentByIdWithHighlightResponse: BookContentByIdWithHighlightResponse? = null
    /**
     * Catalogue entries in reading order; the previous/next handlers find the current contentId in
     * this list, and the download uses the first entry's bookName as the file name.
     */
    var mBookCategoryResponse: List<BookCategoryResponse>? = null

    var mLawsRegulationsPageFragment: LawsRegulationsPageFragment? = null
    private var mLawsRegulationsSheetDialogFragment: LawsRegulationsSheetDialogFragment? = null
    private var searchContent: String? = null
    var progressDialog: AlertDialog? = null
    /**
     * Holds the page index last reported by the pager callback, whether from scrolling or
     * selection.
     */
    var mPosition: Int = -1

    /**
     * bookUrl from the latest content response; the download button reads it when it starts a
     * download.
     */
    var mBookUrl: String = ""

    /**
     * Runs the start of a download off the main thread once permission is granted; shut down in
     * onDestroy.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Fallback download name, used with ".docx" appended while no category list has arrived; the
     * category observer overwrites it with the first entry's bookName.
     */
    var mFileName: String? = "法律法规"

    /**
     * Id of the content on screen: starts at 0, takes the intent value (-1 when the extra is
     * absent), then the server's contentId after each successful load.
     */
    private var contentId: Int? = 0

    /**
     * Lazy, so the dialog is built on first use; the activity is both its context and its
     * listener, so catalogue picks arrive in onCatalogClick.
     */
    private val mLawsRegulationsDialog by lazy { LawsRegulationsDialog(this, this) }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun init() {
        // 设置屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The caller must supply the "searchContent" extra, because the !! throws when it is
        // missing; later content requests reuse the same search text.
        if (intent != null) {
            searchContent = intent.getStringExtra("searchContent")!!
            contentId = intent.getIntExtra("contentId", -1)
            //先查到对应的文书
            mineViewModel.getBookContentByIdWithHighlight(
                contentId.toString(),
                "0",
                searchContent!!
            )
        }
        mLawsRegulationsPageFragment = LawsRegulationsPageFragment()


        mBind.viewPager.isUserInputEnabled = true
        // onPageScrolled reports the page at the left edge while dragging, e.g. page 3 while
        // moving from 3 to 4, and onPageSelected then sets the settled page.
        mBind.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                this@LegalRegulatoryDetailsActivity.mPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@LegalRegulatoryDetailsActivity.mPosition = position
            }

        })
        // Handles every content load: the first one, previous/next chapter, and catalogue picks.
        // Each success replaces the adapter and title and fetches categories again.
        mineViewModel.mBookContentByIdWithHighlight.observe(
            this@LegalRegulatoryDetailsActivity,
            object :
                BaseStateObserver<BookContentByIdWithHighlightResponse>(
                    null // 如果不需要viewModel，可以传null
                ) {
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(it: BaseResp<BookContentByIdWithHighlightResponse>) {
                    dismissLoadingDialog()
                    // The server's id replaces the requested one, so the next previous/next lookup
                    // starts from the chapter actually shown.
                    this@LegalRegulatoryDetailsActivity.contentId = it.response!!.contentId
                    this@LegalRegulatoryDetailsActivity.mBookContentByIdWithHighlightResponse =
                        it.response!!

                    mBookUrl = it.response!!.bookUrl
                    // A new adapter is built for each response, which resets the pager to the new
                    // content.
                    val adapter = LawsRegulationsPagerAdapter(
                        this@LegalRegulatoryDetailsActivity, it.response!!, 0, 0, ""
                    )
                    mBind.viewPager.adapter = adapter
                    mBind.stbLegalRegulatoryTitle.setTitle(it.response!!.bookName)
                        .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                            override fun onClickBack() {
                                finish()
                            }

                            override fun onClickOther() {
                            }

                        })

                    // A second loading dialog covers the category request; the category observer
                    // dismisses it in its success, end and error callbacks.
                    showLoadingDialog()
                    // Uses the "bookId" extra; when it is absent, -1 becomes the string "-1".
                    mineViewModel.getBookCategory(intent.getIntExtra("bookId", -1).toString())
                }

                override fun getRespExamTipsEnd(it: String) {
                    dismissLoadingDialog()
                }
            })

        mineViewModel.mBookCategory.observe(
            this@LegalRegulatoryDetailsActivity,
            object :
                BaseStateObserver<List<BookCategoryResponse>>(
                    null // 如果不需要viewModel，可以传null
                ) {
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(it: BaseResp<List<BookCategoryResponse>>) {
                    // first() throws on an empty list, so the response is expected to hold at
                    // least one entry.
                    mFileName = it.response!!.first().bookName
                    dismissLoadingDialog()
                    mBookCategoryResponse = it.response!!
                    // The dialog gets a mutable copy of the list plus the current id as a string,
                    // so it can mark the entry being read.
                    mLawsRegulationsDialog.setData(
                        mBookCategoryResponse!!.toMutableList(),
                        mBookContentByIdWithHighlightResponse!!.contentId.toString()
                    )
                }

                override fun getRespExamTipsEnd(it: String) {
                    dismissLoadingDialog()
                }
            })

        // Asks for MANAGE_EXTERNAL_STORAGE through XXPermissions before writing to the public
        // Downloads folder.
        mBind.ivLawsRegulationsBookDownload.setOnClickListener {
            XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: List<String>,
                        allGranted: Boolean
                    ) {
                        // A partial grant does nothing, so a download only starts when every
                        // requested permission is granted.
                        if (!allGranted) {
                            return
                        }
                        // The executor thread only works out the name; downloadWordFile moves its
                        // UI work onto the main dispatcher itself.
                        executor.execute {
                            // 下载文件
                            var fileUrl: String? = mBookUrl
                            //书名

                            val fileName: String = if (mBookCategoryResponse == null) {
                                "$mFileName.docx"
                            } else {
                                // This name has no extension; downloadWordFile appends one, e.g.
                                // "Contract" becomes "Contract.docx", while the fallback
                                // "$mFileName.docx" is kept as it is.
                                mBookCategoryResponse!!.first().bookName.toString()
                            }
                            downloadWordFile(
                                fileUrl!!, fileName, this@LegalRegulatoryDetailsActivity
                            )
                        }

                    }

                    override fun onDenied(
                        permissions: List<String>,
                        doNotAskAgain: Boolean
                    ) {
                        // When the user chose not to be asked again, the system settings page for
                        // these permissions is opened instead.
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(this@LegalRegulatoryDetailsActivity, permissions)
                        }
                    }
                })
        }

        mBind.tvCatalogue.setOnClickListener {
            if (mLawsRegulationsDialog !== null) {
                // Only a positive id is passed to the dialog, so the initial 0 or a -1 from a
                // missing extra leaves the dialog's own value unchanged.
                if (contentId!! > 0) {
                    mLawsRegulationsDialog.setBizName(contentId.toString())
                }
                mLawsRegulationsDialog.show()
            }
        }

        mBind.llPreviousChapter.setOnClickListener {
            if (mBookCategoryResponse !== null) {
                // index ends up as the 1-based position of the matched entry, so the previous
                // entry is at zero-based index - 2. With ids [10, 20, 30] and current 20, index is
                // 2 and entry 0 (id 10) loads; with current 10 the result is -1 and nothing
                // happens.
                var index = 0
                // forEach keeps going after a match, so a contentId that appears twice in the list
                // sends one request per occurrence.
                mBookCategoryResponse!!.forEach {
                    index++
                    if (contentId !== null && contentId == it.contentId) {
                        // 当前合同，取其前一项
                        var currentIndex = index - 2
                        if (currentIndex >= 0) {
                            // 可以向前滚
                            var selectedContract = mBookCategoryResponse!![currentIndex]
                            if (selectedContract !== null) {
                                showLoadingDialog()
                                mineViewModel.getBookContentByIdWithHighlight(
                                    selectedContract.contentId.toString(),
                                    "0",
                                    searchContent!!
                                )
                            }
                        }
                    }
                }
            }
        }
        mBind.llNextChapter.setOnClickListener {
            if (mBookCategoryResponse !== null) {
                // After the increment, index equals the zero-based position of the entry after the
                // match. With [10, 20, 30] and current 20, index 2 loads id 30; with current 30,
                // index 3 equals the size and nothing happens.
                var index = 0
                mBookCategoryResponse!!.forEach {
                    index++
                    if (contentId !== null && contentId == it.contentId) {
                        // 当前合同
                        var currentIndex = index
                        if (currentIndex < mBookCategoryResponse!!.size) {
                            // 可以向后滚
                            var selectedContract = mBookCategoryResponse!![currentIndex]
                            if (selectedContract !== null) {
                                // The request goes through the content observer, which updates
                                // contentId, so the next tap moves on from the chapter just
                                // loaded.
                                showLoadingDialog()
                                mineViewModel.getBookContentByIdWithHighlight(
                                    selectedContract.contentId.toString(),
                                    "0",
                                    searchContent!!
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_laws_regulations
    }

    /**
     * Closes the catalogue and loads the chosen entry through the same content observer the
     * chapter buttons use.
     */
    override fun onCatalogClick(id: Int) {
        mLawsRegulationsDialog.dismiss()
        mineViewModel.getBookContentByIdWithHighlight(id.toString(), "0", searchContent!!)
    }

    //点击选择遮罩所需方法
    override fun onMultipleChoice(
        position: java.util.HashSet<kotlin.Int>,
        deletePosition: java.util.HashSet<kotlin.Int>
    ) {

    }

    //获取当前页数
    override fun onSingleChoice(position: Int) {
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown stops new tasks from being accepted; a task already running is allowed to
        // finish.
        executor.shutdown()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Multiplies by the screen density, e.g. 16 dp at density 2.0 gives 32 px.
     */
    fun dpToPx(dp: Float, context: Context): Float {
        return dp * context.resources.displayMetrics.density
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {

            }

            Configuration.ORIENTATION_LANDSCAPE -> {

            }

            else -> {

            }
        }
    }

    override fun onConfirmSelection(bookCategoryResponse: KnowledgeListByBizType, position: Int) {

    }

    /**
     * Registers the saved file with the media scanner so other apps can see it; the callback only
     * prints the scanned path and the Uri it got.
     */
    internal fun scanFile(context: Context, file: File) {
        MediaScannerConnection.scanFile(
            context, arrayOf(file.absolutePath), null
        ) { path, uri ->
            println("Scanned: $path -> Uri: $uri")
        }
    }

    /**
     * The dialog cannot be cancelled with back or outside taps; both the close icon and the
     * location text do nothing except dismiss it.
     */
    internal fun showDownloadCompleteDialog(context: Context) {
        // 加载自定义下载完成提示框的布局
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_download_complete, null)

        // 创建 AlertDialog
        val alertDialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        // 设置透明背景
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))

        // 设置对话框背景不变暗
        alertDialog.window?.setDimAmount(0f)

        // 显示对话框
        alertDialog.show()

        // 设置关闭按钮的点击事件
        dialogView.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            alertDialog.dismiss()
        }

        // 设置文件位置超链接的点击事件
        dialogView.findViewById<TextView>(R.id.locationText).setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Is called from the executor thread. A context that is not an Activity, or one that is
     * finishing or destroyed, makes it return without doing anything. Otherwise it shows a
     * progress dialog on the main thread, streams the body to a ".part" file on IO, and renames
     * that file once it is complete.
     */
    fun downloadWordFile(url: String, fileName: String, context: Context) {
        // Ensure activity is not finishing or destroyed
        val activity = context as? Activity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            // If the activity is finishing or destroyed, do not proceed
            return
        }

        // Declared before the dialog so the close button can cancel the IO job; a tap before the
        // job is assigned finds null and only dismisses the dialog.
        var downloadJob: Job? = null
        // Ensure we're on the main thread for UI operations
        CoroutineScope(Dispatchers.Main).launch {
            // Create and show the progress dialog
            val dialogView =
                LayoutInflater.from(context).inflate(R.layout.dialog_download_progress, null)
            val progressText = dialogView.findViewById<TextView>(R.id.tv_progress)
            val progressBar = dialogView.findViewById<ProgressBar>(R.id.progress_bar)
            val title = dialogView.findViewById<TextView>(R.id.tv_status)
            val closeButton = dialogView.findViewById<ImageView>(R.id.iv_close)

            // Not cancellable, so only the close button or the end of the download removes it.
            val dialog = AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(false)
                .create()

            // 设置透明背景
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))

            dialog.window?.setDimAmount(0f)

            dialog.show()

            // Set the close button click event
            closeButton.setOnClickListener {
                // Cancellation is cooperative and takes effect at suspension points such as the
                // main-thread progress update, so the read loop stops after the current chunk.
                downloadJob?.cancel() // Attempt to cancel the ongoing download
                dialog.dismiss()     // Dismiss the progress dialog
            }

            // Perform the file download on an IO dispatcher
            downloadJob = CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Ensure the file name ends with .docx
                    val correctedFileName = if (fileName.endsWith(".docx", ignoreCase = true)) {
                        fileName
                    } else {
                        "$fileName.docx"
                    }
                    val downloadedFile = withContext(Dispatchers.IO) {
                        val client = OkHttpClient()
                        val request = Request.Builder().url(url).build()
                        // execute() blocks this IO thread until the headers arrive; response.use
                        // closes the body on every exit path.
                        val response = client.newCall(request).execute()

                        response.use {
                            if (!it.isSuccessful) throw IOException("Unexpected HTTP code ${it.code}")

                            // A missing body makes downloadedFile null, which leads to the failure
                            // toast below instead of an exception.
                            val responseBody = it.body ?: return@withContext null

                            val totalLength =
                                responseBody.contentLength() // Get the content length (if available)
                            // contentLength() is -1 when the server sends no length, so such
                            // responses are rejected; a positive length is also needed as the
                            // divisor for the percentage.
                            if (totalLength <= 0) throw IOException("Invalid file size")

                            val inputStream = responseBody.byteStream()
                            val outputFile = File(
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                correctedFileName
                            )
                            // The temporary file sits in the same folder as the target, so the
                            // later rename stays within one directory.
                            val tempFile = File(outputFile.parentFile, "$correctedFileName.part")
                            // Writes into a temporary file in the public Downloads folder, which
                            // then replaces any file with the same name once complete.
                            try {
                            FileOutputStream(tempFile).use { outputStream ->
                                val buffer = ByteArray(8192)
                                var bytesRead = 0L
                                var len: Int

                                // The flow is collected in the same coroutine, so each chunk waits
                                // for its progress update on the main thread before the next read.
                                flow {
                                    while (inputStream.read(buffer).also { len = it } != -1) {
                                        outputStream.write(buffer, 0, len)
                                        bytesRead += len
                                        // The multiplication is done on Long values, so large
                                        // files do not overflow. For example, 50000 of 200000
                                        // bytes gives 25.
                                        val progress = (bytesRead * 100 / totalLength).toInt()
                                        emit(progress)
                                    }
                                    outputStream.flush()
                                }.collect { progress ->
                                    withContext(Dispatchers.Main) {
                                        progressText.text = "$progress%"
                                        progressBar.progress = progress
                                    }
                                }
                            }
                            } catch (e: Exception) {
                                // Any failure while writing, cancellation included, removes the
                                // partial file and passes the exception to the outer catch.
                                tempFile.delete()
                                throw e
                            }
                            // renameTo reports failure by returning false, not by throwing, so the
                            // temporary file is deleted and an IOException is thrown here.
                            if (!tempFile.renameTo(outputFile)) {
                                tempFile.delete()
                                throw IOException("Unable to save file")
                            }

                            outputFile
                        }
                    }

                    // Dismiss progress dialog and notify scanner on the main thread
                    withContext(Dispatchers.Main) {
                        // Check if the activity is still active before dismissing the dialog
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            // The dialog is only dismissed while the activity is alive; the scan
                            // and toast below run either way.
                            dialog.dismiss()
                        }
                        if (downloadedFile != null) {
                            // 通知媒体扫描器更新
                            scanFile(context, downloadedFile)
                            // Runs only on success, after the file has been handed to the media
                            // scanner.
                            showDownloadCompleteDialog(context)
                        } else {
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    // Ensure UI updates are on the main thread after exception
                    withContext(Dispatchers.Main) {
                        // Check if the activity is still active before dismissing the dialog
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            // Failures from the request, the HTTP status check, the length check,
                            // writing or renaming all end here, with the exception message shown
                            // in the toast.
                            dialog.dismiss()
                        }
                        // 在主线程中弹出Toast
                        Toast.makeText(context, "下载失败: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    companion object {
    }
}
