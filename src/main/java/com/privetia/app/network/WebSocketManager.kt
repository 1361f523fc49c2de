package com.privetia.app.network

import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.privetia.app.im.bean.MsgResponseType
import com.privetia.app.model.RoomListBean
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The app's connection to the chat server, at "ws" under [NetworkApi.BASE_URL]. A request is sent as
 * {"action", "data"}; each reply ({"type", "data"}) is posted to LiveEventBus under its type as a
 * [RoomListBean] whose data has the type [MsgResponseType] names for it. A connection that fails is
 * posted under [CONNECT_FAILURE].
 */
object WebSocketManager {
    private var socket: WebSocket? = null
    private var address = ""

    /** Under this key LiveEventBus delivers why the connection to the chat server failed. */
    const val CONNECT_FAILURE = "connect_failure"

    /** Asks for the chat groups. */
    fun getGroupList() = send("get_group_list", emptyMap())

    /** Asks for the group with its number of muted users. */
    fun getGroupInfo(groupId: String) = send("get_group_info", mapOf("group_id" to groupId))

    /** Asks for the muted users of the group. */
    fun GetMutedListGroup(groupId: String) = send("get_muted_list", mapOf("group_id" to groupId))

    /** Mutes or (type "unmute") unmutes user_id in group_id. */
    fun userMuted(params: Map<String, Any>) = send("user_muted", params)

    /** Sends over the open connection; a new one is opened (the message queued until it is) when there is none for the current address. */
    @Synchronized
    private fun send(action: String, data: Map<String, Any>) {
        val url = NetworkApi.BASE_URL + "ws"
        if (socket == null || address != url) {
            socket?.cancel()
            address = url
            socket = NetworkApi.client.newWebSocket(Request.Builder().url(url).build(), listener)
        }
        socket!!.send(NetworkApi.gson.toJson(mapOf("action" to action, "data" to data)))
    }

    private val listener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val reply = NetworkApi.gson.fromJson(text, JsonObject::class.java)
            val type = reply.get("type").asString
            val dataType = MsgResponseType.values().find { it.respType == type }?.dataType ?: Any::class.java
            LiveEventBus.get(type, RoomListBean::class.java)
                .post(RoomListBean(type, NetworkApi.gson.fromJson(reply.get("data"), dataType)))
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(this@WebSocketManager) {
                if (socket === webSocket) socket = null
            }
            LiveEventBus.get(CONNECT_FAILURE, String::class.java).post(t.message ?: "")
        }
    }
}
