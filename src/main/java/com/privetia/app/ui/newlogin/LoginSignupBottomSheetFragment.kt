// Stand-in for the sign-in and sign-up sheet (a sign-in service is not rebuilt here): it says that sign-in
// is not available, signs nobody in, and runs the dismiss listener when it closes.
package com.privetia.app.ui.newlogin

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privetia.app.R

class LoginSignupBottomSheetFragment : BottomSheetDialogFragment() {

    private var onDismiss: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            setText(R.string.str_login_unavailable)
            gravity = Gravity.CENTER
            setPadding(48, 96, 48, 96)
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    companion object {
        /** [from] names the screen that asks for sign-in. */
        fun newLoginSignupBottomSheetFragment(from: String) = LoginSignupBottomSheetFragment().apply {
            arguments = Bundle().apply { putString("from", from) }
        }
    }
}
