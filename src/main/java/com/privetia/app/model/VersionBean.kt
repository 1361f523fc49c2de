package com.privetia.app.model

/** The app's latest version on the server, and what it brings. */
data class VersionBean(
    val name: String = "",
    val content: String = ""
)
