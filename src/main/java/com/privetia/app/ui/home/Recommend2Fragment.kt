/*
 * Builds the home recommendation screen from an array of HomeRecomdBean groups: a top image
 * carousel, a watch-history row, advert grids and titled media groups. The array comes from
 * AppConfigModel or from HomeViewModel.mRecommendData. initWithRecommendData clears the page
 * container and hands the array to a task on the IO dispatcher. Pull-to-refresh, login changes and
 * a server-time result all lead back to requestRecommend. The same entry point starts a
 * notice-dialog and update-check sequence, sharing the showAnnounceDialog flag, and a main-looper
 * handler repeats a root-and-network check every five seconds that can end the process.
 */
package com.privetia.app.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.base.fragment.BaseFragment
import com.jsj.library.ext.appContext
import com.jsj.library.util.Constants
import com.jsj.library.util.DeviceUtil
import com.jsj.library.util.LogUtil
import com.jsj.library.util.MMKVUtil
import com.jsj.library.util.NetworkUtil
import com.jsj.library.util.showToast
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.adapter.BannerImageAdapter
import com.privetia.app.adapter.RecommdCarouselAdapter
import com.privetia.app.common.GridSpaceItemDecoration
import com.privetia.app.common.dialog.AnnounceDialog
import com.privetia.app.databinding.FragmentRecommend2Binding
import com.privetia.app.model.AdsBean
import com.privetia.app.model.AdvertBean
import com.privetia.app.model.HomeRecemdItemBean
import com.privetia.app.model.HomeRecomdBean
import com.privetia.app.router.Router
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.getColor
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.utils.RootUtils
import com.privetia.app.utils.UIUtil
import com.privetia.app.utils.update.SoftCheckUpdateUtil
import com.privetia.app.videolist.DensityUtils
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HomeViewModel
import com.privetia.app.viewmodel.InitialViewModel
import com.privetia.app.widget.ProtectChildUtils
import com.privetia.app.widget.dialog.HomeAdvertDialog

import java.lang.ref.WeakReference
import java.util.LinkedHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Recommend2Fragment :
    BaseFragment<HomeViewModel, FragmentRecommend2Binding>() {

    companion object {
        /** Each caller gets a fragment of its own, with fresh state. */
        fun newInstance():Recommend2Fragment {
            return Recommend2Fragment()
        }
    }

    /**
     * Guards checkSoftUpdateOnce so the update check and its callbacks are set up once per
     * fragment instance; onDestroy resets it.
     */
    private var softUpdateChecked: Boolean = false
    private var announceDialog: AnnounceDialog? = null
    lateinit var latestRecyclerView:RecyclerView
    /**
     * Cleared at the start of every initWithRecommendData so adverts from an earlier load do not
     * carry over.
     */
    private var advertList:MutableList<HomeRecemdItemBean> = ArrayList<HomeRecemdItemBean>()

    private var carouselData: MutableList<HomeRecemdItemBean> = ArrayList()
    lateinit var carouselAdapter: RecommdCarouselAdapter
    lateinit var homeTopBannerAdapter: BannerImageAdapter
    private lateinit var loadingView: View
    /**
     * Read from MMKV in getRootLayout and left at 0 when no width is stored, which makes the
     * carousel and item sizes 0 too.
     */
    var SCREENWIDTH: Int = 0
    var itemWidth: Int = 0
    var itemHeight: Int = 0
    var count: Int = 0
    private val initialViewModel: InitialViewModel by viewModels()
    var mDataList:List<HomeRecemdItemBean> = ArrayList()
    var haveHistoryData:Boolean=false
    /**
     * Last result of the carousel visibility test in the scroll listener, re-posted in onResume so
     * the view model sees it again after the screen returns.
     */
    var isBannerVisible = true

    /**
     * Created on first use; holding the fragment only weakly lets the fragment be collected while
     * delayed messages are still queued.
     */
    private val weakHandler by lazy { WeakReferenceHandler(this) }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // mBinding must be set here, before setView and the observers, since they all read it.
        mBinding = FragmentRecommend2Binding.inflate(inflater, container, false)
        getStatusBarHeightInPixels(requireContext())
        // Three poster columns share the width left after 48 dp of spacing, and height keeps a
        // 103:144 ratio. Example: 1080 px wide at 3x density gives (1080 − 144) / 3 = 312 px wide
        // and 312 * 144 / 103 = 436 px high in integer maths.
        MMKVUtil.getInt(Constants.KEY_SCREENWIDTH)?.let {
            SCREENWIDTH = it
            itemWidth = (SCREENWIDTH - UIUtil.dpToPx(appContext, 48)) / 3
            itemHeight = itemWidth *144/103
        }

        return mBinding.root
    }

    /**
     * Looks up the platform dimen "status_bar_height" by name and returns its pixel size, or 0
     * when the resource id is not found.
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusBarHeightInPixels(context: Context): Int {
        val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
    }

    override fun initData() {
        super.initData()
        // The dialog is made non-cancelable, so back presses and outside taps do not dismiss it.
        announceDialog = AnnounceDialog()
        announceDialog?.let {
            it.isCancelable = false
        }
    }

    override fun setView() {
        latestRecyclerView = mBinding.latestviewd
        loadingView = mBinding.loadView.root
        mBinding.refreshLayout.setColorSchemeColors(
            resources.getColor(
                R.color.color_new
            )
        )
        //配置未初始化成功时使用缓存数据
        if(!AppConfigModel.isAppConfigInitSuccess()) {
            CacheUtil.appConfigCache?.let {
                AppConfigModel.appConfig = it.data
            }
        }

        // Builds the page right away from data already loaded, without waiting for a new request.
        if (AppConfigModel.isRecommenInitSuccess()) {
            initWithRecommendData(AppConfigModel.getRecommendData())
        }

        if (AppConfigModel.isAdvertInitSuccess()) {
            val popupAds: List<AdvertBean>? = AppConfigModel.advertData.index_popup
            // A popup is shown only for the first index_popup entry, and only if it has data with
            // a non-empty image.
            if (!popupAds.isNullOrEmpty() && popupAds[0].data != null && popupAds[0].data!!.image.isNotEmpty()) {
                HomeAdvertDialog(mActivity, popupAds[0]).showAdvertDialog()
            }
        }

        // Starts the repeating check in WeakReferenceHandler: message 1000 first arrives after
        // 5000 ms.
        if(RootUtils.hasRootPrivilege() && NetworkUtil.isNetworkAvailable(mActivity)) {
            weakHandler.sendEmptyMessageDelayed(1000,5000)
        }
    }

    override fun lazyLoadData() {

    }

    override fun setListener() {
        // A pull only requests new data; the spinner is stopped by the mRecommendData observer
        // when the result arrives.
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.requestRecommend(false, { })
        }

        mBinding.scrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                val rect = Rect()
                mBinding.scrollView.getHitRect(rect)
                if (view != null) {
                    // getLocalVisibleRect is true when any part of the banner container is on
                    // screen, so the view model learns whether the carousel can be seen. The view
                    // null check skips this once the fragment has no view.
                    isBannerVisible = mBinding.sbcontainer.getLocalVisibleRect(rect)
                    mViewModel.postBannerStatus(isBannerVisible)
                }
            }
        })
    }

    override fun createObserver() {
        // A null recommend result asks for the server time (see the mRecommendData observer); when
        // that time arrives, the recommend request is sent again.
        initialViewModel.serverTimeResult.observe(viewLifecycleOwner) {
            mViewModel.requestRecommend(false, { })
        }

        App.eventViewModelInstance.showAnnounceDialog.observe(viewLifecycleOwner){
            // When the notice dialog reports false, the deferred update check runs.
            // checkSoftUpdateOnce itself stops it from running more than once.
            if(!it){
                checkSoftUpdateOnce()
            }
        }

        // The carousel is paused while the notice dialog is showing and resumed once it reports
        // false.
        App.eventViewModelInstance.showAnnounceDialog.observe(viewLifecycleOwner) {
            if(it) {
                mBinding.bigimgsPager.stop()
            } else {
                mBinding.bigimgsPager.start()
            }
        }

        // A non-null result rebuilds the whole page and tells other screens the data changed. A
        // null result goes to the server-time retry path. Either way the refresh spinner stops.
        mViewModel.mRecommendData.observe(this) { it ->
            it?.let {
                initWithRecommendData(it)
                App.eventViewModelInstance.recommendDataChanged.value = true
                mBinding.refreshLayout.isRefreshing = false
            } ?: run {
                initialViewModel.requestServerTime({ })
                mBinding.refreshLayout.isRefreshing = false
            }
        }

        App.eventViewModelInstance.loginChange.observe(this) {
            mViewModel.requestRecommend(false)
        }

        // Rebuilds only the history row from the stored recommend data when it reports a change.
        // The row is hidden unless the user is logged in and the playback group has items.
        App.eventViewModelInstance.historyDataChanged.observe(this) {
            if(it){
                if (AppConfigModel.isRecommenInitSuccess()) {
                        val recommendData: Array<HomeRecomdBean> = AppConfigModel.getRecommendData()
                        var isSet=false
                        for (bigItem: HomeRecomdBean in recommendData) {
                                if(bigItem.layout == "index_recommend_playback")
                                    if(MMKVUtil.isLogin()&&bigItem.list.size>0){
                                        //这里将历史记录的list传给了adapter
                                        latestRecyclerView.adapter = LatestMovieAdapter(bigItem.list)
                                        latestRecyclerView.isNestedScrollingEnabled = false
                                        mBinding.viewhistorypart.requestLayout()
                                        mBinding.morehistory.setOnClickListener{
                                            Router.openViewHistory(mActivity)
                                        }
                                        isSet=true
                                    }
                        }
                        if(!isSet){
                            mBinding.viewhistorypart.visibility=View.GONE
                        }else{
                            mBinding.viewhistorypart.visibility=View.VISIBLE
                        }
                 }
            }
        }

        App.eventViewModelInstance.refreshHistoryLogin.observe(this) {
            if(it){
                refreshHistoryLogin()
                // Reset to false after handling, so the same true value is not acted on again.
                App.eventViewModelInstance.refreshHistoryLogin.value = false
            }
        }
    }

    /**
     * Rebuilds only the history row: the adapter gets the list of the index_recommend_playback
     * group, but only when logged in and the list is not empty; otherwise the row is hidden.
     */
    private fun refreshHistoryLogin() {
        if (AppConfigModel.isRecommenInitSuccess()) {
                val recommendData: Array<HomeRecomdBean> = AppConfigModel.getRecommendData()
                var isSet=false
                for (bigItem: HomeRecomdBean in recommendData) {
                        if(bigItem.layout == "index_recommend_playback")
                            if(MMKVUtil.isLogin()&&bigItem.list.isNotEmpty()){
                                //这里将历史记录的list传给了adapter
                                latestRecyclerView.adapter = LatestMovieAdapter(bigItem.list)
                                latestRecyclerView.isNestedScrollingEnabled = false
                                mBinding.viewhistorypart.requestLayout()
                                mBinding.morehistory.setOnClickListener{
                                    Router.openViewHistory(mActivity)
                                }
                                isSet=true
                            }
                }
                if(!isSet){
                    mBinding.viewhistorypart.visibility=View.GONE
                }else{
                    mBinding.viewhistorypart.visibility=View.VISIBLE
                }
        }
    }

    // 未登录去掉最后两组，已登录但没有播放记录去掉最后一组
    fun checkForAdHide(it: Array<HomeRecomdBean>): Array<HomeRecomdBean> {
        // Example: with six groups, a logged-out user gets the first four; a logged-in user with
        // no playback items gets five; one with playback items gets all six.
        return it.dropLast(
            if (!MMKVUtil.isLogin()) 2 else if (MMKVUtil.isLogin() && !findPlayBackHistory(it)) 1 else 0
        ).toTypedArray()
    }

    fun findPlayBackHistory(it: Array<HomeRecomdBean>): Boolean {
        // True if any group has layout index_recommend_playback and at least one item.
        return it.any { bigItem -> bigItem.layout == "index_recommend_playback" && bigItem.list.size > 0 }
    }

    fun setupViewWithData() {
        //配置viewpager
        mBinding.bigimgsPager.setIndicator(mBinding.hIndicator1, false)
    }

    /**
     * Empty advert data adds nothing. Otherwise a five-column grid is appended to the page
     * container, and a tap opens the tapped advert's req_content in the browser.
     */
    internal fun addAdvertViews(adData:List<AdsBean>) {
        if (adData.isNotEmpty()) {
            val view = layoutInflater.inflate(R.layout.layout_recomd_advert, null, false)
            val rv = view.findViewById<RecyclerView>(R.id.recommendAdsRv)
            rv.isNestedScrollingEnabled = false
            //设置item之间的间隔
            val spacing = 5
            rv.addItemDecoration(GridSpacingItemDecoration(5, spacing, 15, false))
            rv.layoutManager = GridLayoutManager(requireContext(), 5)
            val adapter = AdsAdapter(adData.toMutableList())
            adapter.setOnItemClickListener { _, _, position ->
                Router.openBrowser(requireContext(), adData[position].req_content)
            }
            rv.adapter = adapter
            mBinding.newhomeparent.addView(view)
            // The layout is inflated with no parent, so it has no layout params until addView
            // supplies them; this cast has to come after addView.
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.setMargins(0,0,0,UIUtil.dpToPx(context,10))
        }
    }

    /**
     * Copies the items into the fragment's own list, which the new adapter then holds. The banner
     * height keeps a 750:380 ratio of the screen width, for example 1080 * 380 / 750 = 547 px. An
     * empty list leaves the old carousel in place.
     */
    internal fun setupCarousel(carouselData: List<HomeRecemdItemBean>) {
        if (carouselData.isNotEmpty()) {
            this.carouselData.clear()
            this.carouselData.addAll(carouselData)
            carouselAdapter = RecommdCarouselAdapter(this.carouselData)
            mBinding.bigimgsPager.adapter = carouselAdapter
            val params = mBinding.bannerContainer.layoutParams as LinearLayout.LayoutParams
            params.width = SCREENWIDTH
            params.height = SCREENWIDTH * 380 / 750
        }
    }

    /**
     * The history row shows only when haveHistoryData is true; its "more" button opens the full
     * viewing history.
     */
    internal fun setupHistory(historyData:List<HomeRecemdItemBean>,haveHistoryData:Boolean) {
        if(haveHistoryData){
            mBinding.viewhistorypart.visibility=View.VISIBLE
            //这里将历史记录的list传给了adapter
            latestRecyclerView.adapter = LatestMovieAdapter(historyData.toMutableList())
            latestRecyclerView.isNestedScrollingEnabled = false
            mBinding.morehistory.setOnClickListener {
                Router.openViewHistory(requireActivity())
            }
        }else
            mBinding.viewhistorypart.visibility=View.GONE
    }

    /**
     * Appends one titled block per group, in list order, each with its own grid of items.
     */
    internal fun addMediaGroups(mediaGroups:List<HomeRecomdBean>) {
        for (bigItem: HomeRecomdBean in mediaGroups) {
            val view = layoutInflater.inflate(R.layout.layout_media_group, null, false)
            //title
            val tvTitle = view.findViewById<TextView>(R.id.grouptitle)
            val groupMoreView = view.findViewById<View>(R.id.group_more)
            val tvMore = view.findViewById<TextView>(R.id.tv_more)
            tvMore.alpha = 0.4f
            tvTitle.setTextColor(getColor("KEY_Recomd2Frag_Subtitle_color"))
            tvTitle.text = bigItem.title
            //list
            val treasureRv = view.findViewById<RecyclerView>(R.id.chinavideos)
            //设置item之间的间隔
            val spacing = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(mActivity,8.0)
            treasureRv.addItemDecoration(GridSpaceItemDecoration(3, 0, spacing))
            val adapter = MAdapter(bigItem.list)
            adapter.animationEnable = false
            adapter.isAnimationFirstOnly = false
            treasureRv.adapter = adapter
            treasureRv.setHasFixedSize(true)
            treasureRv.isNestedScrollingEnabled = false

            // With no right-side text the "more" control is hidden. Otherwise a tap acts only when
            // the type is "tabs", switching to the tab at right.data.index.
            if (TextUtils.isEmpty(bigItem.right.text)) {
                groupMoreView.visibility = View.GONE
            } else {
                tvMore.text = bigItem.right.text
                groupMoreView.setOnClickListener {
                    if ("tabs" == bigItem.right.type) {
                        mViewModel.switchTab(bigItem.right.data.index)
                    }
                }
            }
            mBinding.newhomeparent.addView(
                view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }


    override fun onResume() {
        super.onResume()
        mViewModel.postBannerStatus(isBannerVisible)
    }

    /**
     * Holds the views of one history row item from item_latest_video.
     */
    private inner class LastestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.video_img)
        var dynamicTv: TextView = itemView.findViewById(R.id.video_dynamic)
        var esptimeTv: TextView = itemView.findViewById(R.id.esptime)
        var watchTimeTv: TextView = itemView.findViewById(R.id.watchtime)
        var titleTv: TextView = itemView.findViewById(R.id.video_title)
        var item: RelativeLayout = itemView.findViewById(R.id.item)
        var progressHistory: ProgressBar = itemView.findViewById(R.id.progressHistory)
    }

    /**
     * Shows watch-history items with a cover, episode name, time watched and a progress bar; a tap
     * on the cover opens the movie page at the saved position.
     */
    private inner class LatestMovieAdapter(var historyDatas:List<HomeRecemdItemBean>) :
        RecyclerView.Adapter<LastestViewHolder>() {

        override fun getItemCount(): Int {
            return historyDatas.size
        }

        override fun onBindViewHolder(holder: LastestViewHolder, position: Int) {
            val movieBean = historyDatas[position]

            holder.dynamicTv.text = movieBean.movie_dynamic
            holder.titleTv.text = movieBean.movie_name
            val proportion =
                if (movieBean.duration == 0) 0 else (movieBean.current_time / movieBean.duration * 100).toInt()
            holder.progressHistory.progress = proportion
            holder.esptimeTv.text = movieBean.episode_name
            holder.watchTimeTv.text = DeviceUtil.getSeconds(movieBean.current_time)

            if (movieBean.movie_cover.isNullOrBlank()) {
                GlideUtil.loadOval(
                    this@Recommend2Fragment.context, holder.image,
                    R.drawable.ic_default_big, 4
                )
            } else {
                GlideUtil.loadOval(
                    this@Recommend2Fragment.context, holder.image,
                    movieBean.movie_cover,
                    4
                )
            }

            //观看进度
            val percent =
                if (movieBean.duration == 0) -1 else (movieBean.current_time * 100 / movieBean.duration)
            if (movieBean.duration == 0 || percent < 0) {
                holder.progressHistory.progress = 0
            } else {
                holder.progressHistory.progress =
                    (movieBean.current_time * 100 / movieBean.duration)
            }

            holder.image.setOnClickListener {
                // The saved position is passed as playProgress, so the movie page gets where to
                // resume.
                val params: MutableMap<String, String> = LinkedHashMap()
                params["id"] = movieBean.movie_id
                params["episode_id"] = movieBean.episode_id.toString()
                params["playProgress"] = movieBean.current_time.toString()
                Router.gotoMoviePage(
                    this@Recommend2Fragment.context, params
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastestViewHolder {
            return LastestViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_latest_video, parent, false
                )
            )
        }
    }

    /**
     * Binds poster tiles for a media group from item_test. It uses itemWidth and itemHeight from
     * getRootLayout, and fragment colours looked up by key.
     */
    private inner class MAdapter(private var items: MutableList<HomeRecemdItemBean>) :
        BaseQuickAdapter<HomeRecemdItemBean, BaseViewHolder>(R.layout.item_test, items) {

        override fun convert(holder: BaseViewHolder, item: HomeRecemdItemBean) {
            val img = holder.getView<ImageView>(R.id.img)
            img.layoutParams = ViewGroup.MarginLayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                itemHeight
            )
            if (TextUtils.isEmpty(item.movie_cover)) {
                GlideUtil.loadOval(
                    appContext,
                    holder.getView(R.id.img),
                    R.drawable.ic_default_big,
                    4
                )
            } else {
                GlideUtil.loadOval(
                    appContext,
                    holder.getView(R.id.img),
                    item.movie_cover,
                    4
                )
            }
            holder.getView<ImageView>(R.id.img).setOnClickListener {
                val params: MutableMap<String, String> = LinkedHashMap()
                params["id"] = item.id
                Router.gotoMoviePage(this@MAdapter.context, params)
            }
            img.layoutParams = ViewGroup.MarginLayoutParams(
                itemWidth,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            holder.setText(R.id.moviename, item.movie_name)
            holder.setText(R.id.typeTv,item.type_name)
            if(TextUtils.isEmpty(item.type_name)){
                holder.getView<TextView>(R.id.typeTv).visibility = View.GONE
            }else{
                holder.getView<TextView>(R.id.typeTv).visibility = View.VISIBLE
                // Shortens the item's own movie_dynamic to five characters plus "...". Because the
                // item is changed in place, rebinding keeps it stable: "abcdefgh" becomes
                // "abcde...", and that stays "abcde..." on the next bind.
                item.movie_dynamic?.let {
                    item.movie_dynamic = if (it.length > 5) "${it.substring(0, 5)}..." else it
                }
            }
            holder.setText(R.id.desc1, item.movie_dynamic)
            if(TextUtils.isEmpty(item.label)){
                holder.getView<TextView>(R.id.labeTv).visibility = View.GONE
            }else{
                holder.getView<TextView>(R.id.labeTv).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.labeTv).text = item.label
            }
            holder.setTextColor(R.id.moviename, getColor("KEY_Recomd2Frag_Moviename_color"))
        }
        override fun getItemCount(): Int {
            return items.size
        }
    }

    //初始化精彩推荐和广告
    fun initWithRecommendData(recommendsData: Array<HomeRecomdBean>) {
        //检查公告
        val notiHash = MMKVUtil.getString("latest_notice_hash")
        LogUtil.d("notiHash>>>> $notiHash")
        // The notice counts as changed when the config hash differs from the one stored the last
        // time the notice was shown.
        showAnnounceIfNeeded(AppConfigModel.appConfig.latest_notice_hash != notiHash)
        loadingView.visibility = View.VISIBLE
        loadingView.findViewById<TextView>(R.id.loading_txt).visibility = View.GONE

        advertList.clear()
        mBinding.refreshLayout.isRefreshing = false
        //设置下拉刷新的偏移位置，即进度条出现的位置
        mBinding.refreshLayout.setProgressViewOffset(
            false, DensityUtils.dip2px(
                requireContext(), 130f
            ), DensityUtils.dip2px(requireContext(), 170f)
        )
        // All dynamic blocks are removed before the rebuild, so repeated loads and refreshes do
        // not stack copies of the page.
        mBinding.newhomeparent.removeAllViews()

        // The build runs on the IO dispatcher within lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            initWithRecommendDataTask(recommendsData, this@Recommend2Fragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        softUpdateChecked = false

        // Drops every queued message, including a pending 1000 or 1001, so neither the repeating
        // check nor the exit runs after destroy.
        weakHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //检查app更新
    private fun checkSoftUpdateOnce() {
        // The flag is set only after both callbacks are registered. A callback can call back into
        // showAnnounceIfNeeded, which may reach this method again, and that second call returns
        // here instead of repeating the check.
        if (softUpdateChecked) return
        SoftCheckUpdateUtil.getInstance().checkSoftUpdate(context)
        SoftCheckUpdateUtil.getInstance().setSoftUpdateCallBack(softCallback)
        ProtectChildUtils.getInstance().setSoftUpdateCallBack(protectSoftUpdateCallBack)

        softUpdateChecked = true
    }

    private val softCallback: SoftCheckUpdateUtil.SoftUpdateCallBack =
        object : SoftCheckUpdateUtil.SoftUpdateCallBack {
            override fun softIsNew() {

                //检查公告
                val isChildKeyExist = MMKVUtil.isChildKeyExist("ischild") ?: false
                LogUtil.d("softIsNew")
                val notiHash = MMKVUtil.getString("latest_notice_hash")
                if (isChildKeyExist) {
                    showAnnounceIfNeeded(AppConfigModel.appConfig.latest_notice_hash != notiHash)
                }

            }

            override fun softUpdateClose() {
                val notiHash = MMKVUtil.getString("latest_notice_hash")
                showAnnounceIfNeeded(AppConfigModel.appConfig.latest_notice_hash != notiHash)
            }
        }
    private val protectSoftUpdateCallBack: ProtectChildUtils.SoftUpdateCallBack =
        object : ProtectChildUtils.SoftUpdateCallBack {
            override fun complete() {

                // After the protection flow completes, the notice hash is compared again, which
                // may show the dialog or fall through to the update check.
                checkAnnounceAfterUpdate(this@Recommend2Fragment)
            }
        }

    private fun checkAnnounceAfterUpdate(fragment: Recommend2Fragment) {
        // 从本地缓存中获取存储的公告哈希值
        val notiHash = MMKVUtil.getString("latest_notice_hash")
        // 检查是否需要显示公告，通过比较新的公告哈希值和存储的公告哈希值
        val shouldShow = AppConfigModel.appConfig.latest_notice_hash != notiHash
        // 显示公告（或根据返回值决定是否显示）
        fragment.showAnnounceIfNeeded(shouldShow)
    }

    /**
     * True when the notice changed or when more than 86,400,000 ms (24 h) have passed since the
     * last popup. With no saved time, the elapsed time runs from 0, so it counts as longer than a
     * day.
     */
    private fun shouldShowAnnounce(isNotiChange: Boolean): Boolean {
        // 获取上次公告显示的时间（毫秒时间戳）
        val lastPopupTime = CacheUtil.lastPopupTime ?: 0L
        // 当前时间的毫秒时间戳
        val currentTime = System.currentTimeMillis()
        // 计算距离上次显示公告的毫秒数
        val timeElapsed = currentTime - lastPopupTime
        // 公告内容发生变化，或者距离上次显示的时间超过了一天（24小时）时需要显示公告
        return if (isNotiChange || (timeElapsed > 24 * 60 * 60 * 1000)
        ) {
            true // 需要显示公告
        } else {
            false // 不需要显示公告
        }
    }

    /**
     * 显示公告
     *
     * @param shouldShow 公告是否有更新；需要显示时显示公告并更新公告哈希，否则检查app更新
     */
    private fun showAnnounceIfNeeded(shouldShow: Boolean) {
        if (shouldShowAnnounce(shouldShow)) {
            // Setting the flag to true shows the dialog and pauses the carousel through the
            // observers. The hash and time stored next make the notice count as unchanged for the
            // next 24 hours.
            App.eventViewModelInstance.showAnnounceDialog.value = true
            MMKVUtil.putString("latest_notice_hash", AppConfigModel.appConfig.latest_notice_hash ?: "")
            CacheUtil.lastPopupTime = System.currentTimeMillis()
        } else {
            // The update check waits until no notice is pending; if a notice is shown, it runs
            // when showAnnounceDialog later turns false.
            checkSoftUpdateOnce()
        }
    }

    var isNotHidden=true
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Kept as the inverse of the hidden flag given to onHiddenChanged.
        isNotHidden = !hidden
    }


    /**
     * Runs on the main looper and holds the fragment only weakly, so a queued message cannot keep
     * it alive.
     */
    class WeakReferenceHandler : Handler {
        // 弱引用，指向外部的Fragment
        private val fragmentRef: WeakReference<Recommend2Fragment>

        // constructor
        constructor(frag: Recommend2Fragment) : super(Looper.getMainLooper()) {
            fragmentRef = WeakReference<Recommend2Fragment>(frag)
        }

        // 重载handleMessage 方法
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Once the fragment has been collected, the message is dropped and no new one is
            // posted, which ends the loop.
            if (fragmentRef.get() == null) {
                return
            }
            when (msg.what) {
                1000 -> {
                    // Message 1000 re-posts itself every 5000 ms first, so the check keeps
                    // repeating whether or not it fires below.
                    sendEmptyMessageDelayed(1000 ,5000)
                    val rlView = fragmentRef.get()?.mBinding?.newhomeparent?.findViewById<RecyclerView>(R.id.recommendAdsRv)
                    // Fires when the device reports root privileges, the network is up and the
                    // advert grid is not visible. It then shows a toast and posts message 1001,
                    // which after 3000 ms reaches the else branch and exits the process.
                    if(RootUtils.hasRootPrivilege() && NetworkUtil.isNetworkAvailable(fragmentRef.get()?.context)  && !TextUtils.isEmpty(rlView?.tag.toString()) && rlView?.visibility != View.VISIBLE
                    ) {
                        showToast("检测到您当前运行环境不安全，已为您退出程序")
                        sendEmptyMessageDelayed(1001,3000)
                    }
                }
                else -> System.exit(0)
            }
        }
    }
}
