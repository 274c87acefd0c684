package com.soltetec.diskpanda.compose.navigation.nav3

import android.content.Context
import androidx.navigation3.runtime.EntryProviderScope
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 主 Tab 宿主入口注册：按固定顺序调用各模块端口的注册方法。
 */
@Suppress("CyclomaticComplexMethod")
fun EntryProviderScope<Any>.mainTabShellEntries(
    navigator: Navigator,
    context: Context,
    ports: AppNavEntriesRegisterPorts,
) {
    // Calls run in this fixed order; with() brings each port into scope so its extension register
    // method targets this EntryProviderScope. Some ports take only the navigator, so context is
    // passed selectively. If two ports register the same route key, the outcome depends on this
    // order and on how the scope handles duplicates, so reorder with care.
    with(ports.homeTab) { registerHomeTabEntries(navigator, context) }
    with(ports.filesTab) { registerFilesTabEntries(navigator, context) }
    with(ports.photoMainTabShell) { registerMainTabShellEntries(navigator, context) }
    with(ports.userTab) { registerUserTabEntries(navigator, context) }
    with(ports.offlineMainTabShell) { registerMainTabShellEntries(navigator) }
    with(ports.homeSubpages) { registerHomeSubpagesEntries(navigator, context) }
    with(ports.musicMainTabShell) { registerMainTabShellEntries(navigator) }
    with(ports.book) { registerBookTabRootEntry(navigator, context) }
    with(ports.recent) { registerRecentEntries(navigator, context) }
    with(ports.channelTab) { registerChannelTabEntries(navigator, context) }
    with(ports.theaterMainTabShell) { registerMainTabShellEntries(navigator, context) }
    with(ports.messageShell) { registerMessageShellEntries(navigator) }
}
