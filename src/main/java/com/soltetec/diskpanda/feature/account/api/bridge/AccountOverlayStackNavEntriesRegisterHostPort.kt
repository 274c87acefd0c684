package com.soltetec.diskpanda.feature.account.api.bridge

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 使用给定的 navigator 注册 overlay stack 的 NavEntries。
 */
fun interface AccountOverlayStackNavEntriesRegisterHostPort {
    /**
     * Registers overlay NavEntries into the scope using the navigator passed in.
     */
    fun registerOverlayEntries(scope: EntryScope, navigator: Navigator)
}
