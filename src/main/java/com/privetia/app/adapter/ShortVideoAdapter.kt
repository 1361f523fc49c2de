/*
 * Binds short-video cells, loading each cover through GlideUtil.loadOval with its default
 * arguments and showing the title.
 */
package com.privetia.app.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.ShortVideoBean

class ShortVideoAdapter(mData: MutableList<ShortVideoBean>) :
    BaseQuickAdapter<ShortVideoBean, BaseViewHolder>(R.layout.adapter_short_video, mData) {
    override fun convert(holder: BaseViewHolder, item: ShortVideoBean) {
        val coverImg = holder.getView<ImageView>(R.id.coverImg)
        val titleTv = holder.getView<TextView>(R.id.titleTv)
        GlideUtil.loadOval(context, coverImg, item.cover)
        titleTv.text = item.title
    }
}
