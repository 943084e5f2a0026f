/*
 * Relays OkHttp WebSocket events to a callback interface on the main thread. OkHttp calls
 * WebSocketListener methods on its own background thread, so every override posts the matching
 * callback to a main-looper Handler. Callbacks therefore run in the order the events arrived.
 */
package com.torvatix.appname.widget

import android.os.Handler
import android.os.Looper

import java.nio.ByteBuffer

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class MyWebSocketListener(private val webSocketListener: WebSocketListenerCallbacks) :
    WebSocketListener() {

    /**
     * Tied to the main looper so callbacks can touch views. Posted runnables run in first-in,
     * first-out order, which keeps open, message and close callbacks in sequence.
     */
    private val handler = Handler(Looper.getMainLooper())

    interface WebSocketListenerCallbacks {
        fun onOpen(webSocket: WebSocket, response: Response)
        fun onMessageReceived(result: String)
        fun onError(throwable: Throwable)
        fun onBinaryMessageReceived(byteBuffer: ByteBuffer)
        fun onConnectionClosing(code: Int, reason: String)
        fun onConnectionClosed()
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        handler.post {
            webSocketListener.onOpen(webSocket, response)
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        handler.post {
            webSocketListener.onMessageReceived(text)
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        handler.post {
            webSocketListener.onBinaryMessageReceived(bytes.asByteBuffer())
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        t.message
        handler.post {
            webSocketListener.onError(t)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        handler.post {
            webSocketListener.onConnectionClosing(code, reason)
        }
    }

    /**
     * Only signals that the socket has closed; the close code and reason are not forwarded.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        handler.post {
            webSocketListener.onConnectionClosed()
        }
    }
}
