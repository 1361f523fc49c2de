/*
 * Shows hot search words as chips, styling the first three positions differently from the rest.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.RankingItemBean

class SearchHotKeyAdapter(mData:MutableList<RankingItemBean>) : BaseQuickAdapter<RankingItemBean, BaseViewHolder>(R.layout.adapter_search_item, mData){


    override fun convert(holder: BaseViewHolder, item: RankingItemBean) {
        val titleTv = holder.getView<TextView>(R.id.titleTv)
        holder.setText(R.id.titleTv,item.word)

        // Fetched on every bind. setBounds is needed because setCompoundDrawables draws using the
        // bounds already on the drawable, and a freshly loaded drawable has empty bounds.
        val drawable = context.resources.getDrawable(R.drawable.ic_search_hot)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

        when(holder.layoutPosition){
            // The first three rows get yellow text, a yellow background and the icon at the end of
            // the text. Other rows get the plain style with the icon removed, since a recycled row
            // may still carry it.
            0,1,2->{
                titleTv.setTextColor(ContextCompat.getColor(context, R.color.color_ffc267))
                titleTv.setBackgroundResource(R.drawable.shape_search_key_yellow_bg)
                titleTv.setCompoundDrawables(null,null,drawable,null)
            }
            else->{
                titleTv.setTextColor(Color.parseColor("#e6ffffff"))
                titleTv.setBackgroundResource(R.drawable.shape_search_key_bg)
                titleTv.setCompoundDrawables(null,null,null,null)
            }
        }
    }
}
