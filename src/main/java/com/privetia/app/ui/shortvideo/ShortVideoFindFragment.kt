/*
 * Shows short videos in a two-column staggered grid, under a collapsible filter panel with four
 * radio groups: sort, type, area and year. initData reads the option lists from AppConfigModel and
 * creates the adapter. setView measures one shared button width across all four lists, builds the
 * buttons and requests the first list. setListener and setView both use shortVideoAdapter, so
 * initData must run before them. Tapping a new option stores it, rewrites the summary text, sends
 * a filters map to the view model, requests again and slides the panel up to reveal the result
 * bar; tapping that bar slides the panel back down.
 */
package com.privetia.app.ui.shortvideo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jsj.library.base.fragment.BaseFragment
import com.privetia.app.R
import com.privetia.app.adapter.ShortVideoAdapter
import com.privetia.app.databinding.FgShortVideoFindBinding
import com.privetia.app.model.ShortVideoBean
import com.privetia.app.utils.UIUtil
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.ShortVideoViewModel

class ShortVideoFindFragment : BaseFragment<ShortVideoViewModel,FgShortVideoFindBinding>(){

    companion object {
        fun newInstance(): ShortVideoFindFragment {
            return  ShortVideoFindFragment()
        }
    }

    /**
     * Width given to every filter button: the widest trimmed label plus padding over all four
     * lists, but never below the 50dp minimum. measureButtonWidth only ever raises it.
     */
    private  var maxButtonWidth:Int = 0
    private lateinit var shortVideoAdapter : ShortVideoAdapter
    var sortlist : MutableList<String> = mutableListOf()
    var classlist : MutableList<String> = mutableListOf()
    var arealist : MutableList<String> = mutableListOf()
    var yearlist : MutableList<String> = mutableListOf()

    /**
     * Display name of the current sort, compared against clicked text. It stays empty when the app
     * config was not initialised.
     */
    var sortText: String = ""

    /**
     * sort holds a value looked up in sortRuleMap, while classname, area and year hold display
     * text, starting as placeholder labels.
     */
    var sort = "by_default"
    var classname = "类型"
    var area = "地区"
    var year = "年份"
    /**
     * Maps each sort display name to its request value. With duplicate names, the later entry's
     * value wins.
     */
    var sortRuleMap = mutableMapOf<String, String>()
    var typeRuleMap = mutableMapOf<String, Int>()
    var searchRuleMap = mutableMapOf<String, String>()

    private val baseId: Int = 990000000

    var  page = 1
    var  pageSize = 21
    /**
     * The observer clears and refills this list, then notifies the adapter it was given to.
     */
    private var videoList: MutableList<ShortVideoBean> = mutableListOf()



    override fun createObserver() {
        super.createObserver()
        // Each emission replaces the whole list rather than appending to it, and also ends a
        // pull-to-refresh.
        mViewModel.shortVideoData.observe(this, {
            mBinding.refreshLayout.finishRefresh()
            videoList.clear()
            videoList.addAll(it)
            shortVideoAdapter.notifyDataSetChanged()
        })

    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FgShortVideoFindBinding.inflate(inflater,container, false)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        if (AppConfigModel.isAppConfigInitSuccess()){
            // Only the first filter with id 1 supplies the type, area and year lists. If none
            // matches, those lists stay empty and their groups get no buttons.
            val movieScreens = AppConfigModel.appConfig.movie_screen.filter
            for (screen in movieScreens) {
                if (screen.id == 1) {
                    classlist = screen.classname
                    arealist = screen.area
                    yearlist = screen.year
                    break
                }
            }

            val movieScreenSort = AppConfigModel.appConfig.movie_screen.sort
            // Names go into sortlist in config order, so button order follows the config.
            for (position in movieScreenSort.indices) {
                val item = movieScreenSort[position]
                sortRuleMap[item.name] = item.value
                sortlist.add(item.name)
                // The first sort name is shown until another is picked. It matches the first
                // button, which addRadioButtons checks by default.
                if (sortText.isEmpty()) {
                    sortText = item.name
                }
            }
        }


        // Runs even without config, so the bar then shows an empty sort followed by the three
        // placeholder labels.
        updateFilterText()
        mRootView.hideTitleBar()
        shortVideoAdapter = ShortVideoAdapter(videoList)
    }



    override fun lazyLoadData() {
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun setListener() {
        super.setListener()
        mBinding.apply {
            shortVideoAdapter.setOnItemClickListener { adapter, view, position ->
            }
            mBinding.refreshLayout.setOnRefreshListener {
                // Pull-to-refresh repeats the initial request's arguments, not the true flag used
                // after a filter change.
                mViewModel.requestShortVideoList(10,false)
            }

            // Hides the result bar and drops the panel back in from above its own height.
            mBinding.searchResultLy.setOnClickListener {
                searchResultLy.visibility = View.GONE
                slideDown(filterLy, 400)
            }


        }
    }


    override fun setView() {
        super.setView()
        mBinding.apply {
            recycleView.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            recycleView.adapter = shortVideoAdapter
            // 1. 布局渲染前预测量所有按钮的宽度
            measureButtonWidth(sortlist)
            measureButtonWidth(classlist)
            measureButtonWidth(arealist)
            measureButtonWidth(yearlist)
            // Buttons are built only after all four measurements, so every group uses the same
            // final width.
            addRadioButtons(sortlist, false,expendedSelectionHeader.sortradiogroup)
            addRadioButtons(classlist, false,expendedSelectionHeader.typeradiogroup)
            addRadioButtons(arealist, false,expendedSelectionHeader.arearadiogroup)
            addRadioButtons(yearlist, false,expendedSelectionHeader.yearradiogroup)
            mViewModel.requestShortVideoList(10,false)
        }
    }


    //批量添加RadioButton到指定RadioGroup
    private fun addRadioButtons(datas: List<String>, isTwoLine: Boolean, radioGroup: RadioGroup) {
        // Height in dp, converted below.
        val conHeight = 32
        // 按钮宽度统一使用预先测量出的最大宽度
        val buttonWidth = maxButtonWidth
        val buttonHeight = UIUtil.dip2px(this.requireContext(), conHeight)
        for (i in datas.indices) {
            // 创建 RadioButton
            val radioButton = RadioButton(this.requireContext())
            // 设置 RadioButton 的布局参数
            val params = LinearLayout.LayoutParams(buttonWidth, buttonHeight)
            // RadioGroup lays buttons out as a LinearLayout, so weight 1 splits any spare row
            // width equally on top of the fixed buttonWidth.
            params.weight = 1f
            // Ids are baseId plus the index within this list, so each group numbers its buttons
            // from baseId.
            radioButton.id = baseId + i
            // The transparent drawable hides the radio circle, leaving only short_radio_bg as the
            // visual state.
            radioButton.buttonDrawable = resources.getDrawable(android.R.color.transparent)
            radioButton.gravity = Gravity.CENTER

            radioButton.setBackgroundResource(R.drawable.short_radio_bg)

            // 设置 RadioButton 的文本
            radioButton.text = datas[i]
            radioButton.setTextColor(resources.getColorStateList(R.color.white))
            // Padding values are raw pixels, not dp.
            radioButton.setPadding(15, 5, 15, 5)
            // 默认选中第一个
            if (i == 0) radioButton.isChecked = true
            // A click listener rather than a checked-change listener. onFilterOptionClick itself
            // ignores taps on the value already stored.
            radioButton.setOnClickListener {
                onFilterOptionClick(radioButton, radioGroup,this@ShortVideoFindFragment,it)
            }
            // 将 RadioButton 添加到 RadioGroup 中
            radioGroup.addView(radioButton, params)
        }
    }

    private   fun onFilterOptionClick(
        radioButton: RadioButton,
        radioGroup: RadioGroup,
        fragment: ShortVideoFindFragment,
        view: View?,
    ) {
        // The text was set from a String, so the cast holds.
        val checkedItem: String = radioButton.text as String
        // Each branch returns early when the tapped text equals the stored value. Re-tapping the
        // current sort, for example, triggers no request and no slide.
        when (radioGroup.id) {
            R.id.sortradiogroup -> {
                if (checkedItem != fragment.sortText) {
                    fragment.sortText = checkedItem
                    // toString turns a missing map entry into the text "null".
                    fragment.sort = fragment.sortRuleMap[checkedItem].toString()
                } else {
                    return
                }
            }

            R.id.typeradiogroup -> {
                if (checkedItem != fragment.classname) {
                    fragment.classname = checkedItem
                } else {
                    return
                }
            }

            R.id.arearadiogroup -> {
                if (checkedItem != fragment.area) {
                    fragment.area = checkedItem
                } else {
                    return
                }
            }

            R.id.yearradiogroup -> {
                if (checkedItem != fragment.year) {
                    fragment.year = checkedItem
                } else {
                    return
                }
            }
            else -> return
        }
        fragment.updateFilterText()
        // The map mixes the sort request value with display text for class, area and year.
        fragment.mViewModel.filters =
            mapOf("sort" to fragment.sort, "class" to fragment.classname, "area" to fragment.area, "year" to fragment.year)
        fragment.mViewModel.requestShortVideoList(10, true)
        fragment.slideUpFilter()
    }


    private fun updateFilterText() {
        // Each value is escaped so characters like < or & show literally; only the bullet spans
        // are markup.
        val htmlText = Html.escapeHtml(sortText) +
                "<span> • </span>" +
                Html.escapeHtml(classname) +
                "<span> • </span>" +
                Html.escapeHtml(area) +
                "<span> • </span>" +
                Html.escapeHtml(year)
        mBinding.fileterTxt.text =Html.fromHtml(htmlText,Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Example: if dip2px gives 32 for the padding and 100 for the minimum, an 80px label yields
     * 112, which beats 100. A 60px label yields 92 and leaves 100.
     */
    private fun measureButtonWidth(datas:List<String>) {
        val horizontalPadding = 16f
        val buttonMinWidth = 50f
        val padding = UIUtil.dip2px(this.context, horizontalPadding)
        var maxWidth = UIUtil.dip2px(this.context, buttonMinWidth)
        val paint = Paint()
        paint.textSize = UIUtil.dip2px(this.context, 14f).toFloat()
        for (data in datas) {
            // Trimming keeps surrounding spaces from widening the button.
            val textWidth = paint.measureText(data.trim())
            val calculatedWidth = textWidth.toInt() + padding
            if (calculatedWidth > maxWidth) {
                maxWidth = calculatedWidth
            }
        }
        // Merges this list's result into the shared width without ever shrinking it.
        if (maxWidth > maxButtonWidth) {
            maxButtonWidth = maxWidth
        }
    }

    /**
     * 淡入
     */
    fun fadeIn(view: View) {
        // The view is set invisible and then visible again straight away; the alpha animation from
        // 0 to 1 over 500 ms does the actual fade.
        view.visibility = View.INVISIBLE
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 500
        view.startAnimation(animation)
        view.visibility = View.VISIBLE
    }

    /**
     * 向上滑动
     */
    private fun slideUpFilter(){
        val filterLy = mBinding.filterLy
        // Slides the panel up by exactly its measured height.
        slideUp(filterLy, filterLy.height,400)
    }
    /**
     * 向下滑动（频道筛选菜单）
     *
     * @param view     目标view
     * @param duration 持续时间
     */
    fun slideDown(view: View,duration:Long= 300) {
        view.visibility = View.VISIBLE
        // Starts one full height above its resting place and animates translationY back to 0.
        view.translationY = -view.height.toFloat()
        val animator = ObjectAnimator.ofFloat(view, "translationY", 0f)
        animator.setDuration(duration).start()
    }

    /**
     * 向上滑动（频道筛选菜单）
     *
     * @param view         目标view
     * @param layoutHeight view高度
     * @param duration     持续时间
     */
    fun slideUp(view: View, layoutHeight: Int, duration:Long = 300) {
        // Moves from 0 to minus layoutHeight, so the view ends just above its original top.
        val animator = ObjectAnimator.ofFloat(view, "translationY", 0f, -layoutHeight.toFloat())
        animator.duration = duration
        animator.start()

        // Once the slide ends, the panel leaves the layout and the result bar takes its place; the
        // result bar's click listener reverses this.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // 收起筛选菜单后显示筛选结果栏
                view.visibility = View.GONE
                mBinding.searchResultLy.visibility = View.VISIBLE
            }
        })
    }

}
