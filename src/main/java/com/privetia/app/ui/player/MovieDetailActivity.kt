/*
 * Loads one title by the id extra and fills the page from the result. The title's sources come
 * with it, and picking a source requests its episodes, whose arrival reselects the current
 * episode. Choosing an episode on a points source asks how many points it needs, and the points
 * row appears only if that is above 0. Positions are zero-based: sourcePosition indexes the
 * title's sources and episodePosition the episodes of that source. The favourite state flows
 * through collectData, which the detail result seeds.
 */
package com.privetia.app.ui.player

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jsj.library.base.activity.BaseVMActivity
import com.jsj.library.util.MMKVUtil
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.ScreenAdapter
import com.privetia.app.adapter.VideoDetailRecAdapter
import com.privetia.app.databinding.FragmentVideoinfoBinding
import com.privetia.app.model.MovieDetailBean
import com.privetia.app.model.MovieUnlockRequiredBean
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.network.NetworkApi
import com.privetia.app.router.Router
import com.privetia.app.ui.featrues.FeaturesDetailActivity
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.viewmodel.PlayerViewModel
import com.privetia.app.widget.ShareDialog
import com.privetia.app.widget.dialog.ScreenSelectDialog

/**
 * The movie page: the title of the "id" extra (its name, description and hotness), its play sources
 * ("source", from 0, is the one to start on) and their episodes ("episode_id", from 1, marks the one to
 * start at), points, topics, favourite, share and its recommendations.
 */
class MovieDetailActivity : BaseVMActivity<PlayerViewModel, FragmentVideoinfoBinding>() {

    private val recommendAdapter = VideoDetailRecAdapter(mutableListOf())
    private val episodeAdapter = ScreenAdapter(mutableListOf())
    private val topicAdapter = ScreenAdapter(mutableListOf(), -1)
    private var movie: MovieDetailBean? = null
    private var episodes = mutableListOf<PlayResourceItemBean>()
    private var sourcePosition = 0
    private var episodePosition = 0
    private var isCollect = false
    /**
     * Points needed for the selected episode; a default bean until the first unlock answer
     * arrives.
     */
    private var unlockRequired = MovieUnlockRequiredBean()
    /**
     * Built on first use with the source in use at that time and then kept; switchSource tells it
     * about later changes.
     */
    private var sourcePop: ResourceListPop? = null
    /** The episode panel, kept while the source, its episodes and the episode playing stay, so a page picked in it stays. */
    private var episodePanel: ScreenSelectDialog? = null

    /**
     * Read from the intent on each access; a missing id gives an empty string.
     */
    private val movieId get() = intent.getStringExtra("id") ?: ""

    override fun getRootLayout(): View {
        mBinding = FragmentVideoinfoBinding.inflate(layoutInflater)
        return NestedScrollView(this).apply { addView(mBinding.root) }
    }

    override fun initData() {
        // The episode_id extra counts from 1: "3" gives position 2, and a missing or non-numeric
        // value gives 0.
        episodePosition = (intent.getStringExtra("episode_id")?.toIntOrNull() ?: 1) - 1
        mViewModel.requestMovieDetail(movieId)
    }

    override fun setView() {
        mBinding.recyclerRecommend.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerRecommend.adapter = recommendAdapter
        mBinding.recyclerViewMovieSeveral.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewMovieSeveral.adapter = episodeAdapter
        mBinding.recyclerFeatures.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerFeatures.adapter = topicAdapter
    }

    override fun setListener() {
        recommendAdapter.setOnItemClickListener { _, _, position ->
            Router.gotoMoviePage(this, mapOf("id" to recommendAdapter.getItem(position).id))
        }
        mBinding.ivShare.setOnClickListener {
            val share = movie?.share ?: return@setOnClickListener
            ShareDialog().apply { setShareInfoData(NetworkApi.gson.toJson(share)) }.show(supportFragmentManager, "share")
        }
        mBinding.sourceImg.setOnClickListener { showSources() }
        episodeAdapter.setOnItemClickListener { _, _, position -> selectEpisode(position) }
        val showEpisodePanel = View.OnClickListener {
            val sources = movie?.sources ?: return@OnClickListener
            // Needs the title to be loaded. A cached panel is shown as is; otherwise a new one is
            // built from the current episodes, sources and positions, with its episode pick routed
            // to selectEpisode and its trailing callback to switchSource.
            val panel = episodePanel ?: ScreenSelectDialog(this, episodes, sources, sourcePosition, 2, episodePosition,
                object : ScreenSelectDialog.OnSelectItemClickListener {
                    override fun onItemClick(select: Int, position: Int) = selectEpisode(position)
                }) { switchSource(it) }.also { episodePanel = it }
            panel.show()
        }
        mBinding.tvSeveralMore.setOnClickListener(showEpisodePanel)
        mBinding.llSeveral.setOnClickListener(showEpisodePanel)
        mBinding.llPoint.setOnClickListener { showPointsPrompt() }
        topicAdapter.setOnItemClickListener { _, _, position ->
            FeaturesDetailActivity.start(this, movie!!.topics[position].id)
        }
        val collect = View.OnClickListener {
            // When signed out, this opens the sign-in sheet; when signed in, it asks for the
            // opposite of the favourite state last shown.
            if (!MMKVUtil.isLogin()) signIn() else mViewModel.requestCollect(movieId, !isCollect)
        }
        mBinding.collectionImg.setOnClickListener(collect)
        mBinding.tvCollect.setOnClickListener(collect)
    }

    private fun signIn() {
        LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("player").show(supportFragmentManager, "login")
    }

    private fun showSources() {
        val sources = movie?.sources?.takeIf { it.isNotEmpty() } ?: return
        val pop = sourcePop ?: ResourceListPop(this, movieId, sources, sourcePosition,
            onSendListener = { switchSource(it) }, onDismissListener = {}).also { sourcePop = it }
        pop.show()
    }

    /** Makes the source at [position] the one in use and loads its episodes. */
    private fun switchSource(position: Int) {
        val sources = movie?.sources ?: return
        sourcePosition = position
        sourcePop?.notifyDatasetChange(position)
        mBinding.tvSourceName.text = sources[position].name
        // The count label follows the title's source list, so 3 sources give 共3个线路.
        mBinding.tvSourceCount.text = "共${sources.size}个线路"
        // Episodes come back through episodesData, whose observer reselects an episode in the new
        // list.
        mViewModel.requestEpisodes(movieId, position)
    }

    private fun selectEpisode(position: Int) {
        if (position != episodePosition) episodePanel = null
        episodePosition = position
        episodeAdapter.setDefSelect(position)
        mBinding.recyclerViewMovieSeveral.scrollToPosition(position)
        // The points row is hidden first so a previous episode's prompt does not linger; it
        // returns only when the unlock answer for this episode needs points.
        mBinding.llPoint.visibility = View.GONE
        // Only a source with is_point 1 asks for unlock terms; other sources keep the row hidden.
        if (movie?.sources?.getOrNull(sourcePosition)?.is_point == 1) {
            mViewModel.requestUnlockRequired(movieId, sourcePosition, position)
        }
    }

    private fun showPointsPrompt() {
        // When signed out, the sign-in sheet opens instead of the prompt.
        if (!MMKVUtil.isLogin()) return signIn()
        // The prompt gets the current terms and three callbacks: unlock this episode, pass its
        // value to App.saveAutoUnlock for this title, and reopen the source list.
        IntegralPlayUrlPop(this, movieId, movie?.name ?: "", episodes.getOrNull(episodePosition)?.episode_name ?: "",
            unlockRequired, { mViewModel.unlockEpisode(movieId, sourcePosition, episodePosition) },
            { App.saveAutoUnlock(movieId, it) }, { showSources() }).show()
    }

    override fun createObserver() {
        mViewModel.movieDetailData.observe(this) { movie ->
            this.movie = movie
            mRootView.showTitle(movie?.name ?: "")
            mBinding.tvName.text = movie?.name
            mBinding.tvDes.text = movie?.blurb
            mBinding.tvHot.text = movie?.let { "热度 ${it.hot}" }
            recommendAdapter.setList(movie?.recommend)
            mBinding.ctlFeatures.visibility = if (movie?.topics.isNullOrEmpty()) View.GONE else View.VISIBLE
            topicAdapter.setList(movie?.topics?.map { it.name })
            // Seeds the favourite state from the title, false when absent, through collectData, so
            // the label and isCollect are set in one place.
            mViewModel.collectData.value = movie?.is_collect ?: false
            val sources = movie?.sources ?: mutableListOf()
            // The source extra is clamped to the list: "5" with 3 sources gives 2, and a missing
            // or non-numeric value gives 0. With no sources, no episodes are requested.
            if (sources.isNotEmpty()) switchSource((intent.getStringExtra("source")?.toIntOrNull() ?: 0).coerceIn(0, sources.size - 1))
        }
        mViewModel.episodesData.observe(this) {
            episodes = it
            episodePanel = null
            episodeAdapter.setList(it.map { episode -> episode.episode_name })
            // The kept position is clamped to the new list: position 7 with 4 episodes becomes 3,
            // and an empty list gives 0.
            selectEpisode(episodePosition.coerceIn(0, (it.size - 1).coerceAtLeast(0)))
        }
        mViewModel.unlockRequiredData.observe(this) {
            unlockRequired = it
            // For example, 20 points gives 20积分解锁 and shows the row, while 0 keeps it hidden.
            mBinding.llPoint.visibility = if (it.points_required > 0) View.VISIBLE else View.GONE
            mBinding.tvIntegral.text = "${it.points_required}积分解锁"
        }
        mViewModel.collectData.observe(this) {
            isCollect = it
            mBinding.tvCollect.text = if (it) "已收藏" else "收藏"
            mBinding.collectionImg1.setImageResource(if (it) R.drawable.ic_player_save_select else R.drawable.ic_player_save_normal)
        }
    }
}
