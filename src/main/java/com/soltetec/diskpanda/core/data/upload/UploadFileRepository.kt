/*
 * Declares the storage operations the upload flow uses on queued upload records: adding tasks,
 * reading them as lists or Flows, updating single fields or whole records, and removing them. In
 * the default implementation, most methods without an explicit uid work only on the current user's
 * tasks.
 */
package com.soltetec.diskpanda.core.data.upload

import com.soltetec.diskpanda.core.database.model.UploadFile
import kotlinx.coroutines.flow.Flow

interface UploadFileRepository {

    /**
     * Adds size to the stored uploaded byte count, while updateUploadSize replaces that count.
     */
    fun addUploadSize(path: String, parentId: String, size: Long)

    fun addUploadTask(uploadFile: UploadFile)

    fun addUploadTaskList(list: ArrayList<UploadFile>)

    fun canUploadCount(): Long

    /**
     * The overload that takes the owner explicitly; the two-argument form uses the current user.
     */
    fun findUploadTask(uid: String, path: String, parentId: String): UploadFile?

    fun findUploadTask(path: String, parentId: String): UploadFile?

    fun findUploadTaskByPath(path: String, fileName: String): UploadFile?

    fun getCountByParentIdStream(parentId: String): Flow<Int>

    fun getUploadingCountByParentIdStream(parentId: String): Flow<Int>

    fun loadAll(): List<UploadFile>

    fun loadAllByParentId(parentId: String): List<UploadFile>

    fun loadAllByParentIdStream(parentId: String): Flow<List<UploadFile>>

    fun loadAllByParentIdsStream(parentIds: List<String>): Flow<List<UploadFile>>

    fun queryByStatus(status: Int): List<UploadFile>

    fun queryByTfid(tfid: String?): UploadFile?

    fun queryNoUploading(): List<UploadFile>

    fun queryWaitingFile(count: Int): List<UploadFile>

    /**
     * A null record is accepted and ignored by the default implementation.
     */
    fun remove(uploadFile: UploadFile?)

    fun updateCover(uriPath: String, parentId: String, cover: Int)

    fun updateFile(uploadFile: UploadFile)

    fun updateFiles(uploadFile: List<UploadFile>)

    fun updateLocalPath(uriPath: String, parentId: String, localPath: String)

    fun updateLocalPathAndUriPath(
        currUriPath: String,
        uriPath: String,
        parentId: String,
        localPath: String,
        ownerUid: String,
    )

    /**
     * The explicit-uid form; the three-argument updateStatus uses the current user.
     */
    fun updateStatus(uid: String, path: String, parentId: String, status: Int)

    fun updateThumb(uriPath: String, parentId: String, thumb: String?)

    fun updateUploadSize(path: String, parentId: String, size: Long, status: Int)

    fun updateUploadStatus(uriPath: String, parentId: String, cover: Int)

    fun uploadingCount(): Long

    fun uploadingCountFlow(): Flow<Int>

    fun remove(uploadFiles: List<UploadFile>)

    fun updateStatus(path: String, parentId: String, status: Int)

    fun remove(path: String, parentId: String)

    fun addUploadSize(path: String, parentId: String, size: Long, status: Int)

    /**
     * Builds the record from a local file and skips it if the task already exists, while the
     * overload below takes name and size directly and updates an existing task instead.
     */
    fun addUploadTask(
        uriPath: String,
        filePath: String,
        parentId: String,
        shareFileId: String?,
        fromUid: String?,
        cover: Int,
        parentPath: String?,
        parentLocalPath: String?,
    )

    fun addUploadTask(
        uriPath: String,
        fileName: String,
        size: Long,
        parentId: String,
        shareFileId: String?,
        fromUid: String?,
        parentPath: String?,
        parentLocalPath: String?,
    )

    /**
     * Not scoped to a user in the default implementation.
     */
    fun findByUri(uriPath: String?): UploadFile?

    fun findBlankUriTasks(uid: String, parentId: String): List<UploadFile>

}
