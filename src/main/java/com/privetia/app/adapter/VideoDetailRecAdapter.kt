/*
 * Binds recommendation items into grid cells. Each cover is loaded with rounded corners, using a
 * default drawable when the cover is blank. The image and its frame are sized from a stored screen
 * width, and the label and type tag are shown only when they have text.
 */
package com.privetia.app.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.util.Constants
import com.jsj.library.util.MMKVUtil
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.RecommendListBean
import com.privetia.app.utils.UIUtil

class VideoDetailRecAdapter(mData: MutableList<RecommendListBean>) : BaseQuickAdapter<RecommendListBean, BaseViewHolder>(
    R.layout.item_detail_rec, mData) {
    override fun convert(holder: BaseViewHolder, item: RecommendListBean) {
        val imgpart = holder.getView<FrameLayout>(R.id.imgpart)
        val img = holder.getView<ImageView>(R.id.img)
        val label = holder.getView<TextView>(R.id.labeTv)
        if (item.cover.isNullOrBlank()) {
            GlideUtil.loadOval(context, img, R.drawable.ic_default_big, 4)
        } else {
            GlideUtil.loadOval(context, img, item.cover, 4)
        }
        // 三列布局，封面高度按 114:153 的比例计算
        var screenwidth = MMKVUtil.getInt(Constants.KEY_SCREENWIDTH)
        screenwidth?.let {
            // Each column gets the stored screen width minus 48dp, split three ways, and the
            // height keeps a 114:153 ratio in integer math. For example, 1080px at 3x density
            // gives (1080-144)/3 = 312, and 312*153/114 = 418.
            screenwidth=(it-UIUtil.dip2px(context,48))/3
            var itemheight = screenwidth*153/114
            // The image and its frame get the same full width and the same computed height.
            var framelayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,itemheight)
            var constraintLayoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,itemheight)
            img.layoutParams = framelayoutParams
            imgpart.layoutParams = constraintLayoutParams
        }

        holder.setText(R.id.moviename,item.name)
        if (item.label.isNullOrBlank()){
            label.visibility = View.GONE
        }else{
            label.text = item.label
            label.visibility = View.VISIBLE
        }
        val recTag = holder.getView<TextView>(R.id.typeTv)
        if(TextUtils.isEmpty(item.type_name)) {
            recTag.visibility = View.GONE
        } else {
            recTag.visibility = View.VISIBLE
            recTag.text = item.type_name
            // The bean itself is rewritten, so a later rebind sees the shortened text. For
            // example, "abcdefgh" becomes "abcde...", and a rebind truncates it again to the same
            // value. Only items that have a type name are shortened.
            if (item.dynamic.length>5){
                item.dynamic = item.dynamic.substring(0,5)+"..."
            }
        }
        holder.setText(R.id.desc1,item.dynamic)
    }
}
