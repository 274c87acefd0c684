/*
 * Declares the Room queries over MUSIC_TABLE behind the music library. Rows are read four ways:
 * paged by date, title, album or artist, in fixed-size pages, as fid lists, or as reactive flows.
 * The page-number queries compute, with ROW_NUMBER, which zero-based page holds a given fid under
 * each order. That page index matches the LIMIT/OFFSET paging of the same order. Other methods
 * cover search, the first letters of names, bulk text replacement in names, insertion and
 * deletion.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.soltetec.diskpanda.core.database.model.MusicFileEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MusicFileDao {
    /**
     * GLOB is case-sensitive, and the class matches rows whose title begins with an ASCII letter A
     * to Z in either case.
     */
    @Query("SELECT * FROM MUSIC_TABLE WHERE title GLOB '[A-Za-z]*'")
    @RewriteQueriesToDropUnusedColumns
    @Suppress("AndroidUnresolvedRoomSqlReference")
    fun getCharTitleAzFlow(): Flow<List<String>>

    @Query("SELECT * FROM MUSIC_TABLE WHERE artist GLOB '[A-Za-z]*'")
    @RewriteQueriesToDropUnusedColumns
    @Suppress("AndroidUnresolvedRoomSqlReference")
    fun getCharArtistAzFlow(): Flow<List<String>>

    @Query("SELECT * FROM MUSIC_TABLE WHERE album GLOB '[A-Za-z]*'")
    @RewriteQueriesToDropUnusedColumns
    @Suppress("AndroidUnresolvedRoomSqlReference")
    fun getCharAlbumAzFlow(): Flow<List<String>>

    /**
     * NULL titles give NULL in both tests, so they are never counted. Titles starting with digits,
     * symbols or non-ASCII letters are counted.
     */
    @Query("SELECT COUNT(*) from MUSIC_TABLE WHERE title NOT GLOB '[A-Za-z]*' or title == ''")
    @Suppress("AndroidUnresolvedRoomSqlReference")
    fun getEmptyCharTitleAzCountFlow(): Flow<Int>

    @Query("SELECT COUNT(*) from MUSIC_TABLE WHERE artist NOT GLOB '[A-Za-z]*' or artist == ''")
    @Suppress("AndroidUnresolvedRoomSqlReference")
    fun getEmptyCharArtistAzCountFlow(): Flow<Int>

    @Query("SELECT COUNT(*) from MUSIC_TABLE WHERE album NOT GLOB '[A-Za-z]*' or album == ''")
    @Suppress("AndroidUnresolvedRoomSqlReference")
    fun getEmptyCharAlbumAzCountFlow(): Flow<Int>

    /**
     * Rows with the highest date come first. The matching fid list is getAllFids and the matching
     * page lookup is getPageNumberByFidNoFilter.
     */
    @Transaction
    @Query("SELECT * FROM MUSIC_TABLE ORDER BY date DESC")
    fun getPagingSource(): PagingSource<Int, MusicFileEntity>

    @Transaction
    @Query("SELECT * FROM MUSIC_TABLE ORDER BY title ASC")
    fun getAllOrderByTitlePagingSource(): PagingSource<Int, MusicFileEntity>

    @Transaction
    @Query("SELECT * FROM MUSIC_TABLE ORDER BY album ASC")
    fun getAllOrderByAlbumPagingSource(): PagingSource<Int, MusicFileEntity>

    @Transaction
    @Query("SELECT * FROM MUSIC_TABLE ORDER BY artist ASC")

    fun getAllOrderByArtistPagingSource(): PagingSource<Int, MusicFileEntity>

    /**
     * Returns only the fid column, in the same sort as getPagingSource.
     */
    @Query("SELECT fid FROM MUSIC_TABLE ORDER BY date DESC")
    fun getAllFids(): List<Long>?

    @Query("SELECT fid FROM MUSIC_TABLE ORDER BY title ASC")
    fun getAllFidsOrderByTitle(): List<Long>?

    @Query("SELECT fid FROM MUSIC_TABLE ORDER BY artist ASC")
    fun getAllFidsOrderByArtist(): List<Long>?

    @Query("SELECT fid FROM MUSIC_TABLE ORDER BY album ASC")
    fun getAllFidsOrderByAlbum(): List<Long>?

    @Transaction
    @Query("SELECT * FROM MUSIC_TABLE ORDER BY title ASC LIMIT :pageSize OFFSET :page * :pageSize")
    fun getAllOrderByTitleByPage(page: Int, pageSize: Int): List<MusicFileEntity>

    /**
     * Pages start at zero: page 2 with pageSize 20 gives OFFSET 40 and returns rows 41 to 60 in
     * album order.
     */
    @Transaction
    @Query("SELECT * FROM MUSIC_TABLE ORDER BY album ASC LIMIT :pageSize OFFSET :page * :pageSize")
    fun getAllOrderByAlbumByPage(page: Int, pageSize: Int): List<MusicFileEntity>

    @Transaction
    @Query("SELECT * FROM MUSIC_TABLE ORDER BY artist ASC LIMIT :pageSize OFFSET :page * :pageSize")
    fun getAllOrderByArtistByPage(page: Int, pageSize: Int): List<MusicFileEntity>

    /**
     * Uses date order, so its page indexes correspond to getPageNumberByFidNoFilter.
     */
    @Query("SELECT * FROM MUSIC_TABLE ORDER BY date DESC LIMIT :pageSize OFFSET :page * :pageSize")
    fun getAllByPage(page: Int, pageSize: Int): List<MusicFileEntity>?

    @Query("SELECT COUNT(*) FROM MUSIC_TABLE")
    fun getAllCount(): Int

    /**
     * Room expands the list into one placeholder per id. Rows come back in table order, not in the
     * order of ids, and an empty list matches nothing.
     */
    @Query("SELECT * FROM MUSIC_TABLE WHERE fid IN (:ids)")
    fun getByIds(
        ids: List<Long>
    ): List<MusicFileEntity>

    @Query("SELECT * FROM MUSIC_TABLE WHERE fid IN(:fids)")
    fun getListByFids(fids: List<String>): List<MusicFileEntity>?


    @Query("SELECT * FROM MUSIC_TABLE WHERE fid = :fid")
    fun getByFid(fid: String): MusicFileEntity?


    // Page index of the row holding the given fid, for the given sort order.
    @Query(
        """
    SELECT ((row_number - 1) / :pageSize) AS page
    FROM (
        SELECT fid, ROW_NUMBER() OVER (ORDER BY date DESC) AS row_number
        FROM MUSIC_TABLE
    )
    WHERE fid = :fid
    """
    )
    /**
     * ROW_NUMBER starts at 1 and is reduced by one, so with pageSize 20 rows 1 to 20 give page 0 while
     * row 21 gives page 1. Returns null when the fid is absent. Ties on the sort column make the position depend on
     * SQLite's row order.
     */
    fun getPageNumberByFidNoFilter(fid: Long, pageSize: Int): Int?

    @Query(
        """
    SELECT ((row_number - 1) / :pageSize) AS page
    FROM (
        SELECT fid, ROW_NUMBER() OVER (ORDER BY album ASC) AS row_number
        FROM MUSIC_TABLE
    )
    WHERE fid = :fid
    """
    )
    /**
     * Uses album order, like getAllOrderByAlbumByPage. With pageSize 20, the row numbered 45 gives
     * (45 - 1) / 20 = 2, the third page.
     */
    fun getPageNumberByFidOrderByAlbum(fid: Long, pageSize: Int): Int?

    @Query(
        """
    SELECT ((row_number - 1) / :pageSize) AS page
    FROM (
        SELECT fid, ROW_NUMBER() OVER (ORDER BY artist ASC) AS row_number
        FROM MUSIC_TABLE
    )
    WHERE fid = :fid
    """
    )
    /**
     * Integer division places the row numbered 20 on page 0 and the row numbered 21 on page 1 when
     * pageSize is 20.
     */
    fun getPageNumberByFidOrderByArtist(fid: Long, pageSize: Int): Int?

    @Query(
        """
    SELECT ((row_number - 1) / :pageSize) AS page
    FROM (
        SELECT fid, ROW_NUMBER() OVER (ORDER BY title ASC) AS row_number
        FROM MUSIC_TABLE
    )
    WHERE fid = :fid
    """
    )
    /**
     * Uses title order, so the result can be passed as page to getAllOrderByTitleByPage. A missing
     * fid gives null.
     */
    fun getPageNumberByFidOrderByTitle(fid: Long, pageSize: Int): Int?


    // Distinct upper-cased first characters; JSON_EACH splits by character so multi-byte initials stay whole.
    @Query(
        "SELECT DISTINCT UPPER(SUBSTR(title.value, 1, 1)) AS initial " +
                "FROM MUSIC_TABLE, " +
                "JSON_EACH('[\"' || REPLACE(REPLACE(title, '\\', '\\\\'), '\"', '\\\"') || '\"]') AS title " +
                "ORDER BY initial ASC"
    )
    /**
     * The title is wrapped as a one-element JSON array with backslashes and double quotes escaped before
     * splitting; the value reaches SUBSTR as text, whose first character is a whole character, not
     * a byte.
     */
    @Suppress("AndroidUnresolvedRoomSqlReference")
    fun getAllTitleFirstChar(): Flow<List<String>>

    /**
     * Artists are split the same way. A NULL artist makes the JSON text NULL, JSON_EACH then
     * yields no rows, and that artist adds no initial. An empty artist adds an empty string.
     */
    @Query(
        "SELECT DISTINCT UPPER(SUBSTR(artist.value, 1, 1)) AS initial " +
                "FROM MUSIC_TABLE, " +
                "JSON_EACH('[\"' || REPLACE(REPLACE(artist, '\\', '\\\\'), '\"', '\\\"') || '\"]') AS artist " +
                "ORDER BY initial ASC"
    )
    @Suppress("AndroidUnresolvedRoomSqlReference")
    fun getAllArtistFirstChar(): Flow<List<String>>

    /**
     * In SQLite's default build, UPPER changes only ASCII letters, so other initials are kept as
     * stored.
     */
    @Query(
        "SELECT DISTINCT UPPER(SUBSTR(album.value, 1, 1)) AS initial " +
                "FROM MUSIC_TABLE, " +
                "JSON_EACH('[\"' || REPLACE(REPLACE(album, '\\', '\\\\'), '\"', '\\\"') || '\"]') AS album " +
                "ORDER BY initial ASC"
    )
    @Suppress("AndroidUnresolvedRoomSqlReference")
    fun getAllAlbumFirstChar(): Flow<List<String>>

    /**
     * The query is used as a GLOB pattern, so *, ? and [ in it act as wildcards. Matching is
     * case-sensitive, and an empty query matches every non-null title.
     */
    @Query(
        """
    SELECT * FROM MUSIC_TABLE 
    WHERE title GLOB '*' || :query || '*'
    """
    )
    fun queryAllByTitle(query: String): List<MusicFileEntity>

    @Query(
        """
    SELECT * FROM MUSIC_TABLE 
    WHERE artist GLOB '*' || :query || '*'
    """
    )
    fun queryAllByArtist(query: String): List<MusicFileEntity>

    @Query(
        """
    SELECT * FROM MUSIC_TABLE 
    WHERE album GLOB '*' || :query || '*'
    """
    )
    fun queryAllByAlbumName(query: String): List<MusicFileEntity>

    /**
     * REPLACE changes every occurrence: title "a-b-a" with oldText "a" and newText "x" becomes
     * "x-b-x". Only rows whose fid is in ids and whose title contains oldText are touched.
     */
    @Query(
        """
    UPDATE MUSIC_TABLE 
    SET title = REPLACE(title, :oldText, :newText)
    WHERE title GLOB '*' || :oldText || '*'
    AND fid IN (:ids)
    """
    )
    fun replaceTitleText(ids: List<Long>, oldText: String, newText: String)

    /**
     * When oldText is empty, SQLite's REPLACE returns the artist unchanged, so the update alters
     * nothing.
     */
    @Query(
        """
    UPDATE MUSIC_TABLE 
    SET artist = REPLACE(artist, :oldText, :newText)
    WHERE artist GLOB '*' || :oldText || '*'
    AND fid IN (:ids)
    """
    )
    fun replaceArtistText(ids: List<Long>, oldText: String, newText: String)

    /**
     * oldText also serves as a GLOB pattern in the WHERE clause, while REPLACE treats it
     * literally.
     */
    @Query(
        """
    UPDATE MUSIC_TABLE 
    SET album = REPLACE(album, :oldText, :newText)
    WHERE album GLOB '*' || :oldText || '*'
    AND fid IN (:ids)
    """
    )
    fun replaceAlbumText(ids: List<Long>, oldText: String, newText: String)

    /**
     * A row that conflicts on the entity's key is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(musics: List<MusicFileEntity>)

    /**
     * No ORDER BY is given, so row order is whatever SQLite returns.
     */
    @Query("SELECT * FROM MUSIC_TABLE")
    fun getAll(): List<MusicFileEntity>?

    @Query("SELECT * FROM MUSIC_TABLE ORDER BY date DESC")
    fun getAllFlow(): Flow<List<MusicFileEntity>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(music: MusicFileEntity)

    /**
     * Each entity is matched by its primary key, and entities with no stored row are skipped.
     */
    @Delete
    fun delete(music: List<MusicFileEntity>)

    @Query("DELETE FROM MUSIC_TABLE")
    fun deleteAll()

    /**
     * LIKE here is case-insensitive for ASCII, and % or _ in keyword act as wildcards. A row
     * matches when any of title, artist or album contains the keyword.
     */
    @Transaction
    @Query("SELECT " +
            "* FROM MUSIC_TABLE  WHERE title like '%' || :keyword || '%' OR artist like '%' || :keyword || '%' OR  album like '%' || :keyword || '%' ORDER BY date DESC")
    fun searchMusicByKeyword(keyword: String): List<MusicFileEntity>?

    @Query("SELECT " +
            "* FROM MUSIC_TABLE  WHERE title LIKE '%' || :keyword || '%'  OR artist LIKE '%' || :keyword || '%' OR album LIKE '%' || :keyword || '%' ORDER BY date DESC")
    /**
     * Same filter and order as searchMusicByKeyword, but loaded page by page.
     */
    fun searchMusicByKeywordPagingSource(keyword: String): PagingSource<Int, MusicFileEntity>

    @Query("SELECT " +
            "* FROM MUSIC_TABLE  WHERE title LIKE '%' || :keyword || '%'  OR artist LIKE '%' || :keyword || '%' OR album LIKE '%' || :keyword || '%' ORDER BY date DESC")
    /**
     * Re-emits the full filtered list each time MUSIC_TABLE changes.
     */
    fun searchMusicByKeywordFlow(keyword: String): Flow<List<MusicFileEntity>>
}
