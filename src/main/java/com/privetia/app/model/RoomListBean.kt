package com.privetia.app.model

/** A reply of the chat server: its type, and data typed by that type. */
data class RoomListBean(
    val type: String = "",
    val data: Any? = null
)

/** One page of a group's muted users. */
data class UserMutedObjBean(
    val page: Int = 1,
    val list: MutableList<UserMuted> = mutableListOf()
)

/** A muted user; expire_at is when the mute ends, in seconds. */
data class UserMuted(
    val user_id: String = "",
    val nickname: String = "",
    val avatar: String? = null,
    val expire_at: Long = 0
)

/** A chat group of the room list. */
data class ChatGroupBean(
    val group_id: String = "",
    val name: String = "",
    val avatar: String? = null,
    val last_msg: String = "",
    val time: String = "",
    val unread: Int = 0
)

/** The chat groups the chat server lists. */
data class ChatGroupListBean(
    val list: MutableList<ChatGroupBean> = mutableListOf()
)

/** A chat group with its number of muted users. */
data class ChatGroupInfoBean(
    val group: ChatGroupBean = ChatGroupBean(),
    val muted_count: Int = 0
)

/** The chat room a screen was opened for. */
class JoinChatGroupMsg
