/*
 * Binds recommendation cards, each with a title, a background image and a vertical list of videos
 * shown through a nested HomeRecommendItemAdapter. Tapping a row in the inner list opens
 * VideoPlayResourceListActivity for that row's vodId.
 */
package com.privetia.app.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.HomeRecommendBean
import com.privetia.app.ui.player.VideoPlayResourceListActivity

class HomeRecommendTopAdapter(
    mData: MutableList<HomeRecommendBean>
) : BaseQuickAdapter<HomeRecommendBean, BaseViewHolder>(R.layout.adapter_home_recommend_top, mData) {
    override fun convert(helper: BaseViewHolder, item: HomeRecommendBean) {
        helper.setText(m20260403171350.h3efaec.R.id.titleTv, item.name)
        val bgImg = helper.getView<ImageView>(R.id.bgImg)
        //加载图片
        GlideUtil.loadOval(context, bgImg, item.bgpic, 6)
        // A fresh inner adapter and layout manager are built on every bind, so a recycled card
        // never keeps the previous card's list.
        val adapter = HomeRecommendItemAdapter(item.list)
        val recyclerView = helper.getView<RecyclerView>(m20260403171350.h3efaec.R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // The position indexes item.list, the same list handed to the inner adapter, so it maps to
        // the video that was tapped.
        adapter.setOnItemClickListener { _, _, position ->
            VideoPlayResourceListActivity.startActivity(context, item.list[position].vodId, "")

        }
    }

}
