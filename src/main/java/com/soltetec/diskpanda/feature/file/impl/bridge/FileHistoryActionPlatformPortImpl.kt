/*
 * Carries out history file actions against local storage. One path removes a recovered download's
 * cached file, plus its first download record and that record's file. The other registers an
 * offline file entry and then hands the converted URL requests to the download service. Both read
 * their directories from AppStoragePaths, and downloads also read the current uid from
 * UserProfileStore. A name clash with a different offline fid adds a single "(1)" suffix, which
 * then replaces every request's file name.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.OfflineDownloadPrepareUtils
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.database.model.OfflineFile
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryActionPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryDownloadRequest
import com.soltetec.diskpanda.model.DownloadUrl
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class FileHistoryActionPlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val userProfileStore: UserProfileStore,
    private val downloadFileRepository: DownloadFileRepository,
    private val offlineFileRepository: OfflineFileRepository,
    private val appStoragePaths: AppStoragePaths,
    private val downloadServiceLauncherPort: FileDownloadServiceLauncherPort
) : FileHistoryActionPlatformPort {

    override fun clearRecoveredDownload(
        fid: String,
        filePath: String,
        fileName: String
    ) {
        // The cache location drops every dot from filePath, so "a/v1.2" becomes "a/v12"; delete()
        // just returns false if the file is absent.
        val cacheFile = java.io.File(
            appStoragePaths.downloadCacheDir() + "/" + filePath.replace(".", ""),
            fileName
        )
        cacheFile.delete()
        // Only the first record for this fid is removed, together with the file at its localPath.
        val dbFile = downloadFileRepository.findEntitiesByFid(fid).firstOrNull()
        if (dbFile != null) {
            java.io.File(dbFile.localPath, dbFile.fileName).delete()
            downloadFileRepository.delete(dbFile)
        }
    }

    override fun startHistoryDownload(
        urls: List<FileHistoryDownloadRequest>,
        fid: String,
        fileName: String,
        shareFid: String,
        fromUid: String
    ) {
        // Nothing is recorded or started for an empty list, which also means the quality read
        // below comes from a real first entry.
        if (urls.isEmpty()) {
            return
        }
        var newFileName = fileName
        val originFileName = fileName
        val uid = userProfileStore.originalUid().orEmpty()
        val offlineRoot = appStoragePaths.offlineRoot()
        val offlineFolder = OfflineDownloadPrepareUtils.offlineUserPath(offlineRoot, uid, "")
        val exists = offlineFileRepository.findOfflineFile(offlineFolder, fileName)
        // Another file already uses this name offline: append "(1)" before the extension
        if (exists != null && fid != exists.fid) {
            val lastIndex = if (fileName != null) {
                fileName.lastIndexOf('.')
            } else {
                -1
            }
            // For example, "report.pdf" has its last dot at index 6 and becomes "report(1).pdf",
            // while "notes" has no dot and becomes "notes(1)".
            newFileName = if (lastIndex == -1) {
                "$fileName(1)"
            } else {
                val nonNullName = fileName ?: ""
                val lastName = nonNullName.substring(0, lastIndex)
                val extName = nonNullName.substring(lastIndex)
                "$lastName(1)$extName"
            }
        }
        val urlList = urls.map { url ->
            DownloadUrl().apply {
                this.download_url = url.downloadUrl
                this.quality = url.quality
                // Without a rename, each entry keeps its own request name; after one, all entries
                // share the renamed name.
                this.file_name = if (newFileName == originFileName) {
                    url.fileName
                } else {
                    newFileName
                }
                this.oss_fid = url.ossFid
                this.from_uid = fromUid
                this.fid_org = shareFid
            }
        }
        val offlineUrl = OfflineFile().apply {
            path = offlineFolder
            folder = ""
            quality = urlList.firstOrNull()?.quality
            this.fid = fid
            this.fileName = newFileName
        }
        // The offline record is stored before downloads start, with the possibly renamed name and
        // the first URL's quality.
        offlineFileRepository.addOfflineFile(offlineUrl)
        downloadServiceLauncherPort.startDownloads(
            context = appContext,
            list = ArrayList(urlList)
        )
    }
}
