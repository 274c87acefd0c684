package com.soltetec.diskpanda.core.data.offline

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.db.dao.OfflineFileDao
import com.soltetec.diskpanda.core.database.model.OfflineFile
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultOfflineFileRepository @Inject constructor(
    private val offlineFileDao: OfflineFileDao,
    private val currentUserUidProvider: CurrentUserUidProvider,
) : OfflineFileRepository {

    /**
     * Read on every access, so each call uses whichever user is current at that moment.
     */
    private val currentUid: String
        get() = currentUserUidProvider.originalUid()

    override fun addOfflineFile(offlineFile: OfflineFile) {
        // Stamps the current user before the lookup, so a file another user holds offline is not
        // treated as a duplicate.
        offlineFile.userId = currentUid
        // Inserts only when no row matches path, name and fid for this user; a repeated add does
        // nothing.
        val existingFile = findOfflineFile(offlineFile.path, offlineFile.fileName, offlineFile.fid)
        if (existingFile == null) {
            offlineFileDao.insert(offlineFile)
        }
    }

    override fun addOfflineFiles(offlineFiles: List<OfflineFile>) {
        // Inserts as given, with no user stamp or duplicate check, unlike the single add.
        offlineFileDao.insertList(offlineFiles)
    }

    override fun allOfflineFiles(): List<OfflineFile> {
        return offlineFileDao.getAllByUid(currentUid)
    }

    override fun allOfflineFilesFlow(): Flow<List<OfflineFile>> {
        // The user is read once here, so the flow keeps following that user after an account
        // switch.
        return offlineFileDao.getAllByUidFlow(currentUid)
    }

    override fun deleteByFid(fid: String) {
        offlineFileDao.deleteByFid(fid, currentUid)
    }

    override fun deleteByPathOrFid(path: String?, fileName: String?, fid: String?) {
        // Both deletions run: the path and name match first, then every row with the fid, so a
        // renamed or moved copy is removed too.
        deleteOfflineFile(path, fileName)
        // A null or blank fid skips the fid deletion, which would otherwise match on an empty id.
        if (!fid.isNullOrBlank()) {
            deleteByFid(fid)
        }
    }

    override fun deleteOfflineFile(path: String?, fileName: String?) {
        val existing = findOfflineFile(path, fileName)
        if (existing != null) {
            offlineFileDao.delete(existing)
        }
    }

    override fun deleteOfflineFile(offlineFile: OfflineFile) {
        offlineFileDao.delete(offlineFile)
    }

    override fun deleteOfflineFiles(offlineFiles: ArrayList<OfflineFile>) {
        offlineFileDao.deleteList(offlineFiles)
    }

    override fun findOfflineFile(path: String?, fileName: String?): OfflineFile? {
        return offlineFileDao.getByUidPathFileName(
            currentUid,
            path.orEmpty(),
            fileName.orEmpty()
        )
    }

    override fun findOfflineFile(path: String?, fileName: String?, fid: String?): OfflineFile? {
        return offlineFileDao.getByUidPathFileNameFid(
            currentUid,
            path.orEmpty(),
            fileName.orEmpty(),
            fid.orEmpty()
        )
    }

    override fun findOfflineFileByFid(fid: String?): List<OfflineFile> {
        return offlineFileDao.getAllByFid(fid.orEmpty(), currentUid)
    }

    override fun findOfflineFileByUidFid(fid: String?): OfflineFile? {
        return offlineFileDao.getItemByUidFid(currentUid, fid.orEmpty())
    }

    override fun getOfflineFilesByPage(page: Int, pageSize: Int): List<OfflineFile> {
        return offlineFileDao.getListPaged(currentUid, page, pageSize)
    }

    override fun updateOfflineFile(offlineFile: OfflineFile) {
        offlineFileDao.update(offlineFile)
    }
}
