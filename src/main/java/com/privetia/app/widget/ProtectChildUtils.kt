/*
 * Shows a non-cancellable yes/no dialog, saves the answer through MMKVUtil, then calls the
 * registered callback; the single shared instance keeps that callback across calls.
 */
package com.privetia.app.widget

import android.app.AlertDialog
import android.content.Context
import com.jsj.library.util.MMKVUtil

/** The child-mode prompt: asked once, its choice stored under "ischild", then complete() is called. */
class ProtectChildUtils private constructor() {

    interface SoftUpdateCallBack {
        fun complete()
    }

    /**
     * Holds the last callback set; with none, the choice is still saved.
     */
    private var callBack: SoftUpdateCallBack? = null

    fun setSoftUpdateCallBack(callBack: SoftUpdateCallBack) {
        this.callBack = callBack
    }

    fun askChildMode(context: Context) {
        // Both buttons run this: the choice is saved before complete() so the callback can read
        // it.
        val choose = { childMode: Boolean ->
            MMKVUtil.putChildBoolean(KEY_CHILD, childMode)
            callBack?.complete()
        }
        AlertDialog.Builder(context)
            .setTitle("青少年模式")
            .setMessage("是否开启青少年模式？")
            .setCancelable(false)
            .setPositiveButton("开启") { _, _ -> choose(true) }
            .setNegativeButton("不用了") { _, _ -> choose(false) }
            .show()
    }

    companion object {
        const val KEY_CHILD = "ischild"
        private val instance = ProtectChildUtils()

        fun getInstance() = instance
    }
}
