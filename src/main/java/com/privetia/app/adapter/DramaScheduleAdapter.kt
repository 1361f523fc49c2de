/*
 * Renders a recommendation list that mixes regular titles with ad slots. getDefItemViewType marks
 * items whose localADTag is 1 as type 1. onCreateDefViewHolder builds an ADImgHolder from the
 * inflated schedule image binding for that type and uses the default item layout otherwise.
 * convert then uses the holder class to choose between filling in a title card and showing the
 * configured ad banner.
 */
package com.privetia.app.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.util.Constants
import com.jsj.library.util.MMKVUtil
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.databinding.ItemScheduleImgBinding
import com.privetia.app.model.RecommendListBean
import com.privetia.app.router.Router
import com.privetia.app.utils.UIUtil
import com.privetia.app.viewmodel.AppConfigModel

class DramaScheduleAdapter(mData: MutableList<RecommendListBean>) : BaseQuickAdapter<RecommendListBean, BaseViewHolder>(R.layout.item_detail_rec,mData) {

    /**
     * A marker subclass only; its class is what convert checks to tell ad rows from title rows.
     */
    class ADImgHolder(view: View) : BaseViewHolder(view)

    /**
     * Created on first use, when a holder for an ad row is first needed, from the adapter's
     * context.
     */
    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    override fun convert(holder: BaseViewHolder, item: RecommendListBean) {
        if (holder !is ADImgHolder) {
            val imgpart = holder.getView<FrameLayout>(R.id.imgpart)
            val img = holder.getView<ImageView>(R.id.img)
            val labeTv = holder.getView<TextView>(R.id.labeTv)
            if (item.cover.isNullOrBlank()){
                GlideUtil.loadOval(context, img,R.drawable.ic_default_big, 4)
            }else {
                GlideUtil.loadOval(context, img,item.cover, 4)
            }

            //get屏幕宽度
            val screenWidth = MMKVUtil.getInt(Constants.KEY_SCREENWIDTH)
            screenWidth?.let {
                val dp48 = UIUtil.dip2px(context,48)
                //view item平均宽度  根据海报宽高比
                val param =(it-dp48)/3 *153/114
                img.layoutParams=FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,param)
                imgpart.layoutParams=ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,param)
            }

            holder.setText(R.id.moviename, item.name)
            if (item.label.isNullOrBlank()){
                labeTv.visibility = View.GONE
            }else{
                labeTv.text = item.label
                labeTv.visibility = View.VISIBLE
            }
            val typeTv = holder.getView<TextView>(R.id.typeTv)
            if (TextUtils.isEmpty(item.type_name)){
                typeTv.visibility = View.GONE
            }else{
                typeTv.visibility = View.VISIBLE
                typeTv.text=item.type_name
                // The update text is cut to five characters plus an ellipsis only when a type is
                // shown. The result is stored back on the item, so rebinding produces the same
                // text.
                if (item.dynamic.length > 5){
                    item.dynamic=item.dynamic.substring(0,5)+"..."
                }
            }
            holder.setText(R.id.desc1, item.dynamic)
        }else {
            // Both the image and the link come from the first collect_up entry, so that list must
            // hold at least one entry whenever an ad item is present.
            GlideUtil.loadAdvertOval(context,holder.getView<ImageView>(R.id.iv_ad_below_subject), AppConfigModel.advertData.collect_up[0].data.image, 4)
            holder.getView<View>(R.id.iv_ad_below_subject).setOnClickListener {
                Router.openBrowser(context, AppConfigModel.advertData.collect_up[0].data.url)
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        val item: RecommendListBean = getItem(position)
        val isAD = item.localADTag==1
        return if (isAD) 1 else 0
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == 0) {
            super.onCreateDefViewHolder(parent, viewType)
        } else {
            //这里还是用的ViewBinding创建的View，你也可以通过LayoutInflater创建
            val binding = ItemScheduleImgBinding.inflate(inflater, parent, false)
            ADImgHolder(binding.root)
        }
    }
}
