/*
 * Contract for loading online config parameter entries from a caller-supplied URL.
 */
package com.soltetec.diskpanda.core.network.settings.onlineconfig.datasource

import com.soltetec.diskpanda.core.network.settings.onlineconfig.model.OnlineConfigParamDto

interface OnlineConfigNetworkDataSource {
    suspend fun fetchOnlineConfigParams(configUrl: String): List<OnlineConfigParamDto>
}
