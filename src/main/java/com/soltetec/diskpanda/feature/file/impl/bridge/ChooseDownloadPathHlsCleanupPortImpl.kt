/*
 * Stops and removes every HLS download whose status is not 1, running on the IO dispatcher. It
 * reads HLS rows from the download repository and asks the SDK coordinator to drop and pause each
 * one. Then, for rows that have an HLS record, it deletes the SDK tasks, the local playlist files,
 * the subtitles and the offline entries, and finally deletes all selected rows. Any exception ends
 * the pass without reaching the caller, so the steps after the failure do not run.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.database.dao.HlsDownloadDao
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHlsCleanupPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHlsSdkCoordinatorPort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

/**
 * 文件路径 [com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadPathHlsCleanupPortImpl]
 * 文件描述：切换下载路径前：停止并清理未完成的 HLS 下载（在 IO 线程执行磁盘与 DB 删除）。
 **/
class ChooseDownloadPathHlsCleanupPortImpl @Inject constructor(
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val userProfileStore: UserProfileStore,
    private val downloadFileRepository: DownloadFileRepository,
    private val offlineFileRepository: OfflineFileRepository,
    private val appStoragePaths: AppStoragePaths,
    private val hlsSdkCoordinator: ChooseDownloadPathHlsSdkCoordinatorPort,
) : ChooseDownloadPathHlsCleanupPort {

    /**
     * Read through the session graph on every access rather than captured at construction, so each
     * lookup uses whichever user graph is current.
     */
    private val hlsDownloadDao: HlsDownloadDao
        get() = userSessionGraphAccessor.requireGraph().hlsDownloadDao

    override suspend fun cleanupIncompleteDownloads() = withContext(Dispatchers.IO) {
        try {
            // Keeps HLS entities whose status is not 1. An empty result makes every later step a
            // no-op apart from an empty bulk delete.
            val incompleteHlsFiles = downloadFileRepository.findHlsEntities()
                .filter { it.status != 1 }

            // SDK work for all selected files is stopped before any file or row below is deleted.
            incompleteHlsFiles.forEach { downloadFile ->
                hlsSdkCoordinator.removeMedia3Download(downloadFile.fid)
                hlsSdkCoordinator.pauseHlsDownload(downloadFile.fid)
            }

            // Pairs each file with its HLS record by download id. Files without a record drop out
            // here and reach only the final bulk delete.
            val hlsDownloads = incompleteHlsFiles.mapNotNull { downloadFile ->
                hlsDownloadDao.findByDownloadId(downloadFile.id)?.let { downloadFile to it }
            }

            // Blank URLs are filtered out, so a record with an empty audioEacUrl passes only the
            // video and audio URLs. deleteFiles = true asks the SDK to remove their data as well.
            hlsDownloads.forEach { (incompleteFile, hlsDownload) ->
                hlsSdkCoordinator.deleteVideoDownloadTasks(
                    listOf(
                        hlsDownload.videoUrl,
                        hlsDownload.audioUrl,
                        hlsDownload.audioEacUrl,
                    ).filterNot { it.isBlank() },
                    deleteFiles = true,
                )
                // File.delete returns false instead of throwing when the file is absent, and the
                // result is ignored.
                File(hlsDownload.m3u8LocalPath).delete()
                File(hlsDownload.playbackM3u8LocalPath).delete()

                // This lookup is keyed by the download's id; when no entity is found, the
                // subtitle and offline cleanup is skipped.
                downloadFileRepository.findEntityById(incompleteFile.id)?.let { downloadFile ->
                    FileIoUtils.deleteFilesInDir(
                        File(
                            appStoragePaths.downloadSubtitleDir(
                                userProfileStore.originalUid().orEmpty(),
                                downloadFile.fid,
                            ),
                        ),
                    )
                    // Deletes the re-read entity, then its offline entry by local path and file
                    // name.
                    downloadFileRepository.delete(downloadFile)
                    offlineFileRepository.deleteOfflineFile(downloadFile.localPath, downloadFile.fileName)
                }
            }

            // The remaining rows, including those with no HLS record, are deleted last.
            downloadFileRepository.delete(incompleteHlsFiles)
        } catch (_: Exception) {
        }
    }
}
