/*
 * Exposes the music match operations as a store by forwarding findMatch, applyMatch and
 * getMusicFilesByIds unchanged to the runtime port.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicInfoRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicInfoStore
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicMatchItem
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicSourceFile
import javax.inject.Inject

/**
 * Keeps no state of its own and adds no caching or mapping, so every result and exception comes
 * straight from the injected runtime port.
 */
internal class MatchMusicInfoStoreImpl @Inject constructor(
    private val matchMusicInfoRuntimePort: MatchMusicInfoRuntimePort,
) : MatchMusicInfoStore {
    override suspend fun findMatch(source: MatchMusicSourceFile): MatchMusicMatchItem? {
        return matchMusicInfoRuntimePort.findMatch(source)
    }

    override suspend fun applyMatch(item: MatchMusicMatchItem) {
        matchMusicInfoRuntimePort.applyMatch(item)
    }

    override suspend fun getMusicFilesByIds(fids: List<Long>): List<MatchMusicSourceFile> {
        return matchMusicInfoRuntimePort.getMusicFilesByIds(fids)
    }
}
