/*
 * Registers the Account main-tab root in an entry provider and leaves the screen to the
 * UserTabStackNavEntriesHostPort supplied by the caller, along with the navigator.
 */
package com.soltetec.diskpanda.feature.main.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot

/**
 * [MainTabNavRoot.Account] 页；把导航动画作用域交给宿主端口渲染用户页路由。
 */
fun EntryProviderScope<NavKey>.assembleUserTabStackNavEntries(
    navigator: Navigator,
    hostPort: UserTabStackNavEntriesHostPort,
) {
    entry<MainTabNavRoot.Account> {
        // The scope is read inside the entry lambda because Navigation 3 provides it only while an
        // entry's content is being rendered.
        hostPort.UserTabRoute(navigator, LocalNavAnimatedContentScope.current)
    }
}
