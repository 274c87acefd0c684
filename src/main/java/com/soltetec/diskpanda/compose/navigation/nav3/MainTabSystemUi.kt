/*
 * Keeps the activity's system bars in line with a per-screen policy by writing to two controllers,
 * the accompanist SystemUiController and the window's WindowInsetsControllerCompat. Colours and
 * icon appearance are re-applied after every successful composition. Bar visibility is applied in
 * an effect that restarts only when the activity, policy or dark theme changes. On disposal the
 * status bar is shown again and icon appearance goes back to the theme value. This happens when
 * the policy leaves Immersive, and again when the composable leaves composition. Icons follow the
 * rule that bars are "light" (dark icons) exactly when the theme is not dark.
 */
package com.soltetec.diskpanda.compose.navigation.nav3

import android.app.Activity
import android.view.View
import android.view.Window
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.soltetec.diskpanda.core.navigation.SystemUiPolicy
import com.soltetec.diskpanda.core.navigation.SystemUiPolicyConfig
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * 应用主 Tab 级系统栏策略，并在离开页面时恢复默认状态栏行为。
 */
@Composable
internal fun ApplyMainTabSystemUiPolicy(
    systemUiController: SystemUiController,
    policy: SystemUiPolicyConfig
) {
    // Read during composition so the effects below capture it; a theme change restarts the keyed
    // DisposableEffect and its onDispose runs with the previous value.
    val darkTheme = isSystemInDarkTheme()
    // With no Activity the function returns before registering any effect, so nothing is applied
    // and nothing is restored.
    val activity = LocalActivity.current ?: return

    // Runs after every successful composition. The window-level write comes second, so where both
    // controllers set icon appearance the window's values are the last written.
    SideEffect {
        applyMainTabSystemUiPolicy(
            systemUiController = systemUiController,
            policy = policy,
            darkTheme = darkTheme
        )
        applyWindowSystemBarAppearance(
            activity = activity,
            policy = policy,
            darkTheme = darkTheme
        )
    }

    // When the policy changes, the old effect's onDispose runs before the new block, so leaving
    // Immersive first re-shows the status bar and then applies the new visibility.
    DisposableEffect(activity, policy.policy, darkTheme) {
        applyWindowSystemBarsPolicy(
            activity = activity,
            policy = policy.policy
        )

        onDispose {
            // policy here is the value captured when this effect started, i.e. the policy being
            // left, not the new one.
            if (policy.policy == SystemUiPolicy.Immersive) {
                showWindowSystemBars(activity)
                applySystemBarAppearance(activity, appearanceLightSystemBars(darkTheme))
            }
        }
    }

    // Keyed only on the controller, so this cleanup runs when the composable leaves composition or
    // the controller instance changes. Its darkTheme is the value from the composition in which
    // the effect started.
    DisposableEffect(systemUiController) {
        onDispose {
            // Resets the controller to Default and then the window, so the next screen starts from
            // visible bars with theme-based icons.
            applyMainTabSystemUiPolicy(
                systemUiController = systemUiController,
                policy = SystemUiPolicyConfig.Default,
                darkTheme = darkTheme
            )
            showWindowSystemBars(activity)
            applySystemBarAppearance(activity, appearanceLightSystemBars(darkTheme))
        }
    }
}

/**
 * 按策略设置系统栏显隐、透明底色与图标外观。
 */
internal fun applyMainTabSystemUiPolicy(
    systemUiController: SystemUiController,
    policy: SystemUiPolicyConfig,
    darkTheme: Boolean
) {
    // Every branch makes both bar backgrounds transparent. The branches differ in visibility,
    // nav-bar contrast enforcement and where the status icon colour comes from.
    when (policy.policy) {
        SystemUiPolicy.Default -> {
            systemUiController.apply {
                isNavigationBarContrastEnforced = true
                isStatusBarVisible = true
                isNavigationBarVisible = true
                isStatusBarVisible = true
                isNavigationBarVisible = true
                setStatusBarColor(Color.Transparent)
                setNavigationBarColor(Color.Transparent)
                // Dark content when the theme is light: darkTheme=false gives true, so dark icons
                // on light bars.
                statusBarDarkContentEnabled = appearanceLightSystemBars(darkTheme)
                navigationBarDarkContentEnabled = appearanceLightSystemBars(darkTheme)
            }
        }

        SystemUiPolicy.StatusBarOverlay -> {
            systemUiController.apply {
                isNavigationBarContrastEnforced = true
                isStatusBarVisible = true
                isNavigationBarVisible = true
                isStatusBarVisible = true
                isNavigationBarVisible = true
                setStatusBarColor(Color.Transparent)
                setNavigationBarColor(Color.Transparent)
                // Status icon colour comes from the config rather than the theme. For example,
                // lightStatusBarContent=false gives light icons over a dark header even in light
                // theme.
                statusBarDarkContentEnabled = policy.lightStatusBarContent
                navigationBarDarkContentEnabled = appearanceLightSystemBars(darkTheme)
            }
        }

        SystemUiPolicy.PlaybackPortrait -> {
            systemUiController.apply {
                // Contrast enforcement is off and the navigation bar is hidden while the status
                // bar stays visible.
                isNavigationBarContrastEnforced = false
                isStatusBarVisible = true
                isNavigationBarVisible = false
                setStatusBarColor(Color.Transparent)
                setNavigationBarColor(Color.Transparent)
                statusBarDarkContentEnabled = policy.lightStatusBarContent
                navigationBarDarkContentEnabled = appearanceLightSystemBars(darkTheme)
            }
        }

        // 横竖屏自适应播放按 Default 处理。
        SystemUiPolicy.PlaybackOrientationAdaptive -> {
            // Reuses the Default branch, so any lightStatusBarContent in the incoming config is
            // ignored.
            applyMainTabSystemUiPolicy(
                systemUiController = systemUiController,
                policy = SystemUiPolicyConfig.Default,
                darkTheme = darkTheme
            )
        }

        SystemUiPolicy.Immersive -> {
            systemUiController.apply {
                // Both bars are hidden and the dark-content flags are not touched, so the last
                // icon appearance set stays in effect when the bars reappear.
                isNavigationBarContrastEnforced = false
                isStatusBarVisible = false
                isNavigationBarVisible = false
                isStatusBarVisible = false
                isNavigationBarVisible = false
                setStatusBarColor(Color.Transparent)
                setNavigationBarColor(Color.Transparent)
            }
        }
    }
}

/**
 * 同步状态栏/导航栏图标与文字颜色。
 */
internal fun applySystemBarAppearance(activity: Activity, appearanceLight: Boolean) {
    val window = activity.window
    // One flag drives both the status and navigation bar icons.
    val insetsController = WindowInsetsControllerCompat(window, activity.window.decorView)
    insetsController.isAppearanceLightStatusBars = appearanceLight
    insetsController.isAppearanceLightNavigationBars = appearanceLight
}

/**
 * 按策略把状态栏/导航栏外观写入窗口；Immersive 不做改动。
 */
private fun applyWindowSystemBarAppearance(
    activity: Activity,
    policy: SystemUiPolicyConfig,
    darkTheme: Boolean
) {
    // Mirrors the icon choices of applyMainTabSystemUiPolicy at window level, so both controllers
    // agree for each policy.
    when (policy.policy) {
        SystemUiPolicy.Default,
        SystemUiPolicy.PlaybackOrientationAdaptive ->
            applySystemBarAppearance(activity, appearanceLightSystemBars(darkTheme))

        SystemUiPolicy.StatusBarOverlay,
        SystemUiPolicy.PlaybackPortrait -> {
            val window = activity.window
            val insetsController = WindowInsetsControllerCompat(window, activity.window.decorView)
            insetsController.isAppearanceLightStatusBars = policy.lightStatusBarContent
            insetsController.isAppearanceLightNavigationBars = appearanceLightSystemBars(darkTheme)
        }

        // Immersive leaves the window's icon appearance as it was.
        SystemUiPolicy.Immersive -> return
    }
}

// Immersive 隐藏系统栏，其余策略恢复显示。
private fun applyWindowSystemBarsPolicy(activity: Activity, policy: SystemUiPolicy) {
    val window: Window = activity.window
    // Every policy lays the window out edge to edge, so content draws behind the bars.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val decorView: View = window.decorView
    val compat = WindowInsetsControllerCompat(window, decorView)

    when {
        policy == SystemUiPolicy.Immersive -> {
            // Only the status bar type is hidden at window level. A swipe brings it back
            // transiently without leaving the policy.
            compat.hide(WindowInsetsCompat.Type.statusBars())
            compat.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        else -> {
            showWindowSystemBars(activity)
        }
    }
}

/**
 * 以边到边方式布局窗口并重新显示状态栏。
 */
internal fun showWindowSystemBars(activity: Activity) {
    val window = activity.window
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val compat = WindowInsetsControllerCompat(window, window.decorView)

    // Only the status bar type is shown here.
    compat.show(WindowInsetsCompat.Type.statusBars())
}

/**
 * true means light system bars, which Android pairs with dark icons.
 */
fun appearanceLightSystemBars(darkTheme: Boolean): Boolean = !darkTheme
