/*
 * Host contract that fetches a file's FileAndParentInfoBridgeDto by fid and binds a file to the
 * media identified by imdbId.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

interface EpisodeDetailHostPort {

    suspend fun getFileAndParentInfo(fid: String): FileAndParentInfoBridgeDto

    suspend fun bindFileToMedia(
        ossFid: String,
        fid: String,
        shareFid: String,
        fromUid: String,
        imdbId: String
    )
}
