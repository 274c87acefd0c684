/*
 * Composes the home tab container by merging the view model's enabled navigation items with the
 * notice port's new-notice flag. The account item gets its badge from that flag. The merged list,
 * the shared transition scope and the rail-or-bar decision are then handed to the host port, which
 * does the actual layout. Navigation items and the notice flag are both collected as Compose
 * state, so a change to either one recomposes the host.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.maintab

import android.app.Activity
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.model.NavigationType
import com.soltetec.diskpanda.core.ui.AppState
import com.soltetec.diskpanda.core.ui.rememberAppState
import com.soltetec.diskpanda.feature.home.api.model.HomeNavigation
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabNoticePort

/**
 * feat 主页 Tab 容器。
 *
 * @param noticePort 提供新通知状态，用于账号项的角标。
 * @param sharedTransitionScope 透传给 [hostPort]。
 * @param hostPort 主框架 [MainTabHostPort]。
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
public fun MainTabScreen(
    sharedTransitionScope: SharedTransitionScope,
    noticePort: MainTabNoticePort,
    hostPort: MainTabHostPort,
    model: MainViewModel = hiltViewModel(),
) {
    // Window size class is computed from the hosting Activity; the cast throws if the
    // composition's context is not an Activity.
    val state: AppState =
        rememberAppState(windowSizeClass = calculateWindowSizeClass(LocalContext.current as Activity))

    val navigationItems = model.navigationItems.collectAsState()

    // Starts as false, so no badge shows until the notice flow emits.
    val hasNewNotice = noticePort.hasNewNotice.collectAsState(initial = false)

    // 账号项的角标取自 noticePort 的新通知状态，其余项保持不变。
    val navItems = remember {
        // Reads both State objects, so the merged list is recomputed only when the items or the
        // notice flag change; remember without keys keeps one derived state across recompositions.
        derivedStateOf {
            navigationItems.value.map { item ->
                if (item.type == NavigationType.ACCOUNT) {
                    item.copy(newMsg = hasNewNotice.value)
                } else {
                    item
                }
            }
        }
    }

    // 将外部 sharedTransitionScope 透传给 host
    hostPort.Host(
        navigationItems = navItems.value,
        sharedTransitionScope = sharedTransitionScope,
        shouldShowNavRail = state.shouldShowNavRail,
        modifier = Modifier.fillMaxSize(),
    )
}
