/*
 * Binds each playable resource into a row: the first text view shows vod_name, and the second
 * joins vodTypeName and typeName with three spaces.
 */
package com.privetia.app.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.VideoItemBean

class VideoPlayResourceListAdapter (mData: MutableList<VideoItemBean>) : BaseQuickAdapter<VideoItemBean, BaseViewHolder>(
    R.layout.adapter_play_resource_list, mData) {

    override fun convert(holder: BaseViewHolder, item: VideoItemBean) {
        var nameTv = holder.getView<TextView>(R.id.nameTv)
        var typeTv = holder.getView<TextView>(R.id.typeTv)
        nameTv.text = item.vod_name
        typeTv.text = item.vodTypeName+"   "+item.typeName
    }
}
