package com.torvatix.appname.utils

import android.app.Activity

object PolyvScreenUtils {

    /**
     * The player's height for a 16:9 picture as wide as the screen in portrait (its shorter
     * side), in pixels.
     */
    fun generateHeight16_9(activity: Activity): Int {
        val metrics = activity.resources.displayMetrics
        return minOf(metrics.widthPixels, metrics.heightPixels) * 9 / 16
    }
}
