/*
 * Implements OfflineMediaDownloadDeletePort by passing the IMDb id list straight to
 * DownloadFileRepository.deleteByImdbIdList; it adds no filtering, so empty or duplicate ids go to
 * the repository as given.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaDownloadDeletePort
import javax.inject.Inject

class OfflineMediaDownloadDeletePortImpl @Inject constructor(
    private val downloadFileRepository: DownloadFileRepository
) : OfflineMediaDownloadDeletePort {
    override suspend fun deleteByImdbIdList(imdbIdList: List<String>) {
        downloadFileRepository.deleteByImdbIdList(imdbIdList)
    }
}
