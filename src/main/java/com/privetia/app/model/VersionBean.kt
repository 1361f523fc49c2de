package com.privetia.app.model

/** The app's latest version on the server, what it brings and where its file is. */
data class VersionBean(
    val name: String = "",
    val content: String = "",
    val url: String = ""
)
