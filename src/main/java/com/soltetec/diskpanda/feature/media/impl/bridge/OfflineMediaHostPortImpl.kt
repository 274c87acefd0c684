/*
 * Removes offline media by IMDb id and publishes a flow of offline media summaries built from
 * database rows. A delete first goes to the download-delete port, then removes the media info
 * rows, then reports each id to the caller. The list flow skips titles with no files and sums
 * their file sizes for display.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaDownloadDeletePort
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaItemDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class OfflineMediaHostPortImpl @Inject constructor(
    private val mediaInfoDao: MediaInfoDao,
    private val offlineMediaDownloadDeletePort: OfflineMediaDownloadDeletePort,
) : OfflineMediaHostPort {
    /**
     * Steps run in this order, so if the port call throws, no rows are deleted and no callback
     * runs. Each id is passed to onDeleteFile once, in list order.
     */
    override suspend fun deleteByImdbIdList(imdbIdList: List<String>, onDeleteFile: (String?) -> Unit) {
        offlineMediaDownloadDeletePort.deleteByImdbIdList(imdbIdList)
        mediaInfoDao.deleteList(imdbIdList)
        imdbIdList.forEach(onDeleteFile)
    }

    /**
     * Each database emission is mapped again. For example, files of 1000 and 2000 bytes give a
     * size of 3000, which is formatted, and a count of 2. Every item starts with select false.
     */
    override val offlineMediaList: Flow<List<OfflineMediaItemDto>> =
        mediaInfoDao.getMediaInfoWithFilesByImdbId2().map { list ->
            list.filter { it.fileList.isNotEmpty() }.map { file2 ->
                OfflineMediaItemDto(
                    file2.mediaInfo.type,
                    poster = file2.mediaInfo.poster,
                    rating = file2.mediaInfo.rating,
                    title = file2.mediaInfo.title,
                    fileSizeFormat = file2.fileList.sumOf { it.size }.byte2FitMemorySize(),
                    fileCount = file2.fileList.size,
                    imdbId = file2.mediaInfo.imdbId,
                    select = false,
                )
            }
        }
}
