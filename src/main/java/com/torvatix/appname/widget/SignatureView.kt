/*
 * Captures a handwritten signature from touch input and exports it as a bitmap, PNG bytes or
 * Base64. Touch events build currentPath, and on lift the stroke is stored in paths with a copy of
 * the paint; onDraw and every export replay these stored strokes. undo and redo move whole strokes
 * between paths and redoStack, and a new stroke clears the redo history. Exports read width and
 * height, so they must run after layout.
 */
package com.torvatix.appname.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Base64
import android.view.MotionEvent
import android.view.View

import java.io.ByteArrayOutputStream
import kotlin.math.abs

class SignatureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Stroke in progress. It is replaced with a fresh Path on each touch down and after each
     * finished stroke, so strokes stored in paths are never changed afterwards.
     */
    private var currentPath = Path()
    private val paths = mutableListOf<Pair<Path, Paint>>() // 已画笔迹
    private val redoStack = mutableListOf<Pair<Path, Paint>>() // 撤销栈

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = 5f * resources.displayMetrics.density
    }

    /**
     * Last accepted touch point, which becomes the control point of the next curve segment.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Minimum movement in pixels on either axis before a move adds a segment; smaller moves are
     * treated as jitter and ignored.
     */
    private val touchTolerance = 2f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 新笔画开始时清空重做栈
                redoStack.clear()
                touchStart(x, y)
                // Stops a scrolling parent from taking over the drag partway through a stroke;
                // this is released again on up or cancel.
                parent.requestDisallowInterceptTouchEvent(true)
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                touchMove(x, y)
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchEnd()
                parent.requestDisallowInterceptTouchEvent(false)
                invalidate()
            }
        }
        // Returning true for every event, including down, is what keeps move and up events coming
        // to this view.
        return true
    }

    private fun touchStart(x: Float, y: Float) {
        currentPath = Path()
        currentPath.moveTo(x, y)
        lastX = x
        lastY = y
    }

    private fun touchMove(x: Float, y: Float) {
        val dx = abs(x - lastX)
        val dy = abs(y - lastY)
        // Example: with lastX at 10, x at 11.5 gives dx 1.5, so the point is skipped unless dy
        // reaches 2. At x 13 the curve runs to the midpoint 11.5, with 10 as its control point.
        if (dx >= touchTolerance || dy >= touchTolerance) {
            // 用二次贝塞尔曲线平滑
            currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            lastX = x
            lastY = y
        }
    }

    private fun touchEnd() {
        // Each quadTo stops at a midpoint, so this line extends the stroke to the last accepted
        // point.
        currentPath.lineTo(lastX, lastY)
        // Copying the paint fixes this stroke's color and width, so later setStrokeColor or
        // setStrokeWidth calls affect only new strokes.
        val drawnPaint = Paint(paint)
        paths.add(Pair(currentPath, drawnPaint))
        currentPath = Path()
    }

    /** 撤销：将最后一条 path 移到 redoStack */
    fun undo() {
        if (paths.isNotEmpty()) {
            val last = paths.removeAt(paths.size - 1)
            redoStack.add(last)
            invalidate()
        }
    }

    /** 重做：从 redoStack 恢复一条 path */
    fun redo() {
        if (redoStack.isNotEmpty()) {
            val item = redoStack.removeAt(redoStack.size - 1)
            paths.add(item)
            invalidate()
        }
    }

    /** 清空画布及栈 */
    fun clear() {
        paths.clear()
        redoStack.clear()
        currentPath.reset()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for ((p, pt) in paths) {
            canvas.drawPath(p, pt)
        }
        canvas.drawPath(currentPath, paint)

        // 绘制边框
        val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#1B1A1A")
            style = Paint.Style.STROKE
            strokeWidth = 0.5f * resources.displayMetrics.density
        }
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), borderPaint)
    }

    /** 导出为 Bitmap（包含所有笔迹） */
    fun exportBitmap(backgroundColor: Int? = null, padding: Int = 0): Bitmap {
        // The bitmap is the full view size. Padding shifts the strokes right and down without
        // making the bitmap any larger.
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        if (backgroundColor != null) canvas.drawColor(backgroundColor)
        else canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        canvas.translate(padding.toFloat(), padding.toFloat())
        for ((p, ppt) in paths) canvas.drawPath(p, ppt)
        return bmp
    }

    /** 导出为裁剪后的 Bitmap（只保留笔迹区域） */
    fun exportCroppedBitmap(padding: Int = (8 * resources.displayMetrics.density).toInt()): Bitmap {
        if (isEmpty()) return exportBitmap()
        val bounds = RectF()
        val temp = Path()
        for ((p, _) in paths) temp.addPath(p)
        // The bounds come from path geometry only and ignore stroke width, which is why padding is
        // added. Example at density 2: padding is 16, so bounds 100,50 to 300,150 become 84,34 to
        // 316,166, giving a 232 by 132 bitmap.
        temp.computeBounds(bounds, true)
        bounds.inset(-padding.toFloat(), -padding.toFloat())
        // clamp to view size
        bounds.left = bounds.left.coerceAtLeast(0f)
        bounds.top = bounds.top.coerceAtLeast(0f)
        bounds.right = bounds.right.coerceAtMost(width.toFloat())
        bounds.bottom = bounds.bottom.coerceAtMost(height.toFloat())
        // Each side is kept at least 1 pixel, since createBitmap rejects a zero dimension.
        val w = bounds.width().toInt().coerceAtLeast(1)
        val h = bounds.height().toInt().coerceAtLeast(1)
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.translate(-bounds.left, -bounds.top)
        for ((p, ppt) in paths) canvas.drawPath(p, ppt)
        return bmp
    }

    fun exportPngBytes(cropped: Boolean = true): ByteArray {
        val bmp = if (cropped) exportCroppedBitmap() else exportBitmap()
        // PNG is lossless, so the quality value of 100 has no effect; use closes the stream after
        // the bytes are read.
        return ByteArrayOutputStream().use { baos ->
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
            baos.toByteArray()
        }
    }

    fun exportBase64(cropped: Boolean = true): String =
        Base64.encodeToString(exportPngBytes(cropped), Base64.NO_WRAP)

    fun isEmpty(): Boolean = paths.isEmpty() && currentPath.isEmpty

    fun setStrokeColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setStrokeWidth(px: Float) {
        paint.strokeWidth = px
        invalidate()
    }
}
