/*
 * Assigning data rebuilds every child: the old lines are removed, one single-line white TextView
 * per bean is added, stacked 28dp apart from the top, and each gets its own endless sliding
 * animation.
 */
package com.torvatix.appname.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torvatix.appname.ui.home.bean.DanmuBean

/**
 * The caption lines that run over the course video (the activity_poly_wei layout's danmuview): each
 * DanmuBean is one line, its avatar then its text, crossing the player from right to left over and
 * over. Setting data replaces the lines.
 */
class DanmuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var data: List<DanmuBean> = emptyList()
        set(value) {
            field = value
            // Because the setter calls showLines, assigning even the same list again restarts
            // every line from the right.
            showLines()
        }

    private fun showLines() {
        removeAllViews()
        val lineHeight = dp(28f)
        data.forEachIndexed { index, bean ->
            val line = TextView(context).apply {
                // An empty userName shows only the content; otherwise the name comes first, so
                // userName "A" with content "hi" reads "A hi".
                text = if (bean.userName.isEmpty()) bean.content else bean.userName + " " + bean.content
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setSingleLine()
                // An avatorId of 0 means no icon; setCompoundDrawables uses the drawable's own
                // bounds, which is why they are set to 20dp square first.
                if (bean.avatorId != 0) {
                    ContextCompat.getDrawable(context, bean.avatorId)?.let {
                        it.setBounds(0, 0, dp(20f), dp(20f))
                        setCompoundDrawables(it, null, null, null)
                        compoundDrawablePadding = dp(4f)
                    }
                }
            }
            addView(line, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // Each line sits one line height lower, so the third line (index 2) is 56dp from
                // the top.
                topMargin = index * lineHeight
            })
            // The line moves from one parent width to the right of its place to one parent width
            // to its left, so it enters at the right edge; every line takes 12 seconds per pass at
            // constant speed.
            line.startAnimation(TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, -1f,
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f
            ).apply {
                duration = 12000L
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE
            })
        }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
