/*
 * Base activity that fixes the setup order in onCreate: initView, then initData, then
 * initListener. It registers on EventBus in onStart and unregisters in onDestroy, but only when
 * enableEventBus is overridden to return true. It styles the system bars with ImmersionBar by
 * orientation and night mode, and applies the style again on configuration changes. LoadSir status
 * pages wrap the content view on first use, and one XPopup loading dialog is built once and
 * reused. attachBaseContext sets the locale from the saved app language before any resources load.
 */
package com.soltetec.diskpanda.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.LanguageUtil
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.view.widget.loadcallback.ErrorCallbackView
import com.soltetec.diskpanda.view.widget.loadcallback.LoadingCallbackView
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Same structure as BaseBindingHiddenNavBarActivity. Differences: it keeps savedInstanceState,
 * landscape hides only the status bar, portrait colours the navigation bar instead of hiding it,
 * and needFullscreen picks initFullScreenStatusBar.
 */
abstract class BaseBindingActivity : AppCompatActivity(), LoadView {

    /**
     * 是否需要沉浸式状态栏
     */
    open fun needImmersionBar(): Boolean {
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (needImmersionBar()) {
            // This always takes the initFullScreen path, even when needFullscreen is true, so
            // after a configuration change a fullscreen screen gets coloured, fitted bars instead
            // of a transparent status bar.
            initFullScreen()
        }
    }

    /**
     * 状态栏颜色的资源ID
     */
    open fun getStatusColor(): Int {
        return R.color.mainColor
    }

    /**
     * 是否使用全屏模式
     */
    open fun needFullscreen(): Boolean {
        return false
    }

    /**
     * 是否启用eventbus，如需则需要重写此方法
     */
    open fun enableEventBus(): Boolean {
        return false
    }

    /**
     * Null on a fresh launch, and filled on recreation. Subclasses can read it instead of taking
     * the bundle as a parameter.
     */
    var savedInstanceState: Bundle? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before initView so subclass setup can already see the restore bundle.
        this.savedInstanceState = savedInstanceState
        // initData and initListener run after initView and can rely on the views it creates.
        initView()
        initData()
        initListener()
    }

    public override fun onDestroy() {
        // The popup is dismissed before the activity goes away, so it is not left showing over a
        // destroyed screen.
        loadingPopupView?.apply {
            if (!isDismiss) {
                dismiss()
            }
        }
        window?.also {
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
        // The isRegistered check keeps this from unregistering a subscriber that was never
        // registered, for example when the activity is destroyed before onStart.
        if (enableEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private var loadService: LoadService<*>? = null
    private fun initStatusPageView() {
        // 异常界面点击重新加载时重新请求数据
        loadService = LoadSir.getDefault().register(
            initStatusContainerView()
        ) {
            // This runs when the user taps an error or loading page to retry. Subclasses reload by
            // overriding loadData.
            loadData()
        }
    }

    public override fun onStart() {
        super.onStart()
        // onStart runs again after every onStop, but registration stays until onDestroy. The
        // isRegistered guard stops a second registration.
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (needImmersionBar()) {
            if (needFullscreen()) {
                initFullScreenStatusBar()
            } else {
                initFullScreen()
            }
        }
    }

    /**
     * 默认使用整个Activity使用状态容器View
     */
    open fun initStatusContainerView(): View {
        // This returns the root of the layout given to setContentView, so it works only after
        // initView has set content. Calling a show method before that leaves nothing to wrap.
        return (window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(
            0
        )
    }

    /**
     * 点击重新加载时调用
     */
    open fun loadData() {

    }

    override fun showLoadingPage() {
        // Registration happens on the first call to any of the three page methods, so screens that
        // never use status pages never wrap their content.
        if (loadService == null) {
            initStatusPageView()
        }
        loadService!!.showCallback(LoadingCallbackView::class.java)
    }

    override fun showErrorPage() {
        if (loadService == null) {
            initStatusPageView()
        }
        loadService!!.showCallback(ErrorCallbackView::class.java)
    }

    override fun hideLoadingPage() {
        if (loadService == null) {
            initStatusPageView()
        }
        loadService!!.showSuccess()
    }

    private var loadingPopupView: LoadingPopupView? = null
    override fun showLoadingView() {
        // The popup is not created or shown while the activity is closing.
        if (isFinishing) {
            return
        }
        if (loadingPopupView == null) {
            loadingPopupView =
                XPopup.Builder(this).hasShadowBg(false).hasNavigationBar(false).dismissOnBackPressed(
                    true
                )
                    .dismissOnTouchOutside(false).asLoading()
        }
        loadingPopupView?.apply {
            // The isShow check keeps a second showLoadingView call from showing the same popup
            // again.
            if (!isShow) {
                show()
            }
        }
    }

    override fun hideLoadingView() {
        if (isFinishing) {
            return
        }
        if (loadingPopupView == null) {
            // This builder leaves out hasNavigationBar(false). If hide is called before show, the
            // reused popup keeps the other navigation bar setting.
            loadingPopupView =
                XPopup.Builder(this).hasShadowBg(false).dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asLoading()
        }
        // The popup closes 500 ms later rather than at once, so a quick show and hide still leaves
        // it visible for a moment.
        loadingPopupView!!.delayDismiss(500)
    }


    public override fun attachBaseContext(newBase: Context) {
        // Blank means the system locale is kept. The exact value "english" gives English, and any
        // other non-blank value gives Chinese.
        val appLanguage = SettingManager.appLanguage
        when {
            appLanguage.isBlank() -> {
                super.attachBaseContext(newBase)
            }
            appLanguage == "english" -> {
                super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, Locale.ENGLISH))
            }
            else -> {
                super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, Locale.CHINESE))
            }
        }
    }

    /**
     * 沉浸式全屏
     */
    open fun initFullScreen() {
        // Earlier ImmersionBar settings are reset so flags from the other orientation do not carry
        // over.
        ImmersionBar.with(this).reset()
        if (CommonUtils.isScreenLandscape(this)) {
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR) //隐藏状态栏
                .init()
            // In landscape the subclass is told and the method returns early, so the portrait bar
            // colours below are never applied.
            screenOrientationChanged(true)
            return
        } else {
            screenOrientationChanged(false)
        }
        // Night mode uses light status bar icons and day mode uses dark ones. Both colour the
        // status and navigation bars with getStatusColor.
        if (SettingManager.isNightMode(this)) {
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .statusBarColor(getStatusColor())
                .navigationBarColor(getStatusColor())
                .init()
        } else {
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(getStatusColor())
                .navigationBarColor(getStatusColor())
                .init()
        }
    }

    /**
     * status bar 填充进状态栏
     */
    fun initFullScreenStatusBar() {
        // Unlike initFullScreen, this path neither resets ImmersionBar nor calls
        // screenOrientationChanged.
        if (CommonUtils.isScreenLandscape(this)) {
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR) //隐藏状态栏
                .init()
            return
        }
        // The status bar turns transparent so content draws beneath it. Only the navigation bar is
        // coloured.
        if (SettingManager.isNightMode(this)) {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .navigationBarColor(getStatusColor())
                .init()
        } else {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(getStatusColor())
                .init()
        }
    }

    /**
     * 屏幕状态发生改变的回调，false为竖屏
     * @param landscape Boolean
     */
    open fun screenOrientationChanged(landscape: Boolean) {

    }

    //=================以下为需要实现的方法=================
    abstract fun initView()

    open fun useSkin(): Boolean {
        return true
    }

    /**
     * Called from onCreate after initView and before initListener.
     */
    abstract fun initData()

    abstract fun initListener()


}
