/*
 * Drives a list that mixes daily-task rows (type 0) and ad rows (type 1) through
 * BaseMultiItemQuickAdapter, picking the layout from each item's itemType. Task rows show icons,
 * title, description, reward amount and a done or go-to status. Rows with a positive reward, and
 * always the first row, show the reward block; other rows show a plain status button instead. Ad
 * rows show an image and open item.extend in a browser when tapped. Both the reward block and the
 * status button share one click listener per row.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.util.LogUtil
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.DailyTaskBean
import com.privetia.app.router.Router
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.widget.ShapeTextView

class IntegralTaskAdapter(
    mData: MutableList<DailyTaskBean>,
    private val fragmentManager: FragmentManager,
    isShow: Boolean = true
) : BaseMultiItemQuickAdapter<DailyTaskBean, BaseViewHolder>(mData),
    LoadMoreModule {
    /**
     * The constructor value is copied here in init, but every task-row bind overwrites it, so
     * afterwards it holds the result for whichever row was bound last.
     */
    var isShow = true

    init {
        // Type 0 uses the task layout and type 1 the ad layout; an item with any other itemType
        // gets no layout from these registrations.
        addItemType(0, R.layout.adapter_interal_task_item)
        addItemType(1, R.layout.item_movie_features_ad)
        this.isShow = isShow
    }

    override fun convert(holder: BaseViewHolder, item: DailyTaskBean) {
        when (item.itemType) {
            0 -> {
                val ivTaskIcon: ImageView = holder.getView(R.id.iv_task_icon)
                val goldIcon: ImageView = holder.getView(R.id.gold_icon)
                Glide.with(ivTaskIcon.context).load(item.icon).into(ivTaskIcon)
                Glide.with(goldIcon.context).load(item.currencyIcon).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_coin).into(goldIcon)
                // The first row shows "100" when its reward is 0; every other row shows its reward
                // number as is, e.g. 0 stays "0".
                val reward =
                    if (holder.layoutPosition == 0 && item.reward == 0) "100" else item.reward.toString()
                holder.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_content, item.description)
                    .setText(m20260403171350.h3efaec.R.id.tv_integral, reward)
                    .setText(R.id.tv_status, if (item.is_success()) "已完成" else "立即前往")
                    .setText(R.id.tv_status2, if (!item.is_success()) "立即前往" else "已完成")
                // Every branch yields "#FF6A33", so the amount color does not change with
                // completion or position.
                val color = if (item.is_success()) {
                    if (holder.layoutPosition == 0) {
                        "#FF6A33"
                    } else {
                        "#FF6A33"
                    }
                } else {
                    "#FF6A33"
                }
                holder.getView<TextView>(m20260403171350.h3efaec.R.id.tv_integral).setTextColor(Color.parseColor(color))
                holder.getView<TextView>(R.id.icon).setTextColor(Color.parseColor(color))
                // One listener instance serves both the reward block and tv_status2, so either
                // control leads to the same handling for this item.
                val integralClickListener = ConvertClickListener(item, this)
                val ly = holder.getView<LinearLayout>(R.id.ctl_integral)
                ly.setOnClickListener(integralClickListener)
                holder.getView<ShapeTextView>(R.id.tv_status2).setOnClickListener(integralClickListener)
                // Completed tasks use point_task_bg and open ones use point_task_active_bg.
                if (item.is_success()){
                        holder.getView<LinearLayout>(R.id.ctl_integral).setBackgroundResource(R.drawable.point_task_bg)
                }else{
                    holder.getView<LinearLayout>(R.id.ctl_integral).setBackgroundResource(R.drawable.point_task_active_bg)
                }
                // Example: a row at position 3 with reward 0 gives false, hiding the reward block,
                // amount and tv_status and showing tv_status2; position 0 always gives true.
                isShow = item.reward > 0 || holder.layoutPosition == 0
                // setVisible(false) makes the block invisible but keeps its space, while the
                // setGone calls below remove their views from the layout.
                holder.setVisible(R.id.ctl_integral, isShow)
                holder.setGone(R.id.amount_ly, !isShow)
                holder.setGone(R.id.tv_status, !isShow)
                holder.setGone(R.id.tv_status2, isShow)
                LogUtil.d("pos", holder.layoutPosition.toString())
            }
            1 -> {
                // Ad rows reuse item.icon for the banner image and item.extend as the address to
                // open.
                GlideUtil.loadAdvertOval(context, holder.getView<ImageView>(R.id.iv_ad), item.icon, 4)
                holder.itemView.setOnClickListener {
                    Router.openBrowser(context, item.extend)
                }
            }
        }
    }

    /**
     * 用户未登录弹窗
     */
    private fun callLogin() {
        // Builds the login or signup bottom sheet with "mineFrgment2" as its argument and shows it
        // on the fragmentManager passed to the constructor.
        val newLoginSignupBottomSheetFragment =
            LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        // The dismiss listener is empty, so closing the sheet triggers nothing further here.
        newLoginSignupBottomSheetFragment.setOnDismissListener {

        }
        // The same string doubles as the fragment tag.
        newLoginSignupBottomSheetFragment.show(fragmentManager, "mineFrgment2")
    }

}
