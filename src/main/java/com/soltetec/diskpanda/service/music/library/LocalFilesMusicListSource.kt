/*
 * Builds a playable list from files already downloaded to the device. The video flag picks either
 * video or audio files. Each stored download record becomes a FilePreviewModel whose download_url
 * is a local file path instead of a remote address. loadFiles does all the work, and both paging
 * methods return an empty list, so the whole list arrives in one call.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalFilesMusicListSource(
    private val video: Boolean,
    private val downloadFileRepository: DownloadFileRepository,
) : MusicListSource() {

    /**
     * Switches to Dispatchers.IO so the repository read runs off the caller's thread. The output
     * keeps the repository's order.
     */
    override suspend fun loadFiles(): List<FilePreviewModel> = withContext(Dispatchers.IO) {
        downloadFileRepository.allDownloadedEntities()
            .filter { if (video) it.fileName.isVideoFile() else it.fileName.isMusicFile() }
            .map { entity ->
                val path = File(entity.localPath, entity.fileName).path
                FilePreviewModel().apply {
                    download_url = path
                    file_name = entity.fileName
                    fid = entity.fid
                    thumb = entity.thumb
                    file_size = entity.size
                    oss_fid = entity.oss_fid
                }
            }
    }

    override suspend fun loadPrePageFiles(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> = emptyList()

    override suspend fun loadNextPageFiles(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> = emptyList()

}
