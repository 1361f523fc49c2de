/*
 * Shows a topic detail screen: it asks PlayerViewModel for the topic whose id came in the launch
 * intent, then fills a header, an optional grid of ad images and a three-column movie grid when
 * featuresDetailData emits. initData starts the request and shows the loading view, and the
 * observer registered in createObserver hides it and picks either the empty layout or the scroll
 * view. Cell sizes are computed in getRootLayout from a screen width stored in MMKV, and the inner
 * movie adapter reads them when binding cells. Scrolling the NestedScrollView fades the top bar
 * from transparent to black and reveals the title once the header has scrolled past.
 */
package com.privetia.app.ui.featrues

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jsj.library.base.activity.BaseVMActivity
import com.jsj.library.ext.getAppContext
import com.jsj.library.util.Constants
import com.jsj.library.util.MMKVUtil
import com.jsj.library.util.image.GlideUtil
import com.luck.picture.lib.utils.DensityUtil
import com.privetia.app.R
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.common.GridSpaceItemDecoration
import com.privetia.app.databinding.ActivityFeaturesDetailBinding
import com.privetia.app.model.AdsBean
import com.privetia.app.model.RecommendListBean
import com.privetia.app.router.Router
import com.privetia.app.utils.DateUtils
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.utils.RoundedCornersTransform
import com.privetia.app.utils.getColor
import com.privetia.app.videolist.DensityUtils
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.PlayerViewModel
import net.lucode.hackware.magicindicator.buildins.UIUtil

class FeaturesDetailActivity : BaseVMActivity<PlayerViewModel, ActivityFeaturesDetailBinding>() {

    private lateinit var adsAdapter: AdsAdapter
    /**
     * Stays 0 when MMKV holds no screen width, and then itemWidth and itemHeight stay 0 too.
     */
    var SCREENWIDTH = 0 // 屏幕 宽度（像素）
    var itemWidth = 0 // 列表项 宽度（像素）
    var itemHeight = 0 // 列表项 高度（像素）
    /**
     * A missing extra becomes an empty string, which is still passed to requestFeaturesDetail.
     */
    private val topicId: String by lazy { intent.getStringExtra("topicId") ?: "" }

    override fun getRootLayout(): View {
        mBinding = ActivityFeaturesDetailBinding.inflate(layoutInflater)
        MMKVUtil.getInt(Constants.KEY_SCREENWIDTH).also {
            if (it != null) {
                SCREENWIDTH = it
                // Splits the width left after 48dp of spacing into three columns, and the height
                // keeps a 103:144 ratio; for example 1080px wide at density 3 gives (1080 - 144) /
                // 3 = 312 and 312 * 144 / 103 = 436 after integer division.
                itemWidth =
                    (SCREENWIDTH - com.privetia.app.utils.UIUtil.dpToPx(getAppContext(), 16 * 3)) / 3
                itemHeight = itemWidth * 144 / 103
            }

        }
        return mBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        // A null bean means no data, so the empty layout replaces the scroll view; otherwise the
        // header, ads and movie grid are filled.
        mViewModel.featuresDetailData.observe(this) { bean ->
            //加载结束，显示数据
            mBinding.loadingView.visibility = View.GONE
            if (bean == null) {
                //没有数据
                mBinding.emptyCl.visibility = View.VISIBLE
                mBinding.mNestedScrollView.visibility = View.GONE
            } else {
                mBinding.emptyCl.visibility = View.GONE
                mBinding.mNestedScrollView.visibility = View.VISIBLE
                // The signature keys Glide's cache on the cover URL, and the image is
                // center-cropped before its corners are rounded by 4dp.
                Glide.with(this)
                    .load(bean.cover)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.ic_default_big)
                            .error(R.drawable.ic_default_big)
                            .priority(Priority.HIGH)
                            .signature(ObjectKey(bean.cover))
                            .transforms(
                                CenterCrop(),
                                RoundedCornersTransform(
                                    this,
                                    DensityUtil.dip2px(this, 4f)
                                )
                            )

                    )
                    .into(mBinding.ivCover)
                mBinding.title.text = bean.name
                mBinding.tvTitle.text = bean.name
                mBinding.tvTime.text = DateUtils.parseDateformatForTimeLine(bean.create_time * 1000)
                mBinding.tvViewCount.text = "浏览 ${bean.view}"
                mBinding.tvContent.text = bean.description
                // The ad grid is built only when topic_movies_top has entries; otherwise
                // adImagesRV keeps the visibility its layout gives it.
                if (AppConfigModel.advertData.topic_movies_top.isNotEmpty()) {
                    //广告列表
                    val adsBeans: MutableList<AdsBean> = ArrayList()
                    // Each ad entry maps its image to content, its url to req_content and its
                    // remarks to name.
                    for (i in 0 until AppConfigModel.advertData.topic_movies_top.size) {
                        val adsBean = AdsBean()
                        adsBean.content =
                            AppConfigModel.advertData.topic_movies_top[i].data.image

                        adsBean.req_content =
                            AppConfigModel.advertData.topic_movies_top[i].data.url
                        adsBean.name = AppConfigModel.advertData.topic_movies_top[i].remarks
                        adsBeans.add(adsBean)
                    }
                    adsAdapter = AdsAdapter(adsBeans)
                    mBinding.adImagesRV.addItemDecoration(
                        GridSpacingItemDecoration(
                            5, 5, 15, false
                        )
                    )
                    val layoutManager = GridLayoutManager(this, 5)
                    mBinding.adImagesRV.layoutManager = layoutManager
                    mBinding.adImagesRV.adapter = adsAdapter
                    adsAdapter.notifyDataSetChanged()
                    // The position indexes adsBeans, the same list the adapter was built from, so
                    // clicks open the matching ad URL.
                    adsAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                        Router.openBrowser(this, adsBeans[position].req_content)
                    })
                    mBinding.adImagesRV.visibility = View.VISIBLE

                }
                mBinding.tvMovieCount.text = "影片 ${bean.movies.size}"
                mBinding.mRecyclerView.addItemDecoration(
                    GridSpaceItemDecoration(
                        3,
                        0,
                        UIUtil.dip2px(this, 8.0)
                    )
                )
                // Animations are off, and nested scrolling is disabled so the grid scrolls with
                // the outer NestedScrollView instead of on its own.
                MAdapter(bean.movies).apply {
                    this.animationEnable = false
                    this.isAnimationFirstOnly = false
                    mBinding.mRecyclerView.adapter = this
                    mBinding.mRecyclerView.setHasFixedSize(true)
                    mBinding.mRecyclerView.isNestedScrollingEnabled = false
                }
            }
        }
    }

    /**
     * The request goes out first, and the loading view then stays visible until the observer
     * receives a result.
     */
    override fun initData() {
        super.initData()
        mViewModel.requestFeaturesDetail(topicId)
        mBinding.loadingView.visibility = View.VISIBLE
        mBinding.emptyCl.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent, full-screen status bar lets the header image draw behind it, which the
        // scroll fade depends on.
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .fullScreen(true).init()
    }

    override fun setListener() {
        super.setListener()
        mBinding.rlBack.setOnClickListener { v -> this@FeaturesDetailActivity.finish() }

        mBinding.mNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val scrollRange = DensityUtils.dip2px(this, 285f) // 头部图片的高度
            val currentScroll = scrollY.coerceAtMost(scrollRange)
            val alpha = currentScroll.toFloat() / scrollRange
            val colorStart = resources.getColor(R.color.transparent) // 开始颜色
            val colorEnd = resources.getColor(R.color.black) // 结束颜色
            val color = blendColors(colorStart, colorEnd, alpha)
            mBinding.top.setBackgroundColor(color)
            // The title shows only once the header has fully scrolled out of view.
            mBinding.title.visibility = if (scrollY >= scrollRange) View.VISIBLE else View.GONE
        })


    }

    override fun setView() {
        super.setView()
        mRootView.hideTitleBar()
    }

    /**
     * Interpolates each ARGB channel linearly: ratio 0 returns colorStart and ratio 1 returns
     * colorEnd. For example, alpha 0 to 255 at ratio 0.5 gives 127.5, truncated to 127. The ratio
     * is not clamped here, so callers keep it within 0..1.
     */
    fun blendColors(colorStart: Int, colorEnd: Int, ratio: Float): Int {
        val inverseRatio = 1f - ratio
        val alpha = (Color.alpha(colorStart) * inverseRatio + Color.alpha(colorEnd) * ratio).toInt()
        val red = (Color.red(colorStart) * inverseRatio + Color.red(colorEnd) * ratio).toInt()
        val green = (Color.green(colorStart) * inverseRatio + Color.green(colorEnd) * ratio).toInt()
        val blue = (Color.blue(colorStart) * inverseRatio + Color.blue(colorEnd) * ratio).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Being inner, it reads the activity's itemWidth and itemHeight, so those must be set in
     * getRootLayout before cells bind.
     */
    private inner class MAdapter(private var datas: MutableList<RecommendListBean>) :
        BaseQuickAdapter<RecommendListBean, BaseViewHolder>(R.layout.item_test, datas) {


        override fun convert(holder: BaseViewHolder, item: RecommendListBean) {
            val img = holder.getView<ImageView>(R.id.img)
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                itemHeight
            )
            img.layoutParams = layoutParams
            // An empty cover shows the default drawable with the same 4 rounding, so cells never
            // stay blank.
            if (TextUtils.isEmpty(item.cover)) {
                GlideUtil.loadOval(
                    getAppContext(),
                    holder.getView(R.id.img),
                    R.drawable.ic_default_big,
                    4
                )
            } else {
                GlideUtil.loadOval(getAppContext(), holder.getView(R.id.img), item.cover, 4)
            }
            // Opens the movie page with a map holding only the item's id.
            holder.getView<ImageView>(R.id.img).setOnClickListener {
                val map = mutableMapOf<String, String>()
                map["id"] = item.id
                Router.gotoMoviePage(context, map)
            }
            // These params replace the ones set above, so the image ends up itemWidth wide with
            // wrap-content height.
            img.layoutParams = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            holder.setText(R.id.moviename, item.name)
            holder.setText(R.id.typeTv, item.type_name)
            if (TextUtils.isEmpty(item.type_name)) {
                holder.getView<TextView>(R.id.typeTv).visibility = View.GONE
            } else {
                holder.getView<TextView>(R.id.typeTv).visibility = View.VISIBLE
                // Only when a type is shown, dynamic is cut to its first 5 characters plus "...",
                // e.g. "abcdefgh" becomes "abcde...". The item itself is changed, but rebinding
                // cuts the 8-character result back to the same text.
                if (item.dynamic.length > 5) {
                    item.dynamic = "${item.dynamic.substring(0, 5)}..."
                }
            }
            holder.setText(R.id.desc1, item.dynamic)
            if (TextUtils.isEmpty(item.label)) {
                holder.getView<TextView>(R.id.labeTv).visibility = View.GONE
            } else {
                holder.getView<TextView>(R.id.labeTv).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.labeTv).text = item.label
            }
            // The title color is looked up by key through the app's getColor helper on every bind.
            holder.setTextColor(R.id.moviename, getColor("KEY_Recomd2Frag_Moviename_color"))
        }

        override fun getItemCount(): Int = datas.size
    }


    companion object {
        /**
         * Puts the topicId extra that the activity's lazy topicId reads when the request is made.
         */
        fun start(context: Context, topicId: String) {
            val starter = Intent(context, FeaturesDetailActivity::class.java).apply {
                putExtra("topicId", topicId)
            }
            context.startActivity(starter)
        }
    }
}
