/*
 * Shows the episode page range labels in cells and marks the one whose position equals
 * locationPage with the highlight background, leaving the rest transparent.
 */
package com.privetia.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R

/** The episode page ranges ("1-100", ...), the page shown (locationPage) marked. */
class ScreenSepSelectAdapter(aList: ArrayList<String>, var locationPage: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_screen, aList) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.titleTv, item)
            .setBackgroundResource(R.id.titleTv,
                if (holder.layoutPosition == locationPage) R.drawable.shape_comment_screen_item_bg else R.color.transparent)
    }

    /** The page shown; the caller redraws. */
    fun updatePage(locationPage: Int) {
        // Only stores the index; cells keep their old backgrounds until the caller notifies the
        // adapter.
        this.locationPage = locationPage
    }
}
