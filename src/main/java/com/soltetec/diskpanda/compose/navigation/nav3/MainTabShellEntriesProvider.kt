package com.soltetec.diskpanda.compose.navigation.nav3

import android.content.Context
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 主 Tab 宿主入口注册：按固定顺序调用各模块端口的注册方法。
 */
@Suppress("CyclomaticComplexMethod")
fun EntryProviderScope<NavKey>.mainTabShellEntries(
    navigator: Navigator,
    context: Context,
    ports: AppNavEntriesRegisterPorts,
) {
    // Calls run in this fixed order; each port's register method is handed this
    // EntryProviderScope. Some ports take only the navigator, so context is passed selectively. If two ports register the same route key, the outcome depends on this
    // order and on how the scope handles duplicates, so reorder with care.
    ports.homeTab.registerHomeTabEntries(this, navigator, context)
    ports.filesTab.registerFilesTabEntries(this, navigator, context)
    ports.photoMainTabShell.registerMainTabShellEntries(this, navigator, context)
    ports.userTab.registerUserTabEntries(this, navigator, context)
    ports.offlineMainTabShell.registerMainTabShellEntries(this, navigator)
    ports.homeSubpages.registerHomeSubpagesEntries(this, navigator, context)
    ports.musicMainTabShell.registerMainTabShellEntries(this, navigator)
    ports.book.registerBookTabRootEntry(this, navigator, context)
    ports.recent.registerRecentEntries(this, navigator, context)
    ports.channelTab.registerChannelTabEntries(this, navigator, context)
    ports.theaterMainTabShell.registerMainTabShellEntries(this, navigator, context)
    ports.messageShell.registerMessageShellEntries(this, navigator)
}
