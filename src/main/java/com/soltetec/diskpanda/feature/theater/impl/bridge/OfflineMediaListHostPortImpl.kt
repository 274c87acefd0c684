/*
 * Adapts the offline download database to the theater feature's media-list contract. Media info
 * and file lists are read as Flows from MediaInfoDao and mapped into DTOs. Each DownloadFile is
 * converted by the companion extension, which is handed this instance so it can reach the subtitle
 * lookup port. Deletion runs as one suspend sequence: gather the affected imdb ids, cancel the
 * downloads, drop the offline records by fid, then prune media rows that nothing references any
 * more.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.format2
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.transfer.TransferStatusRepository
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.database.model.OfflineMediaWithFile
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListFileGroupDto
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListFileItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListMediaInfoDto
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaSubtitleLookupPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class OfflineMediaListHostPortImpl @Inject constructor(
    private val mediaInfoDao: MediaInfoDao,
    private val transferStatusRepository: TransferStatusRepository,
    private val downloadServiceCoordinatorPort: DownloadServiceCoordinatorPort,
    private val downloadFileRepository: DownloadFileRepository,
    private val offlineFileRepository: OfflineFileRepository,
    private val offlineMediaSubtitleLookupPort: OfflineMediaSubtitleLookupPort,
) : OfflineMediaListHostPort {

    /**
     * A null from the DAO flow is passed on as null, so collectors see the entry disappear;
     * non-null rows are copied field by field into the DTO.
     */
    override fun getMediaInfoByImdbId(imdbId: String): Flow<OfflineMediaListMediaInfoDto?> =
        mediaInfoDao.getMediaInfoByImdbIdFlow(imdbId).map { info ->
            info?.let {
                OfflineMediaListMediaInfoDto(
                    type = it.type,
                    imdbId = it.imdbId,
                    title = it.title,
                    poster = it.poster,
                    rating = it.rating,
                    year = it.year,
                    runtime = it.runtime,
                    cats = it.cats,
                )
            }
        }

    /**
     * The element type depends on type: type 1 yields flat file item DTOs, any other value yields
     * season/episode group DTOs, which is why the list is typed as Any.
     */
    override fun getFileList(
        type: Int,
        imdbId: String,
    ): Flow<List<Any>> {
        val source =
            if (type == 1) {
                // Type 1 looks up rows by their own imdb id, while other types look up child rows
                // whose parent imdb id matches.
                mediaInfoDao.getMediaInfoWithFilesByImdbId(imdbId)
            } else {
                mediaInfoDao.getMediaInfoWithFilesByParentImdbIdFlow(imdbId)
            }
        return source.map { list: List<OfflineMediaWithFile> ->
            if (type == 1) {
                // Media rows without files are dropped, and every file is given its media row's
                // runtime so the duration can fall back to it.
                list
                    .filter { it.fileList.isNotEmpty() }
                    .flatMap { mediaWithFile ->
                        val run = mediaWithFile.mediaInfo.runtime
                        mediaWithFile.fileList.map { it.toOfflineFileItemDto(this, run) }
                    }
            } else {
                // groupBy keeps first-seen order, so seasons and episodes appear in the DAO's row
                // order; a season holding two episodes with files yields two groups, each titled
                // from the format2 text of its season and episode.
                list.filter { it.fileList.isNotEmpty() }
                    .groupBy { it.mediaInfo.season }
                    .flatMap { (season, episodeList) ->
                        episodeList.groupBy { it.mediaInfo.episode }
                            .map { (episode, item) ->
                                OfflineMediaListFileGroupDto(
                                    title = "S${season.format2()}E${episode.format2()}",
                                    list =
                                        item.flatMap { mediaWithFile ->
                                            val run = mediaWithFile.mediaInfo.runtime
                                            mediaWithFile.fileList.map { it.toOfflineFileItemDto(this, run) }
                                        },
                                )
                            }
                    }
            }
        }
    }

    override suspend fun deleteFiles(
        fids: List<String>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
    ) {
        // onStart fires before any work, on the empty path too, so a normal return always pairs it
        // with onSuccess.
        onStart()
        val normalized = fids.filter { it.isNotBlank() }.toList()
        if (normalized.isEmpty()) {
            onSuccess()
            return
        }
        // Ids are gathered before any delete call so the fid lookups still see the download rows;
        // parent and own imdb ids are both kept, blanks are skipped, and the set removes
        // duplicates.
        val deleteImdb = mutableSetOf<String>()
        for (fid in normalized) {
            downloadFileRepository.findEntitiesByFid(fid).forEach {
                it.parentImdbId?.takeIf { id -> id.isNotBlank() }?.let { id -> deleteImdb.add(id) }
                it.imdbId?.takeIf { id -> id.isNotBlank() }?.let { id -> deleteImdb.add(id) }
            }
        }
        // The coordinator gets the whole list in one call, while offline records are removed one
        // fid at a time.
        downloadServiceCoordinatorPort.deleteDownload(normalized)
        for (fid in normalized) {
            offlineFileRepository.deleteByFid(fid)
        }
        // Only media entries that no remaining download still references are removed
        val canRemove =
            deleteImdb.filter {
                // first() reads the current snapshot of the flow; an id is kept only if no
                // download row names it as parent and all of its media rows have empty file lists.
                downloadFileRepository.findEntitiesByParentImdbId(it).isEmpty() &&
                    mediaInfoDao.getMediaInfoWithFilesByImdbId(it).first().all { m -> m.fileList.isEmpty() }
            }
        if (canRemove.isNotEmpty()) {
            mediaInfoDao.deleteList(canRemove)
            // Removes both the rows with these ids and their child rows by parent id, such as a
            // show's episodes.
            mediaInfoDao.deleteListByParentImdbId(canRemove)
        }
        onSuccess()
    }

    override fun getTransferStatus(): Flow<Boolean> = transferStatusRepository.transferStatus

    companion object {
        /**
         * Takes the host instance because the companion has no access to the injected subtitle
         * port; the time shown combines updateTime with the modification time of the first
         * candidate file found on disk, and bitrate is left empty.
         */
        private fun DownloadFile.toOfflineFileItemDto(
            impl: OfflineMediaListHostPortImpl,
            parentMediaRuntime: Int,
        ): OfflineMediaListFileItemDto =
            OfflineMediaListFileItemDto(
                fid = fid.orEmpty(),
                poster = thumb.orEmpty(),
                filename = fileName.orEmpty(),
                sizeFormat = size.byte2FitMemorySize(),
                timeFormat =
                    formatOfflineMediaListTime(
                        updateTime,
                        firstExistingFileLastModifiedMs(downloadFileOnDiskCandidates(localPath, fileName)),
                    ),
                durationFormat = formatOfflineMediaListDuration(runtime, parentMediaRuntime),
                quality = quality.orEmpty(),
                bitrate = "",
                subtitleCount = impl.offlineMediaSubtitleLookupPort.subtitleCount(fid.orEmpty()),
                status = status,
                downloadProgress = downloadSize,
                downloadPercent = percent,
                totalSize = size,
                false,
            )
    }
}
