package com.jsj.library.rxbus

/** The value an event carries. */
data class EventInfo(val value: Any?)
