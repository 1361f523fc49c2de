/*
 * Binds ranking results into rows with a cover, up to two tags, a row of hot icons and a rank
 * badge. Each optional text is hidden with GONE when blank, so recycled rows don't keep a previous
 * item's text. The rank number and badge come from the holder's layout position, so the order of
 * the data list is the ranking order. addHotView builds each icon placed in the star bar.
 */
package com.privetia.app.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.ResultItemBean
import com.privetia.app.model.TagItemBean
import com.privetia.app.videolist.DensityUtils

class RankingItemAdapter(mData: MutableList<ResultItemBean>) : BaseQuickAdapter<ResultItemBean, BaseViewHolder>(R.layout.adapter_home_ranking_item, mData),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ResultItemBean) {
        val iconImg = holder.getView<ImageView>(R.id.iconImg)
        val titleTv = holder.getView<TextView>(R.id.titleTv)
        val typeTv:TextView = holder.getView(R.id.tag1)
        val yearTv:TextView = holder.getView(R.id.tag2)
        val tag3:TextView = holder.getView(R.id.tag3)
        val tag4:TextView = holder.getView(R.id.tag4)

        if(item.cover.isNullOrBlank()){
            GlideUtil.loadOval(context,iconImg,R.drawable.ic_default_big,4)
        }else{
            GlideUtil.loadOval(context,iconImg,item.cover,4)
        }

        titleTv.text = item.name


        item.type_name.also {
            if (it.isNullOrBlank()){
                typeTv.visibility = View.GONE
            }else{
                typeTv.text = item.type_name
                typeTv.visibility = View.VISIBLE
            }
        }


        item.year.also {
            if (it.isNullOrBlank()){
                yearTv.visibility = View.GONE
            }else{
                yearTv.text = item.year
                yearTv.visibility = View.VISIBLE
            }
        }



        // The size checks make this the same as size >= 2. Two or more tags fill both slots with
        // the first two names, exactly one fills tag3 and hides tag4, and none hides both.
        if (!item.tags.isNullOrEmpty()&&item.tags.size>0){
            if (item.tags.size>=3||item.tags.size==2){
                tag3.text=item.tags[0].name
                tag3.visibility=View.VISIBLE
                tag4.text=item.tags[1].name
                tag4.visibility=View.VISIBLE
            }else{
                tag3.text=item.tags[0].name
                tag3.visibility=View.VISIBLE
                tag4.visibility=View.GONE
            }
        }else{
            tag3.visibility=View.GONE
            tag4.visibility=View.GONE
        }



        val labeTv:TextView = holder.getView(R.id.labeTv)
        item.label.also {
            if (it.isNullOrBlank()){
                labeTv.visibility = View.GONE
            }else{
                labeTv.text = item.label
                labeTv.visibility = View.VISIBLE
            }
        }


        // Blurb and dynamic text are set on every row without any hiding, even when blank.
        holder.setText(R.id.blurbTv,item.blurb)

        holder.setText(R.id.tvDynamic,item.dynamic)



        holder.getView<LinearLayout>(R.id.starBar).let {
            if (item.popularity_score>0){
                it.visibility = View.VISIBLE
                // Cleared first because a recycled row still holds the icons it got for its
                // earlier item; without this, counts from different items would add up.
                it.removeAllViews()
                // One icon per point: a popularity_score of 3 gives three 16 dp icons, while zero
                // or a negative score hides the bar.
                for (i in 0 until item.popularity_score){
                    it.addView(addHotView(), 0)
                }
            }else{
                it.visibility = View.GONE
            }
        }


        val numTv:TextView = holder.getView(R.id.numTv)
        // Positions 0 to 2 get their own badge shapes and all others share one. The shown number
        // is position plus one, so position 0 reads "1".
        when(holder.layoutPosition){
            0->{
                numTv.setBackgroundResource(R.drawable.shape_ranking1_bg)
            }
            1->{
                numTv.setBackgroundResource(R.drawable.shape_ranking2_bg)
            }
            2->{
                numTv.setBackgroundResource(R.drawable.shape_ranking3_bg)
            }
            else->{
                numTv.setBackgroundResource(R.drawable.shape_ranking_other_bg)
            }
        }

        numTv.text = (holder.layoutPosition+1).toString()



    }

    /**
     * Makes a fresh 16x16 dp icon, centred vertically, on each call. A view can have only one
     * parent, so each slot in the bar needs its own instance.
     */
    private fun addHotView():ImageView {
        val starView = ImageView(context)
        starView.setImageResource(R.drawable.icon_hot_fill)
        val layoutParams = LinearLayout.LayoutParams(
            DensityUtils.dip2px(context,16f),
            DensityUtils.dip2px(context,16f)
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        starView.layoutParams=layoutParams
        return starView
    }

}
