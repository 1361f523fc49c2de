package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.network.AppException
import com.privetia.app.model.MovieMap
import com.privetia.app.network.NetworkApi

/** The view model the home pages share. */
class HomeViewModel : BaseViewModel() {
    /** Pages of the home category lists, tagged with their category. */
    val movieListData = MutableLiveData<MovieMap>()

    /** Pages of the explore library's list. */
    val exploreMovieListData = MutableLiveData<MovieMap>()

    /**
     * Asks for one page of a category's titles with the given filters; the page goes to [movieListData]
     * (source 0) or [exploreMovieListData] (source 1), a failure to [error].
     */
    fun getMovieQueryList(
        typeIndex: Int, sort: String, classname: String, area: String, year: String, page: Int, pageSize: Int,
        isRefresh: Boolean, error: (AppException) -> Unit, source: Int = 0
    ) {
        val params = mapOf("type" to typeIndex, "sort" to sort, "class" to classname, "area" to area, "year" to year,
            "page" to page, "pagesize" to pageSize)
        request({ NetworkApi.get<MovieMap>("api/movie/query", params) },
            { (if (source == 1) exploreMovieListData else movieListData).value = it }, error)
    }
}
