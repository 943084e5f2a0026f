/*
 * A ValueAnimator moves phase from 0 to 3 every 900 ms, and each update redraws; onDraw lights the
 * dot whose index equals the whole part of phase and draws the others faint. Attach and visibility
 * changes go through updateAnimation, so the animator runs only while the view is attached and
 * shown.
 */
package com.torvatix.appname.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Three dots that light up one after another while an answer is still being written (the chat's
 * answer rows). The animation runs only while the view is visible and attached.
 */
class LoadingDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#3273F5") }
    private var phase = 0f
    /**
     * For example, phase 1.4 lights the middle dot; at exactly 3.0, at the end of a cycle, no dot
     * matches and all are faint.
     */
    private val animator = ValueAnimator.ofFloat(0f, DOTS.toFloat()).apply {
        duration = 900
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        // The desired size is 12dp per dot wide and 12dp high plus padding, so density 2 gives 72
        // by 24 pixels; resolveSize lets the parent's spec win.
        val w = (DOTS * 12 * density).toInt() + paddingLeft + paddingRight
        val h = (12 * density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The inner width is split into three cells and the radius is a quarter of the smaller of
        // cell width and inner height, so 72 by 24 gives cells of 24 and radius 6.
        val cell = (width - paddingLeft - paddingRight) / DOTS.toFloat()
        val radius = minOf(cell, (height - paddingTop - paddingBottom).toFloat()) / 4f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until DOTS) {
            paint.alpha = if (phase.toInt() == i) 255 else 90
            canvas.drawCircle(paddingLeft + cell * i + cell / 2f, cy, radius, paint)
        }
    }

    /**
     * This also fires when an ancestor's visibility changes, so isShown is checked again.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    private fun updateAnimation() {
        if (isAttachedToWindow && isShown) {
            // The isStarted check keeps repeated visibility events from restarting the cycle.
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
    }

    private companion object {
        const val DOTS = 3
    }
}
