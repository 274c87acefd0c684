/*
 * Declares the one callback through which the host adds main-tab shell entries to an EntryScope,
 * given a Navigator and Context.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * HostPort：壳应用通过此 Port 注册主 Tab 壳层的导航入口。
 */
interface TheaterMainTabShellNavEntriesRegisterHostPort {
    fun registerMainTabShellEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    )
}
