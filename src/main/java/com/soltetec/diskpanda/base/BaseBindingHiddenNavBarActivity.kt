/*
 * Base activity that applies the saved app language before the context attaches, runs initView,
 * initData and initListener in onCreate, and restyles the system bars with ImmersionBar on every
 * start and configuration change. The loading, error and content status pages are registered with
 * LoadSir on first use, against initStatusContainerView, and their reload calls loadData. A single
 * XPopup loading popup is created lazily and reused. When enableEventBus returns true, the
 * activity is registered with EventBus in onStart and unregistered in onDestroy, which also
 * dismisses the popup and unregisters the keyboard listener.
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
 * Subclasses override the open flags to turn off bar styling, change the status color resource or
 * subscribe to EventBus.
 */
abstract class BaseBindingHiddenNavBarActivity : AppCompatActivity(), LoadView {

    /**
     * 是否需要沉浸式状态栏
     */
    open fun needImmersionBar(): Boolean {
        return true
    }

    /**
     * 状态栏颜色的资源ID
     */
    open fun getStatusColor(): Int {
        // A color resource id, not a color value; it is passed to statusBarColor or
        // navigationBarColor.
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

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (needImmersionBar()) {
            // The activity may stay alive through an orientation change, so the bars are restyled
            // and screenOrientationChanged is called again.
            initFullScreen()
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This class sets no content view; initStatusContainerView later expects the content frame
        // to have a first child.
        initView()
        initData()
        initListener()
    }

    public override fun onDestroy() {
        // The popup is dismissed only while it is still showing.
        loadingPopupView?.apply {
            if (!isDismiss) {
                dismiss()
            }
        }
        window?.also {
            // Removes the soft keyboard listener tied to this window.
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
        if (enableEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Created on the first show or hide of a status page, not in onCreate, so the container view
     * exists by then.
     */
    private var loadService: LoadService<*>? = null
    private fun initStatusPageView() {
        // 异常界面点击重新加载时重新请求数据
        loadService = LoadSir.getDefault().register(
            initStatusContainerView()
        ) {
            loadData()
        }
    }

    public override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus throws when the same
        // subscriber registers twice, so registration is checked first.
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (needImmersionBar()) {
            if (needFullscreen()) {
                initFullScreen()
            } else {
                initFullScreen()
            }
        }
    }

    /**
     * 默认使用整个Activity使用状态容器View
     */
    open fun initStatusContainerView(): View {
        // The first child of android.R.id.content is the root of the layout set with
        // setContentView.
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
        if (loadService == null) {
            initStatusPageView()
        }
        // initStatusPageView has just assigned loadService, so the !! holds.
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
        // showSuccess brings back the original content in place of the status page.
        loadService!!.showSuccess()
    }

    private var loadingPopupView: LoadingPopupView? = null
    override fun showLoadingView() {
        // Skipped while finishing, so no popup is shown on a window that is being torn down.
        if (isFinishing) {
            return
        }
        if (loadingPopupView == null) {
            // Built once with no shadow; back press dismisses it and outside touches do not, and
            // later calls reuse the same instance.
            loadingPopupView =
                XPopup.Builder(this).hasShadowBg(false).hasNavigationBar(false).dismissOnBackPressed(
                    true
                )
                    .dismissOnTouchOutside(false).asLoading()
        }
        loadingPopupView?.apply {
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
            // A popup is built here too, so delayDismiss always has a target even if the popup was
            // never shown.
            loadingPopupView =
                XPopup.Builder(this).hasShadowBg(false).dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asLoading()
        }
        // Hides the popup after a 500 ms delay.
        loadingPopupView!!.delayDismiss(500)
    }


    public override fun attachBaseContext(newBase: Context) {
        // "english" gives Locale.ENGLISH, a blank value keeps the system locale, and any other
        // nonblank value gives Locale.CHINESE.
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
        // reset clears the styling from the previous call before the bars are set for the current
        // orientation.
        ImmersionBar.with(this).reset()
        if (CommonUtils.isScreenLandscape(this)) {
            // In landscape both bars are hidden and the method returns early, so the status color
            // and night mode are not applied.
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR) //隐藏状态栏和导航栏
                .init()
            screenOrientationChanged(true)
            return
        } else {
            screenOrientationChanged(false)
        }
        // In portrait the status bar keeps fitsSystemWindows and the status color while the
        // navigation bar is hidden; icons are light in night mode and dark otherwise.
        if (SettingManager.isNightMode(this)) {
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .statusBarColor(getStatusColor())
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) //隐藏导航栏
                .init()
        } else {
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(getStatusColor())
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) //隐藏导航栏
                .init()
        }
    }

    /**
     * status bar 填充进状态栏
     */
    fun initFullScreenStatusBar() {
        // Unlike initFullScreen, this makes the status bar transparent so content draws under it,
        // gives the color to the navigation bar and does no reset first.
        if (CommonUtils.isScreenLandscape(this)) {
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR) //隐藏状态栏和导航栏
                .init()
            return
        }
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

    abstract fun initData()

    abstract fun initListener()


}
