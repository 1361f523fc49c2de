/*
 * Shows one chat group's settings from chat server replies. Each onResume sends get_group_info
 * through WebSocketManager, and the reply comes back later through LiveEventBus. The observer
 * keeps only this group's reply, stores it in info and fills in the head, name and muted count.
 * Tapping the muted-members row hands the stored group, as JSON, to the muted-user list.
 */
package com.privetia.app.ui.chatroom

import android.content.Context
import android.content.Intent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jsj.library.base.activity.BaseVMActivity
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.databinding.ActivityChatGroupSettingBinding
import com.privetia.app.im.bean.MsgResponseType
import com.privetia.app.model.ChatGroupInfoBean
import com.privetia.app.model.RoomListBean
import com.privetia.app.network.NetworkApi
import com.privetia.app.network.WebSocketManager

/** A chat group's settings: its head, its name and its number of muted members, asked for on each return. */
class ChatGroupSettingActivity : BaseVMActivity<BaseViewModel, ActivityChatGroupSettingBinding>() {

    /**
     * Read from the intent on each use; a missing extra gives an empty id.
     */
    private val groupId get() = intent.getStringExtra("groupId") ?: ""
    private var info = ChatGroupInfoBean()

    override fun getRootLayout(): View {
        mBinding = ActivityChatGroupSettingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        mRootView.showTitle("群设置")
    }

    override fun onResume() {
        super.onResume()
        // Asking on each resume refreshes the muted count on return from the muted list.
        WebSocketManager.getGroupInfo(groupId)
    }

    override fun setListener() {
        mBinding.rlBanlistMember.setOnClickListener {
            ChatMutedUserListActivity.startActivity(this, NetworkApi.gson.toJson(info.group), groupId)
        }
    }

    override fun createObserver() {
        LiveEventBus.get(MsgResponseType.GET_GROUP_INFO.respType, RoomListBean::class.java).observe(this) {
            val reply = it.data as ChatGroupInfoBean
            // Every observer of this type gets each reply, so another group's reply is dropped
            // here.
            if (reply.group.group_id != groupId) return@observe
            info = reply
            mBinding.nickNameTv.text = info.group.name
            if (!info.group.avatar.isNullOrBlank()) GlideUtil.loadOval(this, mBinding.headImg, info.group.avatar, 360)
            mBinding.tvBanPeople.text = "${info.muted_count}人"
        }
    }

    companion object {
        fun start(context: Context, groupId: String) {
            context.startActivity(Intent(context, ChatGroupSettingActivity::class.java).putExtra("groupId", groupId))
        }
    }
}
