/*
 * Checks what AppConfigModel loads from the server at app start: the filter and sort menus, the
 * cached copy of the config, the adverts, and the home groups, with the signed-in user's history
 * last. With the server down, the three success flags stay false and the config cache set before
 * the load is left as it was.
 */
package com.privetia.app.viewmodel

import com.jsj.library.util.MMKVUtil
import com.privetia.app.ServerRule
import com.privetia.app.model.AppConfigBean
import com.privetia.app.model.BaseResponse
import com.privetia.app.model.MovieSort
import com.privetia.app.model.MovieScreen
import com.privetia.app.utils.CacheUtil
import com.privetia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppConfigModelTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun theStartLoadsConfigurationAdvertsAndGroupsFromTheServer() {
        server.startApp()
        val screen = AppConfigModel.appConfig.movie_screen
        assertEquals(listOf(1, 2, 3, 4, 5), screen.filter.map { it.id })
        assertEquals(listOf("全部", "古装", "都市", "悬疑"), screen.filter[1].classname)
        // Each sort name is paired with the value the app sends back to the server.
        assertEquals(listOf("最新" to "time", "最热" to "hot", "评分" to "score"), screen.sort.map { it.name to it.value })
        // The loaded config is also kept in CacheUtil.
        assertEquals(AppConfigModel.appConfig, CacheUtil.appConfigCache!!.data)
        assertEquals(5, AppConfigModel.advertData.screen_index.size)
    }

    @Test
    fun groupsAreComputedForTheSignedInUser() {
        MMKVUtil.setIsLogin(true)
        MMKVUtil.setUserId("1001")
        server.startApp()
        val groups = AppConfigModel.getRecommendData()
        // For a signed-in user the history group comes last.
        val playback = groups.last()
        assertEquals("index_recommend_playback", playback.layout)
        assertEquals(listOf("长安夜话", "长夜行动", "少年剑心"), playback.list.map { it.movie_name })
        assertEquals(600, playback.list[0].current_time)
        val tvGroup = groups.single { it.title == "电视剧" }
        // The 更多 link of a category group carries that category's id as the tab index; 电视剧 is 2.
        assertEquals(2, tvGroup.right.data.index)
        assertEquals(setOf("电视剧"), tvGroup.list.map { it.type_name }.toSet())
    }

    @Test
    fun withTheServerDownTheFlagsStayFalseAndTheCacheIsKept() {
        val cached = BaseResponse(data = AppConfigBean(MovieScreen(sort = mutableListOf(MovieSort("最新", "time")))))
        val app = server.startApp()
        // Called before the cache is set and the server is cut, so the flags read below come from
        // the load that follows.
        AppConfigModel.reset()
        CacheUtil.appConfigCache = cached
        server.down()
        var done = false
        // The model comes from the activity's ViewModelProvider; the test waits for its callback,
        // which must run even though every request fails.
        androidx.lifecycle.ViewModelProvider(app).get(AppConfigModel::class.java).loadAppData { done = true }
        waitUntil { done }
        assertFalse(AppConfigModel.isAppConfigInitSuccess())
        assertFalse(AppConfigModel.isAdvertInitSuccess())
        assertFalse(AppConfigModel.isRecommenInitSuccess())
        assertEquals(cached, CacheUtil.appConfigCache)
    }
}
