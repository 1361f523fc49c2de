/*
 * Binds recommendation beans into a collect-style grid cell, with an optional edit mode that shows
 * a check mark on each row. convert loads the cover, sizes the image from a stored screen width,
 * fills the text views, and then picks the check icons from isEditing and mSelectedArray. Both
 * fields are public and are read on every bind, so code that changes them must refresh the list
 * before rows show the new state.
 */
package com.privetia.app.adapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.util.Constants
import com.jsj.library.util.MMKVUtil
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.RecommendListBean
import com.privetia.app.utils.UIUtil

class MayLikeAdapter(mData: MutableList<RecommendListBean>) : BaseQuickAdapter<RecommendListBean, BaseViewHolder>(R.layout.adapter_collect, mData),LoadMoreModule {

    var  isEditing=false
    /**
     * Keyed by adapter position. In edit mode, a missing key and a stored false both show the
     * unchecked icon.
     */
    var mSelectedArray  :SparseArray<Boolean> = SparseArray<Boolean>()

    override fun convert(holder: BaseViewHolder, item: RecommendListBean) {
        val iconImg = holder.getView<ImageView>(R.id.iconImg)
        val titleTv = holder.getView<TextView>(R.id.titleTv)
        val typeTv = holder.getView<TextView>(R.id.typeTv)
        val dynamicTv = holder.getView<TextView>(R.id.dynamicTv)
        val labeTv = holder.getView<TextView>(R.id.labeTv)

        if(item.cover.isNullOrBlank()){
            GlideUtil.loadOval(context,iconImg,R.drawable.ic_default_big,4)
        }else{
            GlideUtil.loadOval(context,iconImg,item.cover,4)
        }
        val screenWidth = MMKVUtil.getInt(Constants.KEY_SCREENWIDTH)

        if (screenWidth != null) {
            // Divides by 3 before scaling by 153/114, all in integer math. With a width of 1080
            // and 144 px for the 48 dp, (1080-144)/3 = 312, then 312*153/114 = 418.
            val imageHeight: Int = (screenWidth - UIUtil.dip2px(context,48)) / 3 * 153 / 114

            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                imageHeight
            )
            iconImg.layoutParams = layoutParams
        }


        titleTv.text = item.name
        typeTv.text = item.type_name
        if(item.label.isNullOrBlank()){
            labeTv.visibility = View.GONE
        }else{
            labeTv.text = item.label
            labeTv.visibility = View.VISIBLE
            // Only shortened when a label is shown, and it changes the bean itself. Rebinding
            // gives the same text, because "abcde..." cuts back to "abcde" plus "...".
            if (item.dynamic.length>5){
                item.dynamic = item.dynamic.substring(0,5) + "..."
            }
        }
        dynamicTv.text = item.dynamic

        val ivChecked = holder.getView<ImageView>(R.id.iv_checked)
        val ivChecked1 = holder.getView<ImageView>(R.id.iv_checked1)
        if (isEditing) {
            var bool = false
            if (mSelectedArray.indexOfKey(holder.adapterPosition) >= 0) { //恢复该项已记录的选中状态
                bool = mSelectedArray.get(holder.adapterPosition)
                if(bool){
                  ivChecked.visibility = View.INVISIBLE
                  ivChecked1.visibility = View.VISIBLE
                  // Returns early so the line below, which hides the filled icon, does not undo
                  // this selected state.
                  return
                }
            }
            ivChecked.visibility = View.VISIBLE
        } else {
            ivChecked.visibility = View.INVISIBLE
        }
        // Reached for every row that is not selected, both in and out of edit mode.
        ivChecked1.visibility = View.INVISIBLE

    }
}
