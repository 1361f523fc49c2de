/*
 * Shows a bottom sheet that lists the playback resources for a video and lets the user switch to
 * another one. initView runs on every attach. It sizes the root view, copies list into displayList
 * and builds an adapter with position as the selected row. Picking a different row passes its
 * index to onSendListener and closes the sheet. notifyDatasetChange lets the caller move the
 * highlight from outside. On destroy, the video's entry is removed from the "cache" MMKV store,
 * and on dismiss, onDismissListener is called.
 */
package com.privetia.app.ui.player

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jsj.library.util.LogUtil
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.core.BottomPopupView
import com.privetia.app.R
import com.privetia.app.adapter.PlayResourceListMatchAdapter
import com.privetia.app.model.PlayResourceListBean
import com.tencent.mmkv.MMKV

open class ResourceListPop(
    context: Context,
    var videoId: String,
    var list: MutableList<PlayResourceListBean>,
    var position: Int,
    var pointType: Int = 2,
    val isVertical: Boolean = false,
    var onSendListener: (Int) -> Unit,
    var onDismissListener: () -> Unit
) : BottomPopupView(context) {

    /**
     * This is null until the first attach. Before then, notifyDatasetChange only updates position.
     */
    private var matchAdapter: PlayResourceListMatchAdapter? = null

    /**
     * This is a copy of list taken in initView, so changes made to list later only show after the
     * sheet is attached again.
     */
    private val displayList = mutableListOf<PlayResourceListBean>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_play_resource_list
    }

    private fun initView() {
        findViewById<LinearLayout>(R.id.ll_root).apply {
            // The status bar height is added only when a visible navigation bar is not in button mode
            if (isNavigationBarVisible(context) && !isButtonNavigationEnabled(
                    context
                )
            ) {
                // Example: a 2400px screen at density 3 with a 72px status bar gives 2400 - 639 +
                // 72 = 1833px here, and 1761px in the else branch.
                layoutParams.height = DensityUtil.getScreenHeight(context)
                    .minus(DensityUtil.dip2px(context, 213f))
                    .plus(DensityUtil.getStatusBarHeight())
            } else {
                layoutParams.height = DensityUtil.getScreenHeight(context)
                    .minus(DensityUtil.dip2px(context, 213f))
            }
            setBackgroundColor(Color.parseColor(if (isVertical) "#CC161619" else "#161619"))
        }
        findViewById<View>(R.id.img_info_close).setOnClickListener {
            dismiss()
        }
        LogUtil.d("resourcePos => $position")
        displayList.clear()
        displayList.addAll(list)
        matchAdapter = PlayResourceListMatchAdapter(displayList, position, pointType).apply {
            // The lambda's position shadows the field. A tap on the row equal to the sheet's
            // position is ignored. Any other tap moves select, redraws the list, reports the index
            // and closes the sheet.
            setOnItemClickListener { adapter, view, position ->
                if (this@ResourceListPop.position == position) return@setOnItemClickListener
                matchAdapter?.select = position
                adapter.notifyDataSetChanged()
                matchAdapter?.let { adapter -> onSendListener(adapter.select) }
                dismiss()
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = matchAdapter
            scrollToPosition(position)
            // A change duration of 0 makes notifyDataSetChanged move the highlight without a
            // change animation. The !! throws if the RecyclerView has no item animator.
            itemAnimator!!.changeDuration = 0
        }
    }

    fun isButtonNavigationEnabled(context: Context): Boolean {
        return try {
            // A navigation_mode of 0 counts as button navigation. If the setting is missing, the
            // method returns false.
            Settings.Secure.getInt(context.contentResolver, "navigation_mode") == 0
        } catch (e: Settings.SettingNotFoundException) {
            false
        }
    }

    fun isNavigationBarVisible(context: Context): Boolean {
        // A context that is not an Activity returns false, so the height falls through to the else
        // branch.
        val activity = context as? Activity ?: return false
        val isNavigationBarVisible: Boolean
        val sdkInt = Build.VERSION.SDK_INT
        val decorView = activity.window.decorView
        // On API 30 and above, the root window insets are used, and null insets (a view not yet
        // attached) count as hidden. Older versions check the hide-navigation flag instead.
        if (sdkInt >= Build.VERSION_CODES.R) {
            val rootWindowInsets = decorView.rootWindowInsets
            isNavigationBarVisible =
                rootWindowInsets?.isVisible(WindowInsets.Type.navigationBars()) ?: false
        } else {
            isNavigationBarVisible =
                (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
        }
        return isNavigationBarVisible
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDatasetChange(pos: Int) {
        LogUtil.d("NotifyDataSetChanged2", pos.toString())
        // Storing pos here makes later taps on that row be ignored.
        position = pos
        matchAdapter?.select = pos
        matchAdapter?.notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        MMKV.mmkvWithID("cache")
            .remove(videoId)
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissListener.invoke()
    }
}
