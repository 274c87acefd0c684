/*
 * Stores and reads offline-file records for the user the uid provider reports, converting core
 * OfflineFile models to Room entities for the DAO and back. Each call reads the uid afresh and
 * passes it to the DAO, so lists, lookups and most deletes see only that user's rows. Adding is
 * find-then-insert, and deleting by path and name also looks the row up first, because the DAO
 * deletes by entity.
 */
package com.soltetec.diskpanda.core.data.offline

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.db.dao.OfflineFileDao
import com.soltetec.diskpanda.core.database.model.OfflineFile
import com.soltetec.diskpanda.db.entity.OfflineFile as OfflineFileEntity
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class DefaultOfflineFileRepository @Inject constructor(
    private val offlineFileDao: OfflineFileDao,
    private val currentUserUidProvider: CurrentUserUidProvider,
) : OfflineFileRepository {

    /**
     * This is a getter, not a stored value: originalUid() runs on every access, so a change of
     * user applies from the next call.
     */
    private val currentUid: String
        get() = currentUserUidProvider.originalUid()

    override fun addOfflineFile(offlineFile: OfflineFile) {
        // The current uid is written onto the caller's own object before the lookup, so the
        // duplicate check and the inserted row both use that user.
        offlineFile.userId = currentUid
        val existingFile = findOfflineFile(offlineFile.path, offlineFile.fileName, offlineFile.fid)
        // A row is only inserted when none matches on uid, path, name and fid, so adding the same
        // file twice stores it once.
        if (existingFile == null) {
            offlineFileDao.insert(offlineFile.toEntity())
        }
    }

    override fun addOfflineFiles(offlineFiles: List<OfflineFile>) {
        // Unlike addOfflineFile, no uid is stamped and no duplicate lookup runs; each item keeps
        // the userId it already carries.
        offlineFileDao.insertList(offlineFiles.map { it.toEntity() })
    }

    override fun allOfflineFiles(): List<OfflineFile> {
        return offlineFileDao.getAllByUid(currentUid).map { it.toModel() }
    }

    override fun allOfflineFilesFlow(): Flow<List<OfflineFile>> {
        // The uid is read once, here, so the returned flow keeps following that user's rows even
        // if the current user changes later.
        return offlineFileDao.getAllByUidFlow(currentUid).map { list -> list.map { it.toModel() } }
    }

    override fun deleteByFid(fid: String) {
        offlineFileDao.deleteByFid(fid, currentUid)
    }

    override fun deleteByPathOrFid(path: String?, fileName: String?, fid: String?) {
        // Both steps can run: the path-and-name match is removed first, then every row of this
        // user with that fid; with a null or blank fid only the first step happens.
        deleteOfflineFile(path, fileName)
        if (!fid.isNullOrBlank()) {
            deleteByFid(fid)
        }
    }

    override fun deleteOfflineFile(path: String?, fileName: String?) {
        val existing = findOfflineFile(path, fileName)
        if (existing != null) {
            offlineFileDao.delete(existing.toEntity())
        }
    }

    override fun deleteOfflineFile(offlineFile: OfflineFile) {
        // The row is deleted through the converted entity, with no check against the current uid.
        offlineFileDao.delete(offlineFile.toEntity())
    }

    override fun deleteOfflineFiles(offlineFiles: ArrayList<OfflineFile>) {
        offlineFileDao.deleteList(offlineFiles.map { it.toEntity() })
    }

    override fun findOfflineFile(path: String?, fileName: String?): OfflineFile? {
        // A null path or name is sent as an empty string, so the query always gets non-null
        // arguments.
        return offlineFileDao.getByUidPathFileName(
            currentUid,
            path.orEmpty(),
            fileName.orEmpty()
        )?.toModel()
    }

    override fun findOfflineFile(path: String?, fileName: String?, fid: String?): OfflineFile? {
        return offlineFileDao.getByUidPathFileNameFid(
            currentUid,
            path.orEmpty(),
            fileName.orEmpty(),
            fid.orEmpty()
        )?.toModel()
    }

    override fun findOfflineFileByFid(fid: String?): List<OfflineFile> {
        return offlineFileDao.getAllByFid(fid.orEmpty(), currentUid).map { it.toModel() }
    }

    override fun findOfflineFileByUidFid(fid: String?): OfflineFile? {
        return offlineFileDao.getItemByUidFid(currentUid, fid.orEmpty())?.toModel()
    }

    override fun getOfflineFilesByPage(page: Int, pageSize: Int): List<OfflineFile> {
        return offlineFileDao.getListPaged(currentUid, page, pageSize).map { it.toModel() }
    }

    override fun updateOfflineFile(offlineFile: OfflineFile) {
        offlineFileDao.update(offlineFile.toEntity())
    }

    /**
     * The DAO works on the Room entity of the offline_file table, while callers hold the core
     * model; every field is copied one to one, the id too, so updates and deletes find the row.
     */
    private fun OfflineFile.toEntity(): OfflineFileEntity = OfflineFileEntity().also {
        it.id = id
        it.path = path
        it.fileName = fileName
        it.fid = fid
        it.size = size
        it.quality = quality
        it.userId = userId
        it.folder = folder
        it.thumb = thumb
        it.isSelect = isSelect
        it.isExist = isExist
        it.isDownloading = isDownloading
        it.isDir = isDir
        it.ccNum = ccNum
        it.time = time
        it.fileSizeFormat = fileSizeFormat
        it.pathFormat = pathFormat
    }

    private fun OfflineFileEntity.toModel(): OfflineFile = OfflineFile().also {
        it.id = id
        it.path = path
        it.fileName = fileName
        it.fid = fid
        it.size = size
        it.quality = quality
        it.userId = userId
        it.folder = folder
        it.thumb = thumb
        it.isSelect = isSelect
        it.isExist = isExist
        it.isDownloading = isDownloading
        it.isDir = isDir
        it.ccNum = ccNum
        it.time = time
        it.fileSizeFormat = fileSizeFormat
        it.pathFormat = pathFormat
    }
}
