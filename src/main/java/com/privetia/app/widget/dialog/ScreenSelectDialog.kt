/*
 * Shows a side panel for picking an episode or switching the play source, with episodes split into
 * pages of 100. onCreate builds the page labels and page ends, fills mData with the page that
 * holds the current episode, and wires three lists: episodes, page ranges, and sources. Picking a
 * page range refills mData in place and switches back to the episode list. Picking an episode
 * reports its index across the whole list and closes the panel. Picking a different source reports
 * its index through onSendListener and closes the panel.
 */
package com.privetia.app.widget.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.transition.Slide
import android.transition.Visibility
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jsj.library.rxbus.RxBus
import com.privetia.app.R
import com.privetia.app.adapter.PlayResourceListMatchAdapter
import com.privetia.app.adapter.ScreenSelectAdapter
import com.privetia.app.adapter.ScreenSepSelectAdapter
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.model.PlayResourceListBean
import com.privetia.app.utils.slideInFromLeft
import com.privetia.app.utils.slideInFromRight
import com.privetia.app.utils.slideOutToLeft
import com.privetia.app.utils.slideOutToRight
import com.privetia.app.videolist.DensityUtils

/**
 * "select" is the current episode's index in mSourceData and "resourcePosition" is the current
 * source's index in mPlayResourceList; both are read in onCreate to choose the starting page, the
 * scroll positions and the highlighted source.
 */
@SuppressLint("SetTextI18n")
class ScreenSelectDialog(
    context: Context,
    var mSourceData: MutableList<PlayResourceItemBean>,
    var mPlayResourceList: List<PlayResourceListBean>,
    var resourcePosition: Int,
    var pointType: Int,
    var select: Int = 0,
    var selectListener: OnSelectItemClickListener,
    var onSendListener: (Int) -> Unit
) : Dialog(context) {
    /**
     * "locationPage" is the page now shown in the episode list. "currentLocationPage" is the page
     * that holds the last picked episode, and it is passed to the adapter so the adapter can tell
     * the two apart.
     */
    var locationPage = 0
    var currentLocationPage = 0
    lateinit var tv_vod_count_sep: TextView
    /**
     * Holds only the visible page when there are two or more pages. With fewer pages onCreate
     * replaces it with mSourceData itself.
     */
    var mData: MutableList<PlayResourceItemBean> = ArrayList()
    private lateinit var mView: View
    /**
     * These lists are filled together in onCreate, one entry per page and indexed by page. A label
     * such as "101-200" goes with the end bound 200.
     */
    var pageLabels = ArrayList<String>()
    var pageEnds = ArrayList<Int>()
    var selectTab1 = true
    private var currentTab: Int = 1 // 记录当前选中的Tab

    private lateinit var playResourceListAdapter: PlayResourceListMatchAdapter

    /**
     * The adapter is created on first access and keeps the mData list it sees at that moment.
     * onCreate therefore assigns mData before that access, and page switches later change that
     * same list in place.
     */
    private val screenSelectAdapter: ScreenSelectAdapter by lazy {
        ScreenSelectAdapter(
            mData,
            select,
            locationPage,
            currentLocationPage
        ).apply {
            setOnItemClickListener { adapter, view, i ->
                selectListener.onItemClick(select, i + locationPage * 100)
                currentLocationPage = locationPage
                notifyDataSetChanged()
                dismiss()
                // This is the same bus event that a tap outside the panel sends when it closes.
                RxBus.getInstance().send(113, null)
            }
        }
    }

    private val screenSepSelectAdapter: ScreenSepSelectAdapter by lazy {
        ScreenSepSelectAdapter(
            pageLabels,
            locationPage
        ).apply {
            setOnItemClickListener { adapter, view, i ->
                locationPage = i
                screenSelectAdapter.updatePage(locationPage, currentLocationPage)
                mData.clear()
                // The end bound comes from "pageEnds" because the last page can be short. With
                // 250 episodes, page 2 is subList(200, 250).
                mData.addAll(mSourceData.subList(locationPage * 100, pageEnds[i]))
                screenSelectAdapter.notifyDataSetChanged()
                screenSepSelectAdapter.updatePage(locationPage)
                screenSepSelectAdapter.notifyDataSetChanged()
                tv_vod_count_sep.text = pageLabels[locationPage] + " 集"
                val ivBack = mView.findViewById<ImageView>(R.id.iv_back)
                ivBack.visibility = View.GONE
                val recyclerSep = mView.findViewById<RecyclerView>(R.id.recyclerView_sep)
                recyclerSep.visibility = View.GONE
                val recyclerView = mView.findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView.visibility = View.VISIBLE
            }
        }
    }

    private fun selectTab(selectedTab: Int) {
        // currentTab starts at 1, so tapping the episode tab first only makes the list visible and
        // plays no slide.
        if (selectedTab == currentTab) {
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            return // 如果点击的是当前选中的Tab，只确保列表可见
        }
        currentTab = selectedTab // 更新当前选中的Tab

        val isTab1 = (selectedTab == 1)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val rvSwitchSource = findViewById<RecyclerView>(R.id.rvSwitchSource)

        // 根据选中的Tab决定滑动方向
        if (isTab1) {
            recyclerView.slideInFromLeft() // 从左侧滑入
            rvSwitchSource.slideOutToRight() // 从右侧滑出
        } else {
            recyclerView.slideOutToLeft() // 从左侧滑出
            rvSwitchSource.slideInFromRight() // 从右侧滑入
        }

        // Uses the same page count as onCreate. The page-range row is only shown or hidden when
        // there are two or more pages, so with one page it stays as the layout left it.
        if ((if (mSourceData.size % 100 != 0) mSourceData.size / 100 + 1 else mSourceData.size / 100) >= 2) {
            findViewById<LinearLayout>(R.id.vod_sep).visibility = if (isTab1) View.VISIBLE else View.GONE // 根据当前选中的Tab显示或隐藏View
        }
        findViewById<View>(R.id.indicator1).visibility = if (isTab1) View.VISIBLE else View.INVISIBLE // 根据当前选中的Tab显示或隐藏View
        findViewById<View>(R.id.indicator2).visibility = if (isTab1) View.INVISIBLE else View.VISIBLE // 根据当前选中的Tab显示或隐藏View
    }

    interface OnSelectItemClickListener {
        fun onItemClick(select: Int, position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A window feature must be requested before any content is set, so this call has to come
        // before setContentView.
        window?.requestFeature(Window.FEATURE_NO_TITLE) //是否去掉原Android 默认标题

        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val inflater = LayoutInflater.from(
            context
        )
        mView = inflater.inflate(R.layout.dialog_screen_select, null)
        setContentView(mView)
        val dialogWindow: Window? = window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            // The panel is 340dp wide and full height, anchored to the top end, with a transparent
            // background and no dimming behind it. It slides in from the end and slides out to the
            // end, each over 200 ms.
            lp.width = DensityUtils.dip2px(dialogWindow.context, 340f)
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            // 设置对话框的位置为右上方
            lp.gravity = Gravity.TOP or Gravity.END

            dialogWindow.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            lp.dimAmount = 0.0f
            dialogWindow.attributes = lp

            // 设置转场动画
            val enterTransition = Slide(Gravity.END).apply {
                duration = 200
            }
            dialogWindow.enterTransition = enterTransition

            val exitTransition = Slide(Gravity.END).apply {
                duration = 200
                mode = Visibility.MODE_OUT
            }
            dialogWindow.exitTransition = exitTransition
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val rvSwitchSource = findViewById<RecyclerView>(R.id.rvSwitchSource)
        val tvChangeSource = findViewById<TextView>(R.id.tvChangeSource)
        val tvNumber = findViewById<TextView>(R.id.numberTv)
        tv_vod_count_sep = findViewById(R.id.tv_vod_count_sep)
        val rvVodSep = findViewById<RecyclerView>(R.id.recyclerView_sep)
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        val vod_sep = findViewById<LinearLayout>(R.id.vod_sep)
        val loadingLy = findViewById<RelativeLayout>(R.id.loading_ly)

        // Taps left of rl_content close the panel. The listener returns true for every event, so
        // touches on the root view never reach anything behind it.
        mView.setOnTouchListener { v, event ->
            // 获取rl_content的左边位置
            val rlContentLeft = mView.findViewById<View>(R.id.rl_content).left

            // 获取触摸事件的X坐标
            val touchX = event.x.toInt()

            // 检查触摸事件是否发生在rl_content的左侧
            if (event.action == MotionEvent.ACTION_UP && touchX < rlContentLeft) {
                // 如果是，关闭对话框
                dismiss()
                RxBus.getInstance().send(113, null)
            }

            // 返回true，表示事件已被处理
            true
        }

        // 切换到换源列表
        tvChangeSource.setOnDebouncedClickListener {
            rvVodSep.visibility = View.GONE
            iv_back.visibility = View.GONE
            selectTab(2)
        }
        // 切换到选集列表
        tvNumber.setOnDebouncedClickListener {
            rvVodSep.visibility = View.GONE
            iv_back.visibility = View.GONE
            selectTab(1)
        }

        // With an empty source list no adapter is made. playResourceListAdapter then stays
        // uninitialised, and the source list gets no adapter.
        if (mPlayResourceList.size > 0) {
            playResourceListAdapter = PlayResourceListMatchAdapter(mPlayResourceList, resourcePosition, pointType)
            playResourceListAdapter.setOnItemClickListener { adapter, view, i ->
                if(resourcePosition == i) {
                    return@setOnItemClickListener
                }

                selectTab(1)
                loadingLy.visibility = View.VISIBLE
                recyclerView.visibility = View.INVISIBLE

                playResourceListAdapter.select = i
                rvSwitchSource.scrollToPosition(i)
                adapter.notifyDataSetChanged()
                onSendListener(playResourceListAdapter.select)
                // 延迟 200 毫秒后隐藏 loadingLy
                Handler().postDelayed({
                    loadingLy.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                }, 200) // 200 毫秒的延迟

                dismiss()
            }

            rvSwitchSource.layoutManager = LinearLayoutManager(rvSwitchSource.context, LinearLayoutManager.VERTICAL, false)
            rvSwitchSource.adapter = playResourceListAdapter
            rvSwitchSource.scrollToPosition(resourcePosition)
            // Shortens item change animations so the change of selected source shows almost at
            // once.
            rvSwitchSource.itemAnimator!!.changeDuration = 10L
        }

        // Rounds up to whole pages of 100. Sizes 250, 200 and 0 give 3, 2 and 0 pages.
        val number = if(mSourceData.size % 100 != 0) mSourceData.size / 100 + 1 else mSourceData.size / 100 // 一组100
        if (number >= 2) {
            vod_sep.visibility = View.VISIBLE
            for (i in 0 until number) {
                val pageEnd =
                    if (mSourceData.size <= 100 * (i + 1)) mSourceData.size else 100 * (i + 1)
                val selectionText = "${(i * 100) + 1}-${pageEnd}"
                pageLabels.add(i, selectionText)
                pageEnds.add(i, pageEnd)
            }

            // 假设 select 是当前选中的剧集索引
            val pageRemainder = (select + 1) % 100
            val pageQuotient = (select + 1) / 100

            locationPage = if (pageRemainder == 0) {
                pageQuotient - 1
            } else {
                pageQuotient
            }
            currentLocationPage = locationPage

            tv_vod_count_sep.text = pageLabels[locationPage] + " 集"
            mData.clear()
            mData.addAll(mSourceData.subList(locationPage * 100, pageEnds[locationPage]))
            // This first access creates screenSelectAdapter, which happens after mData already
            // holds the starting page.
            screenSelectAdapter.updatePage(locationPage, locationPage)

            // Opens the page-range list in place of the episode list. iv_back undoes this, and so
            // does picking a page.
            vod_sep.setOnClickListener {
                val ivBack = mView.findViewById<ImageView>(R.id.iv_back)
                ivBack.visibility = View.VISIBLE
                val recyclerSep = mView.findViewById<RecyclerView>(R.id.recyclerView_sep)
                recyclerSep.visibility = View.VISIBLE
                val recyclerView = mView.findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView.visibility = View.GONE
            }

            iv_back.setOnClickListener {
                val ivBack = mView.findViewById<ImageView>(R.id.iv_back)
                ivBack.visibility = View.GONE
                val recyclerSep = mView.findViewById<RecyclerView>(R.id.recyclerView_sep)
                recyclerSep.visibility = View.GONE
                val recyclerView = mView.findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView.visibility = View.VISIBLE
            }

            // With a span count of 1, the page ranges are laid out as a single column.
            rvVodSep.layoutManager = GridLayoutManager(context, 1)
            rvVodSep.adapter = screenSepSelectAdapter
        } else {
            // With one page, or none, mData becomes mSourceData itself, so the adapter works on
            // the caller's list and not on a copy.
            mData = mSourceData
        }

        // Uses two columns when there are no episodes or the first episode name has at most 10
        // characters, and one column otherwise. Only the first name is checked.
        if (mData.size == 0 || mData[0].episode_name.length <= 10){
            recyclerView.layoutManager = GridLayoutManager(context, 2)
        }else{
            recyclerView.layoutManager = GridLayoutManager(context, 1)
        }
        recyclerView.adapter = screenSelectAdapter
        // Scrolls to the row within the page. select 205 is shown on page 2, so the scroll goes to
        // row 5.
        recyclerView.scrollToPosition(select % 100)
    }
}
