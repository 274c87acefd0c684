/*
 * Implements MovieDownloadStore by passing both calls unchanged to the injected
 * MovieDownloadHostPort, so its results, nulls and exceptions are the host port's own. It keeps no
 * state and adds no caching or conversion of its own.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.MovieDownloadHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.MovieDownloadStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MovieDownloadStoreImpl @Inject constructor(
    private val hostPort: MovieDownloadHostPort
) : MovieDownloadStore {
    override suspend fun getFileAndParentInfo(fid: String): FileAndParentInfoBridgeDto {
        return hostPort.getFileAndParentInfo(fid)
    }

    override fun getMovieDownloadFilesFlow(imdbId: String): Flow<List<FilePreviewBridgeDto>> {
        return hostPort.getMovieDownloadFilesFlow(imdbId)
    }
}
