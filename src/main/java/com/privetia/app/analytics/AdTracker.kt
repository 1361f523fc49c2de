/*
 * Sends ad impression and tap events to DFAnalytics, with two overloads for each event: one for
 * grid ads carrying ad_name, ad_source and page_type, and one for carousel ads carrying
 * element_name, sub_position, pid and source. Both kinds share the event names ad_impression and
 * ad_click, so only the parameter set tells them apart.
 */
package com.privetia.app.analytics

import com.df.analytics.DFAnalytics

/** An ad of a grid shown. */
fun trackAdImpression(adId: String, adName: String, adUrl: String, position: String, adSource: String, pageType: String) =
    DFAnalytics.logEvent("ad_impression", adGridParams(adId, adName, adUrl, position, adSource, pageType))

/** An ad of a grid tapped. */
fun trackAdClick(adId: String, adName: String, adUrl: String, position: String, adSource: String, pageType: String) =
    DFAnalytics.logEvent("ad_click", adGridParams(adId, adName, adUrl, position, adSource, pageType))

/** A carousel ad shown. */
fun trackAdImpression(
    element_name: String?, ad_id: String?, ad_url: String?, sub_position: String, position: String, pid: String, source: String
) = DFAnalytics.logEvent("ad_impression", carouselParams(element_name, ad_id, ad_url, sub_position, position, pid, source))

/** A carousel ad tapped. */
fun trackAdClick(
    element_name: String?, ad_id: String?, ad_url: String?, sub_position: String, position: String, pid: String, source: String
) = DFAnalytics.logEvent("ad_click", carouselParams(element_name, ad_id, ad_url, sub_position, position, pid, source))

/**
 * Every grid parameter is non-null, so each grid event carries all six keys with values.
 */
private fun adGridParams(adId: String, adName: String, adUrl: String, position: String, adSource: String, pageType: String) =
    mapOf("ad_id" to adId, "ad_name" to adName, "ad_url" to adUrl, "position" to position, "ad_source" to adSource,
        "page_type" to pageType)

/**
 * Element name, ad id and URL may be null and go into the map as null values.
 */
private fun carouselParams(
    elementName: String?, adId: String?, adUrl: String?, subPosition: String, position: String, pid: String, source: String
) = mapOf("element_name" to elementName, "ad_id" to adId, "ad_url" to adUrl, "sub_position" to subPosition,
    "position" to position, "pid" to pid, "source" to source)
