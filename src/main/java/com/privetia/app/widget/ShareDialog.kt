/*
 * Shows a bottom sheet that lets the user copy a share text or send a share link to an installed
 * app. setShareInfoData parses the JSON payload into shareInfo and builds a plain-text ACTION_SEND
 * intent from it. onViewCreated then fills the link label, wires the copy row and lists the apps
 * that can handle that intent. The data has to be set before the view is created: the app list is
 * built only once, from whatever intent exists at that moment.
 */
package com.privetia.app.widget

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jsj.library.util.showToast
import com.privetia.app.R
import com.privetia.app.adapter.AppChooserAdapter
import com.privetia.app.model.ShareInfoBean

class ShareDialog : BottomSheetDialogFragment() {

    private var shareIntent: Intent? = null
    private var linkText: TextView? = null
    private var copyLayout: LinearLayout? = null
    private var shareInfo: ShareInfoBean? = null

    private fun setupCopyListener() {
        copyLayout?.setOnClickListener {
            try {
                // A blank content shows a toast and leaves the dialog open, so the user can try
                // again once the data has arrived.
                if (shareInfo?.content.isNullOrBlank()) {
                    showToast("分享链接生成中，请稍候")
                    return@setOnClickListener
                }
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clipboard gets content, the same text shown in the label, while the send
                // intent carries link instead.
                clipboard.text = shareInfo?.content
                showToast("已复制分享链接")
                dismiss()
            } catch (e: Exception) {
                // Copy failures are ignored
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The bottom sheet container is looked up only when the dialog is shown, and its
        // background is replaced at that point.
        dialog.setOnShowListener {
            val bottomSheet =
                (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(R.drawable.bottom_sheet_login_signup_bg)
        }


        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {

        val root = inflater.inflate(R.layout.layout_dialog_share, container, false)

        linkText = root.findViewById<TextView>(R.id.sh_link)

        copyLayout = root.findViewById(R.id.cp)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If setShareInfoData has not been called yet, the label stays empty until that call fills
        // it.
        shareInfo?.let { info ->
            linkText?.text = info.content
        }
        setupCopyListener()
        setupRecyclerView(view)
    }


    private fun setupRecyclerView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )

        val preferredApps = listOf(
            "org.telegram.messenger",    // Telegram
            "com.tencent.mobileqq",      // QQ
            "com.tencent.mm",            // 微信
            "com.sina.weibo",            // 微博
            "com.instagram.android",     // Instagram
            "com.facebook.orca",         // Messenger
            "com.viber.voip"             // Viber
        )

        // With no intent the adapter is null and the list stays empty, and a later
        // setShareInfoData call does not rebuild it.
        val adapter = shareIntent?.let {
            val pm = requireContext().packageManager
            val list = pm.queryIntentActivities(it, 0)

            // Preferred apps first in list order, all others after them
            val order = Comparator<ResolveInfo> { first, second ->
                val firstIndex = preferredApps.indexOf(first.activityInfo.packageName)
                val secondIndex = preferredApps.indexOf(second.activityInfo.packageName)
                // Unlisted packages rank as preferredApps.size (7). For example, Telegram ranks 0,
                // QQ ranks 1 and any other app ranks 7. Because sortedWith is stable, the unlisted
                // apps keep their query order at the end.
                val firstRank = if (firstIndex < 0) preferredApps.size else firstIndex
                val secondRank = if (secondIndex < 0) preferredApps.size else secondIndex
                firstRank.compareTo(secondRank)
            }

            AppChooserAdapter(
                pm,
                list.sortedWith(order)
            ) { selectedApp ->
                shareIntent?.setPackage(selectedApp.activityInfo.packageName)
                startActivity(shareIntent)
                dismiss()
            }
        }
        recyclerView.adapter = adapter
    }

    fun setShareInfoData(shareInfoBean: String?) {
        shareInfo =
            Gson().fromJson(shareInfoBean, object : TypeToken<ShareInfoBean>() {}.type)

        // The label is touched only while a view exists. Before that, onViewCreated fills it from
        // shareInfo.
        if (view != null) {
            shareInfo?.let { info ->
                linkText?.text = info.content
            }
        }

        shareInfo?.let { info ->
            val intent = Intent()
                .apply {
                    this.action = Intent.ACTION_SEND
                    // A null link is sent as the literal text "empty".
                    this.putExtra(Intent.EXTRA_TEXT, info.link ?: "empty")
                    this.type = "text/plain"
                }
            this.shareIntent = intent
        }
    }
}
