/*
 * Binds a watch-history list in which entries with position -1 are group headers and the rest are
 * movie rows. Headers show only the full-width group title on a darker background; movie rows show
 * cover, names, episode, label and watched percentage. In edit mode, isEditing and mSelectedArray
 * decide which of two check images each row shows. The caller sets both and then refreshes the
 * list. getItemViewType gives headers their own view type, so header and movie views are recycled
 * separately.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.MovieHistoryBean

class ShortHistoryAdapter(
    private val mData: MutableList<MovieHistoryBean>
) : BaseQuickAdapter<MovieHistoryBean, BaseViewHolder>(R.layout.adapter_history_short, mData) {
    var isEditing = false
    /**
     * Keyed by adapter position, not by item, so selections follow list positions; a missing key
     * counts as unselected.
     */
    var mSelectedArray = SparseArray<Boolean>()
    override fun convert(holder: BaseViewHolder, item: MovieHistoryBean) {
        val iconImg = holder.getView<ImageView>(R.id.iconImg)
        val groupNameTv = holder.getView<TextView>(R.id.tvGroupName)
        val tagTv = holder.getView<TextView>(R.id.tagTv)

        val rootLayout = holder.getView<RelativeLayout>(R.id.rootLayout)
        val rlItem = holder.getView<RelativeLayout>(R.id.rl_item)

        if (item.movie_cover.isNullOrBlank()) {
            GlideUtil.loadOval(context, iconImg, R.drawable.ic_default_big, 4)
        } else {
            GlideUtil.loadOval(context, iconImg, item.movie_cover, 4)
        }
        holder.setText(R.id.tvGroupName, item.title)
        holder.setText(R.id.dynamicTv, item.movie_dynamic)
        holder.setText(R.id.titleTv, item.movie_name)
        holder.setText(R.id.numTv, item.episode_name)
        if (item.label.isNullOrBlank()) {
            tagTv.visibility = View.GONE
        }else{
            tagTv.text = item.label
            tagTv.visibility = View.VISIBLE
        }
        // Integer percent: 90 of 600 gives 9000/600 = 15, shown as watched 15%. 5 of 600 gives 0,
        // shown as the under-1% text. A zero duration is forced to 0 to avoid dividing by zero.
        val progress = if (item.duration != 0) item.current_time * 100 / item.duration else 0
        if (progress != 0) {
            holder.setText(R.id.speedTv, "已观看 ${progress}%")
        } else {
            holder.setText(R.id.speedTv, "观看不足 1%")
        }
        // A header's title view is stretched to the full screen width in pixels.
        val screenWidth = context.resources.displayMetrics.widthPixels
        if (item.position == -1) {
            val layoutParams = groupNameTv.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = screenWidth
            groupNameTv.layoutParams = layoutParams
            groupNameTv.visibility = View.VISIBLE
            rlItem.visibility = View.GONE
            rootLayout.setBackgroundColor(Color.parseColor("#1B1B1F"))
        } else {
            groupNameTv.visibility = View.GONE
            rlItem.visibility = View.VISIBLE
            rootLayout.setBackgroundColor(Color.parseColor("#161619"))
        }

        val ivChecked = holder.getView<ImageView>(R.id.iv_checked)
        val ivChecked1 = holder.getView<ImageView>(R.id.iv_checked1)
        if (isEditing) {
            // A row counts as checked only when its key exists and maps to true; the !! relies on
            // the indexOfKey check just before it.
            if (mSelectedArray.indexOfKey(holder.adapterPosition) >= 0 && mSelectedArray[holder.adapterPosition]!!) {
                ivChecked.visibility = View.INVISIBLE
                ivChecked1.visibility = View.VISIBLE
            } else {
                ivChecked.visibility = View.VISIBLE
                ivChecked1.visibility = View.INVISIBLE
            }
        } else {
            // Outside edit mode, both check images are hidden regardless of mSelectedArray.
            ivChecked.visibility = View.INVISIBLE
            ivChecked1.visibility = View.INVISIBLE
        }
    }

    /**
     * Reads the same list handed to the base adapter, so it must match the positions convert sees.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mData[position].position == -1) {
            VIEW_TYPE_TIME_DIVIDER
        } else {
            VIEW_TYPE_MOVIE_ITEM
        }
    }

    companion object {

        const val VIEW_TYPE_TIME_DIVIDER = 0
        const val VIEW_TYPE_MOVIE_ITEM = 1

    }

}
