package com.ixdaro.nav

import java.net.URI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

/** Wait before each reconnect attempt. */
private const val RETRY_DELAY_MILLIS = 5 * 1000L

/**
 * The screen's link to the location engine: announces the app once open, hands each message to
 * the screen on the main thread, and asks the screen to reconnect (to retryUri) when the link
 * closes.
 */
class NavWebSocketClient(private val activity: NavMainActivity, serverUri: URI, private val retryUri: URI) :
    WebSocketClient(serverUri) {

    override fun onOpen(handshakedata: ServerHandshake?) {
        activity.printLog("websocket连接成功")
        activity.sendToWebServer()
    }

    override fun onMessage(message: String?) {
        activity.printLog("websocket收到$message")
        if (message.isNullOrEmpty()) return
        activity.runOnUiThread {
            try {
                activity.doProcessMessage(message)
            } catch (e: org.json.JSONException) {
                activity.printLog("websocket消息不是JSON$message")
            }
        }
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        activity.printLog("websocket关闭$code $reason")
        activity.runOnUiThread { activity.retryWebSocket(retryUri) }
    }

    override fun onError(ex: Exception?) {
        activity.printLog("websocket错误" + ex?.message)
    }
}

/**
 * One reconnect attempt after a pause, unless the screen is closing or the link is open again; a
 * failed attempt closes the link, which schedules the next one.
 */
internal suspend fun retryWebSocketBody(client: WebSocketClient, activity: NavMainActivity, uri: URI) {
    delay(RETRY_DELAY_MILLIS)
    if (!activity.isFinishing && !client.isOpen) {
        activity.printLog("websocket重连$uri")
        withContext(Dispatchers.IO) {
            client.reconnectBlocking()
        }
    }
}
