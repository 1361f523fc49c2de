package com.privetia.app.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jsj.library.network.AppException
import com.jsj.library.util.MMKVUtil
import com.privetia.app.model.BaseResponse
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/** The app's server: where it is (the one setting for its address) and the requests to it. */
object NetworkApi {
    /** The server's address: loopback unless pointed elsewhere. */
    @JvmStatic
    var BASE_URL = "http://127.0.0.1:8080/"

    val gson = Gson()

    /** The one HTTP client, shared with the chat socket ([WebSocketManager]). */
    internal val client = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    /** The whole reply to a GET of [path]; a reply whose code is not 0 is an [AppException]. */
    inline fun <reified T> reply(path: String, params: Map<String, Any?> = emptyMap()): BaseResponse<T> {
        val reply: BaseResponse<T> = gson.fromJson(fetch(path, params), object : TypeToken<BaseResponse<T>>() {}.type)
        if (reply.code != 0) throw AppException(reply.msg)
        return reply
    }

    /** The data of the reply to a GET of [path]. */
    inline fun <reified T> get(path: String, params: Map<String, Any?> = emptyMap()): T = reply<T>(path, params).data

    /** Adds the titles to the signed-in user's favourites, or takes them off; answers whether they are favourites now. */
    fun favourite(ids: List<String>, add: Boolean): Boolean =
        get<Map<String, Boolean>>(if (add) "api/favorite/add" else "api/favorite/remove",
            mapOf("id" to ids.joinToString(","), "user_id" to MMKVUtil.userId))["is_collect"] == true

    fun fetch(path: String, params: Map<String, Any?>): String {
        val url = (BASE_URL + path).toHttpUrl().newBuilder().apply {
            params.forEach { (key, value) -> if (value != null) addQueryParameter(key, value.toString()) }
        }.build()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            return response.body?.string() ?: throw AppException("empty reply from $path")
        }
    }
}
