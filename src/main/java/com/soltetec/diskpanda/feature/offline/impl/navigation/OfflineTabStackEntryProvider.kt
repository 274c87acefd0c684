/*
 * Binds the offline music-slide and theater-media tab keys to host composables supplied by the
 * caller, so no screen content lives here.
 */
package com.soltetec.diskpanda.feature.offline.impl.navigation

import compose.EntryScope
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineTabOfflineMusicSlideNavKey
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineTabOfflineTheaterMediaNavKey

fun EntryScope.offlineTabStackEntries(
    musicSlideHost: @androidx.compose.runtime.Composable () -> Unit,
    theaterMediaHost: @androidx.compose.runtime.Composable () -> Unit,
) {
    // The key value is not read; each entry just invokes its host.
    entry<OfflineTabOfflineMusicSlideNavKey> { musicSlideHost() }
    entry<OfflineTabOfflineTheaterMediaNavKey> { theaterMediaHost() }
}
