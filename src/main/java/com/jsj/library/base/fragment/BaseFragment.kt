package com.jsj.library.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.jsj.library.base.view.RootView
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.ext.getVmClazz

/**
 * The base of the app's fragments. The view model is the host activity's, so the fragments of one
 * activity share it. Once the view exists, initData, setView, setListener and createObserver run in that
 * order; lazyLoadData runs once, the first time the fragment is resumed.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mBinding: VB
    lateinit var mActivity: AppCompatActivity
    lateinit var mRootView: RootView
    private var loaded = false

    /** The fragment's view; subclasses assign [mBinding] here. */
    abstract fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    open fun initData() {}

    open fun setView() {}

    open fun setListener() {}

    open fun createObserver() {}

    open fun lazyLoadData() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewModel = ViewModelProvider(mActivity).get(getVmClazz<VM>(this))
        mRootView = RootView(mActivity, { false }, mActivity::finish)
        mRootView.setContent(getRootLayout(inflater, mRootView.content, savedInstanceState))
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setView()
        setListener()
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }
}
