/*
 * Builds a one-button alert from the shared app configuration and, when it closes, writes to a
 * flag in the shared event model.
 */
package com.privetia.app.common.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.privetia.app.App
import com.privetia.app.viewmodel.AppConfigModel

/** The latest notice of the app configuration; closing it sets showAnnounceDialog back to false. */
class AnnounceDialog : DialogFragment() {

    /**
     * Runs on each creation, so the notice is read again then. A null notice becomes an empty
     * message.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("公告")
            .setMessage(AppConfigModel.appConfig.latest_notice ?: "")
            .setPositiveButton("我知道了", null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // DialogFragment calls this for every dismissal, the button included, so the flag resets
        // however the dialog closes.
        App.eventViewModelInstance.showAnnounceDialog.value = false
    }
}
