/*
 * A short video's cover picture and title, both empty by default.
 */
package com.privetia.app.model

data class ShortVideoBean(
    val cover: String = "",
    val title: String = ""
)
