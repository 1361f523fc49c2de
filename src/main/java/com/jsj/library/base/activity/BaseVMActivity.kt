package com.jsj.library.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.jsj.library.base.view.RootView
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.ext.getVmClazz

/**
 * The base of the app's activities. onCreate sets the content (the subclass's view under the title bar of
 * [mRootView]), then runs initData, setView, setListener and createObserver in that order.
 */
abstract class BaseVMActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mBinding: VB
    lateinit var mRootView: RootView

    /** The screen's view; subclasses assign [mBinding] here. */
    abstract fun getRootLayout(): View

    open fun initData() {}

    open fun setView() {}

    open fun setListener() {}

    open fun createObserver() {}

    /** Whether the title bar's back image runs what showBackImg was given instead of finishing. */
    open fun isCustomBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(getVmClazz<VM>(this))
        mRootView = RootView(this, ::isCustomBack, ::finish)
        mRootView.setContent(getRootLayout())
        setContentView(mRootView)
        initData()
        setView()
        setListener()
        createObserver()
    }
}
