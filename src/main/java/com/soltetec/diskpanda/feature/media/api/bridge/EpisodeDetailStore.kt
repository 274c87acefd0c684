/*
 * Declares the same two suspending calls as EpisodeDetailHostPort: a file-and-parent lookup by fid
 * and binding a file to an imdbId.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

interface EpisodeDetailStore {
    suspend fun getFileAndParentInfo(fid: String): FileAndParentInfoBridgeDto
    suspend fun bindFileToMedia(ossFid: String, fid: String, shareFid: String, fromUid: String, imdbId: String)
}
