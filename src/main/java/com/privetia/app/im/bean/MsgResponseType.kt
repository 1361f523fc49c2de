package com.privetia.app.im.bean

import com.privetia.app.model.ChatGroupInfoBean
import com.privetia.app.model.ChatGroupListBean
import com.privetia.app.model.UserMutedObjBean

/** The reply types of the chat server, under which LiveEventBus delivers each reply, and their data's type. */
enum class MsgResponseType(val respType: String, val dataType: Class<*>) {
    GET_MUTED_LIST("get_muted_list", UserMutedObjBean::class.java),
    GET_GROUP_LIST("get_group_list", ChatGroupListBean::class.java),
    GET_GROUP_INFO("get_group_info", ChatGroupInfoBean::class.java)
}
