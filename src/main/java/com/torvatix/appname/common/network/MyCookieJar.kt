/*
 * Keeps one cookie set in KVUtil as JSON under user_cookie. saveFromResponse stores the first
 * response whose cookies include loginUserName, and loadForRequest returns that set for every
 * request.
 */
package com.torvatix.appname.common.network

import com.google.gson.Gson
import com.torvatix.appname.common.util.KVUtil
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.util.ArrayList

class MyCookieJar :CookieJar{
    private val gson:Gson = Gson()
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) { //保存cookie
        // Once a set is stored, later responses never replace it.
        if (KVUtil.getString("user_cookie") != null){
            return
        }
        for (cookie in cookies) { //仅在出现包含 loginUserName 的 cookie 时保存
            if (cookie.toString().contains("loginUserName")) {
                // The whole response list is stored, not just the matching cookie.
                KVUtil.put("user_cookie", gson.toJson(CookieBean(cookies)))
                break
            }
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> { //取出cookie
        val cookieJson = KVUtil.getString("user_cookie")
        if (cookieJson != null){
            // There is no matching on url, so the same cookies go to every host.
            val list = gson.fromJson(cookieJson,CookieBean::class.java).list
            list.toString()
            return list
        }
        return ArrayList()
    }
}
