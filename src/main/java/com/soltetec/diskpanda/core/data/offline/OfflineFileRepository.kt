/*
 * Declares the offline-file store: add, list, page, find, update and delete records, plus a Flow
 * for watching the list. Lookups accept nullable path, file name or fid; single-row finders return
 * a nullable model, while the fid search returns a list.
 */
package com.soltetec.diskpanda.core.data.offline

import com.soltetec.diskpanda.core.database.model.OfflineFile
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

interface OfflineFileRepository {

    fun addOfflineFile(offlineFile: OfflineFile)

    fun addOfflineFiles(offlineFiles: List<OfflineFile>)

    fun allOfflineFiles(): List<OfflineFile>

    fun allOfflineFilesFlow(): Flow<List<OfflineFile>>

    fun deleteByFid(fid: String)

    /**
     * The implementation runs both deletes, not one or the other.
     */
    fun deleteByPathOrFid(path: String?, fileName: String?, fid: String?)

    fun deleteOfflineFile(path: String?, fileName: String?)

    fun deleteOfflineFile(offlineFile: OfflineFile)

    fun deleteOfflineFiles(offlineFiles: ArrayList<OfflineFile>)

    fun findOfflineFile(path: String?, fileName: String?): OfflineFile?

    fun findOfflineFile(path: String?, fileName: String?, fid: String?): OfflineFile?

    fun findOfflineFileByFid(fid: String?): List<OfflineFile>

    fun findOfflineFileByUidFid(fid: String?): OfflineFile?

    fun getOfflineFilesByPage(page: Int, pageSize: Int): List<OfflineFile>

    fun updateOfflineFile(offlineFile: OfflineFile)
}
