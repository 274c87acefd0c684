/*
 * Maintains music lists and two link tables. One links lists to offline files by fid and the other
 * links lists to images; both carry an order column that sets read order. Single-list reads come
 * back as Flows, and getMusicListRelationInfoFlow merges the list, file and image flows into one
 * value. Status queries join lists through their links to offline_music_file, so a list shows up
 * whenever at least one linked file has that downloadStatus. replaceMusicListImages swaps a list's
 * image links inside one transaction.
 */
package com.soltetec.diskpanda.db.dao.music

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.soltetec.diskpanda.db.entity.music.MusicImageEntity
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.list.MusicListEntity
import com.soltetec.diskpanda.db.entity.music.list.MusicListImageCrossRef
import com.soltetec.diskpanda.db.entity.music.list.MusicListOfflineFileCrossRef
import com.soltetec.diskpanda.db.entity.music.list.MusicListRelationInfo
import com.soltetec.diskpanda.db.entity.music.list.MusicListWithImages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@Dao
interface MusicListDao {
    /**
     * Upsert inserts a new list or updates the row with the same key in place, without the delete
     * step that REPLACE performs.
     */
    @Upsert
    suspend fun insertMusicList(musicList: MusicListEntity)

    @Upsert
    suspend fun insertMusicListOfflineFileCrossRef(crossRef: MusicListOfflineFileCrossRef)

    @Upsert
    suspend fun insertMusicListOfflineFileCrossRef(crossRef: List<MusicListOfflineFileCrossRef>)

    /**
     * Removes the file from every list that contains it.
     */
    @Query("DELETE FROM music_list_offline_file_cross_ref WHERE fid = :fid")
    fun deleteMusicListOfflineFileCrossRefByFid(fid: String)

    /**
     * Here id is the list id, so this unlinks all files from one list and leaves the files
     * themselves in place.
     */
    @Query("DELETE FROM music_list_offline_file_cross_ref WHERE id = :id")
    fun deleteMusicListOfflineFileCrossRefById(id: Long)

    /**
     * Unlinks one file from one list only.
     */
    @Query("DELETE FROM music_list_offline_file_cross_ref WHERE id = :id AND fid = :fid")
    fun deleteMusicListOfflineFileCrossRef(id: Long, fid: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListImageCrossRef(ref: List<MusicListImageCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListImageCrossRef(ref: MusicListImageCrossRef)

    @Query("DELETE FROM list_image_cross_ref WHERE listId = :id")
    fun deleteMusicListImageCrossRefById(id: Long)

    /**
     * 根据ID查询音乐列表
     */
    @Query(
        "SELECT * FROM music_list WHERE id = :id LIMIT 1"
    )
    fun getMusicListFlow(id: Long): Flow<MusicListEntity?>

    // 原子更新方法
    @Query(
        """
        UPDATE music_list SET top = :top WHERE id = :id
    """
    )
    /**
     * Changes only the top column; an unknown id updates no row.
     */
    suspend fun updateTopById(id: Long, top: Int)

    /**
     * DISTINCT makes a list appear once even when several of its files match the status.
     */
    @Query(
        """
        SELECT DISTINCT ml.* FROM music_list ml 
        INNER JOIN music_list_offline_file_cross_ref ref ON ml.id = ref.id
        INNER JOIN offline_music_file omf ON ref.fid = omf.fid
        WHERE omf.downloadStatus = :downloadStatus
    """
    )
    @Transaction
    fun getMusicListsByStatusFlow(downloadStatus: Int): Flow<List<MusicListEntity>>

    // 分页查询 - 按下载状态
    @Query(
        """
        SELECT DISTINCT ml.* FROM music_list ml 
        INNER JOIN music_list_offline_file_cross_ref ref ON ml.id = ref.id
        INNER JOIN offline_music_file omf ON ref.fid = omf.fid
        WHERE omf.downloadStatus = :downloadStatus
        ORDER BY ml.id
        LIMIT :pageSize OFFSET :offset
    """
    )
    /**
     * Rows are ordered by list id, so pages taken at different offsets neither overlap nor skip
     * lists.
     */
    @Transaction
    fun getMusicListsPagedByStatus(
        downloadStatus: Int,
        offset: Int,
        pageSize: Int
    ): Flow<List<MusicListEntity>>

    // 计数查询 - 按下载状态
    @Query(
        """
        SELECT COUNT(DISTINCT ml.id) FROM music_list ml 
        INNER JOIN music_list_offline_file_cross_ref ref ON ml.id = ref.id
        INNER JOIN offline_music_file omf ON ref.fid = omf.fid
        WHERE omf.downloadStatus = :downloadStatus
    """
    )
    /**
     * Counts distinct list ids, so the total matches the number of rows getMusicListsPagedByStatus
     * can return across all pages.
     */
    fun getMusicListsCountByStatus(downloadStatus: Int): Flow<Int>

    // 根据ID获取文件数量
    @Query("SELECT COUNT(*) FROM music_list_offline_file_cross_ref WHERE id = :id")
    fun getMusicListFilesCountByIdFlow(id: Long): Flow<Int>

    // 查询音乐列表下的图片
    @Query("""
        SELECT mi.* FROM music_image mi
        INNER JOIN list_image_cross_ref ref ON mi.id = ref.imageId
        WHERE ref.listId = :id
        ORDER BY ref.`order`
    """)
    /**
     * Images come back in the order stored on each link row, not the order of image ids.
     */
    fun getMusicListImagesFlow(id: Long): Flow<List<MusicImageEntity>>

    // 通过关系表查询 - 获取音乐文件列表
    @Query("""
        SELECT omf.* FROM offline_music_file omf
        INNER JOIN music_list_offline_file_cross_ref ref ON omf.fid = ref.fid
        WHERE ref.id = :id
        ORDER BY ref.`order`
    """)
    /**
     * Files come back in the order column of the list's link rows.
     */
    fun getMusicListFilesFlow(id: Long): Flow<List<OfflineMusicFile>>

    /**
     * 根据音乐列表ID查询列表信息
     */
    fun getMusicListRelationInfoFlow(id: Long): Flow<MusicListRelationInfo?> {
        // The lambda arguments are positional: list comes from getMusicListFlow, images holds the
        // files from getMusicListFilesFlow, and mocImage holds the images. combine waits for all
        // three flows to emit once, then emits again whenever any of them changes. The result is
        // null while the list row is missing.
        return combine(
            getMusicListFlow(id),
            getMusicListFilesFlow(id),
            getMusicListImagesFlow(id)
        ) { list, images, mocImage ->
            list?.let {
                MusicListRelationInfo(
                    musicList = list,
                    files = images,
                    images = mocImage
                )
            }
        }
    }

    /**
     * The status filter matches getMusicListsByStatusFlow, but each row is returned as a
     * MusicListWithImages.
     */
    @Query("""
    SELECT DISTINCT ml.* FROM music_list ml 
    INNER JOIN music_list_offline_file_cross_ref ref ON ml.id = ref.id
    INNER JOIN offline_music_file omf ON ref.fid = omf.fid
    WHERE omf.downloadStatus = :downloadStatus
""")
    @Transaction
    fun getMusicListWithImagesByStatusFlow(downloadStatus: Int): Flow<List<MusicListWithImages>>

    /**
     * Emits null when no list has this id.
     */
    @Query("SELECT * FROM music_list WHERE id = :listId")
    @Transaction
    fun getMusicListWithImagesFlow(listId: Long): Flow<MusicListWithImages?>


    /**
     * The delete and insert run in one transaction, so observers never see the list with its
     * images half replaced, and a failed insert rolls back the delete. An empty ref list leaves
     * the list with no images.
     */
    @Transaction
    suspend fun replaceMusicListImages(id: Long, ref: List<MusicListImageCrossRef>) {
        // 1. 删除之前的cross ref数据
        deleteMusicListImageCrossRefById(id)

        // 2. 插入新的cross ref数据
        insertListImageCrossRef(ref)
    }


}
