package com.privetia.app.im.bean

/** The reply types of the chat server, under which LiveEventBus delivers each reply. */
enum class MsgResponseType(val respType: String) {
    GET_MUTED_LIST("get_muted_list")
}
