/*
 * Converts Number sizes between dp and px using the system display density; as member extensions
 * of an object, they are callable only with Extension in scope.
 */
package com.torvatix.appname.common.util

import android.content.res.Resources

/**
 * 扩展函数
 */
object Extension {

    /**
     * 将dp转化为px
     *
     * @return
     */
    fun Number.dp2px(): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest for positive input: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        val px = this.toFloat() * density + 0.5f
        return px.toInt()
    }

    /**
     * 将px转化为dp
     *
     * @return
     */
    fun Number.px2dp(): Float {
        val density = Resources.getSystem().displayMetrics.density
        val dp = this.toFloat() / density
        return dp
    }

}
