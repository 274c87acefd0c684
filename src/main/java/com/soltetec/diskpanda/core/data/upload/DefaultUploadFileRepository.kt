/*
 * Keeps the upload task list in the local database and converts core UploadFile records to Room
 * entities on the way in and back on the way out. Almost every query reads the uid from
 * CurrentUserUidProvider at call time, so results follow whoever is signed in. findUploadTask,
 * updateStatus, updateLocalPathAndUriPath and findBlankUriTasks also accept an explicit uid, and
 * findByUri passes none. Most single-field updates look the task up by uri path and parentId,
 * change that field on the loaded copy, then write the whole record back, so a task that isn't
 * found makes the call a silent no-op.
 */
package com.soltetec.diskpanda.core.data.upload

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.db.dao.UploadFileDao
import com.soltetec.diskpanda.core.database.model.UploadFile
import com.soltetec.diskpanda.db.entity.UploadFile as UploadFileEntity
import com.soltetec.diskpanda.db.entity.toCoreUploadFile
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class DefaultUploadFileRepository @Inject constructor(
    private val uploadFileDao: UploadFileDao,
    private val currentUserUidProvider: CurrentUserUidProvider,
) : UploadFileRepository {

    /**
     * Read on each call rather than held, so one repository instance serves whichever user is
     * signed in when the call runs.
     */
    private fun uid(): String = currentUserUidProvider.originalUid()

    /**
     * Adds size to the stored uploadSize and writes the record back through insert; for example,
     * 1000 stored plus 500 gives 1500. Nothing happens if no task matches path and parentId for
     * the current user.
     */
    override fun addUploadSize(path: String, parentId: String, size: Long) {
        val uploadFile = findUploadTask(path, parentId)
        uploadFile?.let {
            it.uploadSize = it.uploadSize + size
            uploadFileDao.insert(it.toEntity())
        }
    }

    /**
     * Fills userId with the current uid only when it is null or blank, which also changes the
     * caller's object, so records built for another user keep their owner.
     */
    override fun addUploadTask(uploadFile: UploadFile) {
        uploadFile.userId.let {
            if (it == null || it.isBlank()) {
                uploadFile.userId = uid()
            }
        }
        uploadFileDao.insert(uploadFile.toEntity())
    }

    /**
     * Unlike the single-record add, userId is not filled in here; each record is stored with the
     * userId it already carries.
     */
    override fun addUploadTaskList(list: ArrayList<UploadFile>) {
        uploadFileDao.insertList(ArrayList(list.map { it.toEntity() }))
    }

    /**
     * Loads the whole matching list for the current user only to count it.
     */
    override fun canUploadCount(): Long =
        uploadFileDao.getNotFinishAndPauseFiles(uid()).size.toLong()

    /**
     * The DAO takes parentId before path, the reverse of this method's order; swapping them here
     * would make every lookup miss.
     */
    override fun findUploadTask(uid: String, path: String, parentId: String): UploadFile? {
        return uploadFileDao.getByUidParentIdUriPath(uid, parentId, path)?.toCoreUploadFile()
    }

    override fun findUploadTask(path: String, parentId: String): UploadFile? =
        findUploadTask(uid(), path, parentId)

    override fun findUploadTaskByPath(path: String, fileName: String): UploadFile? =
        uploadFileDao.getByUidLocalPathFilename(uid(), path, fileName)?.toCoreUploadFile()

    override fun getCountByParentIdStream(parentId: String): Flow<Int> =
        uploadFileDao.getCountByParentIdStream(uid(), parentId)

    override fun getUploadingCountByParentIdStream(parentId: String): Flow<Int> =
        uploadFileDao.getUploadingCountByParentIdStream(uid(), parentId)

    override fun loadAll(): List<UploadFile> =
        uploadFileDao.getByUidAll(uid()).map { it.toCoreUploadFile() }

    override fun loadAllByParentId(parentId: String): List<UploadFile> =
        uploadFileDao.getByParentIdUidAll(uid(), parentId).map { it.toCoreUploadFile() }

    override fun loadAllByParentIdStream(parentId: String): Flow<List<UploadFile>> =
        uploadFileDao.getAllByParentIdStream(uid(), parentId)
            .map { list -> list.map { it.toCoreUploadFile() } }

    override fun loadAllByParentIdsStream(parentIds: List<String>): Flow<List<UploadFile>> =
        uploadFileDao.getAllByParentIdsStream(uid(), parentIds)
            .map { list -> list.map { it.toCoreUploadFile() } }

    override fun queryByStatus(status: Int): List<UploadFile> =
        uploadFileDao.getByStatus(uid(), status).map { it.toCoreUploadFile() }

    /**
     * A null tfid is passed to the DAO as an empty string.
     */
    override fun queryByTfid(tfid: String?): UploadFile? {
        return uploadFileDao.getByUidFid(uid(), tfid ?: "")?.toCoreUploadFile()
    }

    override fun queryNoUploading(): List<UploadFile> =
        uploadFileDao.getNotByStatus(uid(), 3).map { it.toCoreUploadFile() }

    override fun queryWaitingFile(count: Int): List<UploadFile> =
        uploadFileDao.getByStatusCount(uid(), 6, count).map { it.toCoreUploadFile() }

    /**
     * A null record is ignored; otherwise the row is matched by the id that toEntity copies over.
     */
    override fun remove(uploadFile: UploadFile?) {
        uploadFile?.let {
            uploadFileDao.delete(it.toEntity())
        }
    }

    /**
     * Loads the stored task first, so only cover changes and every other column is written back
     * with its stored value.
     */
    override fun updateCover(uriPath: String, parentId: String, cover: Int) {
        findUploadTask(uriPath, parentId)?.let {
            it.cover = cover
            uploadFileDao.update(it.toEntity())
        }
    }

    override fun updateFile(uploadFile: UploadFile) {
        uploadFileDao.update(uploadFile.toEntity())
    }

    override fun updateFiles(uploadFile: List<UploadFile>) {
        uploadFileDao.updateList(uploadFile.map { it.toEntity() })
    }

    override fun updateLocalPath(uriPath: String, parentId: String, localPath: String) {
        findUploadTask(uriPath, parentId)?.let {
            it.localPath = localPath
            uploadFileDao.update(it.toEntity())
        }
    }

    /**
     * Looks the task up under ownerUid and the old uri path rather than the current user, then
     * moves it. For example, a record at path A becomes path B and keeps its id, so the update
     * rewrites the same row.
     */
    override fun updateLocalPathAndUriPath(
        currUriPath: String,
        uriPath: String,
        parentId: String,
        localPath: String,
        ownerUid: String,
    ) {
        findUploadTask(ownerUid, currUriPath, parentId)?.let {
            it.localPath = localPath
            it.uriPath = uriPath
            uploadFileDao.update(it.toEntity())
        }
    }

    /**
     * Uses the given uid for the lookup, so the status of another user's task can change; the
     * three-argument overload fixes uid to the current user.
     */
    override fun updateStatus(uid: String, path: String, parentId: String, status: Int) {
        findUploadTask(uid, path, parentId)?.let {
            it.status = status
            uploadFileDao.update(it.toEntity())
        }
    }

    override fun updateThumb(uriPath: String, parentId: String, thumb: String?) {
        findUploadTask(uriPath, parentId)?.let {
            it.thumb = thumb
            uploadFileDao.update(it.toEntity())
        }
    }

    /**
     * Sets uploadSize to size outright, unlike addUploadSize, which adds to it, and changes status
     * in the same write.
     */
    override fun updateUploadSize(path: String, parentId: String, size: Long, status: Int) {
        findUploadTask(path, parentId)?.let {
            it.uploadSize = size
            it.status = status
            uploadFileDao.insert(it.toEntity())
        }
    }

    /**
     * Writes only the cover field, taking the same steps as updateCover.
     */
    override fun updateUploadStatus(uriPath: String, parentId: String, cover: Int) {
        findUploadTask(uriPath, parentId)?.let {
            it.cover = cover
            uploadFileDao.update(it.toEntity())
        }
    }

    override fun uploadingCount(): Long =
        uploadFileDao.getUploadingCount(uid()).toLong()

    override fun uploadingCountFlow(): Flow<Int> =
        uploadFileDao.getUploadingCountFlow(uid()).map { it.toInt() }

    override fun remove(uploadFiles: List<UploadFile>) {
        uploadFileDao.deleteList(uploadFiles.map { it.toEntity() })
    }

    override fun updateStatus(path: String, parentId: String, status: Int) {
        updateStatus(uid(), path, parentId, status)
    }

    /**
     * Deletes by the id of the record it finds, so a pair that finds no task deletes nothing.
     */
    override fun remove(path: String, parentId: String) {
        findUploadTask(path, parentId)?.let { uploadFileDao.delete(it.toEntity()) }
    }

    override fun addUploadSize(path: String, parentId: String, size: Long, status: Int) {
        findUploadTask(path, parentId)?.let {
            it.uploadSize = it.uploadSize + size
            it.status = status
            uploadFileDao.insert(it.toEntity())
        }
    }

    /**
     * Does nothing when a task already exists for uriPath and parentId under the current user, so
     * repeated calls add no duplicates and leave the stored progress as it is.
     */
    override fun addUploadTask(
        uriPath: String,
        filePath: String,
        parentId: String,
        shareFileId: String?,
        fromUid: String?,
        cover: Int,
        parentPath: String?,
        parentLocalPath: String?,
    ) {
        val bool = findUploadTask(uriPath, parentId) != null
        if (bool) return
        // size comes from File.length(), which gives 0 for a file that does not exist, and
        // fileName is the last segment of filePath; fields not set here keep their UploadFile
        // defaults.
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
            userId = uid()
        }
        uploadFileDao.insert(uploadFile.toEntity())
    }

    /**
     * Acts as an upsert keyed on uriPath and parentId. A new record gets all the given fields and
     * the current uid, while an existing one has only fileName and size replaced and keeps its
     * shareFileId, fromUid, parent paths and progress.
     */
    override fun addUploadTask(
        uriPath: String,
        fileName: String,
        size: Long,
        parentId: String,
        shareFileId: String?,
        fromUid: String?,
        parentPath: String?,
        parentLocalPath: String?,
    ) {
        val uploadFile = findUploadTask(uriPath, parentId)
        if (uploadFile == null) {
            val newUploadFile = UploadFile().apply {
                this.fileName = fileName
                this.parentId = parentId
                this.uriPath = uriPath
                this.size = size
                this.shareFileId = shareFileId
                this.fromUid = fromUid
                userId = uid()
                this.parentPath = parentPath
                this.parentLocalPath = parentLocalPath
            }
            uploadFileDao.insert(newUploadFile.toEntity())
        } else {
            uploadFile.fileName = fileName
            uploadFile.size = size
            uploadFileDao.update(uploadFile.toEntity())
        }
    }

    /**
     * The lookup passes no uid, so it can match a task of any user; a null uriPath is sent as an
     * empty string.
     */
    override fun findByUri(uriPath: String?): UploadFile? =
        uploadFileDao.getByUriPath(uriPath.orEmpty())?.toCoreUploadFile()

    /**
     * Loads every task for the given uid and parentId and keeps, in memory, those whose uriPath is
     * null or empty; whitespace-only uri paths are not treated as blank here.
     */
    override fun findBlankUriTasks(uid: String, parentId: String): List<UploadFile> =
        uploadFileDao.getByParentIdUidAll(uid, parentId)
            .filter { it.uriPath.isNullOrEmpty() }
            .map { it.toCoreUploadFile() }

    /**
     * The DAO works on the Room entity of the upload_file table, while callers hold the core
     * record; every column is copied one to one, the id too, so updates and deletes find the row.
     * The other direction is toCoreUploadFile beside the entity.
     */
    private fun UploadFile.toEntity(): UploadFileEntity = UploadFileEntity().also {
        it.id = id
        it.localPath = localPath
        it.cachePath = cachePath
        it.fileName = fileName
        it.fileCreateTime = fileCreateTime
        it.fileModifiedTime = fileModifiedTime
        it.size = size
        it.fid = fid
        it.parentId = parentId
        it.parentLocalPath = parentLocalPath
        it.parentPath = parentPath
        it.path = path
        it.cover = cover
        it.isSelect = isSelect
        it.fromUid = fromUid
        it.api_chunk = api_chunk
        it.api_query = api_query
        it.chunkCount = chunkCount
        it.chunkSize = chunkSize
        it.hash = hash
        it.uploadSize = uploadSize
        it.speed = speed
        it.status = status
        it.uriPath = uriPath
        it.userId = userId
        it.notUpload = notUpload
        it.errorMsg = errorMsg
        it.shareFileId = shareFileId
        it.server_id = server_id
        it.server_path = server_path
        it.thumb = thumb
        it.addTime = addTime
    }
}
