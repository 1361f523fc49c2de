package com.privetia.app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /** A date in milliseconds as a day, for time lines. */
    fun parseDateformatForTimeLine(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))

    /** A time in seconds as a day and minute, for chat messages. */
    fun parseDateformatForReplyMsg(seconds: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(seconds * 1000))
}
