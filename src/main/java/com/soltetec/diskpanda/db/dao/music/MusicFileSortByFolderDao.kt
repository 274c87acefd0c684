/*
 * Room DAO for the music_file_sort_by_folder table. It offers a paging source, full reads of all
 * rows or only their fids, bulk insert with replacement, and a full wipe. Its two Flow queries
 * feed the folder index: one gives the distinct letters and the other counts the rows that have no
 * letter, so together they cover every row.
 */
package com.soltetec.diskpanda.db.dao.music

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soltetec.diskpanda.db.entity.MusicFileSortByFolderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MusicFileSortByFolderDao {
    /**
     * Room's generated PagingSource is invalidated whenever this table changes, so a deleteAll
     * plus insertAll refresh makes the pager reload.
     */
    @Query("SELECT * from music_file_sort_by_folder")
    fun getFilesPagingSource(): PagingSource<Int, MusicFileSortByFolderEntity>

    @Query("SELECT fid FROM music_file_sort_by_folder")
    fun getAllFids(): List<Long>

    /**
     * On a primary-key clash, REPLACE deletes the old row and inserts the new one, so re-inserting
     * a rescanned folder overwrites earlier values rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(musics: List<MusicFileSortByFolderEntity>)

    @Query("DELETE FROM music_file_sort_by_folder")
    fun deleteAll()

    @Query("SELECT * FROM music_file_sort_by_folder")
    fun getAllMusicFiles(): List<MusicFileSortByFolderEntity>

    /**
     * Each initial appears once, upper-cased and sorted with the LOCALIZED collation. Null or
     * empty charDirAz rows are filtered out here, and getEmptyCharDirAzCountFlow counts them
     * instead.
     */
    @Query(
      """
    SELECT DISTINCT UPPER(charDirAz) FROM music_file_sort_by_folder
    WHERE charDirAz IS NOT NULL AND charDirAz != ''
    ORDER BY
      CASE
        WHEN charDirAz IS NULL OR charDirAz = '' THEN 1
        ELSE 0
      END, charDirAz COLLATE LOCALIZED, SUBSTR(parentDir, 1, 1) COLLATE LOCALIZED
  """
    )
    fun getCharDirAzFlow(): Flow<List<String>>

    // 获取总数量
    @Query("SELECT COUNT(*) FROM music_file_sort_by_folder")
    fun getAllCount(): Int

    // 分页查询
    @Query("SELECT * FROM music_file_sort_by_folder LIMIT :pageSize OFFSET :page * :pageSize - :pageSize")
    fun getAllByPage(page: Int, pageSize: Int): List<MusicFileSortByFolderEntity>

    // 统计 charDirAz 为空的记录数
    @Query("SELECT COUNT(*) FROM music_file_sort_by_folder WHERE charDirAz IS NULL OR charDirAz = ''")
    fun getEmptyCharDirAzCountFlow(): Flow<Int>
}
