package com.privetia.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.PlayResourceListBean

/**
 * The play sources, a row each, the one at [select] marked. With [pointType] 2 a source that plays only
 * for points carries the points tag; any other type shows none.
 */
class PlayResourceListMatchAdapter(list: List<PlayResourceListBean>, var select: Int, private val pointType: Int) :
    BaseQuickAdapter<PlayResourceListBean, BaseViewHolder>(R.layout.adapter_play_resource_match, list.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: PlayResourceListBean) {
        holder.setText(R.id.nameTv, item.name)
            .setGone(R.id.tv_point, !(pointType == 2 && item.is_point == 1))
            .setVisible(R.id.iv_checked, holder.layoutPosition == select)
    }
}
