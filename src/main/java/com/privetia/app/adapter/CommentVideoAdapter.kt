/*
 * Binds related videos as a titled rounded poster with a fallback drawable, and opens the resource
 * list screen for that video's id when the poster is tapped.
 */
package com.privetia.app.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.VideoBean
import com.privetia.app.ui.player.VideoPlayResourceListActivity

class CommentVideoAdapter (mData: MutableList<VideoBean>) : BaseQuickAdapter<VideoBean,BaseViewHolder>(R.layout.adapter_comment_video, mData) {
    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        holder.setText(R.id.titleTv, item.vodName)
        val icon = holder.getView<ImageView>(R.id.icon)
        GlideUtil.loadOval(context, icon, item.vodPic, 3,R.drawable.ic_comment_defult_bg)
        // A new listener is set on every bind, so a recycled view always opens the item it
        // currently shows.
        icon.setOnClickListener {
            VideoPlayResourceListActivity.startActivity(context,item.vodId,"")
        }
    }
}
