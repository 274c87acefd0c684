/*
 * Passes episode detail calls straight through to EpisodeDetailHostPort without changing arguments
 * or results.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDetailHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDetailStore
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto
import javax.inject.Inject

class EpisodeDetailStoreImpl @Inject constructor(private val hostPort: EpisodeDetailHostPort) : EpisodeDetailStore {

    override suspend fun bindFileToMedia(
        ossFid: String,
        fid: String,
        shareFid: String,
        fromUid: String,
        imdbId: String,
    ) {
        // Arguments keep the host port's own order, with ossFid first and imdbId last;
        // EpisodeDetailHostPortImpl reorders them for the network call.
        hostPort.bindFileToMedia(
            ossFid,
            fid,
            shareFid,
            fromUid,
            imdbId
        )
    }

    override suspend fun getFileAndParentInfo(fid: String): FileAndParentInfoBridgeDto {
        return hostPort.getFileAndParentInfo(fid)
    }
}
