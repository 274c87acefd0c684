/*
 * Declares Room queries over music_file for listing, keyword search, text replacement, paging and
 * alphabetical indexing. Three sort orders recur: by title, by artist and by album. Each order
 * sorts rows whose index letter (charTitleAz, charArtistAz or charAlbumAz) is null or empty after
 * all others, then by that letter, then by the first character of the name. The fid lists,
 * PagingSources, page queries, page-number queries and letter lists all reuse the same ORDER BY,
 * so positions computed by one agree with rows returned by another. Flow and PagingSource results
 * refresh when the table changes.
 */
package com.soltetec.diskpanda.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soltetec.diskpanda.db.entity.MusicFileEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MusicFileDao {

    @Query("SELECT * FROM music_file")
    fun getAll(): List<MusicFileEntity>
    @Query("SELECT * FROM music_file")
    fun getAllFlow(): Flow<List<MusicFileEntity>>

    /**
     * Pages are 1-based: page 3 with pageSize 20 gives OFFSET 3*20-20 = 40, so rows 41 to 60 are
     * returned.
     */
    @Query("SELECT * FROM music_file LIMIT :pageSize OFFSET :page * :pageSize - :pageSize")
    fun getAllByPage(page: Int, pageSize: Int): List<MusicFileEntity>

    @Query("DELETE FROM music_file")
    fun deleteAll()

    @Query("SELECT COUNT(*) FROM music_file")
    fun getAllCount(): Int

    /**
     * Returns null when no row has this fid.
     */
    @Query("SELECT * FROM music_file WHERE fid = :fid")
    fun getByFid(fid: String): MusicFileEntity?

    @Query("SELECT * FROM music_file WHERE fid IN (:fids)")
    fun getListByFids(fids: List<String>): List<MusicFileEntity>

    /**
     * REPLACE deletes any row that clashes on a key before inserting, so re-inserting a known file
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(music: MusicFileEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(musics: List<MusicFileEntity>)

    /**
     * Rows are matched by the entities' primary keys; other fields are ignored.
     */
    @Delete
    fun delete(music: List<MusicFileEntity>)

    @Query("SELECT fid FROM music_file")
    fun getAllFids(): List<Long>

    @Query("SELECT * FROM music_file WHERE fid IN (:ids)")
    fun getByIds(ids: List<Long>): List<MusicFileEntity>

    /**
     * Example: letters "B", null and "A" come out as A, B, then the null row; rows with the same
     * letter are ordered by the first character of album.
     */
    @Query("SELECT fid FROM music_file ORDER BY CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END, charAlbumAz COLLATE LOCALIZED, SUBSTR(album, 1, 1) COLLATE LOCALIZED")
    fun getAllFidsOrderByAlbum(): List<Long>

    @Query("SELECT fid FROM music_file ORDER BY CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END, charArtistAz COLLATE LOCALIZED, SUBSTR(artist, 1, 1) COLLATE LOCALIZED")
    fun getAllFidsOrderByArtist(): List<Long>

    @Query("SELECT fid FROM music_file ORDER BY CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END, charTitleAz COLLATE LOCALIZED, SUBSTR(title, 1, 1) COLLATE LOCALIZED")
    fun getAllFidsOrderByTitle(): List<Long>

    /**
     * Substring match: "rock" matches "Punk Rock Live", since SQLite LIKE ignores case for ASCII;
     * % or _ in the query act as wildcards, and an empty query matches every non-null album.
     */
    @Query("SELECT * FROM music_file WHERE album LIKE '%' || :query || '%'")
    fun queryAllByAlbumName(query: String): List<MusicFileEntity>
    @Query("SELECT * FROM music_file WHERE artist LIKE '%' || :query || '%'")
    fun queryAllByArtist(query: String): List<MusicFileEntity>
    @Query("SELECT * FROM music_file WHERE title LIKE '%' || :query || '%'")
    fun queryAllByTitle(query: String): List<MusicFileEntity>

    /**
     * Rows are chosen by id rather than fid, and only those whose album contains oldText are
     * touched; REPLACE swaps every occurrence, so "Live Live" with "Live" to "Studio" becomes
     * "Studio Studio".
     */
    @Query("UPDATE music_file SET album = REPLACE(album, :oldText, :newText) WHERE id IN (:ids) AND album LIKE '%' || :oldText || '%'")
    fun replaceAlbumText(ids: List<Long>, oldText: String, newText: String)

    @Query("UPDATE music_file SET title = REPLACE(title, :oldText, :newText) WHERE id IN (:ids) AND title LIKE '%' || :oldText || '%'")
    fun replaceTitleText(ids: List<Long>, oldText: String, newText: String)

    @Query("UPDATE music_file SET artist = REPLACE(artist, :oldText, :newText) WHERE id IN (:ids) AND artist LIKE '%' || :oldText || '%'")
    fun replaceArtistText(ids: List<Long>, oldText: String, newText: String)

    /**
     * A row matches if any of the four columns contains the keyword; the Flow and PagingSource
     * variants below use the same condition.
     */
    @Query("SELECT * FROM music_file WHERE title LIKE '%' || :keyword || '%' OR artist LIKE '%' || :keyword || '%' OR album LIKE '%' || :keyword || '%' OR fileName LIKE '%' || :keyword || '%'")
    fun searchMusicByKeyword(keyword: String): List<MusicFileEntity>

    @Query("SELECT * FROM music_file WHERE title LIKE '%' || :keyword || '%' OR artist LIKE '%' || :keyword || '%' OR album LIKE '%' || :keyword || '%' OR fileName LIKE '%' || :keyword || '%'")
    fun searchMusicByKeywordFlow(keyword: String): Flow<List<MusicFileEntity>>

    @Query("SELECT * FROM music_file WHERE title LIKE '%' || :keyword || '%' OR artist LIKE '%' || :keyword || '%' OR album LIKE '%' || :keyword || '%' OR fileName LIKE '%' || :keyword || '%'")
    fun searchMusicByKeywordPagingSource(keyword: String): PagingSource<Int, MusicFileEntity>

    // Paging 3 PagingSource 方法
    @Query("SELECT * FROM music_file")
    fun getPagingSource(): PagingSource<Int, MusicFileEntity>

    // Paging 3 PagingSource 按 charTitleAz 排序
    @Query("SELECT * FROM music_file ORDER BY CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END, charTitleAz COLLATE LOCALIZED, SUBSTR(title, 1, 1) COLLATE LOCALIZED")
    fun getAllOrderByTitlePagingSource(): PagingSource<Int, MusicFileEntity>


    // Paging 3 PagingSource 按 charArtistAz 排序
    @Query("SELECT * FROM music_file ORDER BY CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END, charArtistAz COLLATE LOCALIZED, SUBSTR(artist, 1, 1) COLLATE LOCALIZED")
    fun getAllOrderByArtistPagingSource(): PagingSource<Int, MusicFileEntity>

    // Paging 3 PagingSource 按 charAlbumAz 排序
    @Query("SELECT * FROM music_file ORDER BY CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END, charAlbumAz COLLATE LOCALIZED, SUBSTR(album, 1, 1) COLLATE LOCALIZED")
    fun getAllOrderByAlbumPagingSource(): PagingSource<Int, MusicFileEntity>


    // 按 charTitleAz 排序的分页查询
    @Query("SELECT * FROM music_file ORDER BY CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END, charTitleAz COLLATE LOCALIZED, SUBSTR(title, 1, 1) COLLATE LOCALIZED LIMIT :pageSize OFFSET :page * :pageSize - :pageSize")
    fun getAllOrderByTitleByPage(page: Int, pageSize: Int): List<MusicFileEntity>


    // 根据 fid 计算页码 按标题排序的排序
    @Query("""
        SELECT (COUNT(*)) / :pageSize + 1 as page_number
        FROM music_file
        WHERE (CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END,
               charTitleAz COLLATE LOCALIZED,
               SUBSTR(title, 1, 1) COLLATE LOCALIZED) < 
              (SELECT CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END,
                      charTitleAz COLLATE LOCALIZED,
                      SUBSTR(title, 1, 1) COLLATE LOCALIZED
               FROM music_file WHERE fid = :fid)
    """)
    /**
     * The row tuple compare counts rows that sort strictly before the target, and integer division
     * turns that count into a 1-based page: 45 earlier rows with pageSize 20 give 45/20+1 = 3.
     * Rows that tie the target's key are not counted, and an unknown fid makes the comparison
     * NULL, so the count is 0 and page 1 is returned.
     */
    fun getPageNumberByFidOrderByTitle(fid: Long, pageSize: Int): Int?

    // 查询当前字段为空的数量
    @Query("SELECT COUNT(*) FROM music_file WHERE charTitleAz IS NULL OR charTitleAz = ''")
    fun getEmptyCharTitleAzCountFlow(): Flow<Int>

    /**
     * Gives the number of rows that the artist order puts at the end.
     */
    @Query("SELECT COUNT(*) FROM music_file WHERE charArtistAz IS NULL OR charArtistAz = ''")
    fun getEmptyCharArtistAzCountFlow(): Flow<Int>

    /**
     * Gives the number of rows that the album order puts at the end.
     */
    @Query("SELECT COUNT(*) FROM music_file WHERE charAlbumAz IS NULL OR charAlbumAz = ''")
    fun getEmptyCharAlbumAzCountFlow(): Flow<Int>

    // 获取 charTitleAz 字段的所有不重复的字母
    @Query("SELECT DISTINCT UPPER(charTitleAz) FROM music_file WHERE charTitleAz IS NOT NULL AND charTitleAz != '' ORDER BY CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END, charTitleAz COLLATE LOCALIZED, SUBSTR(title, 1, 1) COLLATE LOCALIZED")
    fun getCharTitleAzFlow(): Flow<List<String>>

    /**
     * The WHERE drops null and empty letters, so the CASE term is always 0 here and only the
     * letter and artist order apply; UPPER merges "a" and "A" into one entry.
     */
    @Query("SELECT DISTINCT UPPER(charArtistAz) FROM music_file WHERE charArtistAz IS NOT NULL AND charArtistAz != '' ORDER BY CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END, charArtistAz COLLATE LOCALIZED, SUBSTR(artist, 1, 1) COLLATE LOCALIZED")
    fun getCharArtistAzFlow(): Flow<List<String>>

    /**
     * Album counterpart of the query above, with the same letter merging.
     */
    @Query("SELECT DISTINCT UPPER(charAlbumAz) FROM music_file WHERE charAlbumAz IS NOT NULL AND charAlbumAz != '' ORDER BY CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END, charAlbumAz COLLATE LOCALIZED, SUBSTR(album, 1, 1) COLLATE LOCALIZED")
    fun getCharAlbumAzFlow(): Flow<List<String>>

    // 获取 title 首字母不重复的字母其中title为空，则为fileName的首字母
    @Query("SELECT DISTINCT CASE WHEN title IS NULL OR title = '' THEN UPPER(SUBSTR(fileName, 1, 1)) ELSE UPPER(SUBSTR(title, 1, 1)) END FROM music_file WHERE (title IS NOT NULL AND SUBSTR(title, 1, 1) != '') OR (title IS NULL OR title = '') AND SUBSTR(fileName, 1, 1) != '' ORDER BY charTitleAz COLLATE LOCALIZED")
    fun getAllTitleFirstChar(): Flow<List<String>>

    // 获取 artist 首字母不重复的字母
    @Query("SELECT DISTINCT UPPER(SUBSTR(artist, 1, 1)) FROM music_file WHERE artist IS NOT NULL AND SUBSTR(artist, 1, 1) != '' ORDER BY charArtistAz COLLATE LOCALIZED")
    fun getAllArtistFirstChar(): Flow<List<String>>

    // 获取 album 首字母不重复的字母
    @Query("SELECT DISTINCT UPPER(SUBSTR(album, 1, 1)) FROM music_file WHERE album IS NOT NULL AND SUBSTR(album, 1, 1) != '' ORDER BY charAlbumAz COLLATE LOCALIZED")
    fun getAllAlbumFirstChar(): Flow<List<String>>

    // 按 charArtistAz 排序的分页查询
    @Query("SELECT * FROM music_file ORDER BY CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END, charArtistAz COLLATE LOCALIZED, SUBSTR(artist, 1, 1) COLLATE LOCALIZED LIMIT :pageSize OFFSET :page * :pageSize - :pageSize")
    fun getAllOrderByArtistByPage(page: Int, pageSize: Int): List<MusicFileEntity>


    // 按 charAlbumAz 排序的分页查询
    @Query("SELECT * FROM music_file ORDER BY CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END, charAlbumAz COLLATE LOCALIZED, SUBSTR(album, 1, 1) COLLATE LOCALIZED LIMIT :pageSize OFFSET :page * :pageSize - :pageSize")
    fun getAllOrderByAlbumByPage(page: Int, pageSize: Int): List<MusicFileEntity>


    // 根据 fid 计算页码（无排序）
    @Query("""
        SELECT (COUNT(*)) / :pageSize + 1 as page_number
        FROM music_file
        WHERE id < (SELECT id FROM music_file WHERE fid = :fid)
    """)
    /**
     * Counts rows with a smaller id than the target, so 19 such rows with pageSize 10 give page 2.
     */
    fun getPageNumberByFidNoFilter(fid: Long, pageSize: Int): Int?

    // 根据 fid 计算页码（按 charArtistAz 排序）
    @Query("""
        SELECT (COUNT(*)) / :pageSize + 1 as page_number
        FROM music_file
        WHERE (CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END,
               charArtistAz COLLATE LOCALIZED,
               SUBSTR(artist, 1, 1) COLLATE LOCALIZED) <
              (SELECT CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END,
                      charArtistAz COLLATE LOCALIZED,
                      SUBSTR(artist, 1, 1) COLLATE LOCALIZED
               FROM music_file WHERE fid = :fid)
    """)
    /**
     * Artist counterpart of the title page-number query: same strict before-count, tie rule and
     * unknown-fid result of page 1.
     */
    fun getPageNumberByFidOrderByArtist(fid: Long, pageSize: Int): Int?

    // 根据 fid 计算页码（按 charAlbumAz 排序）
    @Query("""
        SELECT (COUNT(*)) / :pageSize + 1 as page_number
        FROM music_file
        WHERE (CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END,
               charAlbumAz COLLATE LOCALIZED,
               SUBSTR(album, 1, 1) COLLATE LOCALIZED) < 
              (SELECT CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END,
                      charAlbumAz COLLATE LOCALIZED,
                      SUBSTR(album, 1, 1) COLLATE LOCALIZED
               FROM music_file WHERE fid = :fid)
    """)
    /**
     * Album counterpart of the title page-number query, following the same counting and tie rules.
     */
    fun getPageNumberByFidOrderByAlbum(fid: Long, pageSize: Int): Int?

}
