/*
 * Lists the chat groups by asking the chat server through WebSocketManager and showing what comes
 * back through LiveEventBus. initData sends a request only when signed in, while the retry button
 * and pull-to-refresh also send one. Each request sets a loading state that either the group-list
 * reply or a connection failure clears. The group-list reply replaces every row and toggles the
 * empty view, and a failure shows the reconnect view. Tapping a row opens that group's settings.
 */
package com.privetia.app.ui.chatroom

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jsj.library.base.activity.BaseVMActivity
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.util.MMKVUtil
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.databinding.FragmentRoomlistBinding
import com.privetia.app.im.bean.MsgResponseType
import com.privetia.app.model.ChatGroupBean
import com.privetia.app.model.ChatGroupListBean
import com.privetia.app.model.RoomListBean
import com.privetia.app.network.WebSocketManager
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment

/**
 * 聊天室: the chat groups the chat server lists; a group opens its settings. A failed connection shows
 * its view with a retry; a signed-out user is asked to sign in.
 */
class ChatRoomListActivity : BaseVMActivity<BaseViewModel, FragmentRoomlistBinding>() {

    private val roomAdapter = object : BaseQuickAdapter<ChatGroupBean, BaseViewHolder>(R.layout.adapter_chatroom_list) {
        override fun convert(holder: BaseViewHolder, item: ChatGroupBean) {
            if (!item.avatar.isNullOrBlank()) GlideUtil.loadOval(context, holder.getView(R.id.iconImg), item.avatar, 360)
            // The unread count is set as text and hidden when it is 0.
            holder.setText(R.id.titleTv, item.name)
                .setText(R.id.lastMsgTv, item.last_msg)
                .setText(R.id.tvTime, item.time)
                .setText(R.id.tvUnReadCount, item.unread.toString())
                .setGone(R.id.tvUnReadCount, item.unread == 0)
        }
    }

    override fun getRootLayout(): View {
        mBinding = FragmentRoomlistBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        mRootView.showTitle("聊天室")
        // When signed out, nothing is sent here; the refresh gesture and the retry button still
        // call connect without checking.
        if (MMKVUtil.isLogin()) connect()
    }

    override fun setView() {
        // The sign-in prompt is shown or hidden from the login state read at setup.
        mBinding.noLoginLayout.visibility = if (MMKVUtil.isLogin()) View.GONE else View.VISIBLE
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = roomAdapter
    }

    private fun connect() {
        // Hides any earlier failure view and shows loading before sending; the reply observers
        // undo the loading state.
        mBinding.llConnectFailure.visibility = View.GONE
        mBinding.loadingView.visibility = View.VISIBLE
        WebSocketManager.getGroupList()
    }

    override fun setListener() {
        mBinding.tvReconnect.setOnClickListener { connect() }
        mBinding.refreshLayout.setOnRefreshListener { connect() }
        mBinding.tvLogin.setOnClickListener {
            LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("chatroom").show(supportFragmentManager, "login")
        }
        roomAdapter.setOnItemClickListener { _, _, position ->
            ChatGroupSettingActivity.start(this, roomAdapter.getItem(position).group_id)
        }
    }

    override fun createObserver() {
        LiveEventBus.get(MsgResponseType.GET_GROUP_LIST.respType, RoomListBean::class.java).observe(this) {
            // Stops the pull-to-refresh spinner and hides loading, whichever of the three triggers
            // started the request.
            mBinding.refreshLayout.isRefreshing = false
            mBinding.loadingView.visibility = View.GONE
            val groups = (it.data as ChatGroupListBean).list
            mBinding.emptyCl.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
            // setList replaces all rows, so a refresh does not duplicate groups.
            roomAdapter.setList(groups)
        }
        // A failure from any screen's request reaches this observer too, since WebSocketManager
        // posts every failure under one key.
        LiveEventBus.get(WebSocketManager.CONNECT_FAILURE, String::class.java).observe(this) {
            mBinding.refreshLayout.isRefreshing = false
            mBinding.loadingView.visibility = View.GONE
            mBinding.llConnectFailure.visibility = View.VISIBLE
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChatRoomListActivity::class.java))
        }
    }
}
