package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.util.MMKVUtil
import com.jsj.library.util.showToast
import com.privetia.app.model.RankingItemBean
import com.privetia.app.model.SearchCompleteBean
import com.privetia.app.model.SearchResultBean
import com.privetia.app.network.NetworkApi

class SearchViewModel : BaseViewModel() {
    /** The hot search words; empty when they could not be had. */
    val hotKeyData = MutableLiveData<MutableList<RankingItemBean>>()

    fun requestHotKeys() {
        request({ NetworkApi.get<MutableList<RankingItemBean>>("api/search/hot") },
            { hotKeyData.value = it }, { hotKeyData.value = mutableListOf() })
    }

    /** The names that complete the typed text, with the text they answer. */
    val completeData = MutableLiveData<Pair<String, MutableList<SearchCompleteBean>>>()

    fun requestComplete(keyword: String) {
        request({ NetworkApi.get<MutableList<SearchCompleteBean>>("api/search/complete", mapOf("keyword" to keyword)) },
            { completeData.value = keyword to it })
    }

    /** A page of results with its number; null when the search failed. */
    val resultData = MutableLiveData<Pair<Int, SearchResultBean?>>()

    fun requestSearch(keyword: String, page: Int) {
        request({
            NetworkApi.get<SearchResultBean>("api/search",
                mapOf("keyword" to keyword, "page" to page, "pagesize" to PAGE_SIZE, "user_id" to MMKVUtil.userId))
        }, { resultData.value = page to it }, { resultData.value = page to null })
    }

    /** The row whose favourite the server changed. */
    val favData = MutableLiveData<Int>()

    /** The movie page's favourites request, for the result at [position]. */
    fun requestCollect(id: String, add: Boolean, position: Int) {
        request({ NetworkApi.favourite(listOf(id), add) }, { favData.value = position }, { showToast(it.message ?: "") })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
