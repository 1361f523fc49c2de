package com.privetia.app.ui.history

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jsj.library.base.activity.BaseVMActivity
import com.jsj.library.util.MMKVUtil
import com.privetia.app.adapter.HistoryAdapter
import com.privetia.app.databinding.FragmentHistoryBinding
import com.privetia.app.router.Router
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.viewmodel.HistoryViewModel

/** The signed-in user's watch history; a signed-out user is asked to sign in. A row opens its title. */
class HistoryActivity : BaseVMActivity<HistoryViewModel, FragmentHistoryBinding>() {

    private val historyAdapter = HistoryAdapter(mutableListOf())

    override fun getRootLayout(): View {
        mBinding = FragmentHistoryBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        mRootView.showTitle("观看历史")
        if (MMKVUtil.isLogin()) mViewModel.requestHistory()
    }

    override fun setView() {
        val signedIn = MMKVUtil.isLogin()
        mBinding.noLoginLayout.visibility = if (signedIn) View.GONE else View.VISIBLE
        mBinding.loadingView.visibility = if (signedIn) View.VISIBLE else View.GONE
        mBinding.emptyCl.visibility = View.GONE
        mBinding.rlDeleteArea.visibility = View.GONE
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = historyAdapter
    }

    override fun setListener() {
        mBinding.tvLogin.setOnClickListener {
            LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("history")
                .show(supportFragmentManager, "history")
        }
        historyAdapter.setOnItemClickListener { _, _, position ->
            Router.gotoMoviePage(this, mapOf("id" to historyAdapter.getItem(position).movie_id))
        }
    }

    override fun createObserver() {
        mViewModel.historyData.observe(this) {
            mBinding.loadingView.visibility = View.GONE
            mBinding.emptyCl.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            historyAdapter.setList(it)
        }
    }
}
