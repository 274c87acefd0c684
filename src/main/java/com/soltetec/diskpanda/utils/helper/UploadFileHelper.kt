/*
 * Keeps upload tasks as database rows through a DAO, almost always filtering by the current user
 * id, which is read from UserDataHelper on each call. Most update methods find a row by uriPath
 * and parentId with findUploadTask, change fields on it, and write it back; when no row matches,
 * they do nothing. The addUploadTask overloads build rows from server upload info, from a file on
 * disk, or from a name and size, and updateByPath chooses between updating an existing row and
 * inserting a new one. The DAO lives in the companion and is assigned inside the lazy instance
 * initializer, so the helper is only usable through instance or getInstance.
 */
package com.soltetec.diskpanda.utils.helper

import com.soltetec.diskpanda.db.getAppDb
import com.soltetec.diskpanda.db.dao.UploadFileDao
import com.soltetec.diskpanda.db.entity.UploadFile
import com.soltetec.diskpanda.model.upload.UploadServerInfo
import kotlinx.coroutines.flow.Flow
import java.io.File
import kotlin.LazyThreadSafetyMode

/**
 * 上传文件操作
 */
class UploadFileHelper private constructor() {

    fun loadAll(): List<UploadFile> {
        return uploadFileDao.getByUidAll(UserDataHelper.instance.oriUid)
    }

    fun loadAllByParentId(parentId: String): List<UploadFile> {
        return uploadFileDao.getByParentIdUidAll(UserDataHelper.instance.oriUid, parentId)
    }

    /**
     * The user id is evaluated once, when the flow is created, so a flow still being collected
     * after the user changes keeps following the old id.
     */
    fun loadAllByParentIdStream(parentId: String): Flow<List<UploadFile>> {
        return uploadFileDao.getAllByParentIdStream(UserDataHelper.instance.oriUid, parentId)
    }

    fun loadAllByParentIdsStream(parentIds: List<String>): Flow<List<UploadFile>> {
        return uploadFileDao.getAllByParentIdsStream(UserDataHelper.instance.oriUid, parentIds)
    }

    fun getCountByParentIdStream(parentId: String): Flow<Int> {
        return uploadFileDao.getCountByParentIdStream(UserDataHelper.instance.oriUid, parentId)
    }

    fun getUploadingCountByParentIdStream(parentId: String): Flow<Int> {
        return uploadFileDao.getUploadingCountByParentIdStream(UserDataHelper.instance.oriUid, parentId)
    }

    /**
     * The DAO returns an Int, which is widened here to match the Long type of uploadingCountFlow.
     */
    fun uploadingCount(): Long {
        return uploadFileDao.getUploadingCount(UserDataHelper.instance.oriUid).toLong()
    }

    fun uploadingCountFlow(): Flow<Long> {
        return uploadFileDao.getUploadingCountFlow(UserDataHelper.instance.oriUid)
    }

    /**
     * Loads every matching row and counts them in memory, so the cost grows with the number of
     * unfinished or paused tasks.
     */
    fun canUploadCount(): Long {
        return uploadFileDao.getNotFinishAndPauseFiles(UserDataHelper.instance.oriUid).size.toLong()
    }

    /**
     * 添加上传任务
     * @param uploadFile UploadFile
     */
    fun addUploadTask(uploadFile: UploadFile) {
        uploadFileDao.insert(uploadFile)
    }

    /**
     * 添加上传任务
     * @param list ArrayList<UploadFile>
     */
    fun addUploadTaskList(list: ArrayList<UploadFile>) {
        uploadFileDao.insertList(list)
    }

    /**
     * 移除上传任务
     * @param uploadFile UploadFile?
     */
    fun remove(uploadFile: UploadFile?) {
        // A null task is ignored rather than passed to the DAO.
        uploadFile?.let {
            uploadFileDao.delete(uploadFile)
        }
    }

    /**
     * 移除多个上传任务
     * @param uploadFiles List<UploadFile>
     */
    fun remove(uploadFiles: List<UploadFile>) {
        uploadFileDao.deleteList(uploadFiles)
    }

    /**
     * 根据uriPath移除上传任务
     * @param path String
     * @param parentId String
     */
    fun remove(path: String, parentId: String) {
        // The task is matched by uriPath and parentId within the current user; when no row
        // matches, nothing is deleted.
        val uploadFile = findUploadTask(path, parentId)
        uploadFile?.let {
            uploadFileDao.delete(uploadFile)
        }
    }

    /**
     * 根据uriPath和父文件ID查找上传任务
     * @param path String
     * @param parentId String
     * @return UploadFile?
     */
    fun findUploadTask(path: String, parentId: String): UploadFile? {
        // This (user, parentId, uriPath) lookup is the key that nearly every find-modify-write
        // method below uses, so two tasks with the same uriPath under one parent cannot be told
        // apart.
        return uploadFileDao.getByUidParentIdUriPath(UserDataHelper.instance.oriUid, parentId, path)
    }

    /**
     * 根据本地路径和文件名查找上传任务
     * @param path String
     * @param fileName String
     * @return UploadFile?
     */
    fun findUploadTaskByPath(path: String, fileName: String): UploadFile? {
        return uploadFileDao.getByUidLocalPathFilename(UserDataHelper.instance.oriUid, path, fileName)
    }

    /**
     * Unlike the other lookups, this one passes no user id, and a null uriPath is replaced by an
     * empty string before the query.
     */
    fun findByUri(uriPath: String?): UploadFile? {
        return uploadFileDao.getByUriPath(uriPath ?: "")
    }

    fun queryNoUploading(): List<UploadFile> {
        // Returns the current user's rows whose status is anything other than 3.
        return uploadFileDao.getNotByStatus(UserDataHelper.instance.oriUid, 3)
    }

    fun queryByStatus(status: Int): List<UploadFile> {
        return uploadFileDao.getByStatus(UserDataHelper.instance.oriUid, status)
    }

    fun queryWaitingFile(count: Int): List<UploadFile> {
        // Filters on status 6, with count passed through to the DAO along with the user id.
        return uploadFileDao.getByStatusCount(UserDataHelper.instance.oriUid, 6, count)
    }

    fun queryByTfid(tfid: String?): UploadFile? {
        // A null tfid is replaced by an empty string and matched against the fid column for the
        // current user.
        return uploadFileDao.getByUidFid(UserDataHelper.instance.oriUid, tfid ?: "")
    }

    /**
     * Reads the row, sets the one field, and writes the whole row back; the same pattern repeats
     * in updateThumb and updateLocalPath.
     */
    fun updateCover(uriPath: String, parentId: String, cover: Int) {
        val uploadFile = findUploadTask(uriPath, parentId)
        uploadFile?.let {
            it.cover = cover
            uploadFileDao.update(uploadFile)
        }
    }

    fun updateThumb(uriPath: String, parentId: String, thumb: String?) {
        val uploadFile = findUploadTask(uriPath, parentId)
        uploadFile?.let {
            it.thumb = thumb
            uploadFileDao.update(uploadFile)
        }
    }

    fun updateLocalPath(uriPath: String, parentId: String, localPath: String) {
        val uploadFile = findUploadTask(uriPath, parentId)
        uploadFile?.let {
            it.localPath = localPath
            uploadFileDao.update(uploadFile)
        }
    }

    /**
     * The row is found by its old uriPath and then given the new one, so any later lookups must
     * use uriPath rather than currUriPath.
     */
    fun updateLocalPathAndUriPath(currUriPath: String, uriPath: String, parentId: String, localPath: String) {
        val uploadFile = findUploadTask(currUriPath, parentId)
        uploadFile?.let {
            it.localPath = localPath
            it.uriPath = uriPath
            uploadFileDao.update(uploadFile)
        }
    }

    fun addUploadTask(
        info: UploadServerInfo,
        parentId: String,
        path: String,
        thumbPath: String = "",
        shareFileId: String?,
        fromUid: String? = "",
        parentPath: String?
    ): UploadFile? {
        // New rows start at status 1. The file name and size come from the file on disk at call
        // time; java.io.File.length returns 0 for a missing file, so size can be 0. Both localPath
        // and uriPath are set to path.
        val uploadFile = UploadFile()
        val file = File(path)
        uploadFile.status = 1
        uploadFile.parentId = parentId
        uploadFile.fileName = file.name
        uploadFile.size = file.length()
        uploadFile.addTime = System.currentTimeMillis()
        uploadFile.chunkCount = info.chunk_count
        uploadFile.chunkSize = info.chunk_size.toLong()
        uploadFile.fid = info.tfid
        uploadFile.api_chunk = info.api_chunk
        uploadFile.api_query = info.api_query
        uploadFile.server_id = info.server_id
        uploadFile.server_path = info.server_path
        uploadFile.localPath = path
        uploadFile.uriPath = path
        uploadFile.hash = info.hash
        uploadFile.thumb = thumbPath
        uploadFile.userId = UserDataHelper.instance.oriUid
        uploadFile.shareFileId = shareFileId
        uploadFile.fromUid = fromUid
        uploadFile.path = info.path
        uploadFile.parentPath = parentPath
        uploadFileDao.insert(uploadFile)
        // The row is read back instead of returning the new object, so the caller gets whatever
        // the DAO stored (including any generated key); this lookup uses uriPath, which this
        // overload sets to path.
        return findUploadTask(path, parentId)
    }

    fun updateByPath(
        info: UploadServerInfo, parentId: String, path: String, thumbPath: String = "",
        shareFileId: String?, fromUid: String? = "", parentPath: String?
    ): UploadFile? {

        // Looks for an existing task under the same uriPath and parent, so a repeated upload of a
        // path reuses its row instead of duplicating it.
        val uploadFile = findUploadTask(path, parentId)

        if (null != uploadFile) {
            // Only status, time, chunk and server fields, hash, parentPath, path and the user are
            // refreshed; fileName, size, localPath and uriPath stay as they were stored.
            uploadFile.status = 1
            uploadFile.parentId = parentId
            uploadFile.addTime = System.currentTimeMillis()
            uploadFile.chunkCount = info.chunk_count
            uploadFile.chunkSize = info.chunk_size.toLong()
            uploadFile.fid = info.tfid
            uploadFile.api_chunk = info.api_chunk
            uploadFile.api_query = info.api_query
            uploadFile.server_id = info.server_id
            uploadFile.server_path = info.server_path
            uploadFile.hash = info.hash
            uploadFile.parentPath = parentPath
            uploadFile.userId = UserDataHelper.instance.oriUid
            // A blank thumbPath keeps the stored thumbnail instead of clearing it.
            if (thumbPath.isNotBlank()) {
                uploadFile.thumb = thumbPath
            }
            uploadFile.path = info.path
            uploadFileDao.update(uploadFile)
            return uploadFile
        } else {
            // No row exists yet, so the full set of fields is built from the file and the server
            // info, and the row read back after insertion is returned.
            return addUploadTask(info, parentId, path, thumbPath, shareFileId, fromUid, parentPath)
        }
    }

    fun updateFile(uploadFile: UploadFile) {
        uploadFileDao.update(uploadFile)
    }

    fun updateFiles(uploadFile: List<UploadFile>) {
        uploadFileDao.updateList(uploadFile)
    }

    /**
     * Adds size to the stored progress, for example 1000 plus 512 gives 1512, and then writes the
     * row back through insert.
     */
    fun addUploadSize(path: String, parentId: String, size: Long) {
        val uploadFile = findUploadTask(path, parentId)
        uploadFile?.let {
            it.uploadSize += size
            uploadFileDao.insert(uploadFile)
        }
    }

    fun addUploadSize(path: String, parentId: String, size: Long, status: Int) {
        val uploadFile = findUploadTask(path, parentId)
        uploadFile?.let {
            it.uploadSize += size
            it.status = status
            uploadFileDao.insert(uploadFile)
        }
    }

    /**
     * Replaces uploadSize outright instead of adding to it, for example setting 4096 no matter
     * what was stored before.
     */
    fun updateUploadSize(path: String, parentId: String, size: Long, status: Int) {
        val uploadFile = findUploadTask(path, parentId)
        uploadFile?.let {
            it.uploadSize = size
            it.status = status
            uploadFileDao.insert(uploadFile)
        }
    }

    fun addUploadTask(
        uriPath: String,
        filePath: String,
        parentId: String,
        shareFileId: String?,
        fromUid: String?,
        cover: Int,
        parentPath: String?,
        parentLocalPath: String?
    ) {
        // Inserts only when no task with this uriPath exists under the parent; an existing row is
        // left unchanged. Status is not assigned here, so it keeps the value that UploadFile gives
        // it.
        val task = findUploadTask(uriPath, parentId)
        if (null == task) {
            val file = File(filePath)
            val uploadFile = UploadFile().apply {
                fileName = file.name
                localPath = filePath
                this.parentId = parentId
                size = file.length()
                this.uriPath = uriPath
                this.shareFileId = shareFileId
                this.fromUid = fromUid
                this.cover = cover
                this.parentPath = parentPath
                this.parentLocalPath = parentLocalPath
                userId = UserDataHelper.instance.oriUid
            }
            uploadFileDao.insert(uploadFile)
        }
    }

    fun addUploadTask(
        uriPath: String,
        fileName: String,
        size: Long,
        parentId: String,
        shareFileId: String?,
        fromUid: String?,
        parentPath: String?,
        parentLocalPath: String?
    ) {
        // Unlike the overload above, an existing row is updated with the new fileName and size,
        // while its other fields are kept.
        val task = findUploadTask(uriPath, parentId)
        if (null == task) {
            val uploadFile = UploadFile().apply {
                this.fileName = fileName
                this.parentId = parentId
                this.uriPath = uriPath
                this.size = size
                this.shareFileId = shareFileId
                this.fromUid = fromUid
                userId = UserDataHelper.instance.oriUid
                this.parentPath = parentPath
                this.parentLocalPath = parentLocalPath
            }
            uploadFileDao.insert(uploadFile)
        } else {
            task.apply {
                this.fileName = fileName
                this.size = size
            }
            uploadFileDao.update(task)
        }
    }

    /**
     * Changes only the status. The row is found by path as its uriPath, and nothing happens if
     * there is no match.
     */
    fun updateStatus(path: String, parentId: String, status: Int) {
        val uploadFile = findUploadTask(path, parentId)
        uploadFile?.let {
            it.status = status
            uploadFileDao.update(it)
        }
    }

    /**
     * Sets the cover field on the matching row, the same write that updateCover performs.
     */
    fun updateUploadStatus(uriPath: String, parentId: String, cover: Int) {
        val uploadFile = findUploadTask(uriPath, parentId)
        uploadFile?.let {
            it.cover = cover
            uploadFileDao.update(uploadFile)
        }
    }

    companion object {
        /** The same object as instance, for callers that use the method form. */
        @JvmName("getInstanceFromMethod")
        fun getInstance(): UploadFileHelper = instance

        /**
         * Being lateinit, it throws if read before being assigned. Because the constructor is
         * private, it is only set by the lazy block below, before any helper exists.
         */
        private lateinit var uploadFileDao: UploadFileDao

        // The DAO is bound when the singleton is first created
        val instance: UploadFileHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Runs once under the lazy lock, so the DAO is assigned before any thread can get the
            // helper. The DAO is the app's device database's, whose UPLOAD_FILE table the upload service writes.
            uploadFileDao = getAppDb().uploadFileDao
            UploadFileHelper()
        }
    }
}
