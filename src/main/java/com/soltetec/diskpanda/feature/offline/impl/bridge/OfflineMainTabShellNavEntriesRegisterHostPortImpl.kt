/*
 * Registers the offline tab's navigation entries on a Compose EntryScope: the offline main-tab
 * root screen plus the offline stack entries. The stack entries get two slide hosts, theater media
 * and music, which are drawn by the two top-level composables below. These composables read the
 * injected slide host ports from the impl instance, which is why those ports are internal rather
 * than private. The same navigator is handed to the tab content, the stack entries and both slide
 * hosts.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineTheaterMediaSlideHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicSlideHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMainTabShellNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.offline.impl.navigation.OfflineTabContent
import com.soltetec.diskpanda.feature.offline.impl.navigation.offlineStackEntries
import androidx.compose.runtime.Composable
import compose.EntryScope
import javax.inject.Inject

/**
 * 登记离线 tab 的主入口及离线栈入口。
 */
class OfflineMainTabShellNavEntriesRegisterHostPortImpl @Inject constructor(
    internal val musicSlideHostPort: OfflineMusicSlideHostPort,
    internal val theaterMediaSlideHostPort: OfflineTheaterMediaSlideHostPort,
) : OfflineMainTabShellNavEntriesRegisterHostPort {

    override fun registerMainTabShellEntries(scope: EntryScope, navigator: Navigator) {
        // The offline main-tab root shows OfflineTabContent with the shared navigator.
        scope.entry<MainTabNavRoot.Offline> {
            OfflineTabContent(false, navigator)
        }

        // Inside these lambdas `this` is this impl, so each composable reaches the matching port
        // on it.
        scope.offlineStackEntries(
            navigator = navigator,
            theaterMediaHost = {
                theaterMediaSlideContent(this, navigator)
            },
            musicSlideHost = {
                musicSlideContent(this, navigator)
            },
        )
    }
}

/**
 * Shows the theater media slide through the host's media port, passing the navigator unchanged.
 */
@Composable
internal fun theaterMediaSlideContent(host: OfflineMainTabShellNavEntriesRegisterHostPortImpl, navigator: Navigator) {
    host.theaterMediaSlideHostPort.SlideHost(
        navigator = navigator,
    )
}

/**
 * Shows the music slide through the host's music port, passing the navigator unchanged.
 */
@Composable
internal fun musicSlideContent(host: OfflineMainTabShellNavEntriesRegisterHostPortImpl, navigator: Navigator) {
    host.musicSlideHostPort.SlideHost(
        navigator = navigator,
    )
}
