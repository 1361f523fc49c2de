/*
 * Lists a chat group's muted users and lets each mute be lifted. onCreate reads the group id and
 * requests the muted list through WebSocketManager. Responses arrive on LiveEventBus under
 * GET_MUTED_LIST, and handleMutedList adds them to userList, which the inner adapter renders.
 * Pressing a row's unmute button sends an unmute request, empties userList and asks for the list
 * again, so the next response rebuilds the rows. Room info arrives as a JSON extra and is parsed
 * in initData.
 */
package com.privetia.app.ui.chatroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jsj.library.base.activity.BaseVMActivity
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.databinding.MutedlistactivityBinding
import com.privetia.app.im.bean.MsgResponseType
import com.privetia.app.model.JoinChatGroupMsg
import com.privetia.app.model.RoomListBean
import com.privetia.app.model.UserMuted
import com.privetia.app.model.UserMutedObjBean
import com.privetia.app.network.WebSocketManager
import com.privetia.app.utils.DateUtils

class ChatMutedUserListActivity : BaseVMActivity<BaseViewModel, MutedlistactivityBinding>() {

    // 存储从Intent中获取的groupId
    var groupId: String = ""
    /**
     * Only handleMutedList fills this list and only the unmute click empties it; both call
     * notifyDataSetChanged afterwards.
     */
    var userList : MutableList<UserMuted> = ArrayList()
    private lateinit var mutedUserListAdapter: MutedUserListAdapter
    private lateinit var chatRoomInfo: JoinChatGroupMsg

    companion object {
        /**
         * Room info must be passed as a JSON string for initData to parse. With a null context,
         * the safe call skips starting the activity.
         */
        fun startActivity(context: Context?, jsonString: String,groupId: String) {
            val intent = Intent(context, ChatMutedUserListActivity::class.java)
            intent.putExtra("chatRoomInfo",jsonString)
            intent.putExtra("groupId",groupId)
            context?.startActivity(intent)
        }
    }

    /**
     * Page 1 results are appended, and any other page is inserted at the front: with [A, B]
     * present, page 2 holding [C] yields [C, A, B]. The cast throws if data is not a
     * UserMutedObjBean. mutedUserListAdapter must already be set by initData before this runs.
     */
    private fun handleMutedList(response: RoomListBean) {
        val bean = response.data as UserMutedObjBean
        if (bean.page.toInt() == 1) {
            userList.addAll(bean.list)
        } else {
            userList.addAll(0,bean.list)
        }
        Log.e("xxxx","mutednotify")
        mutedUserListAdapter.notifyDataSetChanged()
    }

    override fun getRootLayout(): View {
        mBinding = MutedlistactivityBinding.inflate(layoutInflater)
        return mBinding.root
    }
    // 显示初始数据
    override fun initData() {
        super.initData()
        val gson = Gson()
        // A missing extra falls back to an empty JSON object, so Gson returns an object with
        // default fields instead of null.
        val jsonString = intent?.getStringExtra("chatRoomInfo") ?: "{}"
        chatRoomInfo = gson.fromJson(jsonString, JoinChatGroupMsg::class.java)

        mRootView.showTitle("禁言列表")
        mRootView.showLine()
        mRootView.showBackImg {
            finish()
        }

        mutedUserListAdapter = MutedUserListAdapter(userList)
        mBinding.recycleview.layoutManager = LinearLayoutManager(this)
        mBinding.recycleview.adapter = mutedUserListAdapter

        initViews()

    }
    private fun initViews() {
        mBinding.run {
        }
    }
    override fun isCustomBack(): Boolean = true
    // 初始化其他成员
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.e("xxxx","calling socket==>")

        // groupId is kept in a field because the adapter's unmute clicks send it too.
        groupId = intent?.getStringExtra("groupId") ?: ""
        WebSocketManager.GetMutedListGroup(groupId)

    }


    // 创建LiveEvent观察
    override fun createObserver() {
        super.createObserver()
        LiveEventBus.get(MsgResponseType.GET_MUTED_LIST.respType,RoomListBean::class.java).observe(this) { it->
            handleMutedList(it)

        }

    }
    /**
     * Declared inner so its click handler can read the activity's groupId and clear userList.
     */
    inner class MutedUserListAdapter(mData: MutableList<UserMuted>) : BaseQuickAdapter<UserMuted, BaseViewHolder>(
        R.layout.adapter_muted_list, mData) {
        override fun convert(holder: BaseViewHolder, item: UserMuted) {
            val iconImg = holder.getView<ImageView>(R.id.iconImg)
            var unmuteBtn = holder.getView<RelativeLayout>(R.id.unmuted_btn)
            if (item.avatar.isNullOrBlank()) {
                GlideUtil.loadOval(context, iconImg, R.drawable.ic_default_big, 360)
            } else {
                GlideUtil.loadOval(context, iconImg, item.avatar, 360)
            }
            holder.setText(R.id.titleTv,item.nickname)
            holder.setText(R.id.lastMsgTv,"解除时间 "+DateUtils.parseDateformatForReplyMsg(item.expire_at))

            unmuteBtn.setOnClickListener {

                var params = mutableMapOf<String,Any>().apply {
                    this["user_id"] = item.user_id
                    this["group_id"] = groupId
                    this["type"] = "unmute"
                }

                WebSocketManager.userMuted(params)
                //禁言解除后，应立即刷新数据，并移除解除禁言的item
                userList.clear()
                notifyDataSetChanged()
                WebSocketManager.GetMutedListGroup(groupId)

            }

        }

    }

    override fun setListener() {
        super.setListener()
        mBinding.run {


        }
    }



}
