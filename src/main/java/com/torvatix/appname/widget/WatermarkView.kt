/*
 * Draws a fixed text string as a tiled watermark, with the canvas rotated -45 degrees about the
 * view's centre. The tile loop starts one view size before the origin and ends two view sizes
 * after it, so the rotated grid still reaches every corner of the view.
 */
package com.torvatix.appname.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * description:自定义水印控件
 */
class WatermarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        color = Color.parseColor("#f2f2f2")  // 可根据需求修改透明度和颜色
        textSize = 60f  // 设置水印字体大小
        isAntiAlias = true
    }

    private val watermarkText = "示例科技"  // 要显示的水印文字
    private val stepX = 500  // 水印水平间距
    private val stepY = 300  // 水印垂直间距
    private val angle = -45f  // 水印的旋转角度

    /**
     * With a width of 1080, x runs -1080, -580, -80, 420, 920, 1420, 1920, which gives 7 columns.
     * Rows are counted the same way from the height, using stepY.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 如果视图尺寸为0，则不进行绘制
        if (width == 0 || height == 0) return
        // The save/restore pair keeps the rotation inside this draw pass, so it does not carry
        // over to any later drawing on the same canvas.
        canvas.save()  // 保存画布当前状态
        canvas.rotate(angle, width / 2f, height / 2f)  // 以视图中心为旋转中心，旋转画布
        // 遍历整个画布区域，绘制水印；覆盖画布两倍宽高，使水印覆盖整个界面
        for (x in -width..width * 2 step stepX) {  // 从画布左侧开始，每列向右移动 stepX
            for (y in -height..height * 2 step stepY) {  // 从画布上方开始，每个文本向下移动 stepY
                // 在指定位置绘制水印文字，稍微向右下偏移
                canvas.drawText(watermarkText, (x + 80).toFloat(), (y + 80).toFloat(), paint)
            }
        }
        canvas.restore()  // 恢复画布的最初状态
    }
}
