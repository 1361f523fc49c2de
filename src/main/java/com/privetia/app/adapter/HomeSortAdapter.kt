/*
 * Binds category sections, each with a title, a "more" button and a horizontal
 * HomeRecommendSortAdapter strip of that category's videos. The "more" button opens
 * SortListMoreActivity with the category id, its name and a cover image.
 */
package com.privetia.app.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.RecommendItemBean
import com.privetia.app.ui.home.SortListMoreActivity

class HomeSortAdapter(
    mData: MutableList<RecommendItemBean>
) : BaseQuickAdapter<RecommendItemBean, BaseViewHolder>(R.layout.adapter_home_sort, mData) {

    override fun convert(holder: BaseViewHolder, item: RecommendItemBean) {
        holder.setText(m20260403171350.h3efaec.R.id.titleTv, item.name)
        val recycleView = holder.getView<RecyclerView>(R.id.recycleView)
        val moreTv = holder.getView<TextView>(R.id.moreTv)
        // The listener captures the current item, so a recycled section opens the category it now
        // shows.
        moreTv.setOnClickListener {
            // The first entry's cover, if any, is passed as the image for the "more" page.
            SortListMoreActivity.startActivity(
                context,
                typeId = item.id,
                name = item.name,
                img = item.list.firstOrNull()?.vodPic ?: ""
            )
        }
        // Each bind builds a new strip adapter over item.list, so the strip always reflects this
        // section's items.
        val sortAdapter = HomeRecommendSortAdapter(item.list)
        // Horizontal, not reversed, so the first video in the list sits at the start.
        recycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recycleView.adapter = sortAdapter
    }

}
