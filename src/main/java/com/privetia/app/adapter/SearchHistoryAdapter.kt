/*
 * Shows search history strings as chips in one fixed style. Every row gets the same text color and
 * background, with no per-position state.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R

class SearchHistoryAdapter(mData:MutableList<String>) :BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_search_item, mData){


    override fun convert(holder: BaseViewHolder, item: String) {
        val titleTv = holder.getView<TextView>(R.id.titleTv)
        holder.setText(R.id.titleTv,item)
        // #e6ffffff is white with alpha 0xe6, so the text is slightly see-through.
        titleTv.setTextColor(Color.parseColor("#e6ffffff"))
        titleTv.setBackgroundResource(R.drawable.shape_search_key_bg)
    }
}
