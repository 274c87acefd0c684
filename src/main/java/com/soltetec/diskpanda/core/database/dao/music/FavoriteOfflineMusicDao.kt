/*
 * Room DAO for favorite offline music. The read methods return every offline_music_file row,
 * either once or as a Flow, and the count method watches rows with a given download_status. The
 * write methods delete favorite rows and insert cross refs with REPLACE. replaceAllFavorites hands
 * its work to FavoriteOfflineMusicTransactions inside a transaction.
 */
package com.soltetec.diskpanda.core.database.dao.music

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.soltetec.diskpanda.core.database.model.music.FavoriteOfflineMusicFileCrossRef
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Dao
interface FavoriteOfflineMusicDao {
    @Transaction
    @Query("SELECT * FROM offline_music_file")
    fun getAllFavoriteMusicFiles(): List<OfflineMusicFile>

    @Transaction
    @Query("SELECT * FROM offline_music_file")
    fun getAllFavoriteMusicFilesFlow(): Flow<List<OfflineMusicFile>>

    /**
     * Room re-emits the count whenever the table changes.
     */
    @Query("SELECT COUNT(*) FROM offline_music_file WHERE download_status = :downloadStatus")
    fun getFavoriteMusicFilesCountByStatusFlow(downloadStatus: Int): Flow<Int>

    @Query("DELETE FROM favorite_offline_music")
    fun deleteAllFavoriteOfflineMusic()

    @Query("DELETE FROM favorite_offline_music WHERE fid = :fid")
    fun deleteFavoriteOfflineMusicByFid(fid: Long)

    /**
     * A cross ref with an existing key overwrites the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteOfflineMusicFileCrossRef(crossRef: List<FavoriteOfflineMusicFileCrossRef>)

    @Transaction
    suspend fun replaceAllFavorites(crossRefList: List<FavoriteOfflineMusicFileCrossRef>) {
        // Passes this DAO, the list and the current continuation to the helper, which either
        // returns at once or resumes the continuation later.
        suspendCoroutineUninterceptedOrReturn<Unit> { FavoriteOfflineMusicTransactions.replaceFavoriteOfflineMusicAsync(this, crossRefList, it) }
    }
}
