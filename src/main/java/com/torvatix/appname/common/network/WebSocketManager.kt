/*
 * Keeps one WebSocket connection to a fixed URI and forwards its events to a single listener on
 * the main thread through a Handler. Creating the manager only builds a client; nothing connects
 * until connect() is called. After opening, a JSON heartbeat goes out every 15 s. Unexpected
 * closes or errors start reconnects with exponential backoff, up to 10 attempts. Messages sent
 * while disconnected are queued and flushed on the next open. close() sets isManualClose, which
 * stops automatic reconnects until connect() is called again.
 */
package com.torvatix.appname.common.network

import android.os.Handler
import android.os.Looper

import com.torvatix.appname.widget.WebSocketListener

import java.net.URI
import java.nio.ByteBuffer

import kotlin.collections.ArrayDeque
import kotlin.math.min
import kotlin.math.pow

import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject

class WebSocketManager(private val uri: String) {

    /**
     * Replaced on every connect or reconnect. The callbacks read this field rather than their own
     * instance, so they always act on the current client.
     */
    private var webSocketClient: WebSocketClient? = null
     private val heartBeatInterval = 15000L // 心跳间隔15s
    /**
     * Listener calls, heartbeats and reconnect tasks all run on the main looper.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var webSocketListener: WebSocketListener? = null // 连接监听器接口
    private var heartBeatRunnable: Runnable? = null      // 心跳任务

    /**
     * Reset in onOpen and incremented once per reconnect task. After 10 attempts, attemptReconnect
     * does nothing until a connection opens.
     */
    private var reconnectAttempts = 0                    // 重连尝试次数
    private val maxReconnectAttempts = 10                // 最大重连次数
    private var isReconnecting = false                   // 是否正在重连
    private var isManualClose = false       //是否手动关闭，控制重连

    /**
     * Guarded by synchronized because sendMessage and flushMessageQueue can run on different
     * threads.
     */
    private val messageQueue = ArrayDeque<String>() // 消息队列
    private var reconnectRunnable: Runnable? = null // 待执行的重连任务


    init {
        createWebSocketClient()
    }
    // 创建 WebSocket 客户端
    private fun createWebSocketClient() {
        webSocketClient = object : WebSocketClient(URI.create(uri), Draft_6455()) {
            // Runs on the client's own thread. Resetting the count means the next outage starts
            // again from a delay of about 1 s.
            override fun onOpen(handshakedata: ServerHandshake?) {
                reconnectAttempts = 0 // 重置重连计数
                isReconnecting = false
                flushMessageQueue()
                startHeartBeat()
                handler.post { webSocketListener?.onConnectionOpened() }
            }

            override fun onMessage(message: String?) {
                handler.post {
                    webSocketListener?.onMessageReceived(message)
                }
            }

            override fun onMessage(bytes: ByteBuffer?) {
                handler.post {
                    webSocketListener?.onBinaryMessageReceived(bytes)
                }
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                stopHeartBeat()
                // Clearing the flag lets attemptReconnect below schedule a task, even if one was
                // marked in progress.
                isReconnecting = false
                handler.post {
                    webSocketListener?.onConnectionClosed(code, reason, remote)
                }
                // 非主动关闭时尝试重连
                if (!isManualClose) {
                    attemptReconnect()
                }
            }

            override fun onError(ex: Exception?) {
                ex?.message
                handler.post {
                    webSocketListener?.onError(ex)
                }
                // 连接仍然可用时不重连
                if (webSocketClient?.isOpen == true) {
                    return
                }
                if (!isManualClose) {
                    isReconnecting = false
                    stopHeartBeat()
                    attemptReconnect()
                }
            }
        }
    }
    // 发送队列中的所有消息
    private fun flushMessageQueue() {
        synchronized(messageQueue) {
            // Stops if the socket closes mid-flush, and the remaining messages stay queued in
            // order.
            while (messageQueue.isNotEmpty() && webSocketClient?.isOpen == true) {
                val msg = messageQueue.removeFirst()
                webSocketClient?.send(msg)
            }
        }
    }

    // 开始发送心跳
    private fun startHeartBeat() {
        if (heartBeatRunnable != null) return // 避免重复创建

        heartBeatRunnable = object : Runnable {
            override fun run() {
                try {
                    if (webSocketClient?.isOpen == true) {
                        val heartBeat = JSONObject().apply {
                            put("type", "0")
                            put("data", "heartbeat")
                        }
                        webSocketClient?.send(heartBeat.toString())
                    }
                } catch (e: Exception) {
                    e.message
                    stopHeartBeat()     // 停止心跳
                    if (!isManualClose) {
                        attemptReconnect()    // 尝试重连
                    }
                    return
                }
                // Reschedules only after a successful tick. A failed send stops the heartbeat
                // instead.
                handler.postDelayed(this, heartBeatInterval)
            }
        }
        handler.post(heartBeatRunnable!!)   // 立即开始第一次
    }

    // 停止心跳
    private fun stopHeartBeat() {
        heartBeatRunnable?.let { handler.removeCallbacks(it) }  // 移除任务
        heartBeatRunnable = null
    }

    // 尝试重新连接 WebSocket指数退避重连逻辑
    fun attemptReconnect() {
        // Allows at most one pending reconnect.
        if (isReconnecting || reconnectAttempts >= maxReconnectAttempts) return
        isReconnecting = true

        // 指数退避 + 抖动
        val delay = min(
            30000L,  // 最大30s
            2.0.pow(reconnectAttempts).times(1000).toLong()
        ) + (Math.random() * 1000 - 500).toLong()  // 添加 ±500ms 随机抖动

        reconnectRunnable?.let { handler.removeCallbacks(it) }
        val task = Runnable {
            reconnectRunnable = null
            // The connection may have reopened while this task was waiting.
            if (webSocketClient?.isOpen == true) {
                isReconnecting = false
                return@Runnable
            }
            // 丢弃旧客户端
            webSocketClient = null
            createWebSocketClient()
            // connect() clears isManualClose and builds yet another client before connecting. The
            // result arrives later in onOpen, onClose or onError.
            connect()

            reconnectAttempts++
            isReconnecting = false
        }
        reconnectRunnable = task
        handler.postDelayed(task, delay.coerceAtLeast(0))
    }


    // 主动关闭
    fun close() {
        // Set first so the onClose caused by close() below does not start a reconnect.
        isManualClose = true
        reconnectRunnable?.let { handler.removeCallbacks(it) }
        reconnectRunnable = null
        stopHeartBeat()
        webSocketClient?.close()
        webSocketClient = null
        isReconnecting = false
    }

    // 连接 WebSocket
    fun connect() {
        if (webSocketClient?.isOpen == true) return
        // Re-enables automatic reconnects after an earlier close().
        isManualClose = false // 重置手动关闭标记
        // 重新创建客户端
        if (webSocketClient != null) {
            webSocketClient = null
        }
        createWebSocketClient()
        webSocketClient?.connect()
    }

    // 检查连接状态
    fun isConnected(): Boolean = webSocketClient?.isOpen == true

    // 发送消息
    fun sendMessage(message: String) {
        // When the socket is not open, the message is queued and a reconnect is requested. If the
        // attempts are used up, the message stays queued until a later open.
        if (webSocketClient?.isOpen == true) {
            webSocketClient?.send(message)
        } else {
            // 缓存消息
            synchronized(messageQueue) {
                messageQueue.addLast(message)
            }
            // 如果没有重连中，启动重连
            if (!isReconnecting) {
                attemptReconnect()
            }
        }
    }

    // 设置连接监听器
    fun setWebSocketListener(listener: WebSocketListener) {
        // Read only inside posted blocks on the main thread. Set it before connect() to receive
        // the first onConnectionOpened.
        webSocketListener = listener
    }
}
