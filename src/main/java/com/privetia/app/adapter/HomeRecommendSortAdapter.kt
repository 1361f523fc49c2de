/*
 * Binds a horizontal strip of video cards, each with a name and a rounded cover. Tapping a cover
 * opens VideoPlayResourceListActivity for that video's vodId.
 */
package com.privetia.app.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.VideoBean
import com.privetia.app.ui.player.VideoPlayResourceListActivity

class HomeRecommendSortAdapter(
    mData: MutableList<VideoBean>
) : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.adapter_home_recommend_sort, mData) {

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        holder.setText(m20260403171350.h3efaec.R.id.titleTv, item.vodName)
        val icon = holder.getView<ImageView>(R.id.icon)
        GlideUtil.loadOval(context, icon, item.vodPic,3)
        // The click is on the cover only, not the whole card, and is rebound per item so a
        // recycled view opens its current video.
        icon.setOnClickListener {
            VideoPlayResourceListActivity.startActivity(context, item.vodId, "")
        }
    }

}
