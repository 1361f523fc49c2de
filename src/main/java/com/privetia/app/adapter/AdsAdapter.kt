/*
 * Binds each ad to an icon grid cell, loading its content URL as a rounded icon and showing its
 * name. It also reports analytics: an impression every time a cell is bound and a click on each
 * tap, both tagged with the cell index as the position.
 */
package com.privetia.app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.util.LogUtil
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.analytics.trackAdClick
import com.privetia.app.analytics.trackAdImpression
import com.privetia.app.model.AdsBean

class AdsAdapter(mData: MutableList<AdsBean>) : BaseQuickAdapter<AdsBean,BaseViewHolder>(R.layout.adapter_ads, mData) {
    override fun convert(holder: BaseViewHolder, item: AdsBean) {
        GlideUtil.loadOval(context, holder.getView<ImageView>(R.id.iconImg), item.content, 2)
        holder.getView<TextView>(R.id.nameTv).text=item.name
        
        // The position comes from indexOf, so it is the index of the first equal entry in data, or
        // -1 if the item is no longer in the list.
        trackAdImpression(
            adId = item.name,
            adName = item.name,
            adUrl = item.req_content,
            position = "app_icon_grid_${data.indexOf(item)}",
            adSource = "ads_list",
            pageType = "grid"
        )
    }

    override fun setOnItemClick(v: View, position: Int) {
        super.setOnItemClick(v, position)
        if (position < 0 || position >= data.size) return
        val item = data[position] ?: return
        LogUtil.d("Click Ad: ${item.name}")
        
        // Two click reports go out: this one with the name, icon URL and target URL, then the
        // analytics one below with the tapped position.
        com.privetia.app.common.statistics.trackAdClick(item.name, item.content, item.req_content)
        
        trackAdClick(
            adId = item.name,
            adName = item.name,
            adUrl = item.req_content,
            position = "app_icon_grid_$position",
            adSource = "ads_list",
            pageType = "grid"
        )
    }
}
