/*
 * Holds a flat table of music files, each with a folder key charDirAz. Callers clear it, insert,
 * and read it back by page, in full, as a Paging source, or as its distinct keys. All reads except
 * the Flows and the Paging source block the calling thread.
 */
package com.soltetec.diskpanda.core.database.dao.music

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soltetec.diskpanda.core.database.model.MusicFileSortByFolderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MusicFileSortByFolderDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(musics: List<MusicFileSortByFolderEntity>)

    /**
     * page is passed as the SQL offset, so it counts rows, not pages: page 40 with pageSize 20
     * returns rows 41 to 60, newest createdAt first.
     */
    @Query("select * from music_file_sort_by_folder order by createdAt desc limit :pageSize offset :page")
    fun getAllByPage(page: Int, pageSize: Int): List<MusicFileSortByFolderEntity>

    @Query("delete from music_file_sort_by_folder")
    fun deleteAll()

    @Query("select fid from music_file_sort_by_folder")
    fun getAllFids(): List<Long>

    @Query("select * from music_file_sort_by_folder")
    fun getAllMusicFiles(): List<MusicFileSortByFolderEntity>

    /**
     * group by returns each key once, sorted in ascending order.
     */
    @Query("select charDirAz from music_file_sort_by_folder group by charDirAz order by charDirAz asc")
    fun getCharDirAzFlow(): Flow<List<String>>

    /**
     * With no 'empty' rows the grouped subquery returns no row, so the count falls back to 0.
     */
    @Query("select ifnull((select count(fid) from music_file_sort_by_folder where charDirAz = 'empty' group by charDirAz order by charDirAz asc), 0)")
    fun getEmptyCharDirAzCountFlow(): Flow<Int>

    @Query("select count(fid) from music_file_sort_by_folder")
    fun getAllCount(): Int

    /**
     * The query has no order by, so Paging receives rows in whatever order SQLite returns them.
     */
    @Query("select * from music_file_sort_by_folder")
    fun getFilesPagingSource(): PagingSource<Int, MusicFileSortByFolderEntity>

}
