/*
 * Shows one movie category as a paged three-column grid, with four filter rows (sort, class, area,
 * year) drawn twice: once inside the AppBarLayout `toolbar2` and once in a floating panel that
 * appears when that bar is fully collapsed. `initData` reads the category index and starting
 * filters from the arguments and the option lists from `AppConfigModel`. `setView` then sizes and
 * builds paired radio buttons, so it depends on those lists being filled first. Every request goes
 * through `HomeViewModel.getMovieQueryList`, and results come back through `exploreMovieListData`,
 * where `page` and `shouldReset` decide whether the grid is replaced, appended to or shown as
 * empty. Picking a filter resets to page 1, the adapter's load-more module moves forward one page
 * at a time, and `isFloatingExpanded` keeps the expand and collapse animations of the floating
 * panel in step.
 */
package com.privetia.app.ui.explore

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Property
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.jsj.library.base.fragment.BaseFragment
import com.jsj.library.ext.appContext
import com.jsj.library.network.AppException
import com.jsj.library.util.Constants
import com.jsj.library.util.MMKVUtil
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.common.GridSpaceItemDecoration
import com.privetia.app.databinding.FragmentMovieListBinding
import com.privetia.app.model.AdsBean
import com.privetia.app.model.MovieBean
import com.privetia.app.router.Router
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.utils.UIUtil
import com.privetia.app.utils.getColor
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HomeViewModel

import java.util.LinkedHashMap

import kotlin.math.abs

class MovieListFragment : BaseFragment<HomeViewModel, FragmentMovieListBinding>() {
    var isAdvertAdded = false
    /**
     * Set to true by a filter choice and to false by `loadMore`. While it is true, the observer
     * clears the grid before it shows new results, and an empty response ends in the empty state
     * instead of a load-more end.
     */
    var shouldReset = false

    /**
     * Replaced by the "index" argument, parsed as an int. It selects which filter lists to use
     * from the config and tags the responses this fragment accepts.
     */
    var typeIndex = 1
    /**
     * These four are set only from arguments in `initData`, so those keys must be present before
     * any request or any call to `updateFilterText` reads them.
     */
    lateinit var sort: String
    lateinit var classname: String
    lateinit var area: String
    lateinit var year: String
    /**
     * The observer treats `page == 1` as replace and any other page as append. A response shorter
     * than `pageSize` ends load-more, and 21 items fill seven full rows of three.
     */
    var page = 1
    var pageSize = 21

    /**
     * The screen width comes from MMKV. If no width is stored, all three of these stay 0.
     */
    var SCREENWIDTH = 0
    var itemWidth = 0
    var itemHeight = 0
    private var isScrolling = false
    private var isFloatingExpanded = false
    private lateinit var mAdapter: LoadMoreAdapter
    private var adsAdapter: AdsAdapter?=null

    private val fadeInAnimation = AlphaAnimation(0f, 1f)
    private val fadeOutAnimation = AlphaAnimation(1f, 0f)

    // 常量定义
    private val baseRadioId = 990000000
    /**
     * Holds, in px, the widest tab measured across all four option lists. Every radio button is
     * given this width.
     */
    private var tabWidth = 0
    /**
     * Keeps the placeholder text shown in `expandView` until `updateFilterText` rebuilds the
     * buffer from the chosen class, area and year.
     */
    private val filterTextBuffer = StringBuffer("类型 • 地区 • 年份")

    // 分类数据集合
    var sortlist: MutableList<String> = mutableListOf()
    var classlist: MutableList<String> = mutableListOf()
    var arealist: MutableList<String> = mutableListOf()
    var yearlist: MutableList<String> = mutableListOf()

    // 视图组件
    lateinit var recyclerView: RecyclerView
    lateinit var emptyView: ViewGroup
    lateinit var mPopWindow: PopupWindow
    lateinit var expandView: TextView
    lateinit var floating_text: TextView
    lateinit var floatingLayout: FrameLayout
    lateinit var expendedLayout: LinearLayout

    /**
     * A LinkedHashMap, so sort names keep the order in which the config lists them.
     */
    var sortRuleMap: MutableMap<String, String> = LinkedHashMap()


    /**
     * Needs `recyclerView` to be bound first, and must run before `initLoadMore`, which reads
     * `mAdapter`.
     */
    private fun initAdapter() {
        mAdapter = LoadMoreAdapter()
        mAdapter.animationEnable = false
        recyclerView.adapter = mAdapter
    }

    /**
     * Declared inner so that `convert` can read `itemWidth` and the fragment's context.
     * `LoadMoreModule` supplies the `loadMoreModule` used for paging.
     */
    private inner class LoadMoreAdapter :
        BaseQuickAdapter<MovieBean, BaseViewHolder>(R.layout.item_test), LoadMoreModule {
        private var loadMoreEnabled = true

        override fun convert(holder: BaseViewHolder, item: MovieBean) {
            // `TextUtils.isEmpty` is also true for null, so a missing or blank cover falls back to
            // the bundled default image.
            if (TextUtils.isEmpty(item.cover)) {
                GlideUtil.loadOval(
                    appContext,
                    holder.getView<ImageView>(R.id.img),
                    R.drawable.ic_default_big,
                    8
                )
            } else {
                GlideUtil.loadOval(appContext, holder.getView<ImageView>(R.id.img), item.cover, 8)
            }
            // On every bind the image gets fresh params of width `itemWidth` and wrap-content
            // height, so each cell follows the computed third of the screen.
            holder.getView<ImageView>(R.id.img).setLayoutParams(
                ViewGroup.MarginLayoutParams(
                    itemWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            holder.setText(R.id.typeTv, item.type_name)
            holder.setText(R.id.moviename, item.name)

            val tv = holder.getView<TextView>(R.id.typeTv)
            if (TextUtils.isEmpty(item.type_name)) {
                tv.visibility = View.GONE
            } else {
                tv.visibility = View.VISIBLE
                tv.text = item.type_name
                // The dynamic text is shortened only when a type name is shown. It is written back
                // into the bean, so for example "Episode twelve" becomes "Episo..." and stays that
                // way on every later bind. When no type name is shown, the text appears in full.
                if (item.dynamic.length > 5) item.dynamic = item.dynamic.substring(0, 5) + "..."
            }
            holder.setText(R.id.desc1, item.dynamic)

            val labeTv = holder.getView<TextView>(R.id.labeTv)
            if (TextUtils.isEmpty(item.label)) {
                labeTv.visibility = View.GONE
            } else {
                labeTv.visibility = View.VISIBLE
                labeTv.text = item.label
            }

            // Tapping the cover opens the movie page and passes only the item's id.
            holder.getView<ImageView>(R.id.img).setOnClickListener {
                val params = mutableMapOf<String, String>().apply { put("id", item.id) }
                Router.gotoMoviePage(context, params)
            }

            holder.setTextColor(R.id.moviename, getColor("KEY_Recomd2Frag_Moviename_color"))
        }
    }

    /**
     * Reads the filter fields and `page` at the moment of the call, so callers must set `page` and
     * `shouldReset` before calling. The error callback does nothing by default.
     */
    private fun requestMovieQuery(isLoadMore: Boolean, error: (AppException) -> Unit = {}) {
        mViewModel.getMovieQueryList(
            typeIndex, sort, classname, area, year, page, pageSize, !isLoadMore, error, 1
        )
    }

    override fun createObserver() {
        mViewModel.exploreMovieListData.observe(this) {
            recyclerView.visibility = View.VISIBLE
            // The grid is made visible before this check, so a response tagged with another type
            // leaves the list unchanged but still shows it.
            if (it.type != typeIndex) return@observe
            val datas = it.datas
            datas.size.let { size ->
                when {
                    // 空数据处理
                    size == 0 -> {
                        if(shouldReset){
                            mAdapter.setList(ArrayList())
                            showEmptyState()
                            return@observe
                        }
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }

                    else -> {
                        // 正常数据处理
                        if (shouldReset) {
                            mAdapter.setList(ArrayList())
                            showEmptyState()
                        }
                        if (page == 1) {
                            mAdapter.setList(datas)
                            emptyView.visibility = View.INVISIBLE
                        } else {
                            mAdapter.addData(datas)
                        }
                        // 判断是否结束加载
                        if (datas.size >= pageSize) {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreModule.loadMoreEnd()
                        }

                    }
                }
            }
        }
    }



    /**
     * Unlike `showEmptyState`, this also hides the grid, so only the retry message stays on
     * screen.
     */
    private fun showErrorState() {
        emptyView.findViewById<TextView>(R.id.errorhint).text = "加载失败,点击重试"
        emptyView.findViewById<ImageView>(R.id.errorImg)
            .setImageResource(R.drawable.icon_load_error)
        emptyView.visibility = View.VISIBLE
        recyclerView.visibility = View.INVISIBLE
    }

    private fun showEmptyState() {
        emptyView.findViewById<TextView>(R.id.errorhint).text = "这里什么都没有..."
        emptyView.findViewById<ImageView>(R.id.errorImg)
            .setImageResource(R.drawable.icon_load_nodata_new)
        emptyView.visibility = View.VISIBLE
    }


    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The views are captured into the fields before `initAdapter` and `initLoadMore`, which
        // use `recyclerView`.
        mBinding = FragmentMovieListBinding.inflate(inflater, container, false)
        getStatusBarHeightInPixels(requireContext())
        recyclerView = mBinding.videosListview
        expandView = mBinding.selectiontips
        floating_text = mBinding.floatingText
        floatingLayout = mBinding.floatingLayout
        expendedLayout = mBinding.expendedLayout
        emptyView = mBinding.emptyview.root
        adjustFloatingLayoutParams(floatingLayout)
        MMKVUtil.getInt(Constants.KEY_SCREENWIDTH)?.let {
            SCREENWIDTH = it
            // Splits the width left after 48dp into three. For example, 1080px at density 3 gives
            // (1080 − 144) / 3 = 312px wide and 312 × 144 / 103 = 436px high.
            itemWidth = (SCREENWIDTH - UIUtil.dpToPx(appContext, 48)) / 3
            itemHeight = itemWidth * 144 / 103
        }

        // Spaces the three columns 8dp apart to match the three-column grid set just below.
        recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                0,
                net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(mActivity, 8.0)
            )
        )
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.setItemViewCacheSize(20)
        recyclerView.setHasFixedSize(true)
        initAdapter()
        initLoadMore()
        return mBinding.root
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusBarHeightInPixels(context: Context): Int {
        // Looks up the system status bar dimension by name. If the platform has no such resource,
        // the id is 0 and the method returns 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    override fun initData() {
        // `Integer.parseInt` throws if the "index" argument is not a number.
        arguments?.getString("index")?.let { typeIndex = Integer.parseInt(it) }
        arguments?.getString("sort")?.let { sort = it }
        arguments?.getString("class")?.let { classname = it }
        arguments?.getString("area")?.let { area = it }
        arguments?.getString("year")?.let { year = it }
        // An absent "page" or "pagesize" keeps its default. The ?. only guards a null arguments
        // bundle.
        arguments?.getInt("page", page)?.let { page = it }
        arguments?.getInt("pagesize", pageSize)?.let { pageSize = it }

        if (AppConfigModel.isAppConfigInitSuccess())
            // Takes the class, area and year lists from the first config filter whose id equals
            // `typeIndex`. If no filter matches, or the config is not ready, the lists stay empty
            // and those rows get no buttons.
            for (filter in AppConfigModel.appConfig.movie_screen.filter) {
                if (filter.id == typeIndex) {
                    classlist = filter.classname
                    arealist = filter.area
                    yearlist = filter.year
                    break
                }
            }

        if (AppConfigModel.isAppConfigInitSuccess())
            // Each sort entry adds its name to `sortlist` and maps that name to the value that
            // goes into requests.
            AppConfigModel.appConfig.movie_screen.sort.forEach {
                sortRuleMap[it.name] = it.value
                sortlist.add(it.name)

            }
    }

    override fun lazyLoadData() {
        // The error view appears only if the grid is still empty. Its tap handler repeats the
        // request with whatever `page` is current, and it stays attached afterwards.
        requestMovieQuery(false) {
            if (mAdapter.itemCount == 0) {
                showErrorState()
                emptyView.setOnClickListener { requestMovieQuery(false) }
            }
        }
    }

    override fun setListener() {
        mBinding.fab.setOnClickListener {
            scrollToTop()
        }
        // Tapping the collapsed strip either expands the floating panel or, if it is already
        // expanded, animates it back to the strip's height.
        expendedLayout.setOnClickListener {
            if (isFloatingExpanded)
                animateExpandedLayout(floatingLayout, expendedLayout, false)
            else
                animateExpand(floatingLayout)
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        // Loads the next page automatically near the end of the list, but not when the first page
        // does not fill the screen.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    fun loadMore() {
        // The page advances before the request (and goes back if it fails, so a retry asks for it
        // again), and clearing shouldReset makes the observer append instead of clearing.
        page++
        shouldReset = false
        requestMovieQuery(true) { page--; mAdapter.loadMoreModule.loadMoreFail() }
    }

    override fun setView() {

        // The ad row is built only when advert data is ready and `screen_index` has entries. Each
        // entry becomes a cell in a five-column grid that opens its URL in the browser.
        if (AppConfigModel.isAdvertInitSuccess() && !AppConfigModel.advertData.screen_index.isEmpty()) {
            val imageList = mutableListOf<AdsBean>()
            for (i in AppConfigModel.advertData.screen_index.indices) {
                val adsBean = AdsBean()
                val advertBean = AppConfigModel.advertData.screen_index.get(i)
                adsBean.content = advertBean.data.image
                adsBean.req_content = advertBean.data.url
                adsBean.name = advertBean.remarks
                imageList.add(adsBean)
            }
            adsAdapter = AdsAdapter(imageList)
            val spaceItemDecoration = GridSpacingItemDecoration(5, 5, 15, false)
            mBinding.adImagesRV.addItemDecoration(spaceItemDecoration)
            mBinding.adImagesRV.layoutManager = GridLayoutManager(requireContext(), 5)
            mBinding.adImagesRV.adapter = adsAdapter
            adsAdapter?.notifyDataSetChanged()

            adsAdapter?.setOnItemClickListener { adapter, view, position ->
                Router.openBrowser(requireContext(), imageList[position].req_content)
            }
            mBinding.adImagesRV.visibility=View.VISIBLE

        }

        fadeInAnimation.duration = 500
        fadeOutAnimation.duration = 500

        // All four lists are measured before any button is built, so every tab in every row shares
        // the single widest width.
        measureMaxTabWidth(sortlist)
        measureMaxTabWidth(classlist)
        measureMaxTabWidth(arealist)
        measureMaxTabWidth(yearlist)

        // Each list fills two groups, the toolbar row and its floating copy. `isTwoLine` is false
        // in all four calls.
        addFilterRadios(
            sortlist,
            false,
            mBinding.toolbar2.findViewById<RadioGroup>(R.id.sortradiogroup),
            mBinding.floatingLayout.findViewById<RadioGroup>(R.id.sortradiogroup)
        )
        addFilterRadios(
            classlist,
            false,
            mBinding.toolbar2.findViewById<RadioGroup>(R.id.typeradiogroup),
            mBinding.floatingLayout.findViewById<RadioGroup>(R.id.typeradiogroup)
        )
        addFilterRadios(
            arealist,
            false,
            mBinding.toolbar2.findViewById<RadioGroup>(R.id.arearadiogroup),
            mBinding.floatingLayout.findViewById<RadioGroup>(R.id.arearadiogroup)
        )
        addFilterRadios(
            yearlist,
            false,
            mBinding.toolbar2.findViewById<RadioGroup>(R.id.yearradiogroup),
            mBinding.floatingLayout.findViewById<RadioGroup>(R.id.yearradiogroup)
        )

        // Shows the floating panel only while the app bar is fully collapsed. For example, with a
        // `totalScrollRange` of 300, an offset of −300 hides `expandView` and shows the panel, and
        // any other offset hides the panel.
        mBinding.toolbar2.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val hiddenView = when {
                abs(verticalOffset) == appBarLayout!!.totalScrollRange -> {
                    floatingLayout.visibility = View.VISIBLE
                    expandView
                }

                else -> floatingLayout
            }
            hiddenView.visibility = View.GONE
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast works because `GridLayoutManager` extends `LinearLayoutManager`.
                // Reaching the top while the panel is expanded hides the panel.
                val lm = mBinding.videosListview.layoutManager as LinearLayoutManager
                if (lm.findFirstCompletelyVisibleItemPosition() == 0 && isFloatingExpanded) {
                    floatingLayout.visibility = View.GONE
                }
                // Any scroll that starts while the panel is expanded collapses it again.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                if (isScrolling && isFloatingExpanded) {
                    animateExpandedLayout(floatingLayout, expendedLayout, false)
                }
            }
        })
    }

    /**
     * Measures each trimmed label at a 14dp text size and adds 16dp of padding, with a floor of
     * 50dp, and only ever raises `tabWidth`. At density 3, a label measuring 90px gives 138px,
     * which is below the 150px floor, so 150px is kept.
     */
    private fun measureMaxTabWidth(datas: MutableList<String>) {
        val hPadding = UIUtil.dip2px(context, 16f) // 左右共16dp
        val minWidth = UIUtil.dip2px(context, 50f)

        val paint = Paint()
        paint.textSize = UIUtil.dip2px(context, 14f).toFloat()

        var maxWidth = minWidth
        for (item in datas) {
            val textWidth = paint.measureText(item.trim()).toInt() + hPadding
            if (textWidth > maxWidth) {
                maxWidth = textWidth
            }
        }

        if (maxWidth > tabWidth) tabWidth = maxWidth // 设置固定宽度（单位：px）
    }

    /**
     * Builds two radio buttons per option, one for the toolbar row and one for the floating row.
     * The first option of each row starts checked and bold, and both copies share the same id,
     * text and layout params.
     */
    private fun addFilterRadios(
        datas: MutableList<String>,
        isTwoLine: Boolean,
        radioGroup: RadioGroup,
        expendedRadioGroup: RadioGroup
    ) {
        // This local 32dp height hides the `itemHeight` field. When `isTwoLine` is true, odd
        // indices are pulled left by one tab width and every index after 0 is pushed down by one
        // row height.
        val itemHeight = UIUtil.dip2px(context, 32) // 32dp 转换为像素
        //楼顶文本
        expandView.text = filterTextBuffer.toString()
        datas.forEachIndexed { index, item ->
            val radioBtn = RadioButton(mActivity)
            val floatingRadioBtn = RadioButton(mActivity)  // 第二个按钮
            val params = LinearLayout.LayoutParams(tabWidth, itemHeight).apply {
                weight = 1f
                if (isTwoLine) setMargins(
                    if (index % 2 == 0) 0 else -tabWidth,
                    if (index == 0) 0 else itemHeight, 0, 0
                )
            }
            //文本属性
            listOf(radioBtn, floatingRadioBtn).forEach {
                it.apply {
                    id = baseRadioId + index
                    // A transparent button drawable hides the radio circle, leaving the checked
                    // state to the background drawable.
                    buttonDrawable = resources.getDrawable(android.R.color.transparent)
                    gravity = Gravity.CENTER
                    setBackgroundResource(R.drawable.radio_explore_bg)
                    text = item
                    setTextColor(resources.getColorStateList(R.color.white))
                    isChecked = (index == 0)
                    typeface = when {
                        isChecked -> Typeface.defaultFromStyle(Typeface.BOLD)
                        else -> Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                    // Both copies pass the toolbar group, so `onFilterChecked` uses that group's
                    // id to decide which filter field to change.
                    setOnClickListener(RadioClickListener(it, radioBtn, floatingRadioBtn,this@MovieListFragment,radioGroup))
                }

            }
            radioGroup.addView(radioBtn, params)
            expendedRadioGroup.addView(floatingRadioBtn, params)

        }
    }


    /**
     * A nested class that holds the fragment explicitly and forwards each click, together with
     * both copies, to `handleRadioClick`.
     */
    private class RadioClickListener(
        private val currentBtn: RadioButton,
        private val btn1: RadioButton,
        private val btn2: RadioButton,
        private val fragment: MovieListFragment,
        private val radioGroup: RadioGroup
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            handleRadioClick(currentBtn, btn1, btn2,fragment, radioGroup,v)
        }
    }
    /**
     * Maps the group id to the matching filter field. For sort, the tapped display name is
     * translated through `sortRuleMap` into the value that is sent.
     */
    private fun onFilterChecked(currentBtn: RadioButton,otherBtn: RadioButton, radioGroup: RadioGroup) {
        val newValue = currentBtn.text.toString()
        when (radioGroup.id) {
            R.id.sortradiogroup -> {
                if (newValue != sort) sort = sortRuleMap[newValue].toString()
            }
            R.id.typeradiogroup -> {
                if (newValue != classname) classname = newValue
            }
            R.id.arearadiogroup -> {
                if (newValue != area) area = newValue
            }

            R.id.yearradiogroup -> {
                if (newValue != year) year = newValue
            }
        }
        // Checks the copy in the other row so that the toolbar and floating rows show the same
        // choice.
        otherBtn.isChecked = true
        updateFilterText()
        // Back to page 1 with shouldReset, so the observer drops the old results; a failure shows
        // the error with its retry.
        page = 1
        shouldReset=true
        requestMovieQuery(true) { showErrorState(); emptyView.setOnClickListener { requestMovieQuery(false) } }
        // After the request is sent, the app bar expands, the floating panel shrinks back to the
        // strip's height, and the grid jumps to its first item.
        mBinding.toolbar2.setExpanded(true, true) // 展开顶部栏
        animateExpandedLayout(floatingLayout, expendedLayout, true)
        recyclerView.scrollToPosition(0)
    }

    /**
     * 更新过滤器显示文本
     */
    private fun updateFilterText() {
        // Clears the buffer and rebuilds it. Only area and year get a leading separator, so class
        // "Drama" alone gives "Drama", and an empty class with area "Japan" gives " • Japan".
        filterTextBuffer.setLength(0)
        filterTextBuffer.apply {
            if (classname.isNotEmpty()) append(classname)
            if (area.isNotEmpty()) append(" • $area")
            if (year.isNotEmpty()) append(" • $year")
        }
        expandView.text = filterTextBuffer.toString()
        floating_text.text = filterTextBuffer.toString()
    }

    companion object {
        /**
         * Works out which of the two copies was not tapped and hands both to the fragment. The
         * `view` parameter is not read.
         */
        private fun handleRadioClick(
            currentBtn: RadioButton,
            btn1: RadioButton,
            btn2: RadioButton,
            fragment: MovieListFragment,
            radioGroup: RadioGroup,
            view: View?
        ) {
            // 找到另一个按钮
            val otherBtn = if (currentBtn == btn1) btn2 else btn1
            // 执行筛选逻辑
            fragment.onFilterChecked(currentBtn, otherBtn, radioGroup)
        }
    }
    /**
     * The cast requires `floatingLayout` to be a direct child of a CoordinatorLayout, otherwise it
     * throws a ClassCastException.
     */
    private fun adjustFloatingLayoutParams(floatingLayout: View) {
        // 获取当前布局参数
        val layoutParams = floatingLayout.layoutParams as CoordinatorLayout.LayoutParams

        // 应用新参数
        floatingLayout.layoutParams = layoutParams
    }

    /**
     * 处理浮动布局展开动画
     */
    private fun animateExpand(view: View) {
        // Animates from the current height to 24% of the display height through `heightProperty`.
        // `isFloatingExpanded` becomes true as soon as the animator starts, not when it ends.
        val startHeight = view.height
        // Expanding grows the panel to 24% of the display height, e.g. 576px on a 2400px
        // screen.
        val endHeight = (view.context.resources.displayMetrics.heightPixels * 0.24).toInt()

        val animator = ObjectAnimator.ofInt(view, heightProperty, startHeight, endHeight)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                floatingLayout.findViewById<View>(R.id.expended_selection_header).visibility =
                    View.VISIBLE
                expendedLayout.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) {
                floatingLayout.findViewById<View>(R.id.expended_selection_header).visibility =
                    View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.start()
        isFloatingExpanded = true
    }

    /**
     * Reads and writes `layoutParams.height`, which can be a negative constant for match or wrap.
     * Setting the params back is what triggers a new layout at each frame.
     */
    private val heightProperty: Property<View, Int> =
        object : Property<View, Int>(Int::class.java, "height") {
            override fun get(view: View): Int {
                return view.layoutParams.height
            }

            override fun set(view: View, value: Int) {
                val layoutParams = view.layoutParams
                layoutParams.height = value
                view.layoutParams = layoutParams
            }
        }

    /**
     * Shrinks `view` from its measured height to the current height of `targetView`. At the end it
     * hides the header and shows the strip again.
     */
    private fun animateExpandedLayout(
        view: View,
        targetView: View,
        hideAfterAnimation: Boolean
    ) {
        val startHeight = view.measuredHeight
        val endHeight = targetView.height
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = animatedValue
            view.layoutParams = layoutParams
            view.requestLayout()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                floatingLayout.findViewById<View>(R.id.expended_selection_header).visibility =
                    View.GONE
                expendedLayout.visibility = View.VISIBLE
                // `isFloatingExpanded` is cleared right after start, so this fade-out runs only if
                // `animateExpand` set the flag again during the 300ms run.
                if(hideAfterAnimation&&isFloatingExpanded) hideLayoutWithAnimation(recyclerView, expendedLayout)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.start()
        isFloatingExpanded = false
    }

    /**
     * 处理布局隐藏动画
     */
    fun hideLayoutWithAnimation(recyclerView: RecyclerView, layoutToHide: View) {
        layoutToHide.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction {
                layoutToHide.visibility = View.GONE
            }.start()
    }

    /**
     * 滚动到顶部并重置状态
     */
    fun scrollToTop() {
        // Acts only when the app bar uses an `AppBarLayout.Behavior` with a nonzero offset.
        // Setting the offset to 0 puts the bar back in its fully expanded position.
        val params = mBinding.toolbar2.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                recyclerView.scrollToPosition(0)
                hideSelectionTips()
                behavior.topAndBottomOffset = 0
            }
        }
    }

    fun hideSelectionTips() {
        mBinding.selectiontips.visibility = View.INVISIBLE
    }

    fun hideToolbar() {
        // The fade runs over the 500ms set in `setView`, but the visibility changes at once,
        // without waiting for the fade to end.
        expandView.startAnimation(fadeOutAnimation)
        expandView.visibility = View.INVISIBLE
    }

    fun showToolbar() {
        expandView.startAnimation(fadeInAnimation)
        expandView.visibility = View.VISIBLE
        // The cast requires `expandView` to be a direct child of the AppBarLayout. Its gravity is
        // set back to center each time it is shown.
        val layoutParams = expandView.layoutParams as AppBarLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        expandView.layoutParams = layoutParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // Posts false to the view model's banner status every time the fragment resumes.
        mViewModel.postBannerStatus(false)
    }
}
