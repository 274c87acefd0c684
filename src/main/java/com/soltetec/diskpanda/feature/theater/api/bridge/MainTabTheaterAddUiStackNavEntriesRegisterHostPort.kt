/*
 * Contract for registering entry-page destinations into an EntryScope.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 录入页面注册壳面契约。
 */
interface MainTabTheaterAddUiStackNavEntriesRegisterHostPort {
    /**
     * Receives the Navigator and Context that the registered entries need.
     */
    fun registerMainTabEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    )
}
