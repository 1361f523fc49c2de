/*
 * Builds the page's menu in code: setView appends one text row per destination to mineRows, in the
 * order called, and each row's click runs the opener it was given.
 */
package com.privetia.app.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jsj.library.base.fragment.BaseFragment
import com.jsj.library.base.viewmodel.BaseViewModel
import com.privetia.app.databinding.FragmentMineBinding
import com.privetia.app.router.Router
import com.privetia.app.ui.chatroom.ChatRoomListActivity
import com.privetia.app.ui.integralgoods.IntegralTaskActivity

/** The 我的 page: a row for each of the user's pages. */
class MineFragment : BaseFragment<BaseViewModel, FragmentMineBinding>() {

    override fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMineBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun setView() {
        mRootView.showTitle("我的")
        // History opens through the router; the other rows open through their activities' own
        // start helpers.
        row("观看历史") { Router.openViewHistory(mActivity) }
        row("我的收藏") { CollectActivity.start(mActivity) }
        row("追剧") { DramaActivity.start(mActivity) }
        row("聊天室") { ChatRoomListActivity.start(mActivity) }
        row("积分任务") { IntegralTaskActivity.start(mActivity) }
        row("设置") { SettingActivity.startActivity(mActivity) }
    }

    /**
     * Each call appends a row, so the order of calls is the order on screen; the padding values
     * are in pixels.
     */
    private fun row(name: String, open: () -> Unit) {
        mBinding.mineRows.addView(TextView(mActivity).apply {
            text = name
            textSize = 16f
            setPadding(48, 40, 48, 40)
            setOnClickListener { open() }
        })
    }
}
