package com.privetia.app

import android.os.Looper
import com.privetia.app.network.NetworkApi
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** Starts the server replacement on a free port for each test and points the app at it. */
class ServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer().start(0)
        NetworkApi.BASE_URL = "http://127.0.0.1:${server.port()}/"
    }

    override fun after() {
        server.stop()
    }

    /** Points the app at a port where nothing answers. */
    fun down() {
        server.stop()
    }
}

/** Lets the main looper and the app's background work run until [condition] holds (5 s at most). */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
