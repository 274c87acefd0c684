/*
 * Implements the choose-cover store by forwarding both lookups unchanged to the runtime port, with
 * no caching, filtering or mapping, so callers receive the port's results and exceptions exactly
 * as produced.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverStore
import javax.inject.Inject

class ChooseMusicListCoverStoreImpl @Inject constructor(
    private val chooseMusicListCoverRuntimePort: ChooseMusicListCoverRuntimePort
) : ChooseMusicListCoverStore {

    override suspend fun getFilesByFids(fids: List<String>): List<ChooseMusicListCoverFileItem> {
        return chooseMusicListCoverRuntimePort.getFilesByFids(fids)
    }

    override suspend fun getPlaylistCoverFiles(musicListId: String): List<ChooseMusicListCoverFileItem> {
        return chooseMusicListCoverRuntimePort.getPlaylistCoverFiles(musicListId)
    }
}
