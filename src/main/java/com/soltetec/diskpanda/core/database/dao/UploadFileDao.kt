/*
 * Declares the queries on upload_file for Room to implement. Inserts replace clashing rows,
 * updates and deletes match by primary key, and every query filters by USER_ID except
 * getByUriPath. Room re-runs the Flow variants whenever upload_file changes, while the others read
 * once. Several queries compare status with bare integers, so the status sets used by the counting
 * queries have to be kept in step with each other.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.soltetec.diskpanda.core.database.model.UploadFile
import kotlinx.coroutines.flow.Flow

@Dao
interface UploadFileDao {
    /**
     * A row that clashes on a unique key is deleted and replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    fun insert(vararg uploadFile: UploadFile)

    /**
     * Takes an ArrayList rather than a List; the whole list is written with the same REPLACE rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(uploadFile: ArrayList<UploadFile>)

    /**
     * Matches by primary key; an object with no stored row changes nothing.
     */
    @Update()
    fun update(vararg uploadFile: UploadFile)

    @Update()
    fun updateList(uploadFile: List<UploadFile>)

    @Delete()
    fun delete(vararg uploadFile: UploadFile)

    @Delete()
    fun deleteList(uploadFiles: List<UploadFile>)

    /**
     * Emits the folder's rows again on every change to upload_file, including changes in other
     * folders.
     */
    @Query("select * from upload_file where USER_ID = :uid and PARENT_ID = :parentId")
    fun getAllByParentIdStream(uid: String, parentId: String): Flow<List<UploadFile>>
    @Query("select * from upload_file where USER_ID = :uid and PARENT_ID = :parentId")
    fun getByParentIdUidAll(uid: String, parentId:String): List<UploadFile>

    /**
     * The list is expanded into one placeholder per id. With an empty list, no row matches.
     */
    @Query("select * from upload_file where USER_ID = :uid and PARENT_ID IN (:parentIds)")
    fun getAllByParentIdsStream(uid: String, parentIds: List<String>): Flow<List<UploadFile>>

    /**
     * Not filtered by USER_ID, so a row of any user with this URI_PATH can be returned. Which one
     * comes back when several match is left to SQLite.
     */
    @Query("select * from upload_file where URI_PATH = :uriPath limit 1")
    fun getByUriPath(uriPath:String): UploadFile?

    @Query("select * from upload_file where USER_ID = :uid and PARENT_ID = :parentId and URI_PATH = :uriPath limit 1")
    fun getByUidParentIdUriPath(uid: String, parentId:String, uriPath: String): UploadFile?

    @Query("select * from upload_file where USER_ID = :uid and fid = :fid limit 1")
    fun getByUidFid(uid:String, fid:String): UploadFile?

    @Query("select * from upload_file where USER_ID = :uid and status = :status")
    fun getByStatus(uid:String, status: Int): List<UploadFile>

    /**
     * count caps the rows: 0 returns none, and in SQLite a negative LIMIT means no cap.
     */
    @Query("select * from upload_file where USER_ID = :uid and status = :status limit :count")
    fun getByStatusCount(uid:String, status: Int, count:Int):List<UploadFile>

    /**
     * Returns every row of the user whose status differs from the given one.
     */
    @Query("select * from upload_file where USER_ID = :uid and status != :status")
    fun getNotByStatus(uid:String, status: Int): List<UploadFile>

    /**
     * Statuses 3 and 5 are written into the SQL as literals, so every other status of the user is
     * returned.
     */
    @Query("select * from upload_file where USER_ID = :uid and status != 3 and status != 5")
    fun getNotFinishAndPauseFiles(uid:String): List<UploadFile>

    /**
     * Matches on LOCAL_PATH and FILE_NAME together. The result is null when no row matches, and
     * limit 1 picks one row when several do.
     */
    @Query("select * from upload_file where USER_ID = :uid and LOCAL_PATH = :localPath and FILE_NAME = :filename limit 1")
    fun getByUidLocalPathFilename(uid:String, localPath: String, filename:String): UploadFile?

    @Query("select count(*) from upload_file where USER_ID = :uid and (status = 1 or status = 2 or status = 6)")
    fun getUploadingCount(uid:String): Int

    /**
     * Counts statuses 1, 2 and 6, the same set as getUploadingCount, but for one folder.
     */
    @Query("select count(*) from upload_file where USER_ID = :uid and PARENT_ID = :parentId and (status = 1 or status = 2 or status = 6)")
    fun getUploadingCountByParentIdStream(uid: String, parentId:String): Flow<Int>

    /**
     * Same query as getUploadingCount, but emitted as a Long flow.
     */
    @Query("select count(*) from upload_file where USER_ID = :uid and (status = 1 or status = 2 or status = 6)")
    fun getUploadingCountFlow(uid:String): Flow<Long>

    /**
     * Counts every row of the folder whatever its status.
     */
    @Query("select count(*) from upload_file where USER_ID = :uid and PARENT_ID = :parentId")
    fun getCountByParentIdStream(uid: String, parentId: String): Flow<Int>

    /**
     * Returns all rows of the user in SQLite's order.
     */
    @Query("select * from upload_file where USER_ID = :uid")
    fun getByUidAll(uid:String): List<UploadFile>

    /**
     * Rows of the folder whose URI_PATH is missing or empty.
     */
    @Query("select * from upload_file where USER_ID = :uid and PARENT_ID = :parentId and (URI_PATH is null or URI_PATH = '')")
    fun getBlankUriByUidParentId(uid: String, parentId: String): List<UploadFile>
}
