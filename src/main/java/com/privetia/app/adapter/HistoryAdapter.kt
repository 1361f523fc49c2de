/*
 * Lists watch history entries with cover, title, episode, label and a watched-percentage line, and
 * styles the first row of each group as a header. Like the collection grid, it uses isEditing and
 * mSelectedArray, keyed by adapter position. The owner sets both before rebinding to show the
 * selection icons.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.MovieHistoryBean

class HistoryAdapter (mData: MutableList<MovieHistoryBean>) : BaseQuickAdapter<MovieHistoryBean, BaseViewHolder>(
    R.layout.adapter_history, mData) {
     var isEditing =false
    var mSelectedArray = SparseArray<Boolean>() //存放选中的position

    override fun convert(holder: BaseViewHolder, item: MovieHistoryBean) {
        val iconImg = holder.getView<ImageView>(R.id.iconImg)
        val tvGroupName = holder.getView<TextView>(R.id.tvGroupName)
        val tagTv = holder.getView<TextView>(R.id.tagTv)
        val rootLayout = holder.getView<LinearLayout>(R.id.rootLayout)
        if (item.movie_cover.isNullOrBlank()){
            GlideUtil.loadOval(context, iconImg,R.drawable.ic_default_big, 4)
        }else {
            GlideUtil.loadOval(context, iconImg,item.movie_cover, 4)
        }
        holder.setText(R.id.tvGroupName, item.title)
        holder.setText(R.id.dynamicTv, item.movie_dynamic)
        holder.setText(R.id.titleTv, item.movie_name)
        holder.setText(R.id.numTv, item.episode_name)

        //设置标签
        if (item.label.isNullOrBlank()){
            tagTv.visibility = View.GONE
        }else{
            tagTv.text = item.label
            tagTv.visibility = View.VISIBLE
        }

        //设置看过多少
        //当前播放时间/时长，转换为整形百分比数据
        val percent =if (item.duration == 0) {
            0
        }else{
            (item.current_time*100) / (item.duration)
        }
        // Any result that rounds down to 0, such as 20 of 2700, or a zero duration falls back to
        // the under-1% text.
        if ((item.duration != 0) && (percent != 0)){
            holder.setText(R.id.speedTv, "已观看 $percent%")
        }else{
            holder.setText(R.id.speedTv, "观看不足 1%")
        }


        //更改背景  position !=0 layoutposition!=0  的时候view item显示背景色
         val color=if (item.position ==0 || holder.layoutPosition==0){
            tvGroupName.visibility = View.VISIBLE
            "#1B1B1F"
        }else{
            tvGroupName.visibility = View.GONE
            "#161619"
        }
        rootLayout.setBackgroundColor(Color.parseColor(color))

        //设置编辑选中
        val ivChecked = holder.getView<ImageView>(R.id.iv_checked)
        val ivChecked1 = holder.getView<ImageView>(R.id.iv_checked1)
        if (isEditing){
            if (mSelectedArray.indexOfKey(holder.adapterPosition)>=0&& mSelectedArray[holder.adapterPosition]){//mSelectedArray中有对应项并且对应项的value为true
                ivChecked.visibility=View.INVISIBLE
                ivChecked1.visibility=View.VISIBLE
            }else{
                ivChecked.visibility=View.VISIBLE
                ivChecked1.visibility=View.INVISIBLE
            }
        }else{
            // Outside edit mode both icons are removed from the layout rather than only hidden.
            ivChecked.visibility=View.GONE
            ivChecked1.visibility=View.GONE
        }
    }
}
