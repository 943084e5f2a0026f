/*
 * Shows a full-screen popup from the bottom, with a title, Markdown content and a QR code, and
 * offers two actions on a snapshot of that content region. Construction inflates the layout, sizes
 * the window to the display, builds the Markwon renderer and wires the clicks in bindView. After
 * that, show fills the texts and displays the window. The share action scales the snapshot onto a
 * white, screen-sized canvas, passes it through JPEG twice, inserts it into MediaStore and hands
 * the Uri to shareToWeChat. The save action writes the raw snapshot at quality 100. Results are
 * reported with ToastUtil.
 */
package com.torvatix.appname.window

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import androidx.core.widget.NestedScrollView
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.torvatix.appname.R
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.utils.AppUtils
import com.umeng.commonsdk.utils.UMUtils
import io.noties.markwon.Markwon
import io.noties.markwon.image.glide.GlideImagesPlugin
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * parent is the view that showAtLocation positions the popup against.
 */
class AiShareWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {
    /**
     * These view fields stay null until bindView runs from init. The click handlers and show
     * dereference them with !!, so they depend on that order.
     */
    private var ll_share_wechat_friends: LinearLayout? = null
    private var ll_save_album: LinearLayout? = null
    private var rl_content_image: RelativeLayout? = null
    private var ns_scroll_view: NestedScrollView? = null
    private var tv_message_title_share: TextView? = null
    private var tv_message_content_share: TextView? = null
    private var iv_url_code: ImageView? = null
    private var iv_share_close_message: ImageView? = null
    private var mListener: OnfitListener? = null
    /**
     * Assigned in init before show can run. The Glide plugin lets image references in the Markdown
     * load through Glide.
     */
    private lateinit var markwon: Markwon


    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.window_ai_share, null, false))

        // The popup takes the full display width and height.
        val metrics = context.resources.displayMetrics
        width = metrics.widthPixels
        height = metrics.heightPixels
        markwon = Markwon.builder(context)
            .usePlugin(GlideImagesPlugin.create(context))
            .build()
        // 设置PopupWindow背景
        setBackgroundDrawable(ColorDrawable())
        // 设置PopupWindow动画
        animationStyle = R.style.alpha_window_anim
        // With a background drawable set, these flags make the back key and touches outside the
        // content dismiss the window.
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        // Runs last, so contentView is already set when the views are looked up.
        bindView(contentView)
    }


    private fun bindView(view: View) {
        iv_share_close_message = view.findViewById(R.id.iv_share_close_message)
        ll_save_album = view.findViewById(R.id.ll_save_album)
        ns_scroll_view = view.findViewById(R.id.ns_scroll_view)
        iv_url_code = view.findViewById(R.id.iv_url_code)

        iv_share_close_message!!.setOnClickListener {
            dismiss()
        }
        // 要编码的 URL
        val url = "https://ai.example/"
        // The QR code is generated once per window. If encoding fails, the image view keeps its
        // layout default.
        val qrCodeBitmap = generateQRCode(url)
        if (qrCodeBitmap != null) {
            iv_url_code!!.setImageBitmap(qrCodeBitmap)
        }

        ll_share_wechat_friends = view.findViewById(R.id.ll_share_wechat_friends)
        rl_content_image = view.findViewById(R.id.rl_content_image)
        tv_message_title_share = view.findViewById(R.id.tv_message_title_share)
        tv_message_content_share = view.findViewById(R.id.tv_message_content_share)

        ll_share_wechat_friends!!.setOnClickListener {
            // The snapshot is taken at click time, so it includes the title and Markdown that show
            // set.
            val screenShot = captureNestedScrollViewContent(rl_content_image!!)
            // 例如：适配当前屏幕
            val metrics = context.resources.displayMetrics
            val screenWidth = metrics.widthPixels
            val screenHeight = metrics.heightPixels

            // 调整并保存位图到相册
            val uri = adjustAndSaveBitmap(screenShot, context, screenWidth, screenHeight)

            // The Uri is null when the MediaStore insert fails. Sharing is then skipped, but the
            // window still dismisses.
            if (uri != null) {
                // 分享到微信
                shareToWeChat(context, uri)
            }

            dismiss()
        }

        ll_save_album!!.setOnClickListener {
            val screenshot = captureNestedScrollViewContent(rl_content_image!!)

            if (screenshot != null) {
                // The millisecond timestamp gives each save its own display name.
                val fileName = "share_image_${System.currentTimeMillis()}.jpg"
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        "Pictures/YourAppName"
                    ) // Adjust path as needed
                }

                // Only an IOException from opening or writing the stream is caught here.
                try {
                    val uri = context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                    // The elvis toast fires when insert returns no Uri and also when
                    // openOutputStream returns null, because the whole let then yields null. On
                    // success, use returns Unit and the failure toast is skipped.
                    uri?.let {
                        context.contentResolver.openOutputStream(it)
                            ?.use { outputStream ->
                                compressAndSaveBitmap(screenshot, outputStream)
                                ToastUtil.showMsg("保存成功")
                                dismiss()
                            }
                    } ?: ToastUtil.showMsg("保存失败")
                } catch (e: IOException) {
                    e.printStackTrace()
                    ToastUtil.showMsg("保存失败")

                }
            } else {
                ToastUtil.showMsg("保存失败")
            }
        }
    }

    /**
     * The view must already be laid out: a zero width or height makes createBitmap throw. The
     * layout's own scroll offset is set to zero for the draw and restored afterwards, so the
     * visible position does not change.
     */
    private fun captureNestedScrollViewContent(view: RelativeLayout): Bitmap {
        val height = view.getHeight()
        val width = view.getWidth()
        val bitmap: Bitmap = createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // 获取当前的滚动位置
        val scrollY = view.scrollY

        // 临时将滚动位置设置为 0，实现完整内容的截取
        view.scrollTo(0, 0)
        // 完整绘制内容
        view.draw(canvas)
        view.scrollTo(0, scrollY)

        return bitmap
    }

    /**
     * The steps run in a fixed order: fit onto a screen-sized white canvas, JPEG round-trip at
     * quality 80, then another quality-80 encode while writing to MediaStore.
     */
    private fun adjustAndSaveBitmap(bitmap: Bitmap, context: Context, screenWidth: Int, screenHeight: Int): Uri? {
        // 将位图调整为不超过屏幕大小
        val resizedBitmap = resizeBitmapAndCenter(bitmap, screenWidth, screenHeight)
        // 压缩位图
        val compressedBitmap = compressBitmap(resizedBitmap)
        // 保存位图到相册并返回URI
        return saveBitmapToFile(compressedBitmap, context)
    }
    /**
     * QRCodeWriter scales the matrix up to the requested 512x512. Only black and white pixels are
     * written, so RGB_565 is enough and uses half the memory of ARGB_8888.
     */
    private fun generateQRCode(url: String): Bitmap? {
        val qrCodeWriter = QRCodeWriter()
        try {
            val bitMatrix = qrCodeWriter.encode(url, BarcodeFormat.QR_CODE, 512, 512)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val bmp = createBitmap(width, height, Bitmap.Config.RGB_565)

            for (x in 0 until width) {
                for (y in 0 until height) {
                    // The bitmap is filled one pixel at a time, 262144 setPixel calls at 512x512.
                    bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            return bmp
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The output is maxWidth wide with the original aspect ratio, then passed through the same
     * JPEG round-trip as compressBitmap.
     */
    private fun compressAndResizeBitmap(bitmap: Bitmap, context: Context, maxWidth: Int): Bitmap {
        // 调整宽度
        val resizedBitmap = resizeBitmapToFillWidth(bitmap, maxWidth)
        // 压缩位图
        val compressedBitmap = compressBitmap(resizedBitmap)

        return compressedBitmap
    }

    /**
     * For a 1000x500 bitmap and a maxWidth of 1080, the ratio is 2.0, so the height becomes 540.
     * Smaller bitmaps are scaled up as well.
     */
    private fun resizeBitmapToFillWidth(bitmap: Bitmap, maxWidth: Int): Bitmap {
        // 计算按宽度缩放后的高度
        val scaledHeight = (maxWidth / (bitmap.width.toFloat() / bitmap.height)).toInt()

        val resizedBitmap = bitmap.scale(maxWidth, scaledHeight)

        return resizedBitmap
    }

    /**
     * The result is a new bitmap decoded from the JPEG bytes. It carries the quality-80 artefacts
     * and has no alpha, and the input bitmap is not changed.
     */
    private fun compressBitmap(bitmap: Bitmap): Bitmap {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            80,
            byteArrayOutputStream
        )  // Adjust quality as needed
        val compressedByteArray = byteArrayOutputStream.toByteArray()
        return BitmapFactory.decodeByteArray(
            compressedByteArray,
            0,
            compressedByteArray.size
        )
    }

    /**
     * The Uri of the inserted row is returned whenever insert succeeds.
     */
    private fun saveBitmapToFile(bitmap: Bitmap, context: Context): Uri? {
        val contentValues = ContentValues().apply {
            put(
                MediaStore.Images.Media.DISPLAY_NAME,
                "captured_image_${System.currentTimeMillis()}.jpg"
            )
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                "Pictures/YourAppName"
            )  // Adjust path as needed
        }

        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        uri?.let {
            context.contentResolver.openOutputStream(it)?.use { outputStream ->
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    80,
                    outputStream
                )
            }
        }

        return uri
    }

    /**
     * The save path encodes only once, at the highest JPEG quality.
     */
    private fun compressAndSaveBitmap(bitmap: Bitmap, outputStream: OutputStream) {
        // Adjust the compression format and quality as needed
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    }

    /**
     * A bitmap is never scaled up, because newWidth only shrinks. For 1080x1600 into 1080x2340,
     * the aspect is 0.675, so the width stays 1080, the height stays 1600, and the image is drawn
     * at (0, 370). For 1080x3000, the aspect is 0.36, and 3000 exceeds 2340, so newWidth becomes
     * 842 and the height 2338. That bitmap is drawn at (119, 1).
     */
    private fun resizeBitmapAndCenter(
        bitmap: Bitmap,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap {
        // 缩放位图
        val aspectRatio = bitmap.width.toFloat() / bitmap.height

        // 缩放逻辑：宽度不超过目标宽度，高度不超过目标高度
        var newWidth = if (bitmap.width > targetWidth) targetWidth else bitmap.width
        if ((newWidth / aspectRatio).toInt() > targetHeight) {
            newWidth = (targetHeight * aspectRatio).toInt()
        }

        // 创建缩放后的位图
        val resizedBitmap = bitmap.scale(newWidth, (newWidth / aspectRatio).toInt())

        // 创建目标大小的白底画布
        val canvasBitmap = createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(canvasBitmap)

        // 设置白色背景
        canvas.drawColor(Color.WHITE)

        // 计算绘制图片的左上角坐标，使其居中
        val left = (targetWidth - resizedBitmap.width) / 2
        // Integer division puts any odd leftover pixel on the right or bottom.
        val top = (targetHeight - resizedBitmap.height) / 2

        // 绘制缩放后的图片到白底画布中央
        canvas.drawBitmap(resizedBitmap, left.toFloat(), top.toFloat(), null)

        return canvasBitmap
    }

    /**
     * Returns an empty string when the query gives no cursor. Otherwise it reads the DATA column
     * of the first row.
     */
    private fun getFilePathFromUri(context: Context, uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        context.contentResolver.query(uri, projection, null, null, null).use { cursor ->
            val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor?.moveToFirst()
            if (cursor == null) return ""
            return column_index?.let { cursor.getString(it) }
        }
    }

    /**
     * Shares only when the package checked by UMUtils.isAppInstalled is present. Otherwise a toast
     * is shown.
     */
    private fun shareToWeChat(context: Context, imageUri: Uri) {
        if (UMUtils.isAppInstalled(context, "com.tencent.mm")) {
            AppUtils.shareImageToWeChat(imageUri, context, 0)
        } else {
            ToastUtil.showMsg("微信未安装")
        }

    }
    fun setOnfitListener(listener: OnfitListener) {
        this.mListener = listener
    }

    // 展示窗口
    fun show(anchor: View?, title: String,content: String) {
        // The views were bound in init, so !! holds here.
        tv_message_title_share!!.text = title
        // Markwon parses content as Markdown and puts the rendered text into the TextView.
        markwon.setMarkdown(tv_message_content_share!!, content)
        // Both branches show the window at the bottom of parent with no offset, so anchor does not
        // change its placement.
        if (anchor != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    interface OnfitListener {
        fun onChange()
    }

}
