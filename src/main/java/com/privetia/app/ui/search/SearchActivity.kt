/*
 * Runs the search screen, where show keeps exactly one of three parts under the input visible:
 * keysLayout with the history and hot words, suggestRv with completions, or resultLayout with
 * results. Typing asks SearchViewModel for completions. A search from the keyboard, a hot word, a
 * history entry or a suggestion all go through search, which moves the word to the front of the
 * history stored in MMKVUtil as a JSON list, clears the results and asks for page 1. resultData
 * replies set page, replace or extend the list and end the load-more state; favourite taps open
 * the login sheet when logged out.
 */
package com.privetia.app.ui.search

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.jsj.library.base.activity.BaseVMActivity
import com.jsj.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.adapter.SearchHistoryAdapter
import com.privetia.app.adapter.SearchHotKeyAdapter
import com.privetia.app.adapter.SearchResultAdapter
import com.privetia.app.adapter.SearchTextAdapter
import com.privetia.app.databinding.FgSearchResultBinding
import com.privetia.app.model.ResultItemBean
import com.privetia.app.network.NetworkApi
import com.privetia.app.router.Router
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.SearchViewModel

/**
 * Search: with no text, the past searches (kept on the device, newest first) and the hot words; while
 * typing, the names that complete the text; on search, the results, more loaded at the end of the list.
 */
class SearchActivity : BaseVMActivity<SearchViewModel, FgSearchResultBinding>() {

    /**
     * The whole activity layout; the binding covers only the result part inside it, so views
     * outside that part are found through root.
     */
    private lateinit var root: View
    /**
     * Looked up again on each access rather than kept.
     */
    private val input get() = root.findViewById<EditText>(R.id.searchInput)
    private val hotKeyAdapter = SearchHotKeyAdapter(mutableListOf())
    private val historyAdapter = SearchHistoryAdapter(mutableListOf())
    private val textAdapter = SearchTextAdapter(mutableListOf())
    private lateinit var resultAdapter: SearchResultAdapter
    /**
     * The word of the current search, reused by load-more and by the result count and no-data
     * texts.
     */
    private var keyword = ""
    /**
     * The last page received; load-more asks for page + 1.
     */
    private var page = 1
    /**
     * True only while search writes the word into the input, so the text watcher does not react to
     * that change.
     */
    private var searching = false

    override fun getRootLayout(): View {
        root = layoutInflater.inflate(R.layout.activity_search, null)
        // The binding is bound to the resultLayout view inside the activity layout, not to the
        // root.
        mBinding = FgSearchResultBinding.bind(root.findViewById(R.id.resultLayout))
        return root
    }

    override fun initData() {
        mRootView.showTitle("搜索")
        historyAdapter.setList(history())
        mViewModel.requestHotKeys()
    }

    override fun setView() {
        resultAdapter = SearchResultAdapter(mutableListOf(), object : SearchResultAdapter.OnButtonClick {
            override fun onPlayClick(item: ResultItemBean) = Router.gotoMoviePage(this@SearchActivity, mapOf("id" to item.id))

            override fun onFavClick(item: ResultItemBean, position: Int) {
                if (!MMKVUtil.isLogin()) {
                    LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("search").show(supportFragmentManager, "login")
                } else {
                    // Sends the opposite of the item's current state together with its position,
                    // so the favData reply can update that row.
                    mViewModel.requestCollect(item.id, !item.is_collect, position)
                }
            }
        }, ads = AppConfigModel.advertData.search_result_up.firstOrNull())
        // Hot words and history use two columns, suggestions one.
        list(R.id.hotKeyRv, hotKeyAdapter, 2)
        list(R.id.historyRv, historyAdapter, 2)
        list(R.id.suggestRv, textAdapter, 1)
        mBinding.searchRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.searchRecyclerView.adapter = resultAdapter
        mBinding.refreshLayout.setEnableRefresh(false)
    }

    private fun list(id: Int, adapter: RecyclerView.Adapter<*>, columns: Int) = root.findViewById<RecyclerView>(id).apply {
        layoutManager = GridLayoutManager(context, columns)
        this.adapter = adapter
    }

    override fun setListener() {
        input.doAfterTextChanged { text ->
            if (searching) return@doAfterTextChanged
            val typed = text.toString().trim()
            // Empty text brings back the words part; any text switches to suggestions before they
            // arrive.
            show(if (typed.isEmpty()) R.id.keysLayout else R.id.suggestRv)
            if (typed.isNotEmpty()) mViewModel.requestComplete(typed)
        }
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(input.text.toString())
            // Only the search action is consumed; returning false for others leaves them to the
            // default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        hotKeyAdapter.setOnItemClickListener { _, _, position -> search(hotKeyAdapter.getItem(position).word) }
        historyAdapter.setOnItemClickListener { _, _, position -> search(historyAdapter.getItem(position)) }
        textAdapter.setOnItemClickListener { _, _, position -> search(textAdapter.getItem(position).name) }
        // Load-more keeps the current keyword and asks for the page after the last one received.
        mBinding.refreshLayout.setOnLoadMoreListener { mViewModel.requestSearch(keyword, page + 1) }
    }

    /** Shows one of the three parts under the input: the words, the suggestions or the results. */
    private fun show(part: Int) {
        listOf(R.id.keysLayout, R.id.suggestRv, R.id.resultLayout).forEach {
            root.findViewById<View>(it).visibility = if (it == part) View.VISIBLE else View.GONE
        }
    }

    /** Searches [word]: an empty word searches nothing. */
    private fun search(word: String) {
        val text = word.trim()
        if (text.isEmpty()) return
        keyword = text
        searching = true
        input.setText(text)
        // Puts the cursor after the word.
        input.setSelection(text.length)
        searching = false
        // Removes any earlier copy before adding at the front, e.g. history ["a", "b"] and a
        // search for "b" give ["b", "a"].
        val words = history().apply { remove(text); add(0, text) }
        MMKVUtil.putString(KEY_HISTORY, NetworkApi.gson.toJson(words))
        historyAdapter.setList(words)
        show(R.id.resultLayout)
        mBinding.loadingView.visibility = View.VISIBLE
        mBinding.emptyCl.visibility = View.GONE
        // Old results are cleared before the new request, so rows from the last word never mix in.
        resultAdapter.setList(null)
        mBinding.tvSearchResultCount.text = ""
        // Re-enables load-more after an earlier search reached its end.
        mBinding.refreshLayout.resetNoMoreData()
        mViewModel.requestSearch(text, 1)
    }

    /**
     * Nothing stored yields a fresh empty list.
     */
    private fun history(): MutableList<String> = MMKVUtil.getString(KEY_HISTORY)
        ?.let { NetworkApi.gson.fromJson<MutableList<String>>(it, object : TypeToken<MutableList<String>>() {}.type) }
        ?: mutableListOf()

    override fun createObserver() {
        mViewModel.hotKeyData.observe(this) { hotKeyAdapter.setList(it) }
        mViewModel.completeData.observe(this) { (typed, names) ->
            if (typed != input.text.toString().trim()) return@observe
            textAdapter.searchData = typed
            textAdapter.setList(names)
        }
        mViewModel.resultData.observe(this) { (number, result) ->
            mBinding.loadingView.visibility = View.GONE
            // A null result ends load-more as failed and leaves page as it was, so the next
            // load-more retries the same page.
            if (result == null) {
                mBinding.refreshLayout.finishLoadMore(false)
                return@observe
            }
            page = number
            // Page 1 replaces the list and sets the texts; later pages append.
            if (number == 1) {
                resultAdapter.searchData = keyword
                resultAdapter.setList(result.list)
                mBinding.tvSearchResultCount.text = "共找到${result.total}部相关影片"
                mBinding.emptyCl.visibility = if (result.total == 0) View.VISIBLE else View.GONE
                mBinding.tvSearchNoDataTip.text = "没有找到与“$keyword”相关的影片"
            } else {
                resultAdapter.addData(result.list)
            }
            // Load-more stops once the shown rows reach the total, e.g. 45 rows shown with a total
            // of 45.
            if (resultAdapter.itemCount >= result.total) mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            else mBinding.refreshLayout.finishLoadMore()
        }
        mViewModel.favData.observe(this) { resultAdapter.updateFavSuccess(it) }
    }

    companion object {
        private const val KEY_HISTORY = "search_history"

        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }
}
