package com.privetia.app.ext

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.model.AdsBean
import com.privetia.app.model.AdvertBean
import com.privetia.app.router.Router

/** A click listener that ignores a tap within [interval] ms of the last one it took. */
fun View.setOnDebouncedClickListener(interval: Long = 500L, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            action(it)
        }
    }
}

/** Shows [adverts] as the app's grid of five advert tiles; a tap opens the advert's link in the browser. */
fun RecyclerView.showAdverts(adverts: List<AdvertBean>) {
    val beans = adverts.map { AdsBean(it.data.image, it.data.url, it.remarks) }
    val adapter = AdsAdapter(beans.toMutableList())
    adapter.setOnItemClickListener { _, _, position -> Router.openBrowser(context, beans[position].req_content) }
    layoutManager = GridLayoutManager(context, 5)
    this.adapter = adapter
}

/**
 * Shows page [number] of a paged list: the first page replaces the rows, a later one adds to them. A short
 * page marks the end of the list; null rows (the page could not be had) mark a failed load.
 */
fun <T> BaseQuickAdapter<T, *>.showPage(number: Int, rows: MutableList<T>?, pageSize: Int) {
    if (rows == null) return loadMoreModule.loadMoreFail()
    if (number == 1) setList(rows) else addData(rows)
    if (rows.size < pageSize) loadMoreModule.loadMoreEnd() else loadMoreModule.loadMoreComplete()
}
