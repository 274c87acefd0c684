package com.soltetec.diskpanda.feature.media.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Host side of the movie download page: the movie's files with their download state, and a file
 * with its parent info before a download starts.
 */
interface MovieDownloadHostPort {
    suspend fun getFileAndParentInfo(fid: String): FileAndParentInfoBridgeDto

    fun getMovieDownloadFilesFlow(imdbId: String): Flow<List<FilePreviewBridgeDto>>
}
