/*
 * Declares the favorites operations: adding favorite links, deleting all or one by file id,
 * replacing the whole set in one transaction, and two Flow queries that join favorites to offline
 * music files. The Flows run again whenever either joined table changes.
 */
package com.soltetec.diskpanda.db.dao.music

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.soltetec.diskpanda.db.entity.music.FavoriteOfflineMusicFileCrossRef
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import kotlinx.coroutines.flow.Flow

/**
 * 收藏夹数据访问对象
 */
@Dao
interface FavoriteOfflineMusicDao {
    /**
     * 插入收藏列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteOfflineMusicFileCrossRef(crossRef: List<FavoriteOfflineMusicFileCrossRef>)
    /**
     * 删除所有收藏
     */
    @Query("DELETE FROM favorite_offline_music_file")
    fun deleteAllFavoriteOfflineMusic()
    /**
     * 删除指定收藏
     */
    @Query("DELETE FROM favorite_offline_music_file WHERE fid = :fid")
    fun deleteFavoriteOfflineMusicByFid(fid: Long)
    /**
     * 在事务中用给定列表替换全部收藏
     */
    @Transaction
    suspend fun replaceAllFavorites(crossRefList: List<FavoriteOfflineMusicFileCrossRef>) {
        // The @Transaction annotation makes the helper's work on this DAO run inside one
        // transaction, so an exception rolls the whole replacement back.
        FavoriteReplaceHelper.replaceAllFavorites(this, crossRefList)
    }

    /**
     * 获取所有收藏的音乐文件（Flow，响应式）
     */
    @Query("""
    SELECT m.* FROM offline_music_file m
    INNER JOIN favorite_offline_music_file f ON m.fid = f.fid
    ORDER BY f.favorite_time ASC
""")
    /**
     * The inner join drops favorites with no matching offline_music_file row, and the oldest
     * favorite comes first.
     */
    fun getAllFavoriteMusicFilesFlow(): Flow<List<OfflineMusicFile>>

    /**
     * 响应式查询收藏音乐文件中指定下载状态的数量
     */
    @Query(
        """
        SELECT COUNT(DISTINCT m.fid) FROM offline_music_file m
        INNER JOIN favorite_offline_music_file f ON m.fid = f.fid
        WHERE m.downloadStatus = :downloadStatus
    """
    )
    /**
     * DISTINCT counts each file once even if the join repeats a fid, and favorites without a music
     * row are not counted.
     */
    fun getFavoriteMusicFilesCountByStatusFlow(downloadStatus: Int): Flow<Int>
}
