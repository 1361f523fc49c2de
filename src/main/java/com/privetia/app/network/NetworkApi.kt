package com.privetia.app.network

/** Where the app's server is: the one setting for its address (loopback unless pointed elsewhere). */
object NetworkApi {
    @JvmStatic
    var BASE_URL = "http://127.0.0.1:8080/"
}
