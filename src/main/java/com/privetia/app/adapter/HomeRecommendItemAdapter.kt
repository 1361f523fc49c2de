/*
 * Binds video entries into rows with cover, name, the raw score text and a RatingBar. It attaches
 * no click handling itself; HomeRecommendTopAdapter sets an item click listener on it.
 */
package com.privetia.app.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.VideoBean

class HomeRecommendItemAdapter(mDatas: MutableList<VideoBean>) :
    BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.adapter_home_recommend_item, mDatas) {

    override fun convert(helper: BaseViewHolder, item: VideoBean) {
        val img: ImageView = helper.getView(m20260403171350.h3efaec.R.id.img)
        GlideUtil.loadOval(context, img, item.vodPic)
        val vodScore = item.vodScore
        helper.setText(R.id.tv_name, item.vodName)
                .setText(R.id.tv_score, vodScore)
        // An empty score shows no stars, because toFloat would throw on it. Any other non-numeric
        // text still throws.
        if (!TextUtils.isEmpty(vodScore)) {
            // The star rating is half the parsed score, so "8.6" gives 4.3.
            helper.getView<RatingBar>(R.id.rb_grade).rating = vodScore.toFloat() / 2
        } else {
            // Resetting to 0 keeps a recycled row from showing the previous item's stars.
            helper.getView<RatingBar>(R.id.rb_grade).rating = 0f
        }
    }
}
