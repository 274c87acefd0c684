/*
 * Keeps the offline-file table in step with download requests. Each target name is checked against
 * entries already recorded at the same offline location, and a name held by a different fid gets a
 * numbered duplicate suffix. Locations resolve under the offline root for the current user's uid.
 * Fids that already have download records are registered offline from those records, and only fids
 * without records are returned for a network fetch. Directory and plain-file URL lists are renamed
 * in place and registered before being returned. Cleanup removes both the local download copies
 * and the offline entries for a fid.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.OfflineDownloadPrepareUtils
import com.soltetec.diskpanda.core.common.renameLeading
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.database.model.OfflineFile
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionOfflinePlatformPort
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File
import javax.inject.Inject

class FileSelectActionOfflinePlatformPortImpl @Inject constructor(
    private val downloadFileRepository: DownloadFileRepository,
    private val offlineFileRepository: OfflineFileRepository,
    private val currentUserUidProvider: CurrentUserUidProvider,
    private val appStoragePaths: AppStoragePaths,
) : FileSelectActionOfflinePlatformPort {

    /**
     * The uid is read on every call, so each location follows whichever user is current at that
     * moment.
     */
    private fun offlineUserPath(relativePath: String? = null): String {
        return OfflineDownloadPrepareUtils.offlineUserPath(
            offlineRoot = appStoragePaths.offlineRoot(),
            userUid = currentUserUidProvider.originalUid(),
            relativePath = relativePath,
        )
    }

    /**
     * The duplicate-suffixed name at this location: "(1)", or the next number while another fid
     * already holds that name there.
     */
    private fun duplicateNameAt(location: String?, fileName: String?, fid: String?): String {
        var number = 1
        var name = OfflineDownloadPrepareUtils.withDuplicateFileSuffix(fileName, number)
        // Suppose "(1)" is held by another fid and "(2)" is free: the loop returns the "(2)" name.
        // The loop also stops when the existing entry has the same fid, so that fid reuses its own
        // name.
        while (offlineFileRepository.findOfflineFile(location, name)?.let { it.fid != fid } == true) {
            name = OfflineDownloadPrepareUtils.withDuplicateFileSuffix(fileName, ++number)
        }
        return name
    }

    override suspend fun cleanupLocalFilesForFid(fid: String) {
        val downloads = ArrayList(downloadFileRepository.findEntitiesByFid(fid))
        downloads.forEach {
            // Each local copy at localPath/fileName is deleted before the records are removed. The
            // boolean result of delete is not checked.
            val file = File(it.localPath, it.fileName)
            file.delete()
        }
        downloadFileRepository.delete(downloads)

        val offlineList = offlineFileRepository.findOfflineFileByFid(fid)
        offlineFileRepository.deleteOfflineFiles(ArrayList(offlineList))
    }

    override suspend fun filterFidsNeedingNetworkFetch(fids: ArrayList<String>): ArrayList<String> {
        val separator = "/"
        // With the trailing separator, the replace below turns "<root>/uid/docs" into the folder
        // "docs", relative to the user's offline folder.
        val offlinePath = "${offlineUserPath()}$separator"
        val fidList = ArrayList<String>()

        fids.forEach { fid ->
            val dbFiles = downloadFileRepository.findEntitiesByFid(fid)
            // A fid with no download record is the only kind added to the result. Every other fid
            // is registered offline from its first record and is left out.
            if (dbFiles.isEmpty()) {
                fidList += fid
                return@forEach
            }

            val model = dbFiles.first()
            val fileName = model.fileName
            val path = model.localPath
            val sourceFid = model.fid
            val offlineFile = offlineFileRepository.findOfflineFile(model.localPath, fileName)
            // Here the lookup uses the record's own localPath, not a location built with
            // offlineUserPath.
            val newFileName = if (offlineFile != null && sourceFid != offlineFile.fid) {
                duplicateNameAt(model.localPath, fileName, sourceFid)
            } else {
                fileName
            }
            if (newFileName != fileName) {
                model.fileName = newFileName
            }

            val offlineFileModel = OfflineFile()
            offlineFileModel.path = model.localPath
            offlineFileModel.folder = path!!.replace(offlinePath, "", false)
            offlineFileModel.fid = sourceFid
            offlineFileModel.fileName = newFileName
            offlineFileRepository.addOfflineFile(offlineFileModel)
        }
        return fidList
    }

    override suspend fun enrichDirDownloadUrls(
        file: FilePreviewModel,
        urls: ArrayList<DownloadUrl>,
        shareFid: String,
        fromUid: String,
    ): ArrayList<DownloadUrl> {
        // An empty list returns at once, so no offline entry is registered for the file.
        if (urls.isEmpty()) return urls
        val fileName = file.file_name
        val isDir = file.is_dir
        val parentFolder = file.path

        // The selected item's own name is looked up in its parent offline folder. An entry there
        // with a different fid forces a suffixed name.
        val offlineFile = offlineFileRepository.findOfflineFile(offlineUserPath(parentFolder), fileName)
        val newFileName = if (offlineFile != null && file.fid != offlineFile.fid) {
            duplicateNameAt(offlineUserPath(parentFolder), fileName, file.fid)
        } else {
            fileName
        }
        if (newFileName != fileName) {
            urls.forEach {
                // When isDir is 1, the renamed folder appears in every child path, so each path is
                // rewritten. For a single file, only file_name changes.
                if (isDir == 1) {
                    val path = it.path.orEmpty()
                    // With no parent folder, only the leading folder name is replaced in each path,
                    // for example "docs/a.txt" becoming the same path with the renamed folder.
                    it.path = if (parentFolder.isNullOrEmpty()) {
                        path.renameLeading(fileName.orEmpty(), newFileName.orEmpty())
                    } else {
                        // For example, with parentFolder "a" and fileName "b", every occurrence of
                        // "a/b" in the path becomes "a/" followed by the new name.
                        val srcPrefix = "$parentFolder${File.separator}$fileName"
                        val dstPrefix = "$parentFolder${File.separator}$newFileName"
                        path.replace(srcPrefix, dstPrefix)
                    }
                } else {
                    it.file_name = newFileName
                }
            }
        }

        // Both branches record the same entry. Only a directory also has its folder created on
        // disk, at path/newFileName.
        if (isDir == 1) {
            val offlineFileModel = OfflineFile()
            offlineFileModel.path = offlineUserPath(parentFolder)
            offlineFileModel.fileName = newFileName
            offlineFileModel.folder = parentFolder
            offlineFileModel.fid = file.fid
            offlineFileRepository.addOfflineFile(offlineFileModel)
            FileIoUtils.createOrExistsDir(File(offlineFileModel.path, offlineFileModel.fileName))
        } else {
            val offlineFileModel = OfflineFile()
            offlineFileModel.path = offlineUserPath(parentFolder)
            offlineFileModel.folder = parentFolder
            offlineFileModel.fid = file.fid
            offlineFileModel.fileName = newFileName
            offlineFileRepository.addOfflineFile(offlineFileModel)
        }
        return urls
    }

    override suspend fun finalizeNormalFileDownloadUrls(
        urls: ArrayList<DownloadUrl>,
    ): ArrayList<DownloadUrl> {
        // Each entry is added before the next URL is looked up. A later URL with the same folder
        // and name but another fid is therefore checked against it.
        urls.forEach { temp ->
            val fileName = temp.file_name
            val folder = temp.path
            val fid = temp.fid

            val offlineFile = offlineFileRepository.findOfflineFile(offlineUserPath(folder), fileName)
            val newFileName = if (offlineFile != null && fid != offlineFile.fid) {
                duplicateNameAt(offlineUserPath(folder), fileName, fid)
            } else {
                fileName
            }
            if (newFileName != fileName) {
                temp.file_name = newFileName
            }

            val offlineFileModel = OfflineFile()
            offlineFileModel.path = offlineUserPath(folder)
            offlineFileModel.folder = folder
            offlineFileModel.fid = fid
            offlineFileModel.fileName = newFileName
            offlineFileRepository.addOfflineFile(offlineFileModel)
        }
        return urls
    }
}
