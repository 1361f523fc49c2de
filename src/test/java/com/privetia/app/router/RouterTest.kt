/*
 * Drives navigation from three entry points inside a bare Robolectric activity and checks which
 * screen or intent each one opens. A carousel holding a movie item and an advert item is tapped
 * slide by slide, and slide() waits for each page to appear in the ViewPager2's recycler before it
 * is read. The router's web entry is followed into a real WebActivity, and the sign-in sheet is
 * shown and then dismissed. Started intents are read back through the activity's shadow in the
 * order they were launched.
 */
package com.privetia.app.router

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jsj.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.adapter.RecommdCarouselAdapter
import com.privetia.app.model.HomeRecemdItemBean
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.player.MovieDetailActivity
import com.privetia.app.ui.web.WebActivity
import com.privetia.app.waitUntil
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** The slide at [position] of a carousel that does not loop. */
    private fun slide(banner: Banner<*, *>, position: Int): View {
        // The jump is not smooth, but the page is still laid out later, hence the wait below.
        banner.setCurrentItem(position, false)
        // ViewPager2 holds its pages in an internal RecyclerView as its first child, and this cast
        // relies on that.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        waitUntil { pages.layoutManager!!.findViewByPosition(position) != null }
        return pages.layoutManager!!.findViewByPosition(position)!!
    }

    @Test
    fun carouselTapsOpenTheMoviePageOrTheAdvertsLink() {
        val banner = Banner<HomeRecemdItemBean, RecommdCarouselAdapter>(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(banner, 720, 400) })
        // The second argument, false, turns looping off, so adapter positions 0 and 1 are the two
        // items with no wrap-around pages around them.
        banner.setAdapter(RecommdCarouselAdapter(mutableListOf(
            HomeRecemdItemBean(id = "201", type = 1, click = "201", movie_name = "长安夜话"),
            HomeRecemdItemBean(id = "ad", type = 3, click = "https://ads.example.com/1", label = "广告")
        )), false)

        val movie = slide(banner, 0)
        assertEquals("长安夜话", movie.findViewById<TextView>(R.id.title).text)
        // The movie item has no label, and its label view must be invisible, which keeps its
        // space, rather than gone.
        assertEquals(View.INVISIBLE, movie.findViewById<View>(R.id.labeTv).visibility)
        movie.findViewById<View>(R.id.image).performClick()
        // nextStartedActivity takes the oldest intent not yet read, so each click is checked
        // straight after it happens.
        val moviePage = shadowOf(activity).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, moviePage.component!!.className)
        assertEquals("201", moviePage.getStringExtra("id"))

        val advert = slide(banner, 1)
        assertEquals("广告", advert.findViewById<TextView>(R.id.labeTv).text)
        advert.findViewById<View>(R.id.image).performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://ads.example.com/1", browser.dataString)
    }

    @Test
    fun theWebPageLoadsItsUrlUnderItsTitle() {
        Router.openIntegralGoodsWeb(activity, title = "帮助中心", uri = "http://127.0.0.1:1/help", isFix = true, isAd = true)
        val intent = shadowOf(activity).nextStartedActivity
        // Building WebActivity from the captured intent passes the router's extras through a real
        // activity lifecycle.
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("帮助中心", web.findViewById<TextView>(R.id.root_title).text)
        // The WebView is expected to be the first child of the content frame, and the shadow
        // records the last url it was asked to load.
        val webView = web.findViewById<FrameLayout>(R.id.root_content).getChildAt(0) as android.webkit.WebView
        assertEquals("http://127.0.0.1:1/help", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun theSignInSheetSignsNobodyInAndReportsItsDismissal() {
        var dismissed = false
        val sheet = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        sheet.setOnDismissListener { dismissed = true }
        sheet.show(activity.supportFragmentManager, "mineFrgment2")
        // show commits asynchronously, so the test waits for the dialog to be showing before
        // dismissing it.
        waitUntil { sheet.dialog?.isShowing == true }
        sheet.dismiss()
        waitUntil { dismissed }
        // Closing the sheet without entering anything must leave the login flag false.
        assertFalse(MMKVUtil.isLogin())
    }
}
