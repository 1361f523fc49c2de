package com.privetia.app.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.social.PostFile

/** The images of a post in a grid; a tap reports the tapped image view and its index to [callback]. */
class GridImageAdapter(
    files: MutableList<PostFile>,
    private val postId: String,
    private val callback: OnPhotoItemClickCallback
) : BaseQuickAdapter<PostFile, BaseViewHolder>(R.layout.item_grid_image, files) {

    override fun convert(holder: BaseViewHolder, item: PostFile) {
        val image = holder.getView<ImageView>(R.id.grid_image)
        val position = holder.layoutPosition
        image.transitionName = "share_image_${postId}_$position"
        Glide.with(context).load(item.resourceURL).placeholder(R.drawable.post_portrait_placeholder).into(image)
        image.setOnClickListener { callback.onPhotoItemClick(it, holder.layoutPosition) }
    }
}
