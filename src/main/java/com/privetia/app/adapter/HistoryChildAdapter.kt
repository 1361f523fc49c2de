/*
 * Binds watch-history entries into rows showing cover, titles, episode and how much was watched,
 * with an optional edit mode for picking rows. The host flips isEditing and refreshes; each bind
 * then shows one of two check icons from the item's selected flag, or hides both and clears the
 * flag when not editing. A row tap in edit mode toggles selected, reports +1 or -1 through
 * selectListener so the host can keep a running count, and rebinds that row. Outside edit mode the
 * tap hands the item to listener instead.
 */
package com.privetia.app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.MovieHistoryBean

class HistoryChildAdapter(
    mData: MutableList<MovieHistoryBean>,
    val listener: (item: MovieHistoryBean) -> Unit,
    val selectListener: (pos: Int) -> Unit
) :
    BaseQuickAdapter<MovieHistoryBean, BaseViewHolder>(R.layout.adapter_history, mData) {
    /**
     * Setting this does not redraw anything; rows only pick it up when they are next bound.
     */
    var isEditing = false

    override fun convert(holder: BaseViewHolder, item: MovieHistoryBean) {
        val iconImg: ImageView = holder.getView(m20260403171350.h3efaec.R.id.iconImg)
        val tvGroupName: TextView = holder.getView(R.id.tvGroupName)
        val ivChecked: ImageView = holder.getView(R.id.iv_checked)
        val ivChecked1: ImageView = holder.getView(R.id.iv_checked1)
        tvGroupName.visibility = View.GONE
        val tagTv: TextView = holder.getView(R.id.tagTv)
        val rootLayout: LinearLayout = holder.getView(R.id.rootLayout)
        //加载图片
        val movieCover = item.movie_cover
        // A null or blank cover falls back to the bundled default image.
        if (movieCover.isNullOrBlank()){
            GlideUtil.loadOval(context, iconImg, R.drawable.ic_default_big, 4)
        }else{
            GlideUtil.loadOval(context, iconImg, item.movie_cover, 4)
        }
        holder.setText(R.id.tvGroupName, item.title)
            .setText(m20260403171350.h3efaec.R.id.dynamicTv, item.movie_dynamic)
            .setText(m20260403171350.h3efaec.R.id.titleTv, item.movie_name)
            .setText(R.id.numTv, item.episode_name)

        // Integer percentage that truncates: current_time 1500 of duration 3000 gives 50, while 30
        // of 4000 gives 3000 / 4000 = 0.
        var per = 0
        // A zero duration skips the division, which would otherwise throw.
        if (item.duration != 0) {
            per = (item.current_time * 100 / item.duration)
        }
        // Zero duration and anything under 1% both show the "less than 1%" text.
        if (item.duration == 0  || per == 0) {
            holder.setText(R.id.speedTv, "观看不足 1%")
        } else {
            holder.setText(R.id.speedTv, "已观看 $per%")
        }

        //编辑的UI
        if (isEditing) {
            if (item.selected) { //选中
                ivChecked1.visibility = View.VISIBLE
                ivChecked.visibility = View.INVISIBLE
            } else {
                ivChecked1.visibility = View.INVISIBLE
                ivChecked.visibility = View.VISIBLE
            }
        } else {
            // Each row bound outside edit mode loses its selection, so leaving edit mode and
            // refreshing drops earlier picks.
            item.selected = false
            ivChecked.visibility = View.GONE
            ivChecked1.visibility = View.GONE

        }

        rootLayout.setOnClickListener {
            if (isEditing) {
                var result = 0
                if (item.selected) {
                    ivChecked1.visibility = View.VISIBLE
                    ivChecked.visibility = View.INVISIBLE
                    item.selected = false
                    result = -1

                } else {
                    ivChecked1.visibility = View.INVISIBLE
                    ivChecked.visibility = View.VISIBLE
                    result = 1
                    item.selected = true

                }
                // Tells the host whether the selection count went up (1) or down (-1).
                selectListener.invoke(result)
                // Rebinding redraws both check icons from the updated selected flag.
                notifyItemChanged(holder.layoutPosition)
            } else {
                listener.invoke(item)
            }
        }
    }
}
