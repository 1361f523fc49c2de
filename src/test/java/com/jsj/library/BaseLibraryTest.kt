/*
 * Checks, under Robolectric, the base activity and fragment classes and MMKVUtil through small
 * subclasses that record each hook they are called in. RecordingActivity and RecordingFragment
 * append to their calls lists, and the tests compare those lists with the order the base classes
 * are expected to keep: the layout first, then initData, setView, setListener and createObserver.
 * Other tests check the back image's two paths, that fragments of one activity share one view
 * model and load lazily once, and that stored values read back null until written.
 */
package com.jsj.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.jsj.library.base.activity.BaseVMActivity
import com.jsj.library.base.fragment.BaseFragment
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.databinding.AdapterAdsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * An empty view model, so the tests can tell from its class name which type the base classes
 * created.
 */
class SharedViewModel : BaseViewModel()

/**
 * Records hook names in calls; customBack is what isCustomBack returns, and backRan is set by the
 * back image's callback.
 */
class RecordingActivity : BaseVMActivity<SharedViewModel, AdapterAdsBinding>() {
    val calls = mutableListOf<String>()
    var customBack = false
    var backRan = false

    override fun getRootLayout(): View {
        calls += "getRootLayout"
        // mBinding must be set here, because initData reads mBinding.root and the test expects the
        // base class to place this root inside mRootView.content.
        mBinding = AdapterAdsBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        // Records the created view model's class and the binding root's class, so the test proves
        // both exist before initData runs; the AdapterAdsBinding root is expected to be a
        // LinearLayout.
        calls += "initData:" + mViewModel.javaClass.simpleName + ":" + mBinding.root.javaClass.simpleName
        mRootView.showBackImg { backRan = true }
    }

    override fun setView() { calls += "setView" }
    override fun setListener() { calls += "setListener" }
    override fun createObserver() { calls += "createObserver" }
    override fun isCustomBack() = customBack
}

class RecordingFragment : BaseFragment<SharedViewModel, AdapterAdsBinding>() {
    val calls = mutableListOf<String>()

    override fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // mActivity is recorded here, so the test shows it is already set when the layout is
        // built.
        calls += "getRootLayout:" + mActivity.javaClass.simpleName
        mBinding = AdapterAdsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData() { calls += "initData" }
    override fun setView() { calls += "setView" }
    override fun setListener() { calls += "setListener" }
    override fun createObserver() { calls += "createObserver" }
    override fun lazyLoadData() { calls += "lazyLoadData" }
}

@RunWith(RobolectricTestRunner::class)
class BaseLibraryTest {

    @Test
    fun activityBuildsItsViewThenRunsTheStepsInOrder() {
        val activity = Robolectric.buildActivity(RecordingActivity::class.java).setup().get()
        assertEquals(
            listOf("getRootLayout", "initData:SharedViewModel:LinearLayout", "setView", "setListener", "createObserver"),
            activity.calls
        )
        // The base class is expected to put the binding root inside mRootView's content container
        // rather than use it as the whole screen.
        assertSame(activity.mBinding.root.parent, activity.mRootView.content)
    }

    @Test
    fun backImageFinishesUnlessTheActivityHandlesBackItself() {
        // create() alone runs onCreate, which is enough to build mRootView and its back image.
        val custom = Robolectric.buildActivity(RecordingActivity::class.java).create().get()
        custom.customBack = true
        // With isCustomBack true the click should run only the callback given in initData and
        // leave the activity open; the second activity below keeps the default false, so it should
        // finish and skip the callback.
        custom.mRootView.findViewById<View>(R.id.root_back).performClick()
        assertTrue(custom.backRan)
        assertFalse(custom.isFinishing)

        val plain = Robolectric.buildActivity(RecordingActivity::class.java).create().get()
        plain.mRootView.findViewById<View>(R.id.root_back).performClick()
        assertFalse(plain.backRan)
        assertTrue(plain.isFinishing)
    }

    @Test
    fun fragmentsShareTheActivitysViewModelAndLoadLazilyOnce() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val first = RecordingFragment()
        val second = RecordingFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, first).add(android.R.id.content, second).commitNow()
        assertEquals(
            listOf("getRootLayout:AppCompatActivity", "initData", "setView", "setListener", "createObserver", "lazyLoadData"),
            first.calls
        )
        // Both fragments sit in the same activity, so the base fragment is expected to hand them
        // one view model instance.
        assertSame(first.mViewModel, second.mViewModel)
        // A pause and resume bring the fragments back to resumed, yet lazyLoadData must still have
        // run just once.
        controller.pause().resume()
        assertEquals(1, first.calls.count { it == "lazyLoadData" })
    }

    @Test
    fun storedValuesAreNullUntilWritten() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        assertNull(MMKVUtil.getInt("width"))
        assertNull(MMKVUtil.getString("hash"))
        assertNull(MMKVUtil.getBoolean("ischild"))
        assertNull(MMKVUtil.getChildBoolean("ischild"))
        assertEquals(false, MMKVUtil.isChildKeyExist("ischild"))
        assertFalse(MMKVUtil.isLogin())
        // Writing with putChildBoolean makes the value readable through getBoolean too, and makes
        // isChildKeyExist true.
        MMKVUtil.putChildBoolean("ischild", false)
        assertEquals(false, MMKVUtil.getBoolean("ischild"))
        assertEquals(true, MMKVUtil.isChildKeyExist("ischild"))
        MMKVUtil.putInt("width", 0)
        // A stored 0 reads back as 0, not null, so only a key never written reads as null.
        assertEquals(0, MMKVUtil.getInt("width"))
    }
}
