/*
 * Deletes offline hub items on the IO dispatcher, clearing book entries, download records and
 * offline records, and resetting music download status. For existing paths it also removes the
 * file or directory from disk. Each item takes one of three branches. An existing file or
 * directory is deleted together with its records. A missing path without an extension is handled
 * like a directory. A missing path with an extension only has its own records cleared. The music
 * DAO is fetched from the current user session graph on each use.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.getFileExtension
import com.soltetec.diskpanda.core.common.isSameOrUnder
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.database.dao.music.OfflineMusicFileDao
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubBookCleanupPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubDeletePort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class OfflineHubDeletePortImpl @Inject constructor(
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val offlineHubBookCleanupPort: OfflineHubBookCleanupPort,
    private val downloadFileRepository: DownloadFileRepository,
    private val offlineFileRepository: OfflineFileRepository,
) : OfflineHubDeletePort {
    /**
     * requireGraph() is called on every access rather than once at construction.
     */
    private val offlineMusicFileDao: OfflineMusicFileDao get() = userSessionGraphAccessor.requireGraph().offlineMusicFileDao

    override suspend fun deleteHubItems(items: List<OfflineHubItem>) {
        withContext(Dispatchers.IO) {
            items.forEach { item ->
                val offlineFile = item.toOfflineFile()
                val file = File(offlineFile.path, offlineFile.fileName)

                // Runs for every item, before the branch is chosen and whether or not the file
                // exists.
                offlineHubBookCleanupPort.deleteBookByPath(file.path)

                // Read once per item, before any deletion for that item. It is used only in the
                // directory branch.
                val offlineFiles = offlineFileRepository.allOfflineFiles()
                if (file.exists()) {
                    // For a directory, every download record whose localPath is the directory
                    // path or lies under it is removed.
                    if (file.isDirectory) {
                        val downloadFiles = downloadFileRepository.allDownloadedEntities()
                        val removeDownloadFiles = mutableListOf<DownloadFile>()
                        downloadFiles.forEach { downloadFile ->
                            if (downloadFile.localPath.isSameOrUnder(file.path)) {
                                removeDownloadFiles += downloadFile
                            }
                        }

                        downloadFileRepository.delete(ArrayList(removeDownloadFiles))
                        // Built by joining strings, not from file.path, and compared against each
                        // offline record's path.
                        val targetPath = "${offlineFile.path}${File.separator}${offlineFile.fileName}"
                        // Offline entries whose path is the directory or lies under it have their
                        // music download status reset and are deleted.
                        offlineFiles.forEach { off ->
                            if (off.path.isSameOrUnder(targetPath)) {
                                // Each nested offline entry has its music status reset to 0 before
                                // its record is deleted.
                                offlineMusicFileDao.updateDownloadStatus2(off.fid.toLong(), 0)
                                offlineFileRepository.deleteOfflineFile(off)
                            }
                        }
                    } else {
                        // For a single file, only the record with the exact path and name is
                        // removed, and its fid has its music status reset.
                        val downloadRecord = downloadFileRepository.findEntityByPath(
                            offlineFile.path,
                            offlineFile.fileName,
                        )
                        if (downloadRecord != null) {
                            downloadFileRepository.delete(downloadRecord)
                            offlineMusicFileDao.updateDownloadStatus2(
                                downloadRecord.fid.toLong(),
                                0,
                            )
                        }
                    }

                    // Records are cleared before FileIoUtils.delete removes the file or directory
                    // from disk.
                    offlineFileRepository.deleteOfflineFile(offlineFile.path, offlineFile.fileName)
                    FileIoUtils.delete(file)
                } else if (file.path.getFileExtension().isBlank()) {
                    offlineFileRepository.deleteOfflineFile(offlineFile.path, offlineFile.fileName)
                    offlineMusicFileDao.updateDownloadStatus2(
                        offlineFile.fid.toLong(),
                        0,
                    )
                    val downloadFiles = downloadFileRepository.allDownloadedEntities()
                    val removeDownloadFiles = mutableListOf<DownloadFile>()
                    downloadFiles.forEach { downloadFile ->
                        if (downloadFile.localPath.isSameOrUnder(file.path)) {
                            removeDownloadFiles += downloadFile
                        }
                    }
                    downloadFileRepository.delete(ArrayList(removeDownloadFiles))
                } else {
                    // A missing file with an extension keeps its download records. Only its
                    // offline record and music status are cleared.
                    offlineFileRepository.deleteOfflineFile(offlineFile.path, offlineFile.fileName)
                    offlineMusicFileDao.updateDownloadStatus2(
                        offlineFile.fid.toLong(),
                        0,
                    )
                }
            }
        }
    }
}
