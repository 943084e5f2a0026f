/*
 * Shows one invoice's details, loaded by an id passed in the launching Intent, and lets the user
 * open the invoice's PDF address. init reads the id, asks MineViewModel to load the invoice, wires
 * the title bar and the download button, then observes mInvoiceById. A successful response with
 * kpstatus 2 stores the PDF address in mDownLoadUrl and enables the button, which hands that
 * address to an ACTION_VIEW intent. downloadWordFile streams a URL into the public Downloads
 * folder behind a progress dialog, then passes the saved file to scanFile.
 */
package com.torvatix.appname.ui.mine

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityViewInvoiceApplicationBinding
import com.torvatix.appname.ui.mine.bean.InvoiceByIdData
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ViewInvoiceApplicationActivity : BaseActivity<ActivityViewInvoiceApplicationBinding>() {
    /**
     * Stays -1 when the Intent lacks the "OrderInvoiceId" extra, and init then requests the
     * invoice as the string "-1".
     */
    var mOrderInvoiceId: Int = -1
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Set only by a successful response whose kpstatus is 2, and stays empty otherwise.
     */
    var mDownLoadUrl: String = ""
    /**
     * Does nothing unless the context is an Activity that is neither finishing nor destroyed. The
     * dialog is built on the main thread, then the download runs on IO while progress is pushed
     * back to the dialog.
     */
    private fun downloadWordFile( url: String, fileName: String, context: Context) {
        // 检查 context 是否为 Activity，并且处于活跃状态
        (context as? Activity)?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                // Declared here so the close-icon listener, which is set before the download
                // starts, can read the Job assigned later.
                var job: Job? = null // 声明协程 Job 变量
                // This scope is not tied to the Activity, so the later dismiss calls recheck
                // isFinishing and isDestroyed first.
                CoroutineScope(Dispatchers.Main).launch {
                    // 创建进度 Dialog
                    val progressDialog = LayoutInflater.from(context).inflate(R.layout.dialog_download_progress, null)

                    val tvProgress: TextView = progressDialog.findViewById(R.id.tv_progress)
                    val progressBar: ProgressBar = progressDialog.findViewById(R.id.progress_bar)
                    val tvStatus: TextView = progressDialog.findViewById(R.id.tv_status)
                    val ivClose: ImageView = progressDialog.findViewById(R.id.iv_close)

                    // Not cancelable, so the dialog closes only through the close icon or when the
                    // download ends.
                    val dialog = AlertDialog.Builder(context)
                        .setView(progressDialog)
                        .setCancelable(false)
                        .create()
                    // With a transparent window and no dim, only the inflated layout is visible
                    // and the screen behind stays undimmed.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.window?.setDimAmount(0f)


                    // 显示 Dialog
                    dialog.show()

                    // 点击关闭按钮关闭弹框
                    ivClose.setOnClickListener {
                        job?.cancel() // 取消下载协程
                        dialog.dismiss() // 关闭弹框
                    }

                    // 在协程中运行下载逻辑
                    job = CoroutineScope(Dispatchers.IO).launch {
                        try {
                            // 确保文件扩展名为 .PDF
                            val correctedFileName = if (fileName.endsWith(".PDF", ignoreCase = true)) {
                                fileName
                            } else {
                                "$fileName.PDF"
                            }

                            // The result is null if the response has no body, because the let
                            // block is skipped. That null leads to the failure toast below.
                            val file = withContext(Dispatchers.IO) {
                                val client = OkHttpClient()
                                val request = Request.Builder().url(url).build()

                                client.newCall(request).execute().use { response ->
                                    if (!response.isSuccessful) throw IOException("Unexpected HTTP code ${response.code}")

                                    response.body?.let { responseBody ->
                                        val totalSize = responseBody.contentLength()
                                        val contentType = response.header("Content-Type")

                                        // contentLength is -1 when the server sends no length, so
                                        // such responses fail here. The check also keeps the
                                        // percentage division from dividing by zero.
                                        if (totalSize <= 0) {
                                            throw IOException("Invalid file size")
                                        }

                                        val inputStream = responseBody.byteStream()
                                        // FileOutputStream replaces any existing file in Downloads
                                        // that has the same name.
                                        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                        val downloadedFile = File(dir, correctedFileName)
                                        FileOutputStream(downloadedFile).use { outputStream ->
                                            val data = ByteArray(8192)
                                            var downloadedSize = 0L

                                            // 使用 flow 监听下载进度
                                            flow {
                                                var bytesRead: Int
                                                while (inputStream.read(data).also { bytesRead = it } != -1) {
                                                    outputStream.write(data, 0, bytesRead)
                                                    downloadedSize += bytesRead.toLong()
                                                    // Long arithmetic is used here. For example, 4096
                                                    // bytes of 8192 gives 4096*100/8192 = 50.
                                                    val progress = (downloadedSize * 100 / totalSize).toInt()
                                                    emit(progress) // 发出进度更新
                                                }
                                                outputStream.flush()
                                            }.collect { progress ->
                                                // 切换到主线程更新 UI
                                                withContext(Dispatchers.Main) {
                                                    tvProgress.text = "$progress%"
                                                    progressBar.progress = progress
                                                }
                                            }
                                        }

                                        downloadedFile
                                    }
                                }
                            }

                            // 切换回主线程更新 UI
                            withContext(Dispatchers.Main) {
                                // The Activity may have closed during the download, so the dialog
                                // is dismissed only while it is still alive.
                                if (!activity.isFinishing && !activity.isDestroyed) {
                                    dialog.dismiss() // 关闭 loading 弹框
                                }
                                if (file != null) {
                                    // Hands the file to the media scanner so other apps can find
                                    // it in Downloads.
                                    scanFile(context, file)
                                    Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
                                }
                            }
                        } catch (e: Exception) {
                            // 处理异常
                            e.message
                            // HTTP errors, the size check and file I/O errors all end up here, and
                            // the exception message is shown in the toast.
                            withContext(Dispatchers.Main) {
                                if (!activity.isFinishing && !activity.isDestroyed) {
                                    dialog.dismiss() // 关闭 loading 弹框
                                }
                                Toast.makeText(context, "下载失败: ${e.message}", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The scan is asynchronous. Its callback only prints the scanned path and the URI it was
     * given.
     */
    fun scanFile( context: Context,  file: File) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null) { path, uri ->
            println("Scanned: $path -> Uri: $uri") // 日志记录
        }
    }
    /**
     * Supplies the layout that BaseActivity inflates into mBind.
     */
    override fun getLayoutID(): Int {
        return R.layout.activity_view_invoice_application
    }
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * The invoice is requested before the observer is registered. The observer then fills the view
     * from the response.
     */
    override fun init() {
        if(intent!=null){
            mOrderInvoiceId = intent.getIntExtra("OrderInvoiceId",-1)
        }

        mineViewModel.getInvoiceById(mOrderInvoiceId.toString())


        mBind.invoiceApplicationTitle.setTitle("查看发票").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        // Opens mDownLoadUrl in whatever app handles ACTION_VIEW for that URI. The button accepts
        // clicks only after a response with kpstatus 2 enables it.
        mBind.tvDownloadPdf.setOnClickListener{
            if (mDownLoadUrl != null) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mDownLoadUrl))
                startActivity(intent)
            }else {
                ToastUtil.showMsg("暂无数据，请联系管理员")
            }
        }

        // Each callback calls dismissLoadingDialog, so the loading dialog closes whether the
        // request succeeds, fails or ends.
        mineViewModel.mInvoiceById.observe(this, object : BaseStateObserver<InvoiceByIdData>() {
            override fun getRespDataSuccess(it: BaseResp<InvoiceByIdData>) {
                dismissLoadingDialog()
                if (it.success) {
                    // kpstatus 2 makes the PDF available. Any other value disables the button and
                    // gives it the unchecked background.
                    if (it.response!!.kpstatus == 2){
                        mDownLoadUrl = it.response!!.pdfaddress
                        mBind.tvDownloadPdf.setBackgroundResource(R.drawable.login_check)
                        mBind.tvDownloadPdf.setEnabled(true)
                        mBind.tvDownloadPdf.setClickable(true)
                    }else{
                        mBind.tvDownloadPdf.setEnabled(false)
                        mBind.tvDownloadPdf.setClickable(false)
                        mBind.tvDownloadPdf.setBackgroundResource(R.drawable.login_uncheck)
                    }
                    // invoiceTpye 1 shows "电子专票", and any other value shows "电子普票".
                    mBind.tvInvoiceType.text = if (it.response!!.invoiceTpye == 1) "电子专票" else "电子普票"

                    mBind.tvInvoiceTitleType.text =  it.response!!.invoiceName
                    // issuerType 1 shows the tax-id rows and hides the head-up-type rows. Any
                    // other value does the reverse and fixes the head-up type text to "个人".
                    if(it.response!!.issuerType ==1){
                        mBind.rlTaxId.setVisibility(View.VISIBLE)
                        mBind.viewTaxId.setVisibility(View.VISIBLE)
                        mBind.rlHeaduptype.setVisibility(View.GONE)
                        mBind.viewHeaduptype.setVisibility(View.GONE)
                    }else{
                        mBind.rlTaxId.setVisibility(View.GONE)
                        mBind.viewTaxId.setVisibility(View.GONE)
                        mBind.rlHeaduptype.setVisibility(View.VISIBLE)
                        mBind.viewHeaduptype.setVisibility(View.VISIBLE)
                        mBind.tvHeaduptype.text = "个人"
                    }
                    // The amount is shown with a "元" suffix, for example 100 becomes "100元".
                    mBind.tvInvoiceMoney.text =  "${it.response!!.invoiceMoney}元"
                    mBind.tvInvoiceNumber.text =   it.response!!.taxpayerNumber
                    mBind.tvInvoiceCreateTime.text =   it.response!!.openTime
                    mBind.tvEmail.text =   it.response!!.sjemail
                    // The phone field is editable, so its text is set through an Editable. A null
                    // sjphone becomes an empty string.
                    mBind.etViewInvoicePhone.text = Editable.Factory.getInstance().newEditable(it.response!!.sjphone?:"")

                }else {
                    // When success is false, only the server's message is shown and the fields
                    // keep their layout defaults.
                    ToastUtil.showMsg(it.message)
                }

            }

            // Called when the request finishes, and here it only closes the loading dialog.
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }
        })
    }
}
