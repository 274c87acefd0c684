/*
 * Base activity for Compose screens. onCreate runs initData and then installs OnContent inside
 * FebTheme, and onStart can style the system bars through ImmersionBar. Subclasses opt in with
 * needImmersionBar, choose between colored bars and a transparent status bar with needFullscreen,
 * and can recolor the bars by overriding statusColor. In landscape both styling paths hide the
 * status bar.
 */
package com.soltetec.diskpanda.compose.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.SettingManager

abstract class BaseComposeAppCompatActivity : AppCompatActivity() {

    /**
     * 自定义状态栏
     */
    open val statusColor: Int
        get() = R.color.mainColor

    @Composable
    abstract fun OnContent()

    /**
     * Clears previously applied bar settings first. Landscape then hides the status bar and
     * reports true to screenOrientationChanged. Portrait reports false, fits system windows and
     * paints both bars statusColor, using light status text in night mode and dark text otherwise.
     */
    open fun initFullScreen() {
        ImmersionBar.with(this)
            .reset()
        if (CommonUtils.isScreenLandscape(this)) {
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init()
            screenOrientationChanged(true)
        } else {
            screenOrientationChanged(false)
            if (SettingManager.isNightMode(this)) {
                ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(false)
                    .statusBarColor(statusColor)
                    .navigationBarColor(statusColor)
                    .init()
            } else {
                ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true) //状态栏字体设置为深色,白底黑字
                    .statusBarColor(statusColor)
                    .navigationBarColor(statusColor)
                    .init()
            }
        }
    }

    /**
     * Unlike initFullScreen, this neither resets nor calls screenOrientationChanged. In portrait
     * it makes the status bar transparent without fitsSystemWindows and gives only the navigation
     * bar statusColor.
     */
    fun initFullScreenStatusBar() {
        if (CommonUtils.isScreenLandscape(this)) {
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init()
        } else {
            if (SettingManager.isNightMode(this)) {
                ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .navigationBarColor(statusColor)
                    .init()
            } else {
                ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(true) //状态栏字体设置为深色,白底黑字
                    .navigationBarColor(statusColor)
                    .init()
            }
        }
    }

    open fun needFullscreen(): Boolean {
        return false
    }

    /**
     * 是否需要初始化状态栏颜色
     */
    open fun needImmersionBar(): Boolean {
        return false
    }

    open fun initData() {

    }

    //=================================activity功能=================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData runs before setContent, so anything it prepares is in place for the first
        // composition of OnContent.
        initData()
        setContent {
            FebTheme {
                OnContent()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so bar styling is reapplied when the activity becomes visible
        // again. With the default needImmersionBar of false, nothing is changed.
        if (needImmersionBar()) {
            if (needFullscreen()) {
                initFullScreenStatusBar()
            } else {
                initFullScreen()
            }
        }
    }

    /**
     * 根据配置方向
     */
    open fun screenOrientationChanged(landscape: Boolean) {
    }

}
