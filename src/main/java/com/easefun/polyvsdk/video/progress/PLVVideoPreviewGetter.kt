/*
 * Cuts one thumbnail out of a video's progress sprite image for a playback position. updateVideo
 * sets the video; getPreviewAtPosition blocks the caller, maps the position to a grid cell, gets
 * the sprite bytes from getProgressImageByteArray and region-decodes that cell. The sprite is
 * downloaded with OkHttp in the global coroutine scope and held in a shared Deferred. A success
 * stays cached until the sprite URL changes, while a failure or null result clears it so the next
 * call retries.
 */
package com.easefun.polyvsdk.video.progress

import android.graphics.Bitmap
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect

import com.easefun.polyvsdk.net.manager.PLVNetWorkManager
import com.easefun.polyvsdk.vo.PolyvVideoVO

import java.nio.ByteBuffer

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import net.polyv.android.common.libs.app.PLVApplicationContext
import net.polyv.android.common.libs.lang.Duration
import net.polyv.android.player.business.scene.common.coroutine.PLVMediaPlayerGlobalCoroutineScope
import net.polyv.android.player.sdk.foundation.log.logger

import okhttp3.Request

/**
 * description：视频预览图获取器
 */
class PLVVideoPreviewGetter {

    /**
     * 视频信息
     */
    private var video: PolyvVideoVO? = null

    /**
     * 进度图加载
     */
    private var progressImageDeferred: Deferred<ByteArray?>? = null

    /**
     * Resolved on first use, so the network manager is only touched once a download starts.
     */
    private val client by lazy { PLVNetWorkManager.getInstance(PLVApplicationContext.getApplicationContext()).getOkHttpClient() }

    /**
     * 获取指定位置的预览图片
     *
     * 通过 runBlocking 阻塞当前线程，等待进度图加载完成后解码出对应区域的位图，出错时返回 null。
     *
     * @param position 位置，单位为毫秒。
     */
    fun getPreviewAtPosition(position: Long): Bitmap? = runBlocking {
        // Returns null before any network work when no video is set or its duration is missing.
        val duration = video?.duration2Millisecond?.let { Duration.millis(it) } ?: return@runBlocking null
        val offset = when {
            // 小于等于1分钟（60秒），每2秒取一张
            duration <= Duration.seconds(60) -> Duration.seconds(2)
            // 小于等于4分钟（240秒），每3秒取一张
            duration <= Duration.seconds(240) -> Duration.seconds(3)
            // 小于等于10分钟（600秒），每5秒取一张
            duration <= Duration.seconds(600) -> Duration.seconds(5)
            // 大于10分钟，每15秒取一张
            else -> Duration.seconds(15)
        }
        // Thumbnail index is the position divided by the step, e.g. 125 s in a 5-minute video with
        // a 5 s step gives index 25.
        val offsetCount = (Duration.millis(position).toSeconds() / offset.toSeconds()).toInt()
        //每行50个缩略图，单个缩略图尺寸160x90（16:9）
        val left = offsetCount % 50
        // Index 120 gives column 20, row 2, so the rect is (3200, 180, 3360, 270).
        val top = offsetCount / 50
        val previewWidth = 160
        val previewHeight = 90
        val rect = Rect(
            left * previewWidth,
            top * previewHeight,
            left * previewWidth + previewWidth,
            top * previewHeight + previewHeight
        )
        try {
            // Null here means no sprite URL or a failed response; exceptions from download or
            // decoding end in the catch below and also yield null.
            val imageArray = getProgressImageByteArray() ?: return@runBlocking null
            val imageBuffer = ByteBuffer.wrap(imageArray)
            val regionDecoder = createRegionDecoder(imageBuffer)
            val bitmap = try {
                regionDecoder.decodeRegion(rect, null)
            } finally {
                // Recycling in finally frees the decoder even when decodeRegion throws.
                regionDecoder.recycle()
            }
            return@runBlocking bitmap
        } catch (throwable: Throwable) {
            logger.error(TAG, throwable.message, throwable)
        }
        return@runBlocking null
    }

    private fun createRegionDecoder(buffer: ByteBuffer): BitmapRegionDecoder {
        // Copies only the bytes from the buffer's position to its limit; for a freshly wrapped
        // array that is the whole array.
        val byteArray = ByteArray(buffer.remaining())
        buffer.get(byteArray)
        return BitmapRegionDecoder.newInstance(byteArray, 0, byteArray.size, false)
    }

    private suspend fun getProgressImageByteArray(): ByteArray? = coroutineScope {
        var url = ""
        video?.progressImage?.let {
            url = it
        }
        // The download is shared by concurrent calls, and by later calls once it succeeds. It runs in the global scope,
        // so cancelling one waiter does not cancel the download.
        progressImageDeferred?.let { return@coroutineScope it.await() }
        // A blank URL returns null without storing a Deferred.
        if (url.isBlank()) return@coroutineScope null
        val request = Request.Builder().url(url).build()
        // An unsuccessful response is closed and yields null; a missing body also yields null.
        val deferred = PLVMediaPlayerGlobalCoroutineScope.async(Dispatchers.IO) {
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                return@async null
            }
            val body = response.body
            val bytes = body?.bytes()
            bytes
        }
        // Stored before awaiting so concurrent callers reuse this download instead of starting
        // another.
        progressImageDeferred = deferred
        val result = try {
            deferred.await()
        } catch (throwable: Throwable) {
            // The identity check clears only this call's Deferred, not one installed after
            // updateVideo reset the cache.
            if (progressImageDeferred === deferred) progressImageDeferred = null
            throw throwable
        }
        if (result == null && progressImageDeferred === deferred) progressImageDeferred = null
        result
    }

    /**
     * @param videoVO: 设置视频预览数据
     */
    fun updateVideo(videoVO: PolyvVideoVO) {
        // Only a changed sprite URL replaces the stored video, so a new object with the same URL
        // keeps the old duration and cache.
        if (videoVO.getProgressImage() != video?.getProgressImage()) {
            video = videoVO
            progressImageDeferred = null
        }
    }


    companion object {
        private const val TAG = "PLVVideoPreviewGetter"
    }
}
