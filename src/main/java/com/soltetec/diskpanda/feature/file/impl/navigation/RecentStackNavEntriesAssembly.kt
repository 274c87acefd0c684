/*
 * Registers two entries in the navigation graph, the Recent main tab and the standalone recent
 * page. Both draw their page content from hostPort.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.RecentStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot
import compose.EntryScope

/**
 * 历史 Tab 与历史独立页在 impl 层拼装；**页面 Composable 经 [RecentStackNavEntriesHostPort] 提供**。
 */
fun EntryScope.assembleRecentStackNavEntries(
    navigator: Navigator,
    hostPort: RecentStackNavEntriesHostPort,
) {
    entry<MainTabNavRoot.Recent> {
        hostPort.RecentTabRoute(navigator)
    }
    // The host port receives showBack and onBackClick, which come from the RecentStandaloneNavKey
    // and from navigator.goBack.
    recentStandaloneEntry(navigator) { showBack, onBackClick ->
        hostPort.RecentStandaloneRoute(navigator, showBack, onBackClick)
    }
}
