/*
 * Binds search-result rows in a load-more list. Each row shows a cover, a title with the query
 * highlighted, a type/year/tags line, cast, blurb, update text and favorite state. When ads is set
 * and the advert config has loaded entries, the first row also builds a nested five-column grid of
 * ad images that open in the browser. Play and favorite taps go to the OnButtonClick callback.
 * After the caller's favorite request succeeds, it calls updateFavSuccess to flip is_collect and
 * rebind that row.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.AdsBean
import com.privetia.app.model.AdvertBean
import com.privetia.app.model.ResultItemBean
import com.privetia.app.router.Router
import com.privetia.app.utils.Clickutils
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.viewmodel.AppConfigModel

/**
 * Only the nullness of ads is read here, never its contents; it switches the ad-grid path on or
 * off, while the grid data itself comes from AppConfigModel.advertData.
 */
class SearchResultAdapter(
    mData: MutableList<ResultItemBean>,
    var buttonClick: OnButtonClick,
    var searchData: String = "",
    var ads: AdvertBean? = null
) :
    BaseQuickAdapter<ResultItemBean, BaseViewHolder>(
        R.layout.adapter_search_result_item,
        mData
    ),
    LoadMoreModule {
    /**
     * One span count feeds both the spacing decoration and the GridLayoutManager, so their column
     * counts always agree.
     */
    val spanCount = 5
    /**
     * A single decoration instance is shared across binds, which is why the bind step checks
     * itemDecorationCount before adding it.
     */
    val decoration = GridSpacingItemDecoration(spanCount, 5, 15, false)
    override fun convert(holder: BaseViewHolder, item: ResultItemBean) {
        val adsLayout = holder.getView<LinearLayout>(R.id.ads_ly)
        val adImagesRv = holder.getView<RecyclerView>(R.id.adImagesRV)
        // The ad grid is only shown above the first result
        ads?.let {
            // Holders are recycled, so every row other than position 0 hides adsLayout explicitly;
            // a holder that once showed ads may be reused further down.
            if (holder.layoutPosition == 0) {
                if (AppConfigModel.isAdvertInitSuccess()) {
                    if (AppConfigModel.advertData.search_result_up.isNotEmpty()) {
                        adsLayout.visibility = View.VISIBLE
                        val adsBeans = mutableListOf<AdsBean>()
                        // Each search_result_up entry becomes one AdsBean (image to content, url
                        // to req_content, remarks to name), so three entries give three grid
                        // cells.
                        for (index in AppConfigModel.advertData.search_result_up.indices) {
                            val bean = AdsBean()
                            bean.content = AppConfigModel.advertData.search_result_up[index].data.image
                            bean.req_content = AppConfigModel.advertData.search_result_up[index].data.url
                            bean.name = AppConfigModel.advertData.search_result_up[index].remarks
                            adsBeans.add(bean)
                        }
                        // A fresh AdsAdapter and layout manager are created on every bind of the
                        // first row, replacing whatever the nested list held before.
                        val adapter = AdsAdapter(adsBeans)
                        // A rebound first row already holds the decoration, which is added only once.
                        if (adImagesRv.itemDecorationCount == 0) adImagesRv.addItemDecoration(decoration)
                        adImagesRv.layoutManager = GridLayoutManager(context, spanCount)
                        adImagesRv.adapter = adapter
                        adapter.notifyDataSetChanged()
                        // The click position indexes adsBeans, the same list handed to the
                        // adapter, so it opens the URL of the tapped cell.
                        adapter.setOnItemClickListener { _, _, position ->
                            Router.openBrowser(context,adsBeans[position].req_content)
                        }
                    }
                }
            } else {
                adsLayout.visibility = View.GONE
            }
        } ?: kotlin.run {
            adImagesRv.visibility = View.GONE
        }
        val iconImg = holder.getView<ImageView>(R.id.iconImg)
        if (item.cover.isNullOrBlank()) {
            GlideUtil.loadOval(context, iconImg, R.drawable.ic_default_big, 4)
        } else {
            GlideUtil.loadOval(context, iconImg, item.cover, 4)
        }
        val titleTv = holder.getView<TextView>(R.id.titleTv)
        // Only the first, case-sensitive occurrence is colored: name "Star Wars Star" with query
        // "Star" gets a span over 0..4 only. An empty query, or a name without it, leaves plain
        // text.
        val headline = if (searchData.isNotEmpty()) {
            if (item.name.contains(searchData)) {
                val spannableString = SpannableString(item.name)
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#F54100"))
                val indexOf = item.name.indexOf(searchData)
                spannableString.setSpan(
                    foregroundColorSpan,
                    indexOf,
                    indexOf + searchData.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString
            } else item.name
        } else item.name
        titleTv.text = headline

        // Builds "type / year / tag1 / tag2"; with type "Drama", a blank year and tags A and B,
        // the result is "Drama / A / B".
        val typeText = StringBuilder(item.type_name)
        if (!item.year.isNullOrBlank()) {
            typeText.append(" / " + item.year)
        }
        if (item.tags != null && item.tags.isNotEmpty()) {
            var i = 0
            typeText.append(" / ")
            // The counter i drops the separator after the last tag, so the text never ends in " /
            // ".
            for (bean in item.tags) {
                typeText.append(
                    if (i == item.tags.size - 1) bean.name else bean.name + " / "
                )
                i++
            }
        }
        val labeTv = holder.getView<TextView>(R.id.labeTv)
        // Visibility is set in both branches because a recycled holder may carry the other state.
        if (item.label.isNullOrBlank()) {
            labeTv.visibility = View.GONE
        }else{
            labeTv.text = item.label
            labeTv.visibility = View.VISIBLE
        }
        // Member names are joined with " / " the same way; when there are none, the row shows
        // fixed placeholder text instead.
        val actor = StringBuilder()
        if (item.members != null && item.members.isNotEmpty()) {
            var i = 0
            for (bean in item.members) {
                actor.append(if (i == item.members.size - 1) bean.name else bean.name + " / ")
                i++
            }
        }
        holder.setText(R.id.typeTv, typeText)
        if (TextUtils.isEmpty(actor)) {
            holder.setText(R.id.memberTv, "暂无演职人员信息")
        } else {
            holder.setText(R.id.memberTv, actor)
        }
        holder.setText(R.id.blurbTv, item.blurb)
        holder.setText(R.id.tvDynamic, item.dynamic)

        val llPlay = holder.getView<LinearLayout>(R.id.llPlay)
        val llFav = holder.getView<LinearLayout>(R.id.llFav)
        val ivFav = holder.getView<ImageView>(R.id.ivFav)
        val tvFav = holder.getView<TextView>(R.id.tvFav)
        // Icon and text are reset on every bind from is_collect, so a rebind after
        // updateFavSuccess shows the new state.
        if (item.is_collect) {
            ivFav.setImageResource(R.drawable.ic_player_save_select)
            tvFav.text = "已收藏"
        } else {
            ivFav.setImageResource(R.drawable.ic_player_save_normal)
            tvFav.text = "收藏"
        }
        llPlay.setOnClickListener {
            buttonClick.run {
                onPlayClick(item)
            }
        }

        // Tapping anywhere on the row does the same as the play button.
        holder.getView<ViewGroup>(R.id.searchresultroot).setOnClickListener {
            buttonClick.run {
                onPlayClick(item)
            }
        }
        // Clickutils.canClick gates repeated taps. The layoutPosition read at tap time is what the
        // caller later passes back to updateFavSuccess.
        llFav.setOnClickListener {
            if (Clickutils.canClick()) {
                buttonClick.run {
                    onFavClick(item, holder.layoutPosition)
                }
            }
        }
    }

    /**
     * Toggles rather than sets is_collect, so it must run exactly once per successful request.
     * Positions at or beyond itemCount are ignored, and notifyItemChanged reruns convert for that
     * row.
     */
    fun updateFavSuccess(position: Int) {
        if (itemCount <= position) {
            return
        }
        getItem(position).is_collect = !getItem(position).is_collect
        notifyItemChanged(position)
    }

    /**
     * Implemented by the screen hosting the list; it receives the bound item and, for favorites,
     * the row position.
     */
    interface OnButtonClick {
        fun onPlayClick(item: ResultItemBean)
        fun onFavClick(item: ResultItemBean, position: Int)
    }
}
