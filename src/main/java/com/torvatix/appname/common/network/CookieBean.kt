/*
 * Wraps a cookie list so Gson can store it as one JSON object under MyCookieJar's key.
 */
package com.torvatix.appname.common.network

import okhttp3.Cookie

data class CookieBean(
    val list: List<Cookie>
)
