package com.torvatix.appname

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.RespStateData
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A local backend for tests: the JDK's HttpServer on 127.0.0.1, answering every path with the
 * envelope set in [reply] and recording each request. Touching it sets app.base.url, so it must
 * be touched before RetrofitManager is.
 */
object TestBackend {
    class Request(val method: String, val path: String, val query: String?, val body: String, val headers: Map<String, String>)

    private val requests = LinkedBlockingQueue<Request>()

    @Volatile
    var reply: String = "{}"

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val headers = exchange.requestHeaders.mapValues { it.value.first() }
            requests.add(Request(exchange.requestMethod, exchange.requestURI.path, exchange.requestURI.query, body, headers))
            val bytes = reply.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
        System.setProperty("app.base.url", "http://127.0.0.1:${address.port}/")
    }

    /** Starts the server (first touch) and forgets earlier requests; the next answer is [answer]. */
    fun answer(answer: String) {
        requests.clear()
        reply = answer
    }

    fun takeRequest(): Request = requests.poll(10, TimeUnit.SECONDS) ?: error("no request reached the server")

    /** Runs the main looper until the holder has left REQUEST_START, and returns its final value. */
    fun <T> awaitFinal(holder: RespStateData<T>): BaseResp<T> {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = holder.value
            if (value != null && value.responseState != BaseResp.ResponseState.REQUEST_START) return value
            check(System.currentTimeMillis() < end) { "the holder got no final state" }
            Thread.sleep(10)
        }
    }
}
