/*
 * Reads the top info banner from the online config and turns it into a HomeTabTopInfoDto, or
 * returns null when nothing is configured.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore
import com.soltetec.diskpanda.core.model.ServerInfo
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTopInfoConfigPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTopInfoDto
import javax.inject.Inject

class HomeTabTopInfoConfigPortImpl @Inject constructor(
    private val gson: Gson,
    private val onlineConfigStore: OnlineConfigStore,
) : HomeTabTopInfoConfigPort {
    override suspend fun loadTopInfo(): HomeTabTopInfoDto? {
        val key = "top_info"
        // Returns null both when the key is absent and, below, when the stored string is blank.
        if (!onlineConfigStore.contains(key)) {
            return null
        }
        val info = onlineConfigStore.readString(key)
        if (info.isBlank()) return null

        // Malformed JSON makes Gson throw, and nothing here catches it, so the exception reaches
        // the caller.
        val serverInfo = gson.fromJson(info, ServerInfo::class.java)
        return serverInfo.toTopInfoDto()
    }
}
