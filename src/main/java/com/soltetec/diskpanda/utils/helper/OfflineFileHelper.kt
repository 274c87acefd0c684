/*
 * Wraps OfflineFileDao so that offline-file records are read, found and deleted for the current
 * user's oriUid. Null path, name or fid values become "" before each query. The DAO is kept in a
 * companion field that is filled inside the lazy initializer of instance. Because the constructor
 * is private, every method runs on an object made after that assignment. addOfflineFile stamps the
 * user id and inserts only when the three-key lookup finds no row, while addOfflineFiles,
 * updateOfflineFile and the list and object deletes pass records to the DAO unchanged.
 */
package com.soltetec.diskpanda.utils.helper

import com.soltetec.diskpanda.db.getAppDb
import com.soltetec.diskpanda.db.dao.OfflineFileDao
import com.soltetec.diskpanda.db.entity.OfflineFile
import kotlinx.coroutines.flow.Flow
import kotlin.LazyThreadSafetyMode

class OfflineFileHelper private constructor() {


    fun addOfflineFile(offlineFile: OfflineFile) {
        offlineFile.userId = UserDataHelper.instance.oriUid
        val findOfflineFile = findOfflineFile(offlineFile.path, offlineFile.fileName, offlineFile.fid)
        if (findOfflineFile == null) {
            offlineFileDao.insert(offlineFile)
        }
    }


    /**
     * Inserts the list as given, with no userId set and no duplicate check, unlike addOfflineFile.
     */
    fun addOfflineFiles(offlineFiles: List<OfflineFile>) {
        offlineFileDao.insertList(offlineFiles)
    }

    fun allOfflineFiles(): List<OfflineFile> {
        return offlineFileDao.getAllByUid(UserDataHelper.instance.oriUid)
    }

    fun allOfflineFilesFlow(): Flow<List<OfflineFile>> {
        return offlineFileDao.getAllByUidFlow(UserDataHelper.instance.oriUid)
    }

    fun deleteByFid(fid: String) {
        offlineFileDao.deleteByFid(fid, UserDataHelper.instance.oriUid)
    }

    /**
     * Uses the path-and-name lookup without fid, so it deletes only the one row that lookup
     * returns; nothing happens when none matches.
     */
    fun deleteOfflineFile(path: String?,fileName: String?) {
        val offlineFile = findOfflineFile(path,fileName)
        if (offlineFile != null) {
            offlineFileDao.delete(offlineFile)
        }
    }

    fun deleteOfflineFiles(offlineFiles: ArrayList<OfflineFile>) {
        offlineFileDao.deleteList(offlineFiles)
    }


    fun findOfflineFile(path: String?,fileName: String?) = offlineFileDao.getByUidPathFileName(UserDataHelper.instance.oriUid,path?:"",fileName?:"")

    fun findOfflineFileByFid(fid: String?) =
        offlineFileDao.getAllByFid(fid?:"", UserDataHelper.instance.oriUid)

    fun findOfflineFileByUidFid(fid: String?) = offlineFileDao.getItemByUidFid(UserDataHelper.instance.oriUid,fid?:"")

    fun getOfflineFilesByPage(page: Int, pageSize: Int): List<OfflineFile> =
        offlineFileDao.getListPaged(UserDataHelper.instance.oriUid, page, pageSize)

    fun updateOfflineFile(offlineFile: OfflineFile) {
        offlineFileDao.update(offlineFile)
    }

    fun deleteOfflineFile(offlineFile: OfflineFile) {
        offlineFileDao.delete(offlineFile)
    }

    fun findOfflineFile(path: String?,fileName: String?,fid:String?) = offlineFileDao.getByUidPathFileNameFid(UserDataHelper.instance.oriUid,path?:"",fileName?:"",fid?:"")

    companion object {
        /** The same object as instance, for callers that use the method form. */
        @JvmName("getInstanceFromMethod")
        fun getInstance(): OfflineFileHelper = instance

        private lateinit var offlineFileDao: OfflineFileDao

        val instance: OfflineFileHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            offlineFileDao = getAppDb().offlineFileDao
            OfflineFileHelper()
        }
    }
}
