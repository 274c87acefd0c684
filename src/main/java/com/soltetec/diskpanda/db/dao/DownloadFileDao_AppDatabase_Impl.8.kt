package com.soltetec.diskpanda.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.soltetec.diskpanda.db.entity.DownloadFile
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadFileDao {
    /**
     * Emits the first matching row, or null when none exists. It re-emits after every write to
     * download_file.
     */
    @Query("select * from download_file where USER_ID = :uid and fid = :fid")
    fun getByUidFidFlow(uid: String, fid: String): Flow<DownloadFile?>

    /**
     * Returns a list because nothing here keeps (USER_ID, fid) unique, and several rows may match.
     */
    @Query("select * from download_file where USER_ID = :uid and fid = :fid")
    fun getByUidFid(uid: String, fid: String): List<DownloadFile>

    /**
     * limit 1 picks an arbitrary row when several share fid, path and user.
     */
    @Query("select * from download_file where fid = :fid and LOCAL_PATH = :localPath and USER_ID = :uid limit 1")
    fun getByFidLocalPathUid(uid: String, fid: String, localPath: String): DownloadFile?

    @Query("select * from download_file where IMDB_ID IS NOT NULL order by download_file._id")
    fun getDownloadGroupByImdbId(): Flow<List<DownloadFile>>

    @Query("select * from download_file where USER_ID = :uid and PARENT_IMDB_ID = :imdbId")
    fun findByImdbId(uid: String, imdbId: String): List<DownloadFile>

    @Query("select status from download_file where USER_ID = :uid and fid = :fid")
    fun getStatusByUidFidFlow(uid: String, fid: String): Flow<Int>

    @Query("select status from download_file where USER_ID = :uid and fid = :fid")
    fun getStatusByUidFid(uid: String, fid: String): Int

    @Query("select  COUNT(*) from download_file where USER_ID = :uid and status = 4 or status = 5 or status = 6")
    fun getDownloadingCount2(uid: String): Int

    @Query("select * from download_file where USER_ID = :uid and status = :status")
    fun getListByStatus(uid: String, status: Int): List<DownloadFile>

    @Query("select * from download_file where USER_ID = :uid and LOCAL_PATH = :localPath and FILE_NAME = :fileName limit 1")
    fun getByUidLocalPathFileNameFlow(uid: String, localPath: String, fileName: String): Flow<DownloadFile?>

    @Query("select * from download_file where USER_ID = :uid")
    fun getListByUid(uid: String): List<DownloadFile>

    @Query("select * from download_file where USER_ID = :uid")
    fun getListByUidFlow(uid: String): Flow<List<DownloadFile>?>

    /**
     * Re-emits the count after each change to the table, which suits observing a badge or tab
     * count.
     */
    @Query("select count(*) from download_file where USER_ID = :uid and status = :status")
    fun getCountByStatusFlow(uid: String,status:Int):Flow<Int>


    @Query("select * from download_file where USER_ID = :uid and LOCAL_PATH = :localPath and FILE_NAME = :fileName and status = :status limit 1")
    fun getByUidLocalPathFileNameStatus(
        uid: String,
        localPath: String,
        fileName: String,
        status: Int
    ): DownloadFile?

    @Query("select count(*) from download_file where USER_ID = :uid and PARENT_IMDB_ID = :imdbId and USER_ID = :uid and status = 2 order by update_time desc limit 1,10")
    fun getDownloadCountByImdbIdFlow(uid: String, imdbId: String): Flow<Int>

    @Query("select count(*) from download_file where USER_ID = :uid and PARENT_IMDB_ID = :imdbId and USER_ID = :uid and status = 2 order by update_time desc limit 1,10")
    fun getDownloadCountByImdbId(uid: String, imdbId: String): Int

    @Query("select count(*) from download_file where USER_ID = :uid and PARENT_IMDB_ID = :imdbId and USER_ID = :uid")
    fun getDownloadCountByParentImdbId(uid: String, imdbId: String): Int

    @Query("select count(*) from download_file where USER_ID = :uid and PARENT_IMDB_ID = :imdbId and USER_ID = :uid")
    fun getDownloadCountByParentImdbIdFlow(uid: String, imdbId: String): Flow<Int>

    @Query("select * from download_file where USER_ID = :uid and status = :status")
    fun getListByStatusFlow(uid: String, status: Int): Flow<List<DownloadFile>?>

    @Query("select * from download_file where USER_ID = :uid and status != :status")
    fun getListByUidNotStatus(uid: String, status: Int): List<DownloadFile>

    @Query("select * from download_file where USER_ID = :uid and status != :status")
    fun getListByNotStatusFlow(uid: String, status: Int): Flow<List<DownloadFile>>

    /**
     * The parentheses keep the USER_ID filter applied to all three statuses. The emitted count
     * updates whenever download_file changes.
     */
    @Query("select count(*) from download_file where USER_ID = :uid and (status = 4 or status = 6 or status = 8)")
    fun getDownloadingCountFlow(uid: String):Flow<Long>

    @Query("select * from download_file where USER_ID = :uid and LOCAL_PATH = :localPath and FILE_NAME = :fileName limit 1")
    fun getByUidLocalPathFileName(uid: String, localPath: String, fileName: String): DownloadFile?

    @Query("select * from download_file where USER_ID = :uid and FILE_NAME = :fileName and LOCAL_PATH = :loadFile limit 1")
    fun getByUidFileNamePath(uid: String, fileName: String, loadFile: String): DownloadFile?

    @Query("select * from download_file where USER_ID = :uid and status = 2 and update_time is NOT NULL and VAR65 = 'video' and M3U8_LOCAL_PATH is NULL and LOCAL_URLS is NOT NULL order by update_time desc limit 1")
    fun findHlsFiles(uid: String):List<DownloadFile>

    /**
     * Room expands the list into one bound parameter per element. An empty list yields no rows. No
     * USER_ID filter is applied, so rows from every user with a matching FID are returned.
     */
    @Query("select * from download_file where FID in (:fids)")
    fun getListByFids(fids: List<String>): List<DownloadFile>

    @Query("select * from download_file where FID in (:fids)")
    fun getListByFidsFlow(fids: List<String>): Flow<List<DownloadFile>>

    /**
     * Rows are ordered by the first non-null of IMDB_ID, MUTIL_TYPE and BDID, so related entries
     * sit next to each other. SQLite sorts NULL keys first. Within a group, the newest _id comes
     * first. The caller passes the row offset, not a page index: page 2 with pageSize 20 needs
     * offset 40.
     */
    @Query("select *,coalesce(IMDB_ID,MUTIL_TYPE, BDID) as if_void from download_file where USER_ID = :uid order by if_void,download_file._id desc limit :pageSize offset :offset")
    fun getListPaged(uid: String, pageSize: Int, offset: Int): List<DownloadFile>

    /**
     * Room matches rows by primary key. Entities with no stored row are skipped.
     */
    @Delete
    fun delete(vararg downloadFile: DownloadFile):Unit

    @Delete
    fun deleteList(downloadFiles: List<DownloadFile>):Unit

    /**
     * Rows are matched by primary key. Entities without a stored row change nothing.
     */
    @Update
    fun update(vararg downloadFile: DownloadFile?):Unit

    @Update
    fun update(downloadFiles: List<DownloadFile>):Unit

    /**
     * With the default conflict strategy, inserting an existing primary key aborts and throws.
     */
    @Insert
    fun insert(vararg downloadFile: DownloadFile):Unit

    @Query("select count(*) from download_file where USER_ID = :uid and status = 4 or status = 5 or status = 6;")
    fun getDownloadingCount(uid:String): Int

    /**
     * Counts this user's rows in every status except 7.
     */
    @Query("select count(*) from download_file where USER_ID = :uid and status != 7;")
    fun getCanDownloadCount(uid:String): Int

    /**
     * This matches on the IMDB_ID column, not PARENT_IMDB_ID. Every row whose IMDB_ID is in the
     * list is removed, for all users.
     */
    @Query("delete from download_file where IMDB_ID in (:imdbList)")
    fun deleteListByParentImdbId(imdbList:List<String>):Unit
}
