/*
 * Shows saved items in a grid with cover, title, type, label and update text, and supports an edit
 * mode for picking several items. The owner toggles isEditing and fills mSelectedArray with
 * adapter positions mapped to true, then rebinds. convert reads both to choose which check icon
 * shows, and clearSelectedArray resets the selection. Load-more paging comes from LoadMoreModule.
 */
package com.privetia.app.adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.util.Constants
import com.jsj.library.util.MMKVUtil
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.ColllectItemBean
import com.privetia.app.utils.UIUtil

class CollectAdapter (mData: MutableList<ColllectItemBean>) : BaseQuickAdapter<ColllectItemBean,BaseViewHolder>(R.layout.adapter_collect, mData), LoadMoreModule {
    var isEditing =false
    var mSelectedArray = SparseArray<Boolean>() //存放选中的position

    fun clearSelectedArray(){
        mSelectedArray.clear()
    }

    override fun convert(holder: BaseViewHolder, item: ColllectItemBean) {
        val iconImg = holder.getView<ImageView>(R.id.iconImg)
        val titleTv = holder.getView<TextView>(R.id.titleTv)
        val typeTv = holder.getView<TextView>(R.id.typeTv)
        val dynamicTv = holder.getView<TextView>(R.id.dynamicTv)
        val labeTv = holder.getView<TextView>(R.id.labeTv)
        if (item.movie_cover.isNullOrBlank()){
            GlideUtil.loadOval(context, iconImg,R.drawable.ic_default_big, 4)
        }else {
            GlideUtil.loadOval(context, iconImg,item.movie_cover, 4)
        }

        //get屏幕宽度
        val screenWidth = MMKVUtil.getInt(Constants.KEY_SCREENWIDTH)
        // The height is only overridden when a stored screen width is returned; otherwise the
        // layout's own size stays.
        screenWidth?.let {
            val dp48 = UIUtil.dip2px(context,48)
            //view item平均宽度  根据海报宽高比
            val param =(it-dp48)/3 *153/114
            iconImg.layoutParams=RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,param)
        }

        titleTv.text=item.movie_name
        typeTv.text=item.type_name
        //设置标签
        if (item.label.isNullOrBlank()){
            labeTv.visibility = View.GONE
        }else{
            labeTv.text = item.label
            labeTv.visibility = View.VISIBLE
            // The shortened text is written back into the item. Rebinding keeps it stable, because
            // cutting it again yields the same first five characters plus the ellipsis. Items
            // without a label keep their full text.
            if (item.movie_dynamic.length > 5){
                item.movie_dynamic=item.movie_dynamic.substring(0,5)+"..."
            }
        }
        dynamicTv.text="${item.movie_dynamic}"

        //设置编辑选中
        val ivChecked = holder.getView<ImageView>(R.id.iv_checked)
        val ivChecked1 = holder.getView<ImageView>(R.id.iv_checked1)
        if (isEditing){
            if (mSelectedArray.indexOfKey(holder.adapterPosition)>=0&& mSelectedArray[holder.adapterPosition]){//mSelectedArray中有对应项并且对应项的value为true
                ivChecked.visibility=View.INVISIBLE
                ivChecked1.visibility=View.VISIBLE
                // Returns early so that the final line, which hides the selected icon, is skipped.
                return
            }else{
                ivChecked.visibility=View.VISIBLE
            }
        }else{
            ivChecked.visibility=View.INVISIBLE
        }
        ivChecked1.visibility=View.INVISIBLE
    }
}
