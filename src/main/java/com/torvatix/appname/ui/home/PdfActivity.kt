/*
 * Shows a PDF fetched from the URL in the "fileName" intent extra, titled with the "subject"
 * extra. init wires the title bar's back button to finish, clears the viewer and shows the loading
 * dialog. It then opens the network stream on a new thread and hands it to pdfView on the UI
 * thread. A successful load only closes the dialog. Any failure, whether opening the stream or
 * rendering it, closes the dialog and replaces the viewer with llCustomerPdf showing an error
 * text. onDestroy releases the viewer again.
 */
package com.torvatix.appname.ui.home

import android.view.View
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityPdfBinding
import com.torvatix.appname.utils.LogUtil
import java.io.FileNotFoundException
import java.net.URL
import java.util.concurrent.Executor

class PdfActivity : BaseActivity<ActivityPdfBinding>() {
    override fun getLayoutID(): Int = R.layout.activity_pdf

    override fun init() {
        mBind.stbPdf.setTitle(intent?.getStringExtra("subject").toString()).setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        // Releases any document the viewer already holds before a new stream is loaded into it.
        mBind.pdfView.recycle()
        // 此处显然是在主线程
        showLoadingDialog()
        // The PDF is downloaded on a background thread and rendered on the UI thread
        val executor = Executor { command -> Thread(command).start() }
        executor.execute {
            try {
                // Network I/O must stay off the main thread on Android. A missing or malformed URL
                // throws here and lands in the generic catch below.
                val inputStream = URL(intent.getStringExtra("fileName")).openStream()

                // Only the stream is opened off the UI thread. Reading and rendering happen
                // through the viewer, whose calls must run on the UI thread.
                runOnUiThread {
                    mBind.pdfView.fromStream(inputStream)
                        .onLoad {
                            dismissLoadingDialog()
                        }.onError { t ->
                            LogUtil.i("打印异常e${t}")
                            dismissLoadingDialog()
                            mBind.pdfView.setVisibility(View.GONE)
                            mBind.llCustomerPdf.setVisibility(View.VISIBLE)
                            mBind.tvPdfContent.text = "文件错误，加载失败"
                        }.load()
                }
            } catch (fileNotFoundException: FileNotFoundException) {
                LogUtil.i("打印异常e${fileNotFoundException}")
                fileNotFoundException.printStackTrace()
                runOnUiThread {
                    dismissLoadingDialog()
                    mBind.pdfView.setVisibility(View.GONE)
                    mBind.llCustomerPdf.setVisibility(View.VISIBLE)
                    mBind.tvPdfContent.text = "文件错误，加载失败"
                }
            } catch (e: Exception) {
                LogUtil.i("打印异常e${e}")
                e.printStackTrace()
                runOnUiThread {
                    dismissLoadingDialog()
                    mBind.pdfView.setVisibility(View.GONE)
                    mBind.llCustomerPdf.setVisibility(View.VISIBLE)
                    mBind.tvPdfContent.text = "文件错误，加载失败"
                }
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the rendered document when the activity goes away.
        mBind.pdfView.recycle()
    }
}
