/*
 * Declares a suspending fetch of config entries from a given config URL.
 */
package com.soltetec.diskpanda.core.data.settings.source

import com.soltetec.diskpanda.core.data.settings.model.OnlineConfigEntry

interface OnlineConfigRemoteGateway {
    suspend fun fetchEntries(configUrl: String): List<OnlineConfigEntry>
}
