/*
 * Shows each video as a rounded cover with its name. Tapping the cover opens
 * VideoPlayResourceListActivity for that video's vodId, passing an empty string as the second
 * argument.
 */
package com.privetia.app.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.VideoBean
import com.privetia.app.ui.player.VideoPlayResourceListActivity

class HomeChannelAdapter(
    mData: MutableList<VideoBean>,
    var typeId: Int = 0
) : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.adapter_home_channel, mData) {

    override fun convert(holder: BaseViewHolder, item: VideoBean) {

        val icon = holder.getView<ImageView>(R.id.icon)
        val titleTv = holder.getView<TextView>(m20260403171350.h3efaec.R.id.titleTv)
        val imgUrl = item.vodPic
        GlideUtil.loadOval(context,icon,imgUrl,3)
        titleTv.text = item.vodName
        // Only the cover is clickable; the listener is set again on every bind, so a recycled view
        // opens the video it currently shows.
        icon.setOnClickListener {
            VideoPlayResourceListActivity.startActivity(context, item.vodId, "")
        }
    }

}
