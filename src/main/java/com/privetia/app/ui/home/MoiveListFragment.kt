/*
 * Shows one category of films as a three-column paged grid that can be narrowed by sort, type,
 * area and year, with an optional row of advert tiles above it. Filter options come from the app
 * config and are built twice, once in the collapsing top panel and once in a floating panel that
 * appears when the app bar is fully collapsed; a tap in either panel checks the matching button in
 * the other. Every query goes through requestMovieQuery, and results come back through the view
 * model's movieListData into onMovieMapLoaded. There, page and shouldReset decide whether the list
 * is replaced, appended to or ended. The fields expanded and maxButtonWidth are shared between the
 * filter-building and panel-animation methods.
 */
package com.privetia.app.ui.home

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
import com.jsj.library.ext.getAppContext
import com.jsj.library.network.AppException
import com.jsj.library.util.Constants
import com.jsj.library.util.LogUtil
import com.jsj.library.util.MMKVUtil
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.common.GridSpaceItemDecoration
import com.privetia.app.databinding.FragmentMoiveListBinding
import com.privetia.app.model.AdsBean
import com.privetia.app.model.MovieBean
import com.privetia.app.model.MovieMap
import com.privetia.app.router.Router
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.utils.UIUtil
import com.privetia.app.utils.getColor
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HomeViewModel
import kotlin.math.abs

/**
 * Lifecycle hooks run as the base class calls them: getRootLayout builds the grid and adapter,
 * initData reads arguments and config lists, and setView turns those lists into buttons, so
 * initData must finish before setView.
 */
class MoiveListFragment : BaseFragment<HomeViewModel, FragmentMoiveListBinding>() {


    //页面参数
    lateinit var sort: String
    /**
     * sort, classname, area and year are lateinit and are set only from the fragment arguments, so
     * all four keys must be present before requestMovieQuery or updateTitle reads them.
     */
    lateinit var classname: String
    lateinit var area: String
    lateinit var year: String

    //显示参数
    lateinit var expandView: TextView
    lateinit var emptyView: ViewGroup
    lateinit var recyclerView: RecyclerView
    lateinit var floating_text: TextView
    lateinit var floatingLayout: FrameLayout
    lateinit var expendedLayout: LinearLayout
    lateinit var mPopWindow: PopupWindow

    //适配器
    private lateinit var mAdapter: LoadMoreAdapter
    private lateinit var adsAdapter: AdsAdapter

    //页码
    var page = 1
    /**
     * 21 items fill exactly seven rows of the three-column grid; a page shorter than this is taken
     * as the last one.
     */
    var pageSize = 21

    //屏幕规格
    var SCREENWIDTH = 0
    /**
     * Item sizes stay 0 when no screen width is stored.
     */
    var itemWidth = 0
    var itemHeight = 0

    //逻辑状态
    var typeIndex = 1
    /**
     * True after a filter change so the next result replaces the list; loadMore sets it back to
     * false.
     */
    var shouldReset = false
    var isAdvertAdded = false
    private var scrolling = false
    private var expanded = false

    /**
     * Width shared by every filter button; measureMaxButtonWidth only ever raises it.
     */
    private var maxButtonWidth = 0
    private val fadeIn = AlphaAnimation(0.0f, 1.0f)
    private val fadeOut = AlphaAnimation(1.0f, 0.0f)
    /**
     * The n-th button of every filter group gets id baseId + n, in both panels.
     */
    private val baseId: Int = 990000000
    /**
     * Holds placeholder text until the first updateTitle call rebuilds it from the chosen filters.
     */
    private val titleBuilder = StringBuffer("类型 • 地区 • 年份")
    /**
     * Maps a sort label shown on a button to the value sent in the query.
     */
    var sortRuleMap: MutableMap<String, String> = mutableMapOf()
    var sortlist: MutableList<String> = mutableListOf()
    var classlist: List<String> = mutableListOf()
    var arealist: List<String> = mutableListOf()
    var yearlist: List<String> = mutableListOf()

    /**
     * Lets ObjectAnimator drive a view's layout height; each set writes layoutParams.height and
     * requests a new layout.
     */
    private val heightProperty = object : Property<View, Int>(Int::class.java, "height") {
        override fun get(view: View) = view.height
        override fun set(view: View, value: Int) {
            view.layoutParams.height = value
            view.requestLayout()
        }
    }

    /**
     * The view model receives !isLoadMore, so lazyLoadData passes true there while filter changes
     * and loadMore pass false; error runs only when the request fails.
     */
    private fun requestMovieQuery(isLoadMore: Boolean, error: (AppException) -> Unit = {}) {
        mViewModel.getMovieQueryList(
            typeIndex,
            sort,
            classname,
            area,
            year,
            page,
            pageSize,
            !isLoadMore,
            error
        )
    }

    /**
     * Every list result, whether first page, next page or filtered, reaches the grid through this
     * single observer.
     */
    override fun createObserver() {
        mViewModel.movieListData.observe(this) { state ->
            onMovieMapLoaded(state)
        }
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the views below are read from it.
        mBinding = FragmentMoiveListBinding.inflate(inflater, container, false)
        // The returned status bar height is not stored.
        getStatusBarHeightInPixels(requireContext())
        recyclerView = mBinding.videosListview
        expandView = mBinding.selectiontips
        floating_text = mBinding.floatingText
        floatingLayout = mBinding.floatingLayout
        expendedLayout = mBinding.expendedLayout
        emptyView = mBinding.emptyview.root
        adjustFloatingLayout(floatingLayout)

        // Example: a stored width of 1080 px with 48 dp = 144 px gives itemWidth (1080 − 144) / 3
        // = 312 and itemHeight 312 × 144 / 103 = 436 with integer division.
        MMKVUtil.getInt(Constants.KEY_SCREENWIDTH)?.let {
            SCREENWIDTH = it
            itemWidth =
                (SCREENWIDTH - UIUtil.dpToPx(getAppContext(), 48)) / 3
            itemHeight = itemWidth * 144 / 103
        }
        recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                0,
                net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(
                    mActivity,
                    8.0
                )
            )
        )

        // Three columns, matching the item decoration above and the itemWidth division by 3.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.setItemViewCacheSize(20)
        recyclerView.setHasFixedSize(true)
        // setupAdapter must run before setupLoadMore, which reads mAdapter's load-more module.
        setupAdapter()
        setupLoadMore()
        return mBinding.root
    }

    /**
     * Looks up the platform dimen by name and returns 0 when it is not defined.
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusBarHeightInPixels(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    override fun initData() {
        // index is parsed with toInt, so a non-numeric value throws NumberFormatException.
        arguments?.getString("index")?.let {
            typeIndex = it.toInt()
        }
        arguments?.getString("sort")?.let {
            sort = it
        }
        arguments?.getString("class")?.let {
            classname = it
        }
        arguments?.getString("area")?.let {
            area = it
        }
        arguments?.getString("year")?.let {
            year = it
        }
        // A missing key keeps the defaults of 1 and 21.
        arguments?.getInt("page", page)?.let {
            // getInt with the current value as default keeps 1 and 21 when the key is absent.
            page = it
        }
        arguments?.getInt("pagesize", pageSize)?.let {
            pageSize = it
        }
        // Without a loaded config, all four option lists stay empty and setView adds no filter
        // buttons.
        if (!AppConfigModel.isAppConfigInitSuccess()) {
            return
        }


        // The first filter entry whose id equals typeIndex supplies the type, area and year lists;
        // with no match they stay empty.
        for (movie in AppConfigModel.appConfig.movie_screen.filter) {
            if (movie.id == typeIndex) {
                classlist = movie.classname
                arealist = movie.area
                yearlist = movie.year
                break
            }
        }

        // Sort names keep their config order in sortlist; a repeated name adds a second entry to
        // the list but keeps only the later value in the map.
        for (sort in AppConfigModel.appConfig.movie_screen.sort) {
            sortRuleMap[sort.name] = sort.value
            sortlist.add(sort.name)
        }
    }

    override fun lazyLoadData() {
        requestMovieQuery(false) {
            // A failed first load shows the error only when nothing is on screen yet, and it turns
            // the empty view into a tap-to-retry button.
            if (mAdapter.itemCount == 0) {
                showLoadError()
                emptyView.setOnClickListener { requestMovieQuery(false) }
            }
        }
    }

    override fun setView() {
        fadeIn.duration = 500
        fadeOut.duration = 500
        LogUtil.d("SetView")

        // The advert grid is shown only when adverts loaded and the screen_index list has entries;
        // otherwise adImagesRV keeps its layout visibility.
        if (AppConfigModel.isAdvertInitSuccess() && AppConfigModel.advertData.screen_index.isNotEmpty()) {
            val adsBeans = arrayListOf<AdsBean>()
            for (i in 0 until AppConfigModel.advertData.screen_index.size) {
                val adsBean = AdsBean()
                adsBean.content = AppConfigModel.advertData.screen_index[i].data.image
                adsBean.req_content = AppConfigModel.advertData.screen_index[i].data.url
                adsBean.name = AppConfigModel.advertData.screen_index[i].remarks
                adsBeans.add(adsBean)
            }
            adsAdapter = AdsAdapter(adsBeans)
            mBinding.adImagesRV.addItemDecoration(GridSpacingItemDecoration(5, 5, 15, false))
            mBinding.adImagesRV.layoutManager = GridLayoutManager(requireContext(), 5)
            mBinding.adImagesRV.adapter = adsAdapter
            adsAdapter.notifyDataSetChanged()
            // The position indexes adsBeans, so the click opens that tile's req_content URL.
            adsAdapter.setOnItemClickListener { _, _, position ->
                val url = adsBeans[position].req_content
                Router.openBrowser(requireContext(), url)
            }
            mBinding.adImagesRV.visibility = View.VISIBLE
        }

        // All four lists are measured before any buttons are built, so every group uses the width
        // of the widest label across all of them.
        measureMaxButtonWidth(sortlist)
        measureMaxButtonWidth(classlist)
        measureMaxButtonWidth(arealist)
        measureMaxButtonWidth(yearlist)

        val toppanel = mBinding.toolbar2
        val floatingpanel = mBinding.floatingLayout

        // Each call fills the matching radio group in both the top panel and the floating panel
        // with paired buttons.
        addFilterOptions(
            sortlist,
            false,
            toppanel.findViewById(R.id.sortradiogroup),
            floatingpanel.findViewById(R.id.sortradiogroup)
        )
        addFilterOptions(
            classlist,
            false,
            toppanel.findViewById(R.id.typeradiogroup),
            floatingpanel.findViewById(R.id.typeradiogroup)
        )
        addFilterOptions(
            arealist,
            false,
            toppanel.findViewById(R.id.arearadiogroup),
            floatingpanel.findViewById(R.id.arearadiogroup)
        )
        addFilterOptions(
            yearlist,
            false,
            toppanel.findViewById(R.id.yearradiogroup),
            floatingpanel.findViewById(R.id.yearradiogroup)
        )

        val appBarLayout: AppBarLayout = mBinding.toolbar2
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //appBar完全折叠时显示浮动筛选栏并隐藏筛选提示，否则隐藏浮动筛选栏
            val offset = abs(verticalOffset)
            // Example: with a totalScrollRange of 300, an offset of −300 shows the floating panel
            // and hides the title tips, while any other offset hides the floating panel.
            val hiddenView =
                if (offset == appBarLayout!!.totalScrollRange) {
                    floatingLayout.visibility = View.VISIBLE
                    expandView
                } else {
                    floatingLayout
                }
            hiddenView.visibility = View.GONE
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // GridLayoutManager extends LinearLayoutManager, so this cast holds for the grid
                // set in getRootLayout.
                val manager = mBinding.videosListview.layoutManager as LinearLayoutManager
                val firstVisiblePosition = manager.findFirstCompletelyVisibleItemPosition()
                // Once the first item is fully visible again, an expanded floating panel is
                // hidden.
                if (firstVisiblePosition == 0 && expanded) {
                    floatingLayout.visibility = View.GONE
                }

                // Any drag or fling while the panel is expanded folds it back.
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                if (scrolling && expanded) {
                    animateExpandedLayout(floatingLayout, expendedLayout, false)
                }
            }
        })
    }


    override fun setListener() {
        mBinding.fab.setOnClickListener {
            scrollToTop()
        }
        // The strip toggles the floating panel: it grows the panel when folded and folds it when
        // expanded.
        expendedLayout.setOnClickListener {
            if (expanded) {
                animateExpandedLayout(floatingLayout, expendedLayout, false)
            } else {
                expandFloatingLayout(floatingLayout)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends false to the view model each time the fragment resumes.
        mViewModel.postBannerStatus(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showLoadError() {
        emptyView.findViewById<TextView>(R.id.errorhint).text = "加载失败,点击重试"
        emptyView.findViewById<ImageView>(R.id.errorImg).setImageResource(R.drawable.icon_load_error)
        emptyView.visibility = View.VISIBLE
        // INVISIBLE hides the grid but keeps its space in the layout.
        recyclerView.visibility = View.INVISIBLE
    }

    /**
     * Unlike showLoadError, this leaves the grid's visibility unchanged.
     */
    private fun showEmptyHint() {
        emptyView.findViewById<TextView>(R.id.errorhint).text = "这里什么都没有..."
        emptyView.findViewById<ImageView>(R.id.errorImg).setImageResource(R.drawable.icon_load_nodata_new)
        emptyView.visibility = View.VISIBLE
    }


    /**
     * selectedButton is the tapped button, otherButton is its twin in the other panel, and
     * radioGroup is always the top-panel group, whose id picks the filter.
     */
    private fun onRadioChecked(
        selectedButton: RadioButton,
        otherButton: RadioButton,
        radioGroup: RadioGroup
    ) {
        val buttonText = selectedButton.text.toString()
        when (radioGroup.id) {
            R.id.arearadiogroup -> {
                if (buttonText != area) {
                    area = buttonText
                }
            }

            // sort holds the mapped value rather than the label, so the label is compared with a
            // value here.
            R.id.sortradiogroup -> {
                if (buttonText != sort) {
                    sort = sortRuleMap[buttonText].toString()
                }
            }

            R.id.typeradiogroup -> {
                if (buttonText != classname) {
                    classname = buttonText
                }
            }

            R.id.yearradiogroup -> {
                if (buttonText != year) {
                    year = buttonText
                }
            }

            else -> {}
        }
        // Checking the twin keeps both panels showing the same choice.
        otherButton.isChecked = true
        updateTitle()

        // A filter change starts again from page 1. shouldReset makes onMovieMapLoaded clear the
        // old list before the new results arrive; a failure shows the error with its retry.
        page = 1
        shouldReset = true
        requestMovieQuery(true) { showLoadError(); emptyView.setOnClickListener { requestMovieQuery(false) } }

        // Expands the app bar, folds the floating panel and jumps the grid to the top so the new
        // results are seen from the start.
        mBinding.toolbar2.setExpanded(true, true)
        animateExpandedLayout(floatingLayout, expendedLayout, true)
        recyclerView.scrollToPosition(0)
    }

    /**
     * Skips empty parts. Example: classname "Drama", area "" and year "2020" give "Drama • 2020";
     * if classname is empty, the result starts with " • ".
     */
    private fun updateTitle() {
        titleBuilder.setLength(0)
        if (!TextUtils.isEmpty(classname)) {
            titleBuilder.append(classname)
        }
        if (!TextUtils.isEmpty(area)) {
            titleBuilder.append(" • ").append(area)
        }
        if (!TextUtils.isEmpty(year)) {
            titleBuilder.append(" • ").append(year)
        }
        expandView.text = titleBuilder.toString()
        floating_text.text = titleBuilder.toString()
    }

    /**
     * Adds one button pair per option; the top button goes into radioGroup and its twin into
     * expendedRadioGroup, and both share the same params object.
     */
    private fun addFilterOptions(
        datas: List<String>,
        isTwoLine: Boolean,
        radioGroup: RadioGroup,
        expendedRadioGroup: RadioGroup
    ) {
        val buttonHeight = UIUtil.dip2px(context, 32)
        expandView.text = titleBuilder.toString()

        for (i in datas.indices) {
            val radioButton = RadioButton(mActivity)
            val floatingbutton = RadioButton(mActivity)
            // Every button gets maxButtonWidth as its width and 32 dp as its height, with equal
            // weight.
            val params =
                LinearLayout.LayoutParams(maxButtonWidth, buttonHeight)
            params.weight = 1f
            // In two-line mode, odd options are pulled left by one button width and every option
            // after the first is pushed down by one button height.
            if (isTwoLine) {
                params.setMargins(
                    if (i % 2 == 0) 0 else -maxButtonWidth,
                    if (i == 0) 0 else buttonHeight,
                    0,
                    0
                )
            }
            for (button in listOf(radioButton, floatingbutton)) {
                // Twins share the same id, baseId + i.
                button.id = baseId + i
                button.setButtonDrawable(resources.getDrawable(android.R.color.transparent))
                button.gravity = Gravity.CENTER
                button.setBackgroundResource(R.drawable.radio_bg)
                button.text = datas[i]
                button.setTextColor(resources.getColorStateList(R.color.white))
                // Only the first option of each group starts checked and bold; the typeface is not
                // updated when the checked state changes later.
                button.isChecked = i == 0
                button.typeface =
                    if (button.isChecked) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                        Typeface.NORMAL
                    )
                // 点击后同步勾选另一组中对应的按钮
                button.setOnClickListener {
                    // The twin is picked by comparing with radioButton, so either button of the
                    // pair passes the other one along.
                    onRadioChecked(
                        button,
                        if (button == radioButton) floatingbutton else radioButton,
                        radioGroup
                    )
                }
            }

            radioGroup.addView(radioButton, params)
            expendedRadioGroup.addView(floatingbutton, params)
        }
    }

    /**
     * Reassigns the floating panel's existing CoordinatorLayout params unchanged.
     */
    private fun adjustFloatingLayout(floatingLayout: View) {
        val lp = floatingLayout.layoutParams as CoordinatorLayout.LayoutParams
        floatingLayout.layoutParams = lp
    }

    /**
     * The candidate width is the 50 dp floor or the widest trimmed label at 14 dp plus 16 dp.
     * Example at density 3: a label measuring 84 px gives 84 + 48 = 132, which is below the 150 px
     * floor.
     */
    private fun measureMaxButtonWidth(datas: List<String>) {
        val leftRightPadding = UIUtil.dip2px(context, 16.0f)
        var maxWidth = UIUtil.dip2px(context, 50.0f)
        val paint = Paint().apply {
            textSize = UIUtil.dip2px(context, 14.0f).toFloat()
        }
        for (data in datas) {
            val width = paint.measureText(data.trim()).toInt() + leftRightPadding
            if (width > maxWidth) {
                maxWidth = width
            }
        }
        // maxButtonWidth keeps the largest value from all calls.
        if (maxWidth > maxButtonWidth) {
            maxButtonWidth = maxWidth
        }
    }

    /**
     * Animates view from its measured height to targetView's current height over 300 ms, then
     * hides the floating header and shows targetView again.
     */
    private fun animateExpandedLayout(
        view: View,
        targetView: View,
        hideAfterAnimation: Boolean
    ) {
        val heightAnim = ValueAnimator.ofInt(view.measuredHeight, targetView.height)
        heightAnim.duration = 300
        heightAnim.interpolator = AccelerateDecelerateInterpolator()
        heightAnim.addUpdateListener {
            val layoutParams = view.layoutParams
            layoutParams.height = it.animatedValue as Int
            view.layoutParams = layoutParams
            view.requestLayout()
        }
        heightAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                floatingLayout.findViewById<View>(R.id.expended_selection_header).visibility =
                    View.GONE
                expendedLayout.visibility = View.VISIBLE
                // expanded is cleared as soon as the animation starts, so this check sees true
                // only if expandFloatingLayout ran during the animation.
                if (hideAfterAnimation && expanded) {
                    hideLayoutWithAnimation(recyclerView, expendedLayout)
                }
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        heightAnim.start()
        // Set before the animation ends, so a quick second tap goes to expandFloatingLayout.
        expanded = false
    }


    /**
     * Grows the floating panel to 24% of the screen height. Example: 2400 px gives 576;
     * heightProperty applies each frame.
     */
    private fun expandFloatingLayout(view: View) {
        val startHeight = view.height
        val endHeight = (view.context.resources.displayMetrics.heightPixels * 0.24).toInt()

        val heightAnim = ObjectAnimator.ofInt(view, heightProperty, startHeight, endHeight)
        heightAnim.duration = 300
        heightAnim.interpolator = AccelerateDecelerateInterpolator()

        heightAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                floatingLayout.findViewById<View>(R.id.expended_selection_header).visibility =
                    View.VISIBLE
            }

            // At the start the header shows and the folded strip hides, so only the options and
            // header are visible while the panel grows.
            override fun onAnimationStart(animation: Animator) {
                floatingLayout.findViewById<View>(R.id.expended_selection_header).visibility =
                    View.VISIBLE
                expendedLayout.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        heightAnim.start()
        // Marked as expanded right away, before the 300 ms animation ends.
        expanded = true
    }

    //viewmodel回调
    private fun onMovieMapLoaded(map: MovieMap) {
        // The grid becomes visible even for results that are dropped below.
        recyclerView.visibility = View.VISIBLE
        val videos = map.datas
        // Results whose type is not this fragment's typeIndex are ignored.
        if (map.type != typeIndex) {
            return
        }
        // An empty filtered result clears the grid and shows the empty hint; an empty later page
        // only ends load-more.
        if (videos.isEmpty()) {
            if (shouldReset) {
                mAdapter.setList(arrayListOf())
                showEmptyHint()
                return
            }
            mAdapter.loadMoreModule.loadMoreEnd()
            return
        }
        // After a filter change with results, the list is cleared and the hint shown; the page ==
        // 1 branch then fills the list and hides the hint.
        if (shouldReset) {
            mAdapter.setList(arrayListOf())
            showEmptyHint()
        }
        if (page == 1) {
            mAdapter.setList(videos)
            emptyView.visibility = View.INVISIBLE
        } else {
            mAdapter.addData(videos)
        }

        // Example: 21 items per page and 15 returned means no further load-more; exactly 21 leaves
        // the footer ready for another page.
        if (videos.size < pageSize) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    //适配器
    private inner class LoadMoreAdapter : BaseQuickAdapter<MovieBean, BaseViewHolder>(
        R.layout.item_test
    ), LoadMoreModule {

        /**
         * Not read anywhere in the adapter.
         */
        private var autoLoad = true

        /**
         * Binds one grid cell: cover image or default, width set to itemWidth, type tag, label,
         * and a tap that opens the movie page.
         */
        override fun convert(holder: BaseViewHolder, item: MovieBean) {
            if (TextUtils.isEmpty(item.cover)) {
                GlideUtil.loadOval(
                    getAppContext(),
                    holder.getView<ImageView>(R.id.img),
                    R.drawable.ic_default_big,
                    8
                )
            } else {
                GlideUtil.loadOval(
                    getAppContext(),
                    holder.getView<ImageView>(R.id.img),
                    item.cover,
                    8
                )
            }
            // Only the width is fixed; the height follows the image content.
            val params = ViewGroup.MarginLayoutParams(
                itemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            holder.getView<ImageView>(R.id.img).layoutParams = params
            holder.setText(R.id.typeTv, item.type_name)
            holder.setText(R.id.moviename, item.name)

            val typeTv = holder.getView<TextView>(R.id.typeTv)
            if (TextUtils.isEmpty(item.type_name)) {
                typeTv.visibility = View.GONE
            } else {
                typeTv.visibility = View.VISIBLE
                typeTv.text = item.type_name
                // The shortened text is written back into the item. Example: a 7-character dynamic
                // becomes its first 5 characters plus "...". A blank type_name leaves dynamic
                // untouched.
                if (item.dynamic.length > 5) {
                    item.dynamic = item.dynamic.substring(0, 5) + "..."
                }
            }

            holder.setText(R.id.desc1, item.dynamic)
            val labeTv = holder.getView<TextView>(R.id.labeTv)
            if (TextUtils.isEmpty(item.label)) {
                labeTv.visibility = View.GONE
            } else {
                labeTv.visibility = View.VISIBLE
                labeTv.text = item.label
            }
            // The page is opened with a map holding only the movie id.
            holder.getView<ImageView>(R.id.img).setOnClickListener {
                val params: MutableMap<String, String> = LinkedHashMap()
                params["id"] = item.id
                Router.gotoMoviePage(context, params)
            }
            // The title color is looked up by key on every bind.
            holder.setTextColor(R.id.moviename, getColor("KEY_Recomd2Frag_Moviename_color"))
        }
    }

    private fun setupAdapter() {
        mAdapter = LoadMoreAdapter()
        mAdapter.animationEnable = false
        recyclerView.adapter = mAdapter
    }

    /**
     * Load-more is automatic, but it is not triggered when the loaded items don't fill the screen.
     */
    private fun setupLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * Fades to alpha 0 over 300 ms, then sets GONE; the recyclerView parameter is not used.
     */
    fun hideLayoutWithAnimation(recyclerView: RecyclerView, layoutToHide: View) {
        val animator = layoutToHide.animate()
        animator.alpha(0f)
            .setDuration(300)
            .withEndAction {
                layoutToHide.visibility = View.GONE
            }
            .start()
    }

    /**
     * INVISIBLE keeps the tips' space in the app bar layout.
     */
    fun hideSelectionTips() {
        mBinding.selectiontips.visibility = View.INVISIBLE
    }

    /**
     * Plays the 500 ms fade-out set in setView and hides the tips right away.
     */
    fun hideToolbar() {
        expandView.startAnimation(fadeOut)
        expandView.visibility = View.INVISIBLE
    }

    fun loadMore() {
        // Keeps the current items and appends the next page to them. A failed page is asked for
        // again by the footer's retry.
        page++
        shouldReset = false
        // Rolling page back means the retry asks for the same page again. Example: page 3 fails,
        // page returns to 2, and the next loadMore requests 3.
        requestMovieQuery(true) { page--; mAdapter.loadMoreModule.loadMoreFail() }
    }


    /**
     * Acts only when the app bar is offset from its expanded position; it then jumps the grid to
     * item 0 and sets the offset back to 0.
     */
    fun scrollToTop() {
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

    /**
     * Fades the tips back in over 500 ms and centers them within the app bar.
     */
    fun showToolbar() {
        expandView.startAnimation(fadeIn)
        expandView.visibility = View.VISIBLE
        val params = expandView.layoutParams as AppBarLayout.LayoutParams
        params.gravity = Gravity.CENTER
        expandView.layoutParams = params
    }

}
