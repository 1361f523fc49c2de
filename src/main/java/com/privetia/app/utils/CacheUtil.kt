/*
 * Keeps the last app-config reply and a few switches in MMKVUtil under fixed keys, reading and
 * writing storage on every access with nothing held in memory. The config is stored as Gson JSON
 * and the popup time as a decimal string; a null popup time is written as an empty string, which
 * toLongOrNull reads back as null. Each switch has its own default for when it was never set.
 */
package com.privetia.app.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jsj.library.util.MMKVUtil
import com.privetia.app.model.AppConfigBean
import com.privetia.app.model.BaseResponse

/** The app's cached data and switches, all persisted through MMKVUtil. */
object CacheUtil {
    private const val KEY_APP_CONFIG = "app_config_cache"
    private const val KEY_LAST_POPUP_TIME = "last_popup_time"
    private const val KEY_AUDIO_BACKGROUND = "audio_background"
    private const val KEY_PIP = "pip"
    private const val KEY_SOCIAL_SETTING = "social_setting"
    private const val KEY_AUTO_PLAY = "auto_play"

    /** The last app-configuration reply, or null when none was kept. */
    var appConfigCache: BaseResponse<AppConfigBean>?
        get() = MMKVUtil.getString(KEY_APP_CONFIG)?.let {
            // The TypeToken keeps the generic type, so the data is parsed as AppConfigBean rather
            // than a plain map.
            Gson().fromJson(it, object : TypeToken<BaseResponse<AppConfigBean>>() {}.type)
        }
        set(value) = MMKVUtil.putString(KEY_APP_CONFIG, Gson().toJson(value))

    /** When the notice last popped up, in milliseconds. */
    var lastPopupTime: Long?
        get() = MMKVUtil.getString(KEY_LAST_POPUP_TIME)?.toLongOrNull()
        set(value) = MMKVUtil.putString(KEY_LAST_POPUP_TIME, value?.toString() ?: "")

    /**
     * Background audio and PIP are off until set.
     */
    var audioBackground: Boolean
        get() = MMKVUtil.getBoolean(KEY_AUDIO_BACKGROUND) ?: false
        set(value) = MMKVUtil.putBoolean(KEY_AUDIO_BACKGROUND, value)

    var PIP: Boolean
        get() = MMKVUtil.getBoolean(KEY_PIP) ?: false
        set(value) = MMKVUtil.putBoolean(KEY_PIP, value)

    /**
     * The social setting and auto-play are on until set.
     */
    var socialSetting: Boolean
        get() = MMKVUtil.getBoolean(KEY_SOCIAL_SETTING) ?: true
        set(value) = MMKVUtil.putBoolean(KEY_SOCIAL_SETTING, value)

    var autoPlay: Boolean
        get() = MMKVUtil.getBoolean(KEY_AUTO_PLAY) ?: true
        set(value) = MMKVUtil.putBoolean(KEY_AUTO_PLAY, value)
}
