/*
 * Keeps the download table scoped to the signed-in user: nearly every query passes the uid read
 * from CurrentUserUidProvider to DownloadFileDao, then either returns the DownloadFile rows as
 * they are or maps them to DownloadRecord. Most reads come in pairs, an entity variant and a
 * record variant, and many also have a Flow form that maps each emission the same way. Status
 * values are literal numbers shared by all methods: 1 separates the "downloaded" queries from the
 * "downloading" ones, 6 is written by the size updates, 7 is the only status that keeps an error
 * message, and 8 selects waiting rows. Every write that is keyed by fid and path first loads the
 * row through findEntityByFidPath, changes it in memory and then saves it with update.
 */
package com.soltetec.diskpanda.core.data.download

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.database.dao.DownloadFileDao
import com.soltetec.diskpanda.core.database.model.DownloadFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class DefaultDownloadFileRepository @Inject constructor(
    private val downloadFileDao: DownloadFileDao,
    private val currentUserUidProvider: CurrentUserUidProvider,
) : DownloadFileRepository {
    /**
     * The uid is read again on every call, so each query uses whichever user the provider reports
     * at that moment; a Flow keeps the uid that was current when it was built.
     */
    private fun uid(): String = currentUserUidProvider.originalUid()

    /**
     * A row counts as a duplicate when the current user already has one with the same fid and
     * localPath; a duplicate is skipped silently, with no error and no update.
     */
    override fun addDownloadFile(downloadFile: DownloadFile) {
        // 检查由 fid 和 localPath 组成的唯一性
        if (findEntityByFidPath(downloadFile.fid, downloadFile.localPath) == null) {
            // The userId is set on the caller's object just before insert, so the stored row
            // always belongs to the user who was current when it was added.
            downloadFile.userId = uid()
            downloadFileDao.insert(downloadFile)
        }
    }

    override fun allDownloadFileEntities(): List<DownloadFile> = downloadFileDao.getListByUid(uid())

    override fun allDownloadFiles(): List<DownloadRecord> =
        downloadFileDao.getListByUid(uid()).toDownloadRecords()

    /**
     * "Downloaded" queries ask for status 1 exactly; the downloading variants below ask for every
     * status except 1.
     */
    override fun allDownloadedEntities(): List<DownloadFile> = downloadFileDao.getListByStatus(uid(), 1)

    override fun allDownloadedFiles(): List<DownloadRecord> =
        downloadFileDao.getListByStatus(uid(), 1).toDownloadRecords()

    override fun allDownloadedFilesFlow(): Flow<List<DownloadRecord>> =
        downloadFileDao.getListByStatusFlow(uid(), 1).map { list -> list.toDownloadRecords() }

    override fun allDownloadingEntities(): List<DownloadFile> = downloadFileDao.getListByUidNotStatus(uid(), 1)

    override fun allDownloadingFiles(): List<DownloadRecord> =
        downloadFileDao.getListByUidNotStatus(uid(), 1).toDownloadRecords()

    /**
     * The DAO count is widened to Long to match the repository interface.
     */
    override fun canDownloadCount(): Long = downloadFileDao.getCanDownloadCount(uid()).toLong()

    /**
     * Unlike the lookups, the three deletes pass no uid, so any per-user limit can only come from
     * the DAO or the entities passed in.
     */
    override fun delete(downloadFile: DownloadFile) = downloadFileDao.delete(downloadFile)

    override fun delete(downloadFiles: List<DownloadFile>) = downloadFileDao.deleteList(downloadFiles)

    override fun deleteByImdbIdList(imdbList: List<String>) = downloadFileDao.deleteListByParentImdbId(imdbList)

    /**
     * downloadingCount and downloadingCountFlow go through the DAO's own downloading-count
     * queries, while getDownloadingCountFlow further down counts status 6 only, so the two can
     * differ.
     */
    override fun downloadingCount(): Long = downloadFileDao.getDownloadingCount(uid()).toLong()

    override fun downloadingCountFlow(): Flow<Long> = downloadFileDao.getDownloadingCountFlow(uid())

    override fun findByFid(fid: String): List<DownloadRecord> =
        downloadFileDao.getByUidFid(uid(), fid.orEmpty()).toDownloadRecords()

    override fun findByFidPath(
        fid: String,
        localPath: String,
    ): DownloadRecord? = downloadFileDao.getByFidLocalPathUid(uid(), fid.orEmpty(), localPath.orEmpty())?.toDownloadRecord()

    override fun findByFileNameParentId(
        fileName: String,
        path: String,
    ): DownloadRecord? =
        downloadFileDao.getByUidFileNamePath(uid(), fileName.orEmpty(), path.orEmpty())?.toDownloadRecord()

    /**
     * Lookup by primary key alone, with no uid check.
     */
    override fun findById(id: Long): DownloadRecord? = downloadFileDao.getById(id)?.toDownloadRecord()

    override fun findByParentImdbId(parentImdbId: String): List<DownloadRecord> =
        downloadFileDao.findByImdbId(uid(), parentImdbId).toDownloadRecords()

    override fun findByPath(
        path: String,
        fileName: String,
    ): DownloadRecord? = downloadFileDao.getByUidLocalPathFileName(uid(), path, fileName)?.toDownloadRecord()

    override fun findByPathFlow(
        path: String,
        fileName: String,
    ): Flow<DownloadRecord?> =
        downloadFileDao.getByUidLocalPathFileNameFlow(uid(), path, fileName).map { it?.toDownloadRecord() }

    override fun findDownloadFileEntityFlow(fid: String): Flow<DownloadFile?> = downloadFileDao.getByUidFidFlow(uid(), fid.orEmpty())

    override fun findDownloadFileFlow(fid: String): Flow<DownloadRecord?> =
        downloadFileDao.getByUidFidFlow(uid(), fid.orEmpty()).map { it?.toDownloadRecord() }

    override fun findDownloading(): List<DownloadRecord> =
        downloadFileDao.getListByUidNotStatus(uid(), 1).toDownloadRecords()

    override fun findDownloadingByPath(
        path: String,
        fileName: String,
    ): DownloadRecord? =
        downloadFileDao
            .getByUidLocalPathFileNameStatus(uid(), path, fileName, 1)
            ?.toDownloadRecord()

    /**
     * Same query as allDownloadingEntities; both return every row of the user whose status is not
     * 1.
     */
    override fun findDownloadingEntities(): List<DownloadFile> =
        downloadFileDao.getListByUidNotStatus(uid(), 1)

    override fun findEntitiesByFid(fid: String): List<DownloadFile> = downloadFileDao.getByUidFid(uid(), fid.orEmpty())

    override fun findEntitiesByParentImdbId(parentImdbId: String): List<DownloadFile> =
        downloadFileDao.findByImdbId(uid(), parentImdbId)

    override fun findEntityByFidPath(
        fid: String,
        localPath: String,
    ): DownloadFile? = downloadFileDao.getByFidLocalPathUid(uid(), fid.orEmpty(), localPath.orEmpty())

    override fun findEntityByFileNameParentId(
        fileName: String,
        path: String,
    ): DownloadFile? = downloadFileDao.getByUidFileNamePath(uid(), fileName.orEmpty(), path.orEmpty())

    override fun findEntityById(id: Long): DownloadFile? = downloadFileDao.getById(id)

    override fun findEntityByPath(
        path: String,
        fileName: String,
    ): DownloadFile? = downloadFileDao.getByUidLocalPathFileName(uid(), path, fileName)

    override fun findEntityByPathFlow(
        path: String,
        fileName: String,
    ): Flow<DownloadFile?> = downloadFileDao.getByUidLocalPathFileNameFlow(uid(), path, fileName)

    override fun findEntityDownloadingByPath(
        path: String,
        fileName: String,
    ): DownloadFile? =
        downloadFileDao.getByUidLocalPathFileNameStatus(uid(), path, fileName, 1)

    override fun findHlsEntities(): List<DownloadFile> = downloadFileDao.findHlsFiles(uid())

    override fun findHlsFiles(): List<DownloadRecord> = downloadFileDao.findHlsFiles(uid()).toDownloadRecords()

    /**
     * Waiting rows are those with status exactly 8.
     */
    override fun findWaitingEntities(): List<DownloadFile> = downloadFileDao.getListByStatus(uid(), 8)

    override fun getAllDownloadFilesEntityFlow(): Flow<List<DownloadFile>> = downloadFileDao.getListByUidFlow(uid())

    override fun getDownloadCountByImdbId(imdbId: String): Int = downloadFileDao.getDownloadCountByImdbId(uid(), imdbId)

    override fun getDownloadCountByImdbIdFlow(imdbId: String): Flow<Int> =
        downloadFileDao.getDownloadCountByImdbIdFlow(uid(), imdbId)

    override fun getDownloadCountByParentImdbId(imdbId: String): Int =
        downloadFileDao.getDownloadCountByParentImdbId(uid(), imdbId)

    override fun getDownloadCountByParentImdbIdFlow(imdbId: String): Flow<Int> =
        downloadFileDao.getDownloadCountByParentImdbIdFlow(uid(), imdbId)

    override fun getDownloadFileStatus(fid: String): Int = downloadFileDao.getStatusByUidFid(uid(), fid.orEmpty())

    override fun getDownloadFileStatusFlow(fid: String): Flow<Int> =
        downloadFileDao.getStatusByUidFidFlow(uid(), fid.orEmpty())

    /**
     * The fid-list queries also pass no uid, so they match on fid only.
     */
    override fun getDownloadFilesByFids(fids: List<String>): List<DownloadRecord> =
        downloadFileDao.getListByFids(fids).toDownloadRecords()

    override fun getDownloadFilesByFidsEntities(fids: List<String>): List<DownloadFile> = downloadFileDao.getListByFids(fids)

    override fun getDownloadFilesByFidsEntityFlow(fids: List<String>): Flow<List<DownloadFile>> =
        downloadFileDao.getListByFidsFlow(fids)

    override fun getDownloadFilesByFidsFlow(fids: List<String>): Flow<List<DownloadRecord>> =
        downloadFileDao.getListByFidsFlow(fids).map { list -> list.toDownloadRecords() }

    /**
     * Pages start at 1: page 3 with pageSize 20 gives limit 20 and offset (3 - 1) * 20 = 40, and
     * page 1 gives offset 0.
     */
    override fun getDownloadFilesByPage(
        page: Int,
        pageSize: Int,
    ): List<DownloadRecord> = downloadFileDao.getListPaged(uid(), pageSize, (page - 1) * pageSize).toDownloadRecords()

    override fun getDownloadFilesByPageEntities(
        page: Int,
        pageSize: Int,
    ): List<DownloadFile> = downloadFileDao.getListPaged(uid(), pageSize, (page - 1) * pageSize)

    override fun getDownloadFilesFlow(): Flow<List<DownloadRecord>> =
        downloadFileDao.getListByUidFlow(uid()).map { list -> list.toDownloadRecords() }

    /**
     * The DAO query takes no uid, and the grouping happens in memory: rows whose imdbId is null
     * are keyed by "" and end up in one group together with rows whose imdbId is empty.
     */
    override fun getDownloadGroupByImdbId(): Flow<Map<String, List<DownloadRecord>>> =
        downloadFileDao.getDownloadGroupByImdbId().map { list -> list.toDownloadRecords().groupBy { it.imdbId.orEmpty() } }

    override fun getDownloadGroupByImdbIdEntityFlow(): Flow<Map<String, List<DownloadFile>>> =
        downloadFileDao.getDownloadGroupByImdbId().map { list -> list.groupBy { it.imdbId.orEmpty() } }

    override fun getDownloadedFilesEntityFlow(): Flow<List<DownloadFile>> =
        downloadFileDao.getListByStatusFlow(uid(), 1)

    override fun getDownloadedFilesFlow(): Flow<List<DownloadRecord>> =
        downloadFileDao
            .getListByStatusFlow(uid(), 1)
            .map { list -> list.toDownloadRecords() }

    override fun getDownloadingCount2(): Int = downloadFileDao.getDownloadingCount2(uid())

    /**
     * Only status 6 is counted here, and each Int emission is widened to Long.
     */
    override fun getDownloadingCountFlow(): Flow<Long> = downloadFileDao.getCountByStatusFlow(uid(), 6).map { it.toLong() }

    override fun getDownloadingFilesEntityFlow(): Flow<List<DownloadFile>> =
        downloadFileDao.getListByNotStatusFlow(uid(), 1)

    override fun getDownloadingFilesFlow(): Flow<List<DownloadRecord>> =
        downloadFileDao
            .getListByNotStatusFlow(uid(), 1)
            .map { list -> list.toDownloadRecords() }

    override fun insert(downloadFile: DownloadFile) = downloadFileDao.insert(downloadFile)

    override fun update(downloadFile: DownloadFile) = downloadFileDao.update(downloadFile)

    override fun update(downloadFiles: List<DownloadFile>) = downloadFileDao.update(downloadFiles)

    /**
     * The object passed in is changed in place: errorMsg survives only when status is 7, so saving
     * a row with any other status erases the message it had before.
     */
    override fun updateDownloadFile(downloadFile: DownloadFile) {
        if (downloadFile.status != 7) {
            // 清空 errorMsg
            downloadFile.errorMsg = null
        }
        downloadFileDao.update(downloadFile)
    }

    /**
     * A null path is treated as "", and if the user has no row for that fid and path the call
     * returns without writing anything.
     */
    override fun updateDownloadSizeByFid(
        fid: String,
        path: String?,
        size: Long,
        speed: String?,
    ) {
        val entity = findEntityByFidPath(fid, path.orEmpty()) ?: return
        // Any progress report forces status 6 and clears errorMsg. For example, a row in status 7
        // with an error text becomes status 6 with no error once a size of 1024 and a speed are
        // reported.
        entity.status = 6
        entity.downloadSize = size
        entity.speed = speed
        // 清空 errorMsg
        entity.errorMsg = null
        downloadFileDao.update(entity)
    }

    /**
     * Only url is rewritten; status, sizes and errorMsg keep their stored values.
     */
    override fun updateDownloadUrl(
        fid: String,
        url: String?,
        path: String?,
    ) {
        val entity = findEntityByFidPath(fid, path.orEmpty()) ?: return
        entity.url = url
        downloadFileDao.update(entity)
    }

    override fun updateFileSizeByFid(
        fid: String,
        path: String?,
        size: Long,
    ) {
        val entity = findEntityByFidPath(fid, path.orEmpty()) ?: return
        // Like updateDownloadSizeByFid, this forces status 6 and clears errorMsg, but it sets the
        // total size instead of the downloaded size.
        entity.status = 6
        entity.size = size
        // 清空 errorMsg
        entity.errorMsg = null
        downloadFileDao.update(entity)
    }

    /**
     * msg is kept only together with status 7. For example, status 7 with msg "timeout" stores
     * "timeout", while status 6 with the same msg stores null.
     */
    override fun updateStatusByFid(
        fid: String,
        path: String?,
        status: Int,
        msg: String?,
    ) {
        val entity = findEntityByFidPath(fid, path.orEmpty()) ?: return
        // 更新下载状态
        entity.status = status
        // 更新错误信息
        entity.errorMsg = if (status == 7) msg else null
        downloadFileDao.update(entity)
    }
}
