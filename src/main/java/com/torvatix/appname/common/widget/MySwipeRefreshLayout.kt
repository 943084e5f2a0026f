package com.torvatix.appname.common.widget

import android.content.Context
import android.util.AttributeSet

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The pull-to-refresh container of the message list (activity_web_message). The screen uses only
 * what SwipeRefreshLayout offers: setOnRefreshListener and isRefreshing.
 */
class MySwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs)
