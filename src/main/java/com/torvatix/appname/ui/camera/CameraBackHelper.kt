/*
 * Drives the back camera with CameraX and sends each shot off for ID recognition. startCamera
 * binds a preview on the given PreviewView and an ImageCapture use case. takePhotoAndUpload saves
 * a JPEG, compresses it with Tiny and passes the compressed file to uploadPhoto, which wraps it as
 * a multipart part for MineViewModel.getOCRIDCord. The original file is kept in mfile and the
 * compressed one in mTinyFile, so deleteFile can remove both afterwards. startCamera must finish
 * binding before a photo is taken, and releaseCamera undoes the binding.
 */
package com.torvatix.appname.ui.camera

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.LogUtil
import com.zxy.tiny.Tiny
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 封装 CameraX 拍照+上传功能
 */
class CameraBackHelper(
    private val context: Context,
    private val previewView: PreviewView,
    private val mMineViewModel: MineViewModel
) {

    /**
     * Filled in only when the provider future completes, so it stays null until then and
     * releaseCamera does nothing before that point.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Assigned only inside startCamera's listener, so calling takePhotoAndUpload before that
     * listener has run throws because this lateinit is still unset.
     */
    private lateinit var imageCapture: ImageCapture
    /**
     * Holds the original capture after a successful save, and deleteFile reads it; it stays null
     * while no photo has been saved.
     */
    internal var mfile: File? = null
    /**
     * Set to the compressed file when an upload starts, and deleteFile passes its path to
     * AppUtils.deleteCompressedImage.
     */
    private var mTinyFile: File? = null

    /**
     * 启动摄像头
     */
    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main executor, so the provider lookup and the binding both
        // happen on the main thread once the future is ready.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }

            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Unbinding first means a repeated startCamera replaces the earlier use cases
                // rather than adding to them.
                cameraProvider?.unbindAll()
                // The context is cast to LifecycleOwner, so it must be one. A failed cast or a
                // failed bind lands in the catch below and is only logged.
                cameraProvider?.bindToLifecycle(
                    context as LifecycleOwner,
                    cameraSelector,
                    preview,
                    imageCapture
                )
            } catch (e: Exception) {
                LogUtil.e("CameraHelper 启动摄像头失败: ${e.message}")
            }

        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * 拍照并上传
     */
    fun takePhotoAndUpload() {
        // Photos go into the first app-specific external media directory, and each is named by the
        // current time in milliseconds.
        val photoDir = context.externalMediaDirs.first()
        val fileName = "${System.currentTimeMillis()}.jpg"
        val photoFile = File(photoDir, fileName)

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    LogUtil.d("CameraHelper 照片保存成功: ${photoFile.absolutePath}")
                    // Only the original is recorded here; the compressed copy is recorded later,
                    // in uploadPhoto.
                    mfile = photoFile

                    // 压缩后再上传
                    Tiny.getInstance()
                        .source(photoFile.absolutePath)
                        .asFile()
                        .withOptions(Tiny.FileCompressOptions())
                        .compress { isSuccess, outfile, t ->
                            if (isSuccess) {
                                // Tiny's output path is rebuilt as a File, and nothing is uploaded
                                // when compression fails.
                                uploadPhoto(File(outfile.toString()))
                            } else {
                                LogUtil.e("Tiny Image compression failed.")
                            }
                        }

                }

                override fun onError(exception: ImageCaptureException) {
                    LogUtil.e("CameraHelper 拍照失败: ${exception.message}")
                }
            }
        )
    }

    /**
     * 删除本地文件
     */
    fun deleteFile() {
        // When no photo has been taken, mfile is null, so only the error log below is written.
        if (mfile?.exists() == true) {
            val deleted = mfile!!.delete()
            if (deleted) {
                LogUtil.d("CameraHelper 文件删除成功: ${mfile!!.absolutePath}")
            } else {
                LogUtil.e("CameraHelper 文件删除失败: ${mfile!!.absolutePath}")
            }
        } else {
            LogUtil.e("CameraHelper 文件不存在，无法删除: ${mfile?.absolutePath}")
        }

        // 删除压缩图片
        mTinyFile?.let { AppUtils.deleteCompressedImage(it.absolutePath) }
    }


    /**
     * 释放摄像头资源
     */
    fun releaseCamera() {
        cameraProvider?.unbindAll()
    }

    /**
     * 上传照片到服务器
     */
    internal fun uploadPhoto(inputFile: File) {
        // Recorded before the request is built, so deleteFile can remove the compressed copy even
        // if the upload call is never reached.
        mTinyFile = inputFile

        try {
            LogUtil.d("CameraHelper 准备上传文件: ${inputFile.absolutePath}")
            try {
                val requestFile = inputFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                // The form field is named "file" and carries the compressed file's own name with
                // an image/jpeg body.
                val multipartBody = MultipartBody.Part.createFormData("file", inputFile.name, requestFile)
                multipartBody.toString()

                // 调用 ViewModel 方法上传
                mMineViewModel.getOCRIDCord(multipartBody)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } catch (e: IOException) {
            e.printStackTrace()
            LogUtil.e("CameraHelper 文件上传失败: ${e.message}")
        }
    }
}
