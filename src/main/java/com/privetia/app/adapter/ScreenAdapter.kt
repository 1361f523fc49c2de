/*
 * Shows a list of text options with one highlighted row, tracked as a position in defItem, where 0
 * highlights the first row.
 */
package com.privetia.app.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R

class ScreenAdapter(mData: MutableList<String>, var defItem:Int=0) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_screen, mData) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val titleTv = holder.getView<TextView>(R.id.titleTv)
        titleTv.text = item
        titleTv.let {
            // A defItem of -1 skips background changes entirely, so each row keeps whatever
            // background it last had. Any other value highlights the matching layout position and
            // clears the rest.
            if (defItem!=-1){
                if (defItem == holder.layoutPosition) {
                    titleTv.setBackgroundResource(R.drawable.shape_comment_screen_item_bg)
                }else {
                    titleTv.setBackgroundResource(R.color.transparent)
                }
            }
        }

    }

    fun  setDefSelect(position :Int){
        defItem = position
        // Rebinds every row, because both the old and the new highlighted rows need new
        // backgrounds.
        notifyDataSetChanged()
    }
}
