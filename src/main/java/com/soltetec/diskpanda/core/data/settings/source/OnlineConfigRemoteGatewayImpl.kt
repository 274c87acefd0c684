/*
 * Fetches config params through the network data source and maps each DTO to an OnlineConfigEntry,
 * dropping entries that have no usable name.
 */
package com.soltetec.diskpanda.core.data.settings.source

import com.soltetec.diskpanda.core.data.settings.model.OnlineConfigEntry
import com.soltetec.diskpanda.core.network.settings.onlineconfig.datasource.OnlineConfigNetworkDataSource
import javax.inject.Inject

class OnlineConfigRemoteGatewayImpl @Inject constructor(private val networkDataSource: OnlineConfigNetworkDataSource) : OnlineConfigRemoteGateway {
    override suspend fun fetchEntries(configUrl: String): List<OnlineConfigEntry> {
        return networkDataSource.fetchOnlineConfigParams(configUrl).mapNotNull { dto ->
            val key = dto.paramName?.trim() ?: ""
            if (key.isEmpty()) return@mapNotNull null
            OnlineConfigEntry(
                paramName = key,
                paramValue = dto.paramValue?.trim() ?: "",
                remark = dto.remark?.trim() ?: ""
            )
        }
    }
}
