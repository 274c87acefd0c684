/*
 * Room DAO over DOWNLOAD_FILE rows. Nearly every query is limited to one USER_ID and ordered
 * newest UPDATE_TIME first. Many queries come in pairs: a blocking form that returns a snapshot,
 * and a Flow form that Room re-runs and re-emits whenever the table changes. Writes go through
 * insert with REPLACE, update and delete by primary key, and a bulk delete by parent_imdb_id.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.soltetec.diskpanda.core.database.model.DownloadFile
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadFileDao {

    /**
     * Snapshot form of the flow below; both return every row for the user, or an empty list when
     * there are none.
     */
    @Query("SELECT * FROM DOWNLOAD_FILE WHERE USER_ID = :uid ORDER BY UPDATE_TIME DESC")
    fun getListByUid(uid: String): List<DownloadFile>

    @Query("SELECT * FROM DOWNLOAD_FILE WHERE USER_ID = :uid ORDER BY UPDATE_TIME DESC")
    fun getListByUidFlow(uid: String): Flow<List<DownloadFile>>

    /**
     * Excludes exactly one status value; rows with any other status are returned.
     */
    @Query("SELECT * FROM DOWNLOAD_FILE WHERE USER_ID = :uid AND STATUS != :status ORDER BY UPDATE_TIME DESC")
    fun getListByUidNotStatus(uid: String, status: Int): List<DownloadFile>

    @Query("SELECT * FROM DOWNLOAD_FILE WHERE USER_ID = :uid AND STATUS != :status ORDER BY UPDATE_TIME DESC")
    fun getListByNotStatusFlow(uid: String, status: Int): Flow<List<DownloadFile>>

    @Query("SELECT * FROM DOWNLOAD_FILE WHERE USER_ID = :uid AND STATUS = :status ORDER BY UPDATE_TIME DESC")
    fun getListByStatus(uid: String, status: Int): List<DownloadFile>

    @Query("SELECT * FROM DOWNLOAD_FILE WHERE USER_ID = :uid AND STATUS = :status ORDER BY UPDATE_TIME DESC")
    fun getListByStatusFlow(uid: String, status: Int): Flow<List<DownloadFile>>

    /**
     * OFFSET counts rows, not pages: with pageSize 20, an offset of 40 returns the 41st to 60th
     * rows in newest-first order.
     */
    @Query("SELECT * FROM DOWNLOAD_FILE WHERE USER_ID = :uid ORDER BY UPDATE_TIME DESC LIMIT :pageSize OFFSET :offset")
    fun getListPaged(uid: String, pageSize: Int, offset: Int): List<DownloadFile>

    /**
     * Counts rows with the literal status 5 and hls 0; these codes are fixed in the SQL rather
     * than passed in.
     */
    @Query("SELECT COUNT(*) FROM DOWNLOAD_FILE WHERE user_id = :uid and status = 5 and hls = 0")
    fun getCanDownloadCount(uid: String): Int

    /**
     * Counts statuses 1, 3 and 4, one more code than getDownloadingCount below, which counts only
     * 1 and 4.
     */
    @Query("SELECT COUNT(*) FROM DOWNLOAD_FILE WHERE user_id = :uid and status in (1, 3, 4)")
    fun getDownloadingCount2(uid: String): Int

    /**
     * Same count as getDownloadingCount2, but emitted as a Long and re-emitted on each table
     * change.
     */
    @Query("SELECT COUNT(*) FROM DOWNLOAD_FILE WHERE user_id = :uid and status in (1, 3, 4)")
    fun getDownloadingCountFlow(uid: String): Flow<Long>

    /**
     * Non-null Int return; if several rows share uid and fid, only the first row's status is read.
     */
    @Query("SELECT STATUS FROM DOWNLOAD_FILE WHERE user_id = :uid and fid = :fid")
    fun getStatusByUidFid(uid: String, fid: String): Int

    @Query("SELECT STATUS FROM DOWNLOAD_FILE WHERE user_id = :uid and fid = :fid")
    fun getStatusByUidFidFlow(uid: String, fid: String): Flow<Int>

    @Query("SELECT COUNT(*) FROM DOWNLOAD_FILE WHERE user_id = :uid and status = :status")
    fun getCountByStatusFlow(uid: String, status: Int): Flow<Int>

    /**
     * Counts only statuses 1 and 4, so rows with status 3 fall outside this count.
     */
    @Query("SELECT COUNT(*) FROM DOWNLOAD_FILE WHERE user_id = :uid and status in (1, 4)")
    fun getDownloadingCount(uid: String): Int


    /**
     * Counts by imdb_id; the two methods below count by parent_imdb_id with the same argument
     * name.
     */
    @Query("SELECT COUNT(*) FROM DOWNLOAD_FILE WHERE user_id = :uid and imdb_id = :imdbId")
    fun getDownloadCountByImdbIdFlow(uid: String, imdbId: String): Flow<Int>

    @Query("SELECT COUNT(*) FROM DOWNLOAD_FILE WHERE user_id = :uid and imdb_id = :imdbId")
    fun getDownloadCountByImdbId(uid: String, imdbId: String): Int

    @Query("SELECT COUNT(*) FROM DOWNLOAD_FILE WHERE user_id = :uid and parent_imdb_id = :imdbId")
    fun getDownloadCountByParentImdbIdFlow(uid: String, imdbId: String): Flow<Int>

    @Query("SELECT COUNT(*) FROM DOWNLOAD_FILE WHERE user_id = :uid and parent_imdb_id = :imdbId")
    fun getDownloadCountByParentImdbId(uid: String, imdbId: String): Int

    /**
     * SQLite returns one row per distinct IMDB_ID, taking its columns from an unspecified row of
     * each group. This query has no USER_ID filter, so it spans all users.
     */
    @Query("SELECT * FROM DOWNLOAD_FILE GROUP BY IMDB_ID")
    fun getDownloadGroupByImdbId(): Flow<List<DownloadFile>>

    /**
     * Room expands the list into one placeholder per element, and an empty list gives an IN with
     * no members, which matches no rows. No user filter is applied.
     */
    @Query("SELECT * FROM DOWNLOAD_FILE where fid in (:fids)")
    fun getListByFids(fids: List<String>): List<DownloadFile>

    @Query("select * from DOWNLOAD_FILE where fid in (:fids)")
    fun getListByFidsFlow(fids: List<String>): Flow<List<DownloadFile>>

    /**
     * Returns a list because nothing here limits uid plus fid to a single row.
     */
    @Query("SELECT * FROM DOWNLOAD_FILE where USER_ID = :uid and fid =:fid")
    fun getByUidFid(uid: String, fid: String): List<DownloadFile>

    /**
     * Emits the first matching row, or null while no row matches.
     */
    @Query("SELECT * FROM DOWNLOAD_FILE where USER_ID = :uid and fid =:fid")
    fun getByUidFidFlow(uid: String, fid: String): Flow<DownloadFile?>

    /**
     * The loadFile argument is compared against local_path.
     */
    @Query("SELECT * FROM DOWNLOAD_FILE where USER_ID = :uid and file_name = :fileName and local_path = :loadFile ORDER BY UPDATE_TIME DESC LIMIT 1")
    fun getByUidFileNamePath(uid: String, fileName: String, loadFile: String): DownloadFile?

    @Query("SELECT * FROM DOWNLOAD_FILE where USER_ID = :uid and file_name = :fileName and local_path = :localPath ORDER BY UPDATE_TIME DESC LIMIT 1")
    fun getByUidLocalPathFileNameFlow(uid: String, localPath: String, fileName: String): Flow<DownloadFile?>

    /**
     * Parameter order is uid, localPath, fileName, while the SQL names file_name first, so
     * positional callers must follow the signature.
     */
    @Query("SELECT * FROM DOWNLOAD_FILE where USER_ID = :uid and file_name = :fileName and local_path = :localPath ORDER BY UPDATE_TIME DESC LIMIT 1")
    fun getByUidLocalPathFileName(uid: String, localPath: String, fileName: String): DownloadFile?

    @Query("SELECT * FROM DOWNLOAD_FILE where USER_ID = :uid and file_name = :fileName and local_path = :localPath and status = :status ORDER BY UPDATE_TIME DESC LIMIT 1")
    fun getByUidLocalPathFileNameStatus(uid: String, localPath: String, fileName: String, status: Int): DownloadFile?

    @Query("SELECT * FROM DOWNLOAD_FILE where fid = :fid and local_path = :localPath and user_id = :uid ORDER BY UPDATE_TIME DESC LIMIT 1")
    fun getByFidLocalPathUid(uid: String, fid: String, localPath: String): DownloadFile?

    @Query("SELECT * FROM DOWNLOAD_FILE where USER_ID = :uid and hls = 1")
    fun findHlsFiles(uid: String): List<DownloadFile>

    /**
     * hls = 0 leaves HLS rows out; findHlsFiles above returns the opposite set.
     */
    @Query("SELECT * FROM DOWNLOAD_FILE where USER_ID = :uid and hls = 0 and imdb_id = :imdbId")
    fun findByImdbId(uid: String, imdbId: String): List<DownloadFile>

    /**
     * REPLACE deletes any row that conflicts on a unique key and inserts the new one, so inserting
     * an existing _id overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg downloadFile: DownloadFile)

    @Update
    fun update(vararg downloadFile: DownloadFile)

    /**
     * List overload of update; rows are matched by primary key, as in the vararg form.
     */
    @Update
    fun update(downloadFiles: List<DownloadFile>)

    @Delete
    fun delete(vararg downloadFile: DownloadFile)

    @Delete
    fun deleteList(downloadFiles:List<DownloadFile>)

    /**
     * Removes rows for every user whose parent_imdb_id is in the list, with the same empty-list
     * behaviour as the IN queries above.
     */
    @Query("delete from DOWNLOAD_FILE where parent_imdb_id in (:imdbList)")
    fun deleteListByParentImdbId(imdbList: List<String>)

    @Query("SELECT * FROM DOWNLOAD_FILE where _id = :id")
    fun getById(id: Long): DownloadFile?
}
