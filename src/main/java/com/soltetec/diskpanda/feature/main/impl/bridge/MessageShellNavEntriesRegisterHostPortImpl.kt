/*
 * Registers the message screen twice in the navigation graph: once as the Message tab inside the
 * main shell, and once as a standalone top-level entry. Both registrations render
 * MessageNavBinding with the same navigator. They differ only in whether the in-shell header is
 * hidden.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.main.api.bridge.MessageShellNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot
import com.soltetec.diskpanda.feature.main.impl.navigation.messageStandaloneEntry
import javax.inject.Inject

/**
 * 注册 Message 的两组导航 entry。
 */
class MessageShellNavEntriesRegisterHostPortImpl @Inject constructor() : MessageShellNavEntriesRegisterHostPort {
    /**
     * Must run while the caller's entry provider scope is still being built. The navigator passed
     * here is captured by both entry lambdas and used for every navigation from the screen.
     */
    override fun registerMessageShellEntries(scope: EntryProviderScope<NavKey>, navigator: Navigator) {
        // tab-embedded 壳
        scope.entry<MainTabNavRoot.Message> {
            // The tab-embedded entry always shows its header. The standalone entry takes the flag
            // from its route and ignores the lambda's second argument.
            MessageNavBinding(navigator = navigator, hideHeaderInMainShell = false)
        }
        // standalone 顶级壳
        scope.messageStandaloneEntry { hideHeaderInMainShell, _ ->
            MessageNavBinding(navigator = navigator, hideHeaderInMainShell = hideHeaderInMainShell)
        }
    }
}
