package com.privetia.app.utils.config

import com.privetia.app.network.NetworkApi

/** The adapter position of the social post last tapped. */
var CLICK_POSITION = -1

/** The help centre, a page of the app's server. */
val HELP_URL: String get() = NetworkApi.BASE_URL + "help"
