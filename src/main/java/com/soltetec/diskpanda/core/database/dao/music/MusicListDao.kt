/*
 * Stores music lists and links them to offline music files and images through two cross-reference
 * tables. Reads return Flows that emit again when their tables change.
 * getMusicListRelationInfoFlow merges a list, its files and its images into one value. Room leaves
 * junction rows in place when a list or file is removed, so callers must clear them with the
 * delete methods here.
 */
package com.soltetec.diskpanda.core.database.dao.music

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.soltetec.diskpanda.core.database.model.music.MusicImageEntity
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.list.MusicListEntity
import com.soltetec.diskpanda.core.database.model.music.list.MusicListImageCrossRef
import com.soltetec.diskpanda.core.database.model.music.list.MusicListOfflineFileCrossRef
import com.soltetec.diskpanda.core.database.model.music.list.MusicListRelationInfo
import com.soltetec.diskpanda.core.database.model.music.list.MusicListWithImages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@Dao
interface MusicListDao {

    /**
     * REPLACE removes a row whose key clashes and writes the new one, so saving a list again
     * overwrites all of its columns.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertMusicList(musicList: MusicListEntity)

    /**
     * Changes only the sort weight. getMusicListsPagedByStatus orders by top descending, so a
     * larger value moves the list toward the first page.
     */
    @Query("UPDATE MusicListEntity SET `top` = :top WHERE id = :id")
    suspend fun updateTopById(id: Long, top: Int)

    /**
     * "Deleting a parent entity does not delete any associated Junctions. This is to ensure that removing an
     * entity won't affect queries of other Relations." -> we need to manually delete or deal with this problem
     */
    @Query("DELETE FROM MusicListOfflineFileCrossRef WHERE fid = :fid")
    fun deleteMusicListOfflineFileCrossRefByFid(fid: String)

    /**
     * Clears every file link of one list but keeps the files themselves; run it when a list is
     * removed.
     */
    @Query("DELETE FROM MusicListOfflineFileCrossRef WHERE id = :id")
    fun deleteMusicListOfflineFileCrossRefById(id: Long)

    /**
     * Unlinks one file from one list; the file row and its links to other lists stay.
     */
    @Query("DELETE FROM MusicListOfflineFileCrossRef WHERE id = :id AND fid = :fid")
    fun deleteMusicListOfflineFileCrossRef(id: Long, fid: String)

    /**
     * A link that clashes on a unique key replaces the old one instead of failing, so re-adding a
     * file to a list is harmless.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertMusicListOfflineFileCrossRef(crossRef: MusicListOfflineFileCrossRef)

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertMusicListOfflineFileCrossRef(crossRef: List<MusicListOfflineFileCrossRef>)


    /**
     * "Deleting a parent entity does not delete any associated Junctions. This is to ensure that removing an
     * entity won't affect queries of other Relations." -> see deleteMusicListOfflineFileCrossRefById
     */
    @Query("DELETE FROM MusicListImageCrossRef WHERE id = :id")
    fun deleteMusicListImageCrossRefById(id: Long)


    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertListImageCrossRef(ref: MusicListImageCrossRef)

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertListImageCrossRef(ref: List<MusicListImageCrossRef>)


    /**
     * Emits null while no list has this id, and emits again after any write to MusicListEntity.
     */
    @Transaction
    @Query("SELECT * FROM MusicListEntity WHERE id = :id")
    fun getMusicListFlow(id: Long): Flow<MusicListEntity?>

    @Transaction
    @Query("SELECT * FROM MusicListEntity WHERE downloadStatus = :downloadStatus")
    fun getMusicListsByStatusFlow(downloadStatus: Int): Flow<List<MusicListEntity>>

    @Transaction
    @Query("SELECT COUNT(*) FROM MusicListEntity WHERE downloadStatus = :downloadStatus")
    fun getMusicListsCountByStatus(downloadStatus: Int): Flow<Int>

    /**
     * Offset counts rows, not pages: with pageSize 20, offset 40 returns the 41st to 60th list of
     * that status, highest top first.
     */
    @Transaction
    @Query(
        value = "SELECT * FROM MusicListEntity " +
                "WHERE downloadStatus = :downloadStatus ORDER BY `top` DESC " +
                "limit :pageSize OFFSET :offset"
    )
    fun getMusicListsPagedByStatus(downloadStatus: Int, offset: Int, pageSize: Int): Flow<List<MusicListEntity>>


    /**
     * The inner join keeps only files present in OfflineMusicFile and linked to list id; a link to
     * a removed file yields no row.
     */
    @Transaction
    @Query("SELECT * FROM OfflineMusicFile INNER JOIN MusicListOfflineFileCrossRef ON OfflineMusicFile.fid = MusicListOfflineFileCrossRef.fid AND MusicListOfflineFileCrossRef.id = :id")
    fun getMusicListFilesFlow(id: Long): Flow<List<OfflineMusicFile>>

    @Transaction
    @Query("SELECT COUNT(*) FROM OfflineMusicFile INNER JOIN MusicListOfflineFileCrossRef ON OfflineMusicFile.fid = MusicListOfflineFileCrossRef.fid AND MusicListOfflineFileCrossRef.id = :id")
    fun getMusicListFilesCountByIdFlow(id: Long): Flow<Int>

    @Transaction
    @Query("SELECT * FROM MusicImageEntity INNER JOIN MusicListImageCrossRef ON MusicImageEntity.fid = MusicListImageCrossRef.fid AND MusicListImageCrossRef.id = :id")
    fun getMusicListImagesFlow(id: Long): Flow<List<MusicImageEntity>>


    /**
     * combine waits until all three flows have emitted once, then emits again on any change. A
     * missing list gives null even while links remain.
     */
    fun getMusicListRelationInfoFlow(id: Long): Flow<MusicListRelationInfo?> {
        return combine(
            getMusicListFlow(id),
            getMusicListFilesFlow(id),
            getMusicListImagesFlow(id)
        ) { musicListEntity, musicFiles, images ->
            if (musicListEntity == null) null
            else MusicListRelationInfo(musicListEntity, musicFiles, images)
        }
    }

    fun getMusicListWithImagesFlow(listId: Long): Flow<MusicListWithImages?>

    fun getMusicListWithImagesByStatusFlow(downloadStatus: Int): Flow<List<MusicListWithImages>>


    /**
     * Deletes first, so links absent from ref are dropped, and an empty ref leaves no images. The
     * transaction hides the gap between the two steps and rolls back the delete if the insert
     * fails.
     */
    @Transaction
    suspend fun replaceMusicListImages(id: Long, ref: List<MusicListImageCrossRef>) {
        deleteMusicListImageCrossRefById(id)
        insertListImageCrossRef(ref)
    }
}
