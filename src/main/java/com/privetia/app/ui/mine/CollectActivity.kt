/*
 * Pages through the user's favourites in a three-column grid, loading the next page when the end
 * is reached and recording the page number only after a page arrives. When the loaded list is
 * empty, the may-like grid appears and pages the same way. Edit mode flags rows in the adapter's
 * selection array. Deleting sends the chosen ids and then reloads from page 1, which also leaves
 * edit mode.
 */
package com.privetia.app.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jsj.library.base.activity.BaseVMActivity
import com.jsj.library.util.MMKVUtil
import com.privetia.app.adapter.CollectAdapter
import com.privetia.app.adapter.MayLikeAdapter
import com.privetia.app.databinding.ActivityCollectBinding
import com.privetia.app.ext.showAdverts
import com.privetia.app.ext.showPage
import com.privetia.app.router.Router
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.CollectViewModel

/**
 * The signed-in user's favourites, more loaded at the end; in edit mode rows are selected and deleted.
 * With none, titles the user may like; signed out, a way to sign in. The collect_up adverts above.
 */
class CollectActivity : BaseVMActivity<CollectViewModel, ActivityCollectBinding>() {

    private val collectAdapter = CollectAdapter(mutableListOf())
    private val mayLikeAdapter = MayLikeAdapter(mutableListOf())
    /**
     * Last page shown of the favourites, with mayLikePage doing the same for the may-like list. A
     * load-more asks for the page after it, and a failed page (null rows) leaves it unchanged, so
     * the next attempt asks for the same page.
     */
    private var page = 1
    private var mayLikePage = 1

    override fun getRootLayout(): View {
        mBinding = ActivityCollectBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        mRootView.showTitle("我的收藏")
        if (MMKVUtil.isLogin()) {
            // When signed out, nothing loads and the sign-in layout from setView stays.
            mBinding.loadingView.visibility = View.VISIBLE
            mViewModel.requestCollects(1)
        }
    }

    override fun setView() {
        mBinding.noLoginLayout.visibility = if (MMKVUtil.isLogin()) View.GONE else View.VISIBLE
        // Pull-to-refresh is off; new rows come only through load-more and through the reload
        // after a delete.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = collectAdapter
        mBinding.filterRv.layoutManager = GridLayoutManager(this, 3)
        mBinding.filterRv.adapter = mayLikeAdapter
        mBinding.adImagesRV.showAdverts(AppConfigModel.advertData.collect_up)
    }

    override fun setListener() {
        mBinding.tvLogin.setOnClickListener {
            LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("collect").show(supportFragmentManager, "login")
        }
        collectAdapter.setOnItemClickListener { _, _, position ->
            if (collectAdapter.isEditing) {
                // A position with no entry counts as unselected, so the first tap selects the row
                // and the next one clears it.
                collectAdapter.mSelectedArray.put(position, collectAdapter.mSelectedArray[position] != true)
                collectAdapter.notifyItemChanged(position)
            } else {
                Router.gotoMoviePage(this, mapOf("id" to collectAdapter.getItem(position).movie_id))
            }
        }
        mayLikeAdapter.setOnItemClickListener { _, _, position ->
            Router.gotoMoviePage(this, mapOf("id" to mayLikeAdapter.getItem(position).id))
        }
        collectAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.requestCollects(page + 1) }
        mayLikeAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.requestMayLike(mayLikePage + 1) }
        mBinding.tvDeleteAll.setOnClickListener {
            // Marks every row loaded so far; rows of pages not yet fetched are not included.
            for (position in collectAdapter.data.indices) collectAdapter.mSelectedArray.put(position, true)
            collectAdapter.notifyDataSetChanged()
        }
        mBinding.btDelete.setOnClickListener {
            val ids = collectAdapter.data.indices.filter { collectAdapter.mSelectedArray[it] == true }
                .map { collectAdapter.getItem(it).movie_id }
            // Nothing selected sends no request.
            if (ids.isNotEmpty()) mViewModel.requestDelete(ids)
        }
    }

    private fun setEditing(editing: Boolean) {
        collectAdapter.isEditing = editing
        // Entering or leaving edit mode always starts with no selection.
        collectAdapter.clearSelectedArray()
        collectAdapter.notifyDataSetChanged()
        mBinding.rlDeleteArea.visibility = if (editing) View.VISIBLE else View.GONE
        // The listener reads isEditing at click time, so each tap flips the current mode.
        mRootView.showRightText(if (editing) "完成" else "编辑") { setEditing(!collectAdapter.isEditing) }
    }

    override fun createObserver() {
        mViewModel.collectData.observe(this) { (number, rows) ->
            mBinding.loadingView.visibility = View.GONE
            collectAdapter.showPage(number, rows, CollectViewModel.PAGE_SIZE)
            // A failed page stops here, leaving page and the visible views as they were.
            if (rows == null) return@observe
            page = number
            // Emptiness is judged on all rows loaded so far, not on this page alone.
            val empty = collectAdapter.data.isEmpty()
            mBinding.emptyCl.visibility = if (empty) View.VISIBLE else View.GONE
            mBinding.filterRv.visibility = if (empty) View.VISIBLE else View.GONE
            mBinding.refreshLayout.visibility = if (empty) View.GONE else View.VISIBLE
            if (empty) {
                mRootView.showRightText(null)
                mBinding.rlDeleteArea.visibility = View.GONE
                mViewModel.requestMayLike(1)
            } else if (number == 1) {
                // A non-empty first page (the first load, or the reload after a delete) resets
                // edit mode, and that is also where the 编辑 button first appears.
                setEditing(false)
            }
        }
        mViewModel.mayLikeData.observe(this) { (number, rows) ->
            mayLikeAdapter.showPage(number, rows, CollectViewModel.PAGE_SIZE)
            if (rows != null) mayLikePage = number
        }
        mViewModel.deleteData.observe(this) { mViewModel.requestCollects(1) }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CollectActivity::class.java))
        }
    }
}
