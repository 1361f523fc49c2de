/*
 * Shows a settings screen whose switches mirror flags kept in MMKVUtil and CacheUtil. initData
 * reads each flag and draws its switch image. Each click listener in setListener writes the new
 * value back and then calls the matching refresh helper, so the image always follows the stored
 * value. The clear-cache row shows a loading dialog and deletes several caches. A delayed handler
 * message then closes the dialog. Logout wipes the stored identity and announces the change
 * through App.eventViewModelInstance.
 */
package com.privetia.app.ui.mine

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Process
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.df.analytics.DFAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.jsj.library.base.activity.BaseVMActivity
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.rxbus.EventInfo
import com.jsj.library.rxbus.RxBus
import com.jsj.library.util.DeviceUtil
import com.jsj.library.util.LogUtil
import com.jsj.library.util.MMKVUtil
import com.jsj.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.ActivitySettingNewBinding
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.CleanDataUtils
import com.privetia.app.videolist.ToastUtils
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HomeViewModel
import com.privetia.app.viewmodel.InitialViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingActivity : BaseVMActivity<BaseViewModel, ActivitySettingNewBinding>() {
    /**
     * Set in initData from the "ischild" key through MMKVUtil.getBoolean, with a null result
     * mapped to false.
     */
    private var childMode: Boolean? = null
    private lateinit var initialViewModel: InitialViewModel
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Assigned anew on every showLoading call, replacing any earlier dialog instance.
     */
    private lateinit var alertDialog: AlertDialog


    companion object {
        /**
         * With a null context the intent is still built, but the safe call means nothing is
         * started.
         */
        fun startActivity(context: Context?) {
            val intent = Intent(context, SettingActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Flips the stored background-audio flag first, so the redraw that follows reads the new
     * value.
     */
    private fun toggleAudioBackground(view: View?) {
        CacheUtil.audioBackground = !CacheUtil.audioBackground
        refreshAudioSwitch()
    }

    /**
     * Reads the stored no-history flag, writes its inverse, and sets the switch image and toast to
     * match the new state.
     */
    private fun toggleNoHistory(view: View?) {
        if (MMKVUtil.getNoHistory()) {
            MMKVUtil.setNoHistory(false)
            ToastUtils.show(this, "无痕模式已关闭")
            mBinding.switchHistoryoff.setImageResource(R.drawable.icon_switch_off)
        } else {
            MMKVUtil.setNoHistory(true)
            mBinding.switchHistoryoff.setImageResource(R.drawable.icon_switch_on_new)
            ToastUtils.show(this, "设置成功，您的浏览不会被记录")
        }
    }

    /**
     * Replaces every stored identity field with an empty string and clears the analytics user id.
     * It hides the logout row itself, then emits loginChange false and refreshHistoryLogin true
     * for observers of the shared event view model.
     */
    private fun logout(view: View?) {
        MMKVUtil.setIsLogin(false)
        MMKVUtil.setToken("")
        MMKVUtil.setRefreshToken("")
        MMKVUtil.setUserId("")
        MMKVUtil.setAvatar("")
        MMKVUtil.setNickname("")
        MMKVUtil.setUid("")
        DFAnalytics.setUserId(null)
        AppConfigModel.currentUserId = ""
        showToast("您已退出登录！")
        mBinding.logoutLy.visibility = View.GONE
        App.eventViewModelInstance.loginChange.value = false
        App.eventViewModelInstance.refreshHistoryLogin.value = true
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun initData() {
        super.initData()
        mRootView.showTitle(resources.getString(R.string.str_setting))
        initialViewModel = ViewModelProvider(this).get(InitialViewModel::class.java)
        // The size text comes straight from CleanDataUtils and is not recomputed after a clear;
        // the handler overwrites it with a fixed "0 KB".
        mBinding.tvCacheSize.text = CleanDataUtils.getOnlineCacheSize(this)
        // For a version name of 1.2.3 the label reads "V 1.2.3".
        mBinding.tvCurrentVersion.text = "V " + DeviceUtil.getVersionName(this)
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        childMode = MMKVUtil.getBoolean("ischild") ?: false

        refreshChildSwitch()
        refreshPipSwitch()
        refreshAutoPlaySwitch()
        refreshSocialSwitch()
        refreshAudioSwitch()
        // The no-history switch has no refresh helper, so it is drawn here with the same images
        // toggleNoHistory uses.
        if (MMKVUtil.getNoHistory()) {
            mBinding.switchHistoryoff.setImageResource(R.drawable.icon_switch_on_new)
        } else {
            mBinding.switchHistoryoff.setImageResource(R.drawable.icon_switch_off)
        }
    }

    /**
     * Builds a fresh dialog on every call and skips showing it once the activity is finishing.
     */
    fun showLoading() {

        alertDialog = AlertDialog.Builder(this, R.style.dialog).create()
        val view: View = View.inflate(this, R.layout.small_loading_view, null)
        val loadingText = view.findViewById<TextView>(R.id.loading_txt)
        loadingText.text = "清除中..."
        if (!this.isFinishing) {
            alertDialog.dismiss()
            alertDialog.show()
            // The content view is set after show(), replacing the builder's default layout with
            // the loading view.
            alertDialog.window?.setContentView(view)
            // Clearing this flag lets the dialog window interact with the input method, which
            // AlertDialog otherwise blocks.
            alertDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
    }

    /**
     * Any exception from dismiss is swallowed, and every path then returns without further action.
     */
    fun hideLoadDialog() {
        // Reading the lateinit property here fails fast if showLoading() was never called
        if (alertDialog != null) {
            try {
                alertDialog.dismiss()
            } catch (e: Exception) {
                return
            }
            if (this.isFinishing) {
                return
            }
        }
    }
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Any
     * message runs it: it closes the dialog, toasts, and sets the size label.
     */
    private val clearHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            hideLoadDialog()
            showToast("清除成功")
            mBinding.tvCacheSize.text  = "0 KB"
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.backBtn.setOnClickListener { finish() }
        // The loading dialog is shown first. Then the online cache, the video-cache directory and
        // the WebView cache are cleared on the main thread. The success message fires after a
        // fixed 1000 ms, whether or not the Glide disk clear on the IO dispatcher has finished.
        mBinding.clClear.setOnClickListener {
            showLoading()
            CleanDataUtils.clearOnlineCache(this)
            clearVideoCache()
            //添加清理webview
            WebView(this).apply { clearCache(true) }.destroy()
            clearHandler.sendEmptyMessageDelayed(0, 1000)
            lifecycleScope.launch(Dispatchers.IO) {
                Glide.get(this@SettingActivity).clearDiskCache()
            }
        }
        mBinding.selectClickArea.setOnClickListener {
            val childScreen = MMKVUtil.getChildBoolean("ischild")
            // When no value is stored yet (shown off), the first tap writes true; later taps
            // invert the stored value.
            MMKVUtil.putChildBoolean("ischild", if (childScreen == null) true else !childScreen)
            // Both children-mode events are set to true whatever the new stored value is.
            App.eventViewModelInstance.isChildrenMode.value = true
            App.eventViewModelInstance.isExploreChildrenMode.value = true
            refreshChildSwitch()
        }
        mBinding.selectPipArea.setOnClickListener {
            CacheUtil.PIP = !CacheUtil.PIP
            refreshPipSwitch()
        }

        // Flips socialSetting and sends RxBus event 142 with EventInfo(1) when turned on or
        // EventInfo(0) when turned off, then redraws.
        mBinding.socialSwitch.setOnClickListener {
            val setting = CacheUtil.socialSetting
            LogUtil.d("social_setting", setting.toString())
            if (setting) {
                CacheUtil.socialSetting = false
                RxBus.getInstance().send(
                    142,
                    EventInfo(0)
                )
            } else {
                CacheUtil.socialSetting = true
                RxBus.getInstance().send(
                    142,
                    EventInfo(1)
                )
            }
            refreshSocialSwitch()
        }
        mBinding.selectAutoPlay.setOnClickListener {
            CacheUtil.autoPlay = !CacheUtil.autoPlay
            refreshAutoPlaySwitch()
        }
        mBinding.selectAudioPlay.setOnClickListener {
            toggleAudioBackground(it)
        }
        mBinding.selectHistoryArea.setOnClickListener {
            toggleNoHistory(it)
        }
        mBinding.logoutLy.setOnClickListener {
            logout(it)
        }
    }

    /**
     * Logs the stored social flag before drawing it.
     */
    private fun refreshSocialSwitch() {
        val socialSetting = CacheUtil.socialSetting
        LogUtil.d("initSocialSetting", socialSetting.toString())
        mBinding.socialSwitch.setImageResource(if (socialSetting) R.drawable.icon_switch_on_new else R.drawable.icon_switch_off)
    }

    private fun refreshAudioSwitch() {
        mBinding.audioPlaySwitch.setImageResource(if (CacheUtil.audioBackground) R.drawable.icon_switch_on_new else R.drawable.icon_switch_off)
    }

    private fun refreshAutoPlaySwitch() {
        mBinding.autoPlaySwitch.setImageResource(if (CacheUtil.autoPlay) R.drawable.icon_switch_on_new else R.drawable.icon_switch_off)
    }

    /**
     * Comparing with == true draws both null and false as off, which matches the first-tap rule in
     * the child-mode listener.
     */
    private fun refreshChildSwitch() {
        mBinding.switchonoff.setImageResource(
            if (MMKVUtil.getChildBoolean("ischild") == true) {
                R.drawable.icon_switch_on_new
            } else {
                R.drawable.icon_switch_off
            }
        )
    }

    private fun refreshPipSwitch() {
        mBinding.pipswitch.setImageResource(
            if (CacheUtil.PIP) {
                R.drawable.icon_switch_on_new
            } else {
                R.drawable.icon_switch_off
            }
        )
    }

    /**
     * Removes the video-cache subdirectory of the app's cacheDir with all its contents; a missing
     * directory is skipped.
     */
    fun clearVideoCache() {
        val videoCache = File(cacheDir, "video-cache")
        if (videoCache.exists()) {
            videoCache.deleteRecursively()
        }
    }

    /**
     * The confirm dialog's btnA only dismisses it, while btnB restarts the app.
     */
    fun showRestartApp() {
        val dialog = AlertDialog.Builder(this, R.style.dialog).create()
        val modeDialogView = View.inflate(this, R.layout.dialog_confirm, null)
        val btnA = modeDialogView.findViewById<TextView>(R.id.btnA)
        val btnB = modeDialogView.findViewById<TextView>(R.id.btnB)
        val text = modeDialogView.findViewById<TextView>(R.id.txtContent)
        text.text = "已设置成功，立即重启App以生效？"
        btnA.setOnClickListener { dismissDialog(dialog, it) }
        btnB.setOnClickListener { restartApp(it) }
        dialog.show()
        dialog.window?.setContentView(modeDialogView)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    }

    private fun dismissDialog(modeDialog: AlertDialog, view: View?) {
        modeDialog.dismiss()
    }


    /**
     * Starts the package's launch intent with FLAG_ACTIVITY_CLEAR_TOP, then kills the current
     * process, so the relaunch comes up in a new process.
     */
    private fun restartApp(view: View?) {
        val packageManager: PackageManager = baseContext.packageManager
        val intent: Intent? = packageManager.getLaunchIntentForPackage(baseContext.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        Process.killProcess(Process.myPid())
    }

    /**
     * mBinding is assigned here, so the other methods that read mBinding depend on this having run
     * first.
     */
    override fun getRootLayout(): View {
        mBinding = ActivitySettingNewBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * After the base setup, hides the base title bar and makes the status bar transparent through
     * ImmersionBar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRootView.hideTitleBar()
        ImmersionBar.with(this).statusBarColor(R.color.transparent).init()
    }

    override fun setView() {
        // The logout row is shown only while the stored login flag is set; logout hides it
        // directly without calling this again.
        mBinding.logoutLy.visibility = if (MMKVUtil.isLogin()) View.VISIBLE else View.GONE
    }
}
