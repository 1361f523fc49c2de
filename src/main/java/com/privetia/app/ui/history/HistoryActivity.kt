/*
 * Shows two history lists, films and short videos, stacked in one frame under two tab labels, with
 * only the chosen tab's list visible. For a signed-in user both lists are requested at start, and
 * each observer hides its loading view and fills its adapter. Edit mode belongs to whichever tab
 * is showing. The film tab swaps its RecyclerView to editAdapter, which holds unselected copies of
 * the rows, while the short tab flags its own adapter. A finished delete leaves edit mode and
 * reloads both lists.
 */
package com.privetia.app.ui.history

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jsj.library.base.activity.BaseVMActivity
import com.jsj.library.util.MMKVUtil
import com.privetia.app.adapter.HistoryAdapter
import com.privetia.app.adapter.HistoryChildAdapter
import com.privetia.app.adapter.ShortHistoryAdapter
import com.privetia.app.databinding.FragmentHistoryBinding
import com.privetia.app.databinding.FragmentHistoryShortBinding
import com.privetia.app.model.MovieHistoryBean
import com.privetia.app.router.Router
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.viewmodel.HistoryViewModel

/**
 * The signed-in user's watch history and, in a second tab, short-video history; a signed-out user is asked
 * to sign in. A row opens its title. In edit mode rows are selected and deleted from the server.
 */
class HistoryActivity : BaseVMActivity<HistoryViewModel, FragmentHistoryBinding>() {

    private val historyAdapter = HistoryAdapter(mutableListOf())
    /**
     * The adapter is given openTitle and a callback whose reported number is added to the running
     * selected count.
     */
    private val editAdapter = HistoryChildAdapter(mutableListOf(), ::openTitle) { showSelected(selected + it) }
    private val shortAdapter = ShortHistoryAdapter(mutableListOf())
    lateinit var shortBinding: FragmentHistoryShortBinding
    private lateinit var tabs: List<TextView>
    private var isShortTab = false
    private var editing = false
    /**
     * Count of rows chosen in the tab being edited; showSelected is its only writer, and
     * setEditing resets it to 0 through it.
     */
    private var selected = 0

    override fun getRootLayout(): View {
        mBinding = FragmentHistoryBinding.inflate(layoutInflater)
        shortBinding = FragmentHistoryShortBinding.inflate(layoutInflater)
        tabs = listOf("影视", "短视频").mapIndexed { index, name ->
            TextView(this).apply {
                text = name
                textSize = 16f
                setPadding(32, 20, 32, 20)
                setOnClickListener { selectTab(index == 1) }
            }
        }
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(LinearLayout(context).apply { tabs.forEach { addView(it) } })
            // Both bindings sit in one frame that takes the height left under the tab row (height
            // 0, weight 1); selectTab hides one of them.
            addView(FrameLayout(context).apply {
                addView(mBinding.root)
                addView(shortBinding.root)
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun initData() {
        mRootView.showTitle("观看历史")
        if (MMKVUtil.isLogin()) {
            mViewModel.requestHistory()
            mViewModel.requestShortHistory()
        }
    }

    override fun setView() {
        val signedIn = MMKVUtil.isLogin()
        listOf(mBinding.noLoginLayout, shortBinding.noLoginLayout).forEach { it.visibility = if (signedIn) View.GONE else View.VISIBLE }
        listOf(mBinding.loadingView, shortBinding.loadingView).forEach { it.visibility = if (signedIn) View.VISIBLE else View.GONE }
        listOf(mBinding.emptyCl, shortBinding.emptyCl, mBinding.rlDeleteArea, shortBinding.rlDeleteArea).forEach { it.visibility = View.GONE }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = historyAdapter
        shortBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        shortBinding.recyclerView.adapter = shortAdapter
        // The edit button is added only for signed-in users, so edit mode cannot start otherwise.
        if (signedIn) mRootView.showRightText("编辑") { setEditing(!editing) }
        selectTab(false)
    }

    private fun selectTab(short: Boolean) {
        // Edit mode is left before isShortTab changes, so setEditing(false) hides the delete area
        // and resets the adapter of the tab that was being edited, not of the new one.
        if (editing) setEditing(false)
        isShortTab = short
        shortBinding.root.visibility = if (short) View.VISIBLE else View.GONE
        mBinding.root.visibility = if (short) View.GONE else View.VISIBLE
        tabs.forEachIndexed { index, tab -> tab.setTextColor(if ((index == 1) == short) Color.parseColor("#FF6A33") else Color.GRAY) }
    }

    private fun openTitle(item: MovieHistoryBean) {
        Router.gotoMoviePage(this, mapOf("id" to item.movie_id))
    }

    /** Edit mode of the tab shown: the movie rows are the selectable [HistoryChildAdapter] rows while it lasts. */
    private fun setEditing(editing: Boolean) {
        this.editing = editing
        // The listener reads this.editing when clicked, so each tap toggles from the state at that
        // moment.
        mRootView.showRightText(if (editing) "完成" else "编辑") { setEditing(!this.editing) }
        (if (isShortTab) shortBinding.rlDeleteArea else mBinding.rlDeleteArea).visibility = if (editing) View.VISIBLE else View.GONE
        if (isShortTab) {
            shortAdapter.isEditing = editing
            shortAdapter.mSelectedArray.clear()
            shortAdapter.notifyDataSetChanged()
        } else {
            editAdapter.isEditing = editing
            // The edit list is rebuilt from copies with selected = false, so marks made while
            // editing never land on historyAdapter's rows and every entry into edit mode starts
            // unselected.
            editAdapter.setList(historyAdapter.data.map { it.copy(selected = false) })
            mBinding.recyclerView.adapter = if (editing) editAdapter else historyAdapter
        }
        showSelected(0)
    }

    private fun showSelected(count: Int) {
        // Labels the visible tab's button: a count of 3 gives 删除(3), and 0 gives plain 删除.
        selected = count
        (if (isShortTab) shortBinding.btDelete else mBinding.btDelete).text = if (count > 0) "删除($count)" else "删除"
    }

    override fun setListener() {
        listOf(mBinding.tvLogin, shortBinding.tvLogin).forEach {
            it.setOnClickListener {
                LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("history")
                    .show(supportFragmentManager, "history")
            }
        }
        historyAdapter.setOnItemClickListener { _, _, position -> openTitle(historyAdapter.getItem(position)) }
        // Short rows do nothing outside edit mode, and rows whose position is -1 can never be
        // selected.
        shortAdapter.setOnItemClickListener { _, _, position ->
            if (!shortAdapter.isEditing || shortAdapter.getItem(position).position == -1) return@setOnItemClickListener
            // A position with no entry counts as unselected, so the first tap selects the row and
            // moves the count by +1; a second tap moves it by -1.
            val select = shortAdapter.mSelectedArray[position] != true
            shortAdapter.mSelectedArray.put(position, select)
            shortAdapter.notifyItemChanged(position)
            showSelected(selected + if (select) 1 else -1)
        }
        mBinding.tvDeleteAll.setOnClickListener {
            editAdapter.data.forEach { it.selected = true }
            editAdapter.notifyDataSetChanged()
            showSelected(editAdapter.data.size)
        }
        shortBinding.tvDeleteAll.setOnClickListener {
            // Only rows whose position is not -1 are marked: with 5 rows and one at -1, 4 are
            // marked and the count is 4.
            val rows = shortAdapter.data.indices.filter { shortAdapter.getItem(it).position != -1 }
            rows.forEach { shortAdapter.mSelectedArray.put(it, true) }
            shortAdapter.notifyDataSetChanged()
            showSelected(rows.size)
        }
        mBinding.btDelete.setOnClickListener { delete(editAdapter.data.filter { it.selected }) }
        shortBinding.btDelete.setOnClickListener {
            delete(shortAdapter.data.filterIndexed { index, _ -> shortAdapter.mSelectedArray[index] == true })
        }
    }

    private fun delete(entries: List<MovieHistoryBean>) {
        // An empty selection sends no request; otherwise the chosen rows' movie_id values go to
        // the server in one call.
        if (entries.isNotEmpty()) mViewModel.deleteHistory(entries.map { it.movie_id })
    }

    override fun createObserver() {
        mViewModel.historyData.observe(this) {
            mBinding.loadingView.visibility = View.GONE
            mBinding.emptyCl.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            historyAdapter.setList(it)
        }
        mViewModel.shortHistoryData.observe(this) {
            shortBinding.loadingView.visibility = View.GONE
            shortBinding.emptyCl.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            shortAdapter.setList(it)
        }
        mViewModel.deleteData.observe(this) {
            // After a delete, edit mode ends for the visible tab and both lists are requested
            // again, which refreshes their empty views too.
            setEditing(false)
            mViewModel.requestHistory()
            mViewModel.requestShortHistory()
        }
    }
}
