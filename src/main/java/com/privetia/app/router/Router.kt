package com.privetia.app.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.privetia.app.ui.history.HistoryActivity
import com.privetia.app.ui.player.MovieDetailActivity
import com.privetia.app.ui.web.WebActivity

/** Where taps lead. */
object Router {

    /** Opens a link in the device's browser. */
    fun openBrowser(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens the movie page for params["id"], with "episode_id", "source" and "playProgress" when given. */
    fun gotoMoviePage(context: Context?, params: Map<String, String>) {
        context ?: return
        val intent = Intent(context, MovieDetailActivity::class.java)
        params.forEach { (key, value) -> intent.putExtra(key, value) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens the watch-history page. */
    fun openViewHistory(activity: Activity) {
        activity.startActivity(Intent(activity, HistoryActivity::class.java))
    }

    /** Opens a page of the app's server in the in-app web page, under [title]. */
    fun openIntegralGoodsWeb(context: Context, title: String, uri: String, isFix: Boolean, isAd: Boolean) {
        context.startActivity(WebActivity.newIntent(context, title, uri))
    }
}
