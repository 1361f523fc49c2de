package com.privetia.app.ui.home

import android.view.View
import com.jsj.library.util.MMKVUtil
import com.privetia.app.model.AdsBean
import com.privetia.app.model.HomeRecomdBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The layout keys of the home groups; the server sends the same keys. */
private const val LAYOUT_CAROUSEL = "index_recommend_banner"
private const val LAYOUT_ADVERT = "index_recommend_advert"
private const val LAYOUT_MEDIA = "index_recommend_media"
private const val LAYOUT_LIKE = "index_recommend_like"
private const val LAYOUT_PLAYBACK = "index_recommend_playback"

/**
 * Sorts the home groups (trimmed as checkForAdHide says for the user) by their layout key into the
 * carousel, the ad grid, the playback history and the poster groups, and hands each to the fragment on
 * the main thread; the loading view goes away once the page is built.
 */
suspend fun initWithRecommendDataTask(recommendsData: Array<HomeRecomdBean>, fragment: Recommend2Fragment) {
    val groups = fragment.checkForAdHide(recommendsData)
    val carousel = groups.filter { it.layout == LAYOUT_CAROUSEL }.flatMap { it.list }
    val adverts = groups.filter { it.layout == LAYOUT_ADVERT }.flatMap { it.list }
        .map { AdsBean(it.movie_cover ?: "", it.click ?: "", it.movie_name) }
    val history = groups.filter { it.layout == LAYOUT_PLAYBACK }.flatMap { it.list }
    val mediaGroups = groups.filter { it.layout == LAYOUT_MEDIA || it.layout == LAYOUT_LIKE }
    withContext(Dispatchers.Main) {
        if (fragment.view == null) return@withContext
        fragment.setupViewWithData()
        fragment.setupCarousel(carousel)
        fragment.addAdvertViews(adverts)
        fragment.setupHistory(history, MMKVUtil.isLogin() && history.isNotEmpty())
        fragment.addMediaGroups(mediaGroups)
        fragment.mBinding.loadView.root.visibility = View.GONE
    }
}
