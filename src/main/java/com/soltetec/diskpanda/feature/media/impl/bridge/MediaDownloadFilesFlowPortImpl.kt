/*
 * Turns the download-file repository's entity flow into a flow of file ids, producing one id list
 * per emission.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.feature.media.api.bridge.MediaDownloadFilesFlowPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class MediaDownloadFilesFlowPortImpl @Inject constructor(
    private val downloadFileRepository: DownloadFileRepository,
) : MediaDownloadFilesFlowPort {
    /**
     * A null list becomes empty, and entities whose fid is null are dropped, so the id list can be
     * shorter than the entity list.
     */
    override fun observeDownloadFids(): Flow<List<String>> =
        downloadFileRepository.getAllDownloadFilesEntityFlow().map { list ->
            list.orEmpty().mapNotNull { it.fid }
        }
}
