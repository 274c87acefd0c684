/*
 * Declares Room queries over the download_file table, most of them scoped to one user by USER_ID.
 * Many lookups come in two forms: a plain function that returns once, and a Flow variant that Room
 * re-emits whenever the table changes, so observers stay current without polling. Names appear in
 * mixed case here and in the adapters, but SQLite identifiers are case-insensitive, so
 * download_file and DOWNLOAD_FILE name the same table.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.soltetec.diskpanda.db.entity.DownloadFile

import kotlinx.coroutines.flow.Flow

@Dao
public interface DownloadFileDao {
    /**
     * REPLACE deletes a row that collides on the primary key or a unique column and then inserts
     * the new one, so re-inserting a known entity overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract fun insert(vararg downloadFile: DownloadFile)

    @Update
    public abstract fun update(vararg downloadFile: DownloadFile)

    @Delete
    public abstract fun delete(vararg downloadFile: DownloadFile)

    /**
     * The uid and fid pair need not be unique, so every matching row is returned, and an empty
     * list means there is no match.
     */
    @Query("select * from download_file where USER_ID = :uid and fid = :fid")
    public abstract fun getByUidFid(uid: String, fid: String): List<DownloadFile>

    @Query("select * from download_file where USER_ID = :uid and fid = :fid")
    public abstract fun getByUidFidFlow(uid: String, fid: String): Flow<DownloadFile>

    /**
     * In SQL a NULL status satisfies neither status = x nor status != x, so such rows are left out
     * of this query and of the status-equal queries alike.
     */
    @Query("select * from download_file where USER_ID = :uid and status != :status")
    public abstract fun getListByNotStatusFlow(uid: String, status: Int): Flow<List<DownloadFile>>

    @Query("select * from download_file where USER_ID = :uid and status = :status")
    public abstract fun getListByStatusFlow(uid: String, status: Int): Flow<List<DownloadFile>>

    @Query("select * from download_file where USER_ID = :uid and status = :status")
    public abstract fun getListByStatus(uid: String, status: Int): List<DownloadFile>

    @Query("select * from download_file where USER_ID = :uid")
    public abstract fun getListByUidFlow(uid: String): Flow<List<DownloadFile>>

    @Query("select * from download_file where USER_ID = :uid")
    public abstract fun getListByUid(uid: String): List<DownloadFile>

    @Query("select * from download_file where USER_ID = :uid and status != :status")
    public abstract fun getListByUidNotStatus(uid: String, status: Int): List<DownloadFile>

    /**
     * COALESCE maps a NULL status column to 0; if several rows share the uid and fid, only the
     * first row the query yields is read.
     */
    @Query("select COALESCE(status, 0) from download_file where USER_ID = :uid and fid = :fid")
    public abstract fun getStatusByUidFid(uid: String, fid: String): Int

    @Query("select COALESCE(status, 0) from download_file where USER_ID = :uid and fid = :fid")
    public abstract fun getStatusByUidFidFlow(uid: String, fid: String): Flow<Int>

    @Update
    public abstract fun update(downloadFiles: List<DownloadFile>)

    @Delete
    public abstract fun deleteList(downloadFiles: List<DownloadFile>)

    /**
     * LIMIT 1 keeps the single-entity result well defined when duplicate rows exist; with no match
     * the result is null.
     */
    @Query("select * from download_file where fid = :fid and LOCAL_PATH = :localPath and USER_ID = :uid limit 1")
    public abstract fun getByFidLocalPathUid(
        uid: String,
        fid: String,
        localPath: String
    ): DownloadFile?

    @Query("select * from download_file where USER_ID = :uid and FILE_NAME = :fileName and LOCAL_PATH = :loadFile limit 1")
    public abstract fun getByUidFileNamePath(
        uid: String,
        fileName: String,
        loadFile: String
    ): DownloadFile?

    @Query("select count(*) from download_file where USER_ID = :uid and IMDB_ID = :imdbId")
    public abstract fun getDownloadCountByImdbIdFlow(uid: String, imdbId: String): Flow<Int>

    @Query("select count(*) from download_file where USER_ID = :uid and IMDB_ID = :imdbId and USER_ID = :uid")
    public abstract fun getDownloadCountByImdbId(uid: String,imdbId: String): Int

    @Query("select count(*) from download_file where USER_ID = :uid and PARENT_IMDB_ID = :imdbId and USER_ID = :uid")
    public abstract fun getDownloadCountByParentImdbIdFlow(uid: String, imdbId: String): Flow<Int>

    @Query("select count(*) from download_file where USER_ID = :uid and PARENT_IMDB_ID = :imdbId and USER_ID = :uid")
    public abstract fun getDownloadCountByParentImdbId(uid: String, imdbId: String): Int

    /**
     * Unlike most queries here, this one has no USER_ID filter, so it covers every user's rows;
     * they are ordered by _id, and no SQL grouping is applied.
     */
    @Query("select * from download_file where IMDB_ID IS NOT NULL order by download_file._id")
    public abstract fun getDownloadGroupByImdbId(): Flow<List<DownloadFile>>

    /**
     * Filters on the same three columns as getByUidFileNamePath; Room binds arguments by name, so
     * the different parameter order does not change which row is found.
     */
    @Query("select * from download_file where USER_ID = :uid and LOCAL_PATH = :localPath and FILE_NAME = :fileName limit 1")
    public abstract fun getByUidLocalPathFileName(
        uid: String,
        localPath: String,
        fileName: String
    ): DownloadFile?

    @Query("select * from download_file where USER_ID = :uid and LOCAL_PATH = :localPath and FILE_NAME = :fileName limit 1")
    public abstract fun getByUidLocalPathFileNameFlow(
        uid: String,
        localPath: String,
        fileName: String
    ): Flow<DownloadFile>

    @Query("select * from download_file where USER_ID = :uid and LOCAL_PATH = :localPath and FILE_NAME = :fileName and status != :status limit 1")
    public abstract fun getByUidLocalPathFileNameStatus(
        uid: String,
        localPath: String,
        fileName: String,
        status: Int
    ): DownloadFile?

    @Query("select * from download_file where FID in (:fids)")
    public abstract fun getListByFids(fids: List<String>): List<DownloadFile>

    /**
     * Room expands the list into one bound parameter per fid; neither this query nor getListByFids
     * filters by USER_ID.
     */
    @Query("select * from download_file where FID in (:fids)")
    public abstract fun getListByFidsFlow(fids: List<String>): Flow<List<DownloadFile>>

    /**
     * Counts the user's rows whose status is 4, 6 or 8; the Flow form emits Long while the plain
     * form returns Int.
     */
    @Query("select count(*) from download_file where USER_ID = :uid and (status = 4 or status = 6 or status = 8)")
    public abstract fun getDownloadingCountFlow(uid: String): Flow<Long>

    @Query("select count(*) from download_file where USER_ID = :uid and (status = 4 or status = 6 or status = 8)")
    public abstract fun getDownloadingCount(uid: String): Int

    /**
     * Uses the status set 4, 5, 6 rather than getDownloadingCount's 4, 6, 8, so the two counts can
     * differ for the same user.
     */
    @Query("select  COUNT(*) from download_file where USER_ID = :uid and (status = 4 or status = 5 or status = 6)")
    public abstract fun getDownloadingCount2(uid: String): Int


    /**
     * NULL statuses fail both inequalities and are not counted.
     */
    @Query("select count(*) from download_file where USER_ID = :uid and status != 1 and status != 2")
    public abstract fun getCanDownloadCount(uid: String): Int

    /**
     * Deletes by PARENT_IMDB_ID, for every user.
     */
    @Query("delete from download_file where PARENT_IMDB_ID in (:imdbList)")
    public abstract fun deleteListByParentImdbId(imdbList: List<String>)

    /**
     * ORDER BY _id gives pages a stable order; for example, pageSize 20 with offset 40 returns the
     * user's 41st to 60th rows by _id.
     */
    @Query("SELECT * FROM download_file where USER_ID = :uid ORDER BY _id LIMIT :pageSize OFFSET :offset")
    fun getListPaged(uid:String,pageSize: Int, offset: Int): List<DownloadFile>

    @Query("SELECT COUNT(*) FROM download_file WHERE USER_ID = :uid AND status = :status")
    fun getCountByStatusFlow(uid: String, status: Int): Flow<Int>

    /**
     * DownloadFileInsertAdapter stores isHls as 1 or 0, so this returns the user's rows saved with
     * isHls true.
     */
    @Query("SELECT * FROM download_file WHERE hls = 1 and  USER_ID = :uid")
    fun findHlsFiles(uid:String): MutableList<DownloadFile>

    @Query("select * from download_file where USER_ID = :uid and PARENT_IMDB_ID = :imdbId")
    fun findByImdbId(uid: String, imdbId: String): MutableList<DownloadFile>
}
