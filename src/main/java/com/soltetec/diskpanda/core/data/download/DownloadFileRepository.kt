/*
 * Declares the storage contract for download entries, looked up by fid, row id, local path and
 * file name, IMDB ids or status. Most queries come in pairs: one returns DownloadRecord values and
 * one returns DownloadFile entities. Many of them also have a Flow form that callers collect to
 * watch results change. Writes take DownloadFile entities for insert, update and delete. Narrow
 * updates take a fid plus an optional path, and bulk removal takes a list of IMDB ids.
 */
package com.soltetec.diskpanda.core.data.download

import com.soltetec.diskpanda.core.database.model.DownloadFile
import kotlinx.coroutines.flow.Flow

interface DownloadFileRepository {

    // ========== FID 相关操作 ==========
    fun findByFid(fid: String): List<DownloadRecord>

    /**
     * Returns a list because one fid can match several rows; findByFidPath narrows the match to a
     * single optional row by also giving the local path.
     */
    fun findEntitiesByFid(fid: String): List<DownloadFile>

    // ========== ID 相关 ==========
    fun findById(id: Long): DownloadRecord?

    fun findEntityById(id: Long): DownloadFile?

    // ========== Path 相关查询 ==========
    fun findByPath(path: String, fileName: String): DownloadRecord?

    fun findByPathFlow(path: String, fileName: String): Flow<DownloadRecord?>

    fun findEntityByPath(path: String, fileName: String): DownloadFile?

    fun findEntityByPathFlow(path: String, fileName: String): Flow<DownloadFile?>

    /**
     * Same arguments as findByPath, but limited by its name to entries still downloading.
     */
    fun findDownloadingByPath(path: String, fileName: String): DownloadRecord?

    fun findEntityDownloadingByPath(path: String, fileName: String): DownloadFile?

    fun findByFidPath(fid: String, localPath: String): DownloadRecord?

    fun findEntityByFidPath(fid: String, localPath: String): DownloadFile?
    fun findByFileNameParentId(fileName: String, path: String): DownloadRecord?
    fun findEntityByFileNameParentId(fileName: String, path: String): DownloadFile?

    // ========== IMDB 相关查询 ==========
    fun findByParentImdbId(parentImdbId: String): List<DownloadRecord>
    fun findEntitiesByParentImdbId(parentImdbId: String): List<DownloadFile>
    fun getDownloadCountByImdbId(imdbId: String): Int
    fun getDownloadCountByImdbIdFlow(imdbId: String): Flow<Int>
    fun getDownloadCountByParentImdbId(imdbId: String): Int
    fun getDownloadCountByParentImdbIdFlow(imdbId: String): Flow<Int>

    // ========== 状态查询 ==========
    fun findDownloading(): List<DownloadRecord>
    fun findDownloadingEntities(): List<DownloadFile>
    fun findHlsFiles(): List<DownloadRecord>
    fun findHlsEntities(): List<DownloadFile>
    fun getDownloadFileStatus(fid: String): Int
    fun getDownloadFileStatusFlow(fid: String): Flow<Int>

    // ========== 列表操作 ==========
    fun allDownloadFiles(): List<DownloadRecord>
    fun allDownloadFileEntities(): List<DownloadFile>
    /**
     * This entity Flow may emit a null list, while getDownloadFilesFlow below is typed non-null,
     * so collectors of this one must handle null.
     */
    fun getAllDownloadFilesEntityFlow(): Flow<List<DownloadFile>?>
    fun getDownloadFilesFlow(): Flow<List<DownloadRecord>>
    fun allDownloadedFiles(): List<DownloadRecord>
    fun allDownloadedEntities(): List<DownloadFile>
    fun allDownloadedFilesFlow(): Flow<List<DownloadRecord>>
    fun allDownloadingFiles(): List<DownloadRecord>
    fun allDownloadingEntities(): List<DownloadFile>
    fun getDownloadFilesByFids(fids: List<String>): List<DownloadRecord>
    fun getDownloadFilesByFidsEntities(fids: List<String>): List<DownloadFile>
    fun getDownloadFilesByFidsFlow(fids: List<String>): Flow<List<DownloadRecord>?>
    fun getDownloadFilesByFidsEntityFlow(fids: List<String>): Flow<List<DownloadFile>?>
    fun getDownloadFilesByPage(page: Int, pageSize: Int): List<DownloadRecord>
    fun getDownloadFilesByPageEntities(page: Int, pageSize: Int): List<DownloadFile>
    /**
     * Map keys are non-null Strings, so there is no null key for records without an IMDB id.
     */
    fun getDownloadGroupByImdbId(): Flow<Map<String, List<DownloadRecord>>>
    fun getDownloadGroupByImdbIdEntityFlow(): Flow<Map<String, List<DownloadFile>>>
    /**
     * Unlike its entity twin getDownloadedFilesEntityFlow, whose list type is non-null, this Flow
     * may emit null, so moving a caller between the two changes its null handling;
     * getDownloadingFilesFlow and getDownloadingFilesEntityFlow differ the same way.
     */
    fun getDownloadedFilesFlow(): Flow<List<DownloadRecord>?>
    fun getDownloadedFilesEntityFlow(): Flow<List<DownloadFile>>

    // ========== 统计 ==========
    fun getDownloadingCount2(): Int
    fun getDownloadingCountFlow(): Flow<Long>
    fun downloadingCountFlow(): Flow<Long>
    fun getDownloadingFilesFlow(): Flow<List<DownloadRecord>?>
    fun getDownloadingFilesEntityFlow(): Flow<List<DownloadFile>>
    fun downloadingCount(): Long
    fun canDownloadCount(): Long
    fun findWaitingEntities(): List<DownloadFile>

    // ========== FID Flow 查询 ==========
    fun findDownloadFileFlow(fid: String): Flow<DownloadRecord?>
    fun findDownloadFileEntityFlow(fid: String): Flow<DownloadFile?>

    // ========== CRUD 操作 ==========
    fun insert(downloadFile: DownloadFile)
    /**
     * Same signature as insert, just as updateDownloadFile matches update; the declarations alone
     * do not tell the pairs apart.
     */
    fun addDownloadFile(downloadFile: DownloadFile)
    fun update(downloadFile: DownloadFile)
    fun updateDownloadFile(downloadFile: DownloadFile)
    fun update(downloadFiles: List<DownloadFile>)
    fun delete(downloadFile: DownloadFile)
    fun delete(downloadFiles: List<DownloadFile>)

    // ========== 更新操作 ==========
    fun updateStatusByFid(fid: String, path: String?, status: Int, msg: String? = null)
    /**
     * Like the other fid-keyed updates, path is nullable, so a caller may give only the fid.
     */
    fun updateDownloadSizeByFid(
        fid: String,
        path: String?,
        size: Long,
        speed: String?
    )

    fun updateFileSizeByFid(fid: String, path: String?, size: Long)
    /**
     * The argument order here is fid, url, path, while the other fid updates put path second;
     * named arguments keep the two Strings from being swapped.
     */
    fun updateDownloadUrl(fid: String, url: String?, path: String?)

    // ========== 删除操作 ==========
    fun deleteByImdbIdList(imdbList: List<String>)
}
