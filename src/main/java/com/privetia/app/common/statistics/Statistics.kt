package com.privetia.app.common.statistics

import com.df.analytics.DFAnalytics

/** An ad tapped: its name, its image and its link. */
fun trackAdClick(name: String?, content: String?, url: String?) =
    DFAnalytics.logEvent("click_ad", mapOf("name" to name, "content" to content, "url" to url))
