/*
 * Wraps MMKV's default instance in typed get and put calls, with named keys for the login state,
 * tokens, profile fields and the no-history flag. The Int and Boolean getters check containsKey
 * first, since decodeInt and decodeBool give a default for a missing key; isLogin and getNoHistory
 * then turn that null into false.
 */
package com.jsj.library.util

import com.tencent.mmkv.MMKV

/** The app's stored settings and login, kept through MMKV. Getters answer null for a key never written. */
object MMKVUtil {
    private const val KEY_IS_LOGIN = "is_login"
    private const val KEY_TOKEN = "token"
    private const val KEY_REFRESH_TOKEN = "refresh_token"
    private const val KEY_USER_ID = "user_id"
    private const val KEY_AVATAR = "avatar"
    private const val KEY_NICKNAME = "nickname"
    private const val KEY_UID = "uid"
    private const val KEY_NO_HISTORY = "no_history"

    /**
     * Fetched on every access, so no instance is held before App.onCreate calls MMKV.initialize.
     */
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun getInt(key: String): Int? = if (mmkv.containsKey(key)) mmkv.decodeInt(key) else null

    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    /**
     * decodeString already yields null for a missing key, so no containsKey check is needed here.
     */
    fun getString(key: String): String? = mmkv.decodeString(key)

    fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun getBoolean(key: String): Boolean? = if (mmkv.containsKey(key)) mmkv.decodeBool(key) else null

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    /** The child-mode choice: null until one is stored. */
    fun getChildBoolean(key: String): Boolean? = getBoolean(key)

    fun putChildBoolean(key: String, value: Boolean) = putBoolean(key, value)

    /**
     * Reports presence alone, whatever value is stored; this nullable result never actually holds
     * null.
     */
    fun isChildKeyExist(key: String): Boolean? = mmkv.containsKey(key)

    fun isLogin(): Boolean = getBoolean(KEY_IS_LOGIN) ?: false

    fun setIsLogin(login: Boolean) = putBoolean(KEY_IS_LOGIN, login)

    fun setToken(token: String) = putString(KEY_TOKEN, token)

    fun setRefreshToken(token: String) = putString(KEY_REFRESH_TOKEN, token)

    /**
     * An id never written reads as an empty string.
     */
    val userId: String get() = getString(KEY_USER_ID) ?: ""

    fun setUserId(id: String) = putString(KEY_USER_ID, id)

    fun setAvatar(avatar: String) = putString(KEY_AVATAR, avatar)

    fun setNickname(nickname: String) = putString(KEY_NICKNAME, nickname)

    fun setUid(uid: String) = putString(KEY_UID, uid)

    fun getNoHistory(): Boolean = getBoolean(KEY_NO_HISTORY) ?: false

    fun setNoHistory(noHistory: Boolean) = putBoolean(KEY_NO_HISTORY, noHistory)
}
