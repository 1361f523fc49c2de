package com.privetia.app.im.bean

import com.privetia.app.model.UserMutedObjBean

/** The reply types of the chat server, under which LiveEventBus delivers each reply, and their data's type. */
enum class MsgResponseType(val respType: String, val dataType: Class<*>) {
    GET_MUTED_LIST("get_muted_list", UserMutedObjBean::class.java)
}
