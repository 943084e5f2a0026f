package com.torvatix.appname.common.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * The title bar of the app's screens, built in code: a back arrow on the left, the title in the
 * middle and, on the right, an optional text (setOther) or icon (setIvMore/showMore). The back
 * arrow reports onClickBack, the right text and icon report onClickOther. The setters return the
 * bar, so a screen configures it in one chain.
 */
class SimpleTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    interface OnClickListener {
        fun onClickBack()
        fun onClickOther()
    }

    private val backView: TextView
    private val titleView: TextView
    private val otherView: TextView
    private val moreView: ImageView
    private var listener: OnClickListener? = null

    init {
        val padding = dp(12)
        minimumHeight = dp(48)
        backView = TextView(context).apply {
            id = View.generateViewId()
            text = "\u2039"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
            setTextColor(Color.parseColor("#333333"))
            gravity = Gravity.CENTER
            setPadding(padding, 0, padding, 0)
            contentDescription = "back"
            setOnClickListener { listener?.onClickBack() }
        }
        titleView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTextColor(Color.parseColor("#333333"))
            gravity = Gravity.CENTER
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        otherView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(Color.parseColor("#333333"))
            gravity = Gravity.CENTER
            setPadding(padding, 0, padding, 0)
            visibility = View.GONE
            setOnClickListener { listener?.onClickOther() }
        }
        moreView = ImageView(context).apply {
            setPadding(padding, 0, padding, 0)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            visibility = View.GONE
            setOnClickListener { listener?.onClickOther() }
        }
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_START)
        })
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            addRule(CENTER_IN_PARENT)
            marginStart = dp(56)
            marginEnd = dp(56)
        })
        addView(otherView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_END)
        })
        addView(moreView, LayoutParams(dp(48), LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_END)
        })
    }

    /**
     * A bar laid out with wrap_content is one row high (minimumHeight): its children fill the bar's
     * height, and without this a RelativeLayout would take all the height its parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) heightMeasureSpec
        else MeasureSpec.makeMeasureSpec(minimumHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, height)
    }

    fun setTitle(title: String?): SimpleTitleBar {
        titleView.text = title
        return this
    }

    /**
     * Shows text on the right, for example "注销账号"; tapping it reports onClickOther.
     */
    fun setOther(other: String?): SimpleTitleBar {
        otherView.text = other
        otherView.visibility = if (other.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }

    /**
     * The icon of the right button; showMore(true) makes it visible.
     */
    fun setIvMore(resId: Int): SimpleTitleBar {
        moreView.setImageResource(resId)
        return this
    }

    fun showMore(show: Boolean): SimpleTitleBar {
        moreView.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
