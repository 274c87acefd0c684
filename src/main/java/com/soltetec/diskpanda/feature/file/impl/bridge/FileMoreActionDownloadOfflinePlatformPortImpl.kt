/*
 * Prepares server download items for storage on the device and removes offline copies again. A
 * batch goes through prepareDownloadListOnDisk: music metadata is saved first, then a quality
 * variant is picked by the user's download rule, then share paths are prefixed. The batch ends in
 * applyOfflineFileNaming, which settles name clashes and records an OfflineFile row. A single item
 * follows the same path through prepareSingleDownloadOnDisk, without the music or quality steps.
 * Every device path is built from the offline storage root and the current user's original uid,
 * and deletion checks offline records first, then download records.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.common.DeleteDownloadRefreshState
import com.soltetec.diskpanda.core.common.DeleteDownloadTarget
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.FileState
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.common.OfflineDownloadPrepareUtils
import com.soltetec.diskpanda.core.common.OfflineStateChangedState
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.renameLeading
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.database.model.OfflineFile
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistOfflineFileCrossRef
import com.soltetec.diskpanda.core.database.model.music.toOfflineMusicFile
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.model.DownloadQualityUrl
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadOfflinePlatformPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubBookCleanupPort
import com.soltetec.diskpanda.model.DownloadUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

class FileMoreActionDownloadOfflinePlatformPortImpl @Inject constructor(
    private val offlineFileRepository: OfflineFileRepository,
    private val downloadFileRepository: DownloadFileRepository,
    private val appStoragePaths: AppStoragePaths,
    private val currentUserUidProvider: CurrentUserUidProvider,
    private val downloadPreferencesRepository: DownloadPreferencesRepository,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val offlineHubBookCleanupPort: OfflineHubBookCleanupPort,
) : FileMoreActionDownloadOfflinePlatformPort {

    /**
     * The getter runs on each access and is not cached, so each call reads the DAO from the
     * session graph active at that moment. The same holds for offlineMusicFileDao below.
     */
    private val musicArtistDao get() = userSessionGraphAccessor.requireGraph().musicArtistDao

    private val offlineMusicFileDao get() = userSessionGraphAccessor.requireGraph().offlineMusicFileDao

    override fun buildOfflineDevicePath(relativePath: String): String = offlineUserPath(relativePath)

    override suspend fun deleteOfflineFromDevice(
        fid: String,
        fidOrg: String?,
        offlinePath: String?,
    ) = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher because the deletion does database lookups and removes files.
        performDeleteOfflineLocal(fid, fidOrg)
    }

    override suspend fun notifyOfflineDeleted(fid: String) = withContext(Dispatchers.Main) {
        // Posted on the Main dispatcher so observers of FileState receive the change on the main
        // thread.
        FileState.fileChanged(OfflineStateChangedState(arrayListOf(fid), 0))
    }

    override suspend fun prepareDownloadListOnDisk(
        tid: String,
        shareFid: String?,
        fromUid: String?,
        isDir: Int,
        path: String?,
        fileName: String?,
        list: ArrayList<DownloadUrl>,
    ): ArrayList<DownloadUrl> = withContext(Dispatchers.IO) {
        // An empty batch is returned unchanged, and no OfflineFile row is written for it.
        if (list.isEmpty()) return@withContext list

        list.forEach { saveMusicInfo(it) }

        // With the "ORG" rule, items keep the URLs they arrived with. Any other rule is read as a
        // comma-separated preference list, for example "a,b" becomes ["a", "b"], and is passed on
        // in that order.
        if (downloadPreferencesRepository.currDownloadRule != "ORG") {
            val rule = downloadPreferencesRepository.downloadRule.split(",")
            list.forEach { url ->
                val qualityList = url.quality_list
                val hlsList = url.hls_quality_list
                // Only items that offer at least one normal or HLS variant are changed, and a
                // missing list is passed as empty.
                if (!qualityList.isNullOrEmpty() || !hlsList.isNullOrEmpty()) {
                    setRealDownloadUrl(
                        url,
                        url.quality_list ?: arrayListOf(),
                        url.hls_quality_list ?: emptyList(),
                        rule,
                    )
                }
            }
        }

        // Share items get the parent path as a prefix only when shareFid is set, is not "0" and
        // path is not blank. A null item path counts as "".
        if (shareFid != null && shareFid != "0" && !path.isNullOrBlank()) {
            list.forEach { url ->
                val urlPath = url.path ?: ""
                url.path = OfflineDownloadPrepareUtils.prefixShareBatchItemPath(path, urlPath)
            }
        }

        // Because useDownloadUrlPath is false, the batch record takes its folder from the path
        // argument and not from any item.
        applyOfflineFileNaming(tid, isDir, path, fileName, list, useDownloadUrlPath = false)

        list
    }

    override suspend fun prepareSingleDownloadOnDisk(
        url: DownloadUrl,
        tid: String,
        shareFid: String?,
        fromUid: String?,
        isDir: Int,
        path: String?,
        fileName: String?,
    ): DownloadUrl = withContext(Dispatchers.IO) {
        LogUtils.logD("fileDownload", "filePath:$path  urlPath:${url.path}")

        // Same condition as in the batch case, but the single item's path is merged with the
        // parent path instead of only prefixed.
        if (shareFid != null && shareFid != "0" && !path.isNullOrBlank()) {
            val urlPath = url.path ?: ""
            url.path = OfflineDownloadPrepareUtils.mergeShareDownloadPath(path, urlPath)
        }

        // useDownloadUrlPath is true here, so the record's folder comes from url.path after the
        // merge above.
        applyOfflineFileNaming(tid, isDir, path, fileName, arrayListOf(url), useDownloadUrlPath = true)

        url
    }

    private fun applyOfflineFileNaming(
        tid: String,
        isDir: Int,
        path: String?,
        fileName: String?,
        list: ArrayList<DownloadUrl>,
        useDownloadUrlPath: Boolean,
    ) {
        var nameForDevice = fileName
        // A clash is an existing offline record with the same folder and name but a different fid.
        // If the fid is the same, the earlier copy of this file keeps its name.
        val sameName = offlineFileRepository.findOfflineFile(offlineUserPath(path), fileName)
        if (sameName != null && tid != sameName.fid) {
            nameForDevice = OfflineDownloadPrepareUtils.withDuplicateFileSuffix(fileName)
        }
        // Another file already uses this name: carry the new name into every item's path or file name.
        if (nameForDevice != fileName) {
            list.forEach { url ->
                if (isDir == 1) {
                    val existing = url.path ?: ""
                    // Without a parent path, only the leading segment of the item path is renamed
                    // when it matches the old name.
                    url.path = if (path.isNullOrEmpty()) {
                        existing.renameLeading(fileName.orEmpty(), nameForDevice.orEmpty())
                    } else {
                        val sep = File.separator
                        // For example, with path "Music", old name "Album" and new name "Album2",
                        // the item path "Music/Album/x.mp3" becomes "Music/Album2/x.mp3". replace
                        // changes every occurrence of the pattern in the string.
                        existing.replace("$path$sep$fileName", "$path$sep$nameForDevice")
                    }
                } else {
                    url.file_name = nameForDevice
                }
            }
        }

        // A folder gets one record for the folder itself, marked isDir, and its directory is
        // created under the user's offline path. The early return means no per-file record is
        // written.
        if (isDir == 1) {
            val file = OfflineFile()
            file.path = offlineUserPath(path)
            file.fileName = nameForDevice
            file.folder = path
            file.fid = tid
            file.isDir = true
            offlineFileRepository.addOfflineFile(file)
            FileIoUtils.createOrExistsDir(File(file.path, file.fileName))
            return
        }

        // A file gets one record that takes only the first item's data. Both callers pass
        // non-empty lists, so head is set whenever this point is reached.
        val head = list.firstOrNull()
        val offlineFile = OfflineFile()
        if (useDownloadUrlPath && head != null) {
            offlineFile.path = offlineUserPath(head.path)
            offlineFile.folder = head.path
            offlineFile.quality = head.quality
        } else {
            offlineFile.path = offlineUserPath(path)
            offlineFile.folder = path
            offlineFile.quality = head?.quality
        }
        offlineFile.fid = tid
        offlineFile.fileName = nameForDevice
        offlineFileRepository.addOfflineFile(offlineFile)
    }

    /**
     * With no argument, relativePath is null and is passed on unchanged.
     */
    private fun offlineUserPath(relativePath: String? = null): String =
        OfflineDownloadPrepareUtils.offlineUserPath(
            appStoragePaths.offlineRoot(),
            currentUserUidProvider.originalUid(),
            relativePath,
        )

    private suspend fun performDeleteOfflineLocal(fid: String, fidOrg: String?) {
        val realFid = getRealFid(fid, fidOrg)
        // Looks up by the real fid from getRealFid first, and tries the raw fid only when that
        // finds nothing and the two differ.
        var files = offlineFileRepository.findOfflineFileByFid(realFid)
        if (files.isEmpty() && fid != realFid) {
            files = offlineFileRepository.findOfflineFileByFid(fid)
        }
        // The music row's download status is set to 0 using fid read as a number. A non-numeric
        // fid becomes 0L.
        offlineMusicFileDao.updateDownloadStatus2(fid.toLongOrNull() ?: 0L, 0)
        if (files.isEmpty()) {
            // If no offline record exists, the first matching download record is used instead. Its
            // database row, any offline rows with the same path, name or fid, and its local file
            // are all removed.
            var downloadFiles = downloadFileRepository.findEntitiesByFid(getRealFid(fid, fidOrg))
            if (downloadFiles.isEmpty()) {
                downloadFiles = downloadFileRepository.findEntitiesByFid(fid)
            }
            if (downloadFiles.isNotEmpty()) {
                val target = downloadFiles.first()
                downloadFileRepository.delete(target)
                offlineFileRepository.deleteByPathOrFid(target.localPath, target.fileName, target.fid)
                FileIoUtils.delete(
                    File(target.localPath, target.fileName),
                )
            } else if (!fid.isBlank()) {
                // If neither kind of record exists, any offline rows stored under the fid are
                // still deleted, unless the fid is blank.
                offlineFileRepository.deleteByFid(fid)
            }
        } else {
            // Only the first offline record is handled. It is removed from the book cleanup,
            // download records and offline records, and listeners are notified of the delete
            // before the file itself is removed from disk.
            val file = files.first()
            val parent = file.path
            val name = file.fileName
            val deleteFile = File(parent, name)
            offlineHubBookCleanupPort.deleteBookByPath(deleteFile.path)
            var downloadFiles = downloadFileRepository.findEntitiesByFid(getRealFid(fid, fidOrg))
            if (downloadFiles.isEmpty()) {
                downloadFiles = downloadFileRepository.findEntitiesByFid(fid)
            }
            if (downloadFiles.isNotEmpty()) {
                downloadFileRepository.delete(downloadFiles.first())
            }
            offlineFileRepository.deleteByPathOrFid(file.path, file.fileName, file.fid)
            DeleteDownloadRefreshState.notifyDelete(
                listOf(DeleteDownloadTarget(parent, name)),
            )
            FileIoUtils.delete(deleteFile)
        }
    }

    private fun saveMusicInfo(downloadUrl: DownloadUrl) {
        // Metadata is kept only for items whose file_name counts as a music file.
        if (isMusicFile(downloadUrl.file_name)) {
            val offlineMusicFile: OfflineMusicFile = downloadUrl.toOfflineMusicFile()
            offlineMusicFileDao.insertOfflineMusicFile(offlineMusicFile)
            // An artist_id of 0 means no artist. In that case only the music row is stored, with
            // no artist row or artist link.
            if (downloadUrl.artist_id != 0L) {
                musicArtistDao.insertMusicArtist(
                    MusicArtistEntity(
                        downloadUrl.artist_id,
                        downloadUrl.artist_name.orEmpty(),
                        downloadUrl.artist_cover.orEmpty(),
                        0,
                        "",
                        "",
                        0,
                    ),
                )
                // Links the artist to the music file's fid, so the artist can be looked up from
                // its offline tracks.
                musicArtistDao.insertMusicArtistOfflineFileCrossRef(
                    MusicArtistOfflineFileCrossRef(
                        downloadUrl.artist_id,
                        offlineMusicFile.fid,
                        0,
                    ),
                )
            }
        }
    }

    private fun setRealDownloadUrl(
        downloadUrl: DownloadUrl,
        list: ArrayList<DownloadQualityUrl>,
        hlsQualityList: List<DownloadQualityUrl>,
        rule: List<String>,
    ) {
        // If no variant matches the rule, the item keeps its original URL and fields.
        val url = OfflineDownloadPrepareUtils.selectDownloadQualityByRule(list, hlsQualityList, rule)
        if (url != null) {
            downloadUrl.download_url = url.download_url
            downloadUrl.oss_fid = url.oss_fid
            val fallback =
                list.firstOrNull()?.runtime ?: 0
            val effectiveRuntime = preferredVideoRuntimeSeconds(
                url.runtime,
                fallback,
                downloadUrl.runtime,
            )
            // A result of zero or less leaves the item's runtime as it was.
            if (effectiveRuntime > 0) {
                downloadUrl.runtime = effectiveRuntime
            }
            // add_time is copied only when the item has none yet and the chosen variant has one.
            if (url.addTime > 0 && downloadUrl.add_time == 0L) {
                downloadUrl.add_time = url.addTime
            }
            // quality is copied and the hls flag set only when HLS variants were offered.
            // Otherwise the item keeps its original quality.
            if (hlsQualityList.isNotEmpty()) {
                downloadUrl.quality = url.quality
                downloadUrl.hls = true
            }
        }
    }
}
