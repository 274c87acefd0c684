/*
 * DAO for offline music files keyed by fid, each carrying downloadStatus and downloadSize. Inserts
 * come in replacing and ignoring forms. Reads filtered by status come as one-shot lists or as
 * Flows, including a count plus an offset page ordered by fid for stable paging. Download progress
 * is written through single-column updates on one row.
 */
package com.soltetec.diskpanda.db.dao.music

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import kotlinx.coroutines.flow.Flow

@Dao
interface OfflineMusicFileDao {
    /**
     * REPLACE overwrites the whole row, including any downloadStatus and downloadSize already
     * saved for that fid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOfflineMusicFile(file: OfflineMusicFile)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOfflineMusicFiles(files: List<OfflineMusicFile>)

    /**
     * Existing rows are kept untouched, so their progress survives; only fids not yet stored are
     * added.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOfflineMusicFilesIgnore(files: List<OfflineMusicFile>)

    @Query("DELETE FROM offline_music_file WHERE fid = :fid")
    fun deleteOfflineMusicFile(fid: String)

    /**
     * Deletes every row whose fid is in the list; an empty list deletes nothing.
     */
    @Query("DELETE FROM offline_music_file WHERE fid IN (:fids)")
    suspend fun deleteOfflineMusicFiles(fids: List<String>)

    /**
     * This is a blocking, non-suspend query, and Room by default rejects it when called on the
     * main thread.
     */
    @Query("SELECT * FROM offline_music_file WHERE downloadStatus = :status")
    fun getOfflineMusicFilesByStatus(status: Int): List<OfflineMusicFile>

    /**
     * 响应式查询接口 - 支持实时数据更新
     *
     * 基于 Room 的 Flow 查询，当表数据发生变化时自动触发新数据推送
     *
     * @param status 下载状态
     * @return Flow<List<OfflineMusicFile>> 响应式数据流
     */
    @Query("SELECT * FROM offline_music_file WHERE downloadStatus = :status")
    fun getOfflineMusicFilesByStatusFlow(status: Int): Flow<List<OfflineMusicFile>>

    // ==================== 分页查询支持方法 ====================
    
    /**
     * 根据下载状态查询记录总数
     * 支持响应式查询
     * @param status 下载状态
     * @return Flow<Int> 总数量流
     */
    @Query("SELECT COUNT(*) FROM offline_music_file WHERE downloadStatus = :status")
    fun getOfflineMusicFilesCountByStatus(status: Int): Flow<Int>
    
    /**
     * 根据下载状态分页查询离线音乐文件
     * @param status 下载状态
     * @param offset 偏移量
     * @param pageSize 页面大小
     * @return Flow<List<OfflineMusicFile>> 分页数据流
     */
    @Query("SELECT * FROM offline_music_file WHERE downloadStatus = :status ORDER BY fid LIMIT :pageSize OFFSET :offset")
    fun getOfflineMusicFilesPagedByStatus(status: Int, offset: Int, pageSize: Int): Flow<List<OfflineMusicFile>>

    // 单笔更新：非 suspend 版本
    @Query("UPDATE offline_music_file SET downloadStatus = :downloadStatus WHERE fid = :fid")
    fun updateDownloadStatus2(fid: Long, downloadStatus: Int)

    // 单笔更新
    @Query("UPDATE offline_music_file SET downloadStatus = :downloadStatus WHERE fid = :fid")
    suspend fun updateDownloadStatus(fid: Long, downloadStatus: Int)

    // 单笔更新
    @Query("UPDATE offline_music_file SET downloadSize = :downloadSize WHERE fid = :fid")
    suspend fun updateDownloadSize(fid: Long, downloadSize: Long)


}
