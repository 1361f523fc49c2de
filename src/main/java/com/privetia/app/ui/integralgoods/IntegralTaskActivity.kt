/*
 * Lists the points tasks in one vertical list. The first load starts in initData and every
 * pull-down repeats the same request, and the observer ends both the refresh spinner and the
 * loading view on each result.
 */
package com.privetia.app.ui.integralgoods

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jsj.library.base.activity.BaseVMActivity
import com.privetia.app.adapter.IntegralTaskAdapter
import com.privetia.app.databinding.FragmentIntegralTaskBinding
import com.privetia.app.viewmodel.IntegralViewModel

/** The points tasks and advert rows; pulling down loads them again. */
class IntegralTaskActivity : BaseVMActivity<IntegralViewModel, FragmentIntegralTaskBinding>() {

    private lateinit var taskAdapter: IntegralTaskAdapter

    override fun getRootLayout(): View {
        mBinding = FragmentIntegralTaskBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        mRootView.showTitle("积分任务")
        // The adapter is built here because it needs the fragment manager; setView reads
        // taskAdapter, so initData has to run first or the lateinit property throws.
        taskAdapter = IntegralTaskAdapter(mutableListOf(), supportFragmentManager)
        mViewModel.requestTasks()
    }

    override fun setView() {
        mBinding.emptyCl.visibility = View.GONE
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.mRecyclerView.adapter = taskAdapter
    }

    override fun setListener() {
        mBinding.swipeRefreshLayout.setOnRefreshListener { mViewModel.requestTasks() }
    }

    override fun createObserver() {
        mViewModel.taskData.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            mBinding.loadingView.visibility = View.GONE
            // An empty task list shows the empty view, which setView keeps hidden until then.
            mBinding.emptyCl.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            taskAdapter.setList(it)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, IntegralTaskActivity::class.java))
        }
    }
}
