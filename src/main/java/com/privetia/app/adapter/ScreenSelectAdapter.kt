package com.privetia.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.PlayResourceItemBean

/**
 * The episode cells of one page of 100. select is the playing episode's index across all pages; it is
 * marked only while the page shown (locationPage) is its page (currentLocationPage).
 */
class ScreenSelectAdapter(mData: MutableList<PlayResourceItemBean>, var select: Int, var locationPage: Int, var currentLocationPage: Int) :
    BaseQuickAdapter<PlayResourceItemBean, BaseViewHolder>(R.layout.adapter_screen, mData) {

    override fun convert(holder: BaseViewHolder, item: PlayResourceItemBean) {
        val playing = locationPage == currentLocationPage && holder.layoutPosition == select % 100
        holder.setText(R.id.titleTv, item.episode_name)
            .setBackgroundResource(R.id.titleTv, if (playing) R.drawable.shape_comment_screen_item_bg else R.color.transparent)
    }

    /** The page shown and the playing episode's page; the caller redraws. */
    fun updatePage(locationPage: Int, currentLocationPage: Int) {
        this.locationPage = locationPage
        this.currentLocationPage = currentLocationPage
    }
}
