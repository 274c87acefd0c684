/*
 * Exposes only file opening, with the same openHubFile signature as the host and platform ports.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

interface OfflineHubNavigationPort {
    fun openHubFile(
        context: Context,
        navigator: Navigator,
        item: OfflineHubItem,
    )
}
