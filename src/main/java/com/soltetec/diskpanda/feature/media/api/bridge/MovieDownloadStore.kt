package com.soltetec.diskpanda.feature.media.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Store-side counterpart of MovieDownloadHostPort, with the same calls.
 */
interface MovieDownloadStore {
    suspend fun getFileAndParentInfo(fid: String): FileAndParentInfoBridgeDto

    fun getMovieDownloadFilesFlow(imdbId: String): Flow<List<FilePreviewBridgeDto>>
}
