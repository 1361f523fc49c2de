/*
 * One LiveData flag per app-wide event: a screen posts by setting its value, and observers of the
 * same instance get it, new ones the latest value.
 */
package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The app-wide events that screens post and observe. */
class EventViewModel : ViewModel() {
    val showAnnounceDialog = MutableLiveData<Boolean>()
    val recommendDataChanged = MutableLiveData<Boolean>()
    val loginChange = MutableLiveData<Boolean>()
    val historyDataChanged = MutableLiveData<Boolean>()
    val refreshHistoryLogin = MutableLiveData<Boolean>()
    val isChildrenMode = MutableLiveData<Boolean>()
    val isExploreChildrenMode = MutableLiveData<Boolean>()
}
