/*
 * Builds one Retrofit instance, shared by the whole app, the first time RetrofitManager is
 * accessed, and hands out API proxies from it through getService. Every request passes through
 * three interceptors in this order: headerInterceptor, DomainSwitchInterceptor, then the logging
 * interceptor. headerInterceptor chooses which headers to add from the request URL and from
 * whether a token is stored under "user_token". The client uses the platform's default certificate
 * trust, bypasses any proxy, uses 60-second timeouts and does not follow redirects. The base URL
 * comes from the "app.base.url" system property, with a built-in default used when the property is
 * not set.
 */
package com.torvatix.appname.common.network

import android.os.Build

import com.torvatix.appname.App
import com.torvatix.appname.common.DomainSwitchInterceptor
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.utils.AppUtils

import java.net.Proxy
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager  {
    // 添加请求头的拦截器
    private val headerInterceptor = Interceptor { chain ->
        val originalRequest = chain.request()
        // The branches are matched by substring on the full URL and checked top to bottom, so the
        // login and refresh URLs get their own header sets whether or not a token is stored.
        val url = originalRequest.url.toString()
        val requestWithHeaders = when {
            // Login requests get the device headers plus "Code" with the device id, but never an
            // Authorization header. The timestamp is in whole seconds, so 12345678 ms becomes
            // "12345". Every !! here throws NullPointerException if App.instance or the app
            // version is null.
            url.contains("appLogin/loginByApp") || url.contains("appLogin/loginByCode") -> {
                // 登录请求添加特定头部
                chain.request()
                    .newBuilder()
                    .header("AppVersion", AppUtils.getAppVersion(App.instance!!.applicationContext)!!)
                    .header("User-Agent", "Android")
                    .header(
"Device-Information",
                        "Model:" + Build.MODEL + " Release:" + Build.VERSION.RELEASE + " AppVersion:" + (AppUtils.getAppVersion(App.instance!!.applicationContext)!!)
                    )
                    .header("Brand", Build.BRAND)
                    .header("Model", Build.MODEL)
                    .header("Device", Build.DEVICE)
                    .header("Release", Build.VERSION.RELEASE)
                    .header("timestamp", (System.currentTimeMillis() / 1000).toString())
                    .header("Code", AppUtils.getDeviceId(App.instance!!.applicationContext))
                    .build()
            }

            // Refresh requests get both Authorization and Code. If no token is stored, the header
            // is still sent, as "Bearer " with nothing after it.
            url.contains("appLogin/refreshTokenByApp") -> {
                chain.request()
                    .newBuilder()
                    .header(
"Authorization",
                        "Bearer " + (KVUtil.getString("user_token") ?.takeIf { it.isNotEmpty() } ?: "")
                    )
                    .header("AppVersion", AppUtils.getAppVersion(App.instance!!.applicationContext)!!)
                    .header("User-Agent", "Android")
                    .header(
"Device-Information",
                        "Model:" + Build.MODEL + " Release:" + Build.VERSION.RELEASE + " AppVersion:" + (AppUtils.getAppVersion(App.instance!!.applicationContext)!!)
                    )
                    .header("Brand", Build.BRAND)
                    .header("Model", Build.MODEL)
                    .header("Device", Build.DEVICE)
                    .header("Release", Build.VERSION.RELEASE)
                    .header("timestamp", (System.currentTimeMillis() / 1000).toString())
                    .header("Code", AppUtils.getDeviceId(App.instance!!.applicationContext))
                    .build()
            }

            // With no token stored, requests get only the device headers, with no Authorization or
            // Code. This branch runs before the else branch, so the else branch always has a
            // non-empty token.
            KVUtil.getString("user_token").isNullOrEmpty() -> {
                chain.request()
                    .newBuilder()
                    .header("AppVersion", AppUtils.getAppVersion(App.instance!!.applicationContext)!!)
                    .header("User-Agent", "Android")
                    .header(
"Device-Information",
                        "Model:" + Build.MODEL + " Release:" + android.os.Build.VERSION.RELEASE + " AppVersion:" + AppUtils.getAppVersion(
                            App.instance!!.applicationContext
                        )!!
                    )
                    .header("Brand", Build.BRAND)
                    .header("Model", Build.MODEL)
                    .header("Device", Build.DEVICE)
                    .header("Release", Build.VERSION.RELEASE)
                    .header("timestamp", (System.currentTimeMillis() / 1000).toString())
                    .build()
            }

            else -> {
                // 已登录用户添加带认证信息的完整头部
                chain.request()
                    .newBuilder()
                    .header(
"Authorization",
                        "Bearer " + (KVUtil.getString("user_token") ?.takeIf { it.isNotEmpty() } ?: "")
                    )
                    .header("AppVersion", AppUtils.getAppVersion(App.instance!!.applicationContext)!!)
                    .header("User-Agent", "Android")
                    .header(
"Device-Information",
                        "Model:" + Build.MODEL + " Release:" + Build.VERSION.RELEASE + " AppVersion:" + (AppUtils.getAppVersion(App.instance!!.applicationContext)!!)
                    )
                    .header("Brand", Build.BRAND)
                    .header("Model", Build.MODEL)
                    .header("Device", Build.DEVICE)
                    .header("Release", Build.VERSION.RELEASE)
                    .header("timestamp", (System.currentTimeMillis() / 1000).toString())
                    .build()
            }
        }

        // header() replaces any value the caller already set under the same name. The interceptors
        // added after this one receive the rewritten request.
        chain.proceed(requestWithHeaders)
    }

    /**
     * Assigned exactly once in init. Kotlin allows this without a default value because init
     * either assigns it or throws.
     */
    private var retrofit: Retrofit

    /**
     * Runs on the first access to RetrofitManager. Any exception is rethrown as RuntimeException,
     * so that first access fails and no client is created.
     */
    init {
        // 创建日志拦截器（日志内容不输出）
        val loggingInterceptor = HttpLoggingInterceptor { }.setLevel(HttpLoggingInterceptor.Level.BODY)


        try {
            // 使用系统默认的证书校验
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Passing a null KeyStore makes the factory load the platform's default trust store.
            // The code below assumes trustManagers[0] is an X509TrustManager and casts it.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers

            // 安装默认的TrustManager
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustManagers, SecureRandom())

            // 从SSLContext获取SSLSocketFactory
            val sslSocketFactory = sslContext.getSocketFactory()
            // Proxy.NO_PROXY ignores any system proxy. Because redirects are off, 3xx responses
            // reach the caller unchanged. The interceptor order means DomainSwitchInterceptor and
            // the logger both see the added headers.
            val builder = OkHttpClient().newBuilder()
                .proxy(Proxy.NO_PROXY)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60,TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS).callTimeout(
                    60,
                    TimeUnit.SECONDS
                )
                .retryOnConnectionFailure(true).followRedirects(
                    false
                )
                .cookieJar(MyCookieJar())
                .addInterceptor(headerInterceptor)
                .addInterceptor(DomainSwitchInterceptor())
                .addInterceptor(loggingInterceptor).sslSocketFactory(sslSocketFactory,
                    trustManagers[0] as X509TrustManager
                )

            // 配置 Retrofit 实例
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("app.base.url", "https://exam-api.example/omsappwebapi/"))
                .client(builder.build())
                 .addConverterFactory(GsonConverterFactory.create())
                .build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Each call creates a new proxy, but all proxies share the same client, cookie jar and
     * interceptors.
     */
    fun <T> getService(service: Class<T>): T {
        return retrofit.create(service)
    }

}
