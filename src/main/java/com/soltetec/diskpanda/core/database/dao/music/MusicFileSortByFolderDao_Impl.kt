/*
 * Stores and reads MusicFileSortByFolderEntity rows in the music_file_sort_by_folder SQLite table
 * through Room: one batch insert, one full delete, blocking counts and lists, a page-by-number
 * query, a PagingSource, and two Flows that re-run after each write to the table. Within this
 * class, writes go through the insert adapter built in init and through deleteAll. Every read
 * shares the database handle, which also drives invalidation of the paging source and flows. Three
 * readers (convertRows, getAllMusicFiles and queryPage) repeat the same row-to-entity mapping, so
 * a column change must be made in each of them and in the INSERT column list and bind order.
 */
package com.soltetec.diskpanda.core.database.dao.music

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.MusicFileSortByFolderEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * These suppressions only silence compile-time warnings about casts and type mismatches; they
 * change nothing at run time.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "VARIABLE_TYPE_MISMATCH")
public class MusicFileSortByFolderDao_Impl(
  __db: RoomDatabase,
) : MusicFileSortByFolderDao {
  /**
   * The one database handle behind every query here; the paging source and both flows also use it
   * to watch music_file_sort_by_folder for writes and re-run their queries.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertAll call, so the INSERT text and its bind logic
   * are set up a single time per DAO instance.
   */
  private val __insertAdapterOfMusicFileSortByFolderEntity: EntityInsertAdapter<MusicFileSortByFolderEntity>
  init {
    // The constructor parameter shadows the field, so the explicit this is what stores the handle;
    // the adapter below does not touch it.
    this.__db = __db
    this.__insertAdapterOfMusicFileSortByFolderEntity = object : EntityInsertAdapter<MusicFileSortByFolderEntity>() {
      // The id placeholder is wrapped in nullif(?, 0), so an entity whose id is 0 is written with
      // NULL in that column, which lets an integer primary key take a fresh value; any other id is
      // written as given. OR REPLACE means a row that clashes on a key or unique column is deleted
      // first, so inserting an entity with an existing nonzero id overwrites that row rather than
      // failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `music_file_sort_by_folder` (`id`,`fid`,`fileName`,`uid`,`parentId`,`ossFid`,`thumb`,`thumbSmall`,`thumbBig`,`fileSize`,`addTime`,`fileCreateTime`,`hash`,`hashType`,`ext`,`fidOrg`,`fromUid`,`isCollect`,`title`,`artist`,`album`,`genre`,`quality`,`runtime`,`charFolderAz`,`parentDir`,`charTitleAz`,`charArtistAz`,`charAlbumAz`,`isSelected`,`charDirAz`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the entity to placeholders 1 through 31, which must follow the column order in
      // createQuery exactly; adding or moving a column means renumbering every bind after it.
      // Nullable text fields bind NULL when absent, while charFolderAz and charDirAz are bound
      // straight away because they are non-null.
      protected override fun bind(statement: SQLiteStatement, entity: MusicFileSortByFolderEntity) {
        // Bound as is; the nullif in the SQL, not this line, turns an id of 0 into NULL.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.fid)
        // Copied into a local so the null check and the bindText call see the same value.
        val _tmpfileName: String? = entity.fileName
        if (_tmpfileName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpfileName)
        }
        statement.bindLong(4, entity.uid)
        statement.bindLong(5, entity.parentId)
        statement.bindLong(6, entity.ossFid)
        val _tmpthumb: String? = entity.thumb
        if (_tmpthumb == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpthumb)
        }
        val _tmpthumbSmall: String? = entity.thumbSmall
        if (_tmpthumbSmall == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpthumbSmall)
        }
        val _tmpthumbBig: String? = entity.thumbBig
        if (_tmpthumbBig == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpthumbBig)
        }
        statement.bindLong(10, entity.fileSize)
        statement.bindLong(11, entity.addTime)
        statement.bindLong(12, entity.fileCreateTime)
        val _tmphash: String? = entity.hash
        if (_tmphash == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmphash)
        }
        val _tmphashType: String? = entity.hashType
        if (_tmphashType == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmphashType)
        }
        val _tmpext: String? = entity.ext
        if (_tmpext == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpext)
        }
        statement.bindLong(16, entity.fidOrg)
        statement.bindLong(17, entity.fromUid)
        // isCollect is an Int widened to a 64-bit integer here; the readers narrow it back with
        // toInt(), so values within Int range round-trip unchanged.
        statement.bindLong(18, entity.isCollect.toLong())
        val _tmptitle: String? = entity.title
        if (_tmptitle == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmptitle)
        }
        val _tmpartist: String? = entity.artist
        if (_tmpartist == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpartist)
        }
        val _tmpalbum: String? = entity.album
        if (_tmpalbum == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpalbum)
        }
        val _tmpgenre: String? = entity.genre
        if (_tmpgenre == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpgenre)
        }
        val _tmpquality: String? = entity.quality
        if (_tmpquality == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpquality)
        }
        // runtime is widened the same way; a stored value outside Int range would keep only its
        // low 32 bits when read back through toInt().
        statement.bindLong(24, entity.runtime.toLong())
        // charFolderAz is non-null on the entity, so there is no NULL branch; it fills placeholder
        // 25.
        statement.bindText(25, entity.charFolderAz)
        val _tmpparentDir: String? = entity.parentDir
        if (_tmpparentDir == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpparentDir)
        }
        val _tmpcharTitleAz: String? = entity.charTitleAz
        if (_tmpcharTitleAz == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpcharTitleAz)
        }
        val _tmpcharArtistAz: String? = entity.charArtistAz
        if (_tmpcharArtistAz == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpcharArtistAz)
        }
        val _tmpcharAlbumAz: String? = entity.charAlbumAz
        if (_tmpcharAlbumAz == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpcharAlbumAz)
        }
        // The Boolean is stored as an integer, true as 1 and false as 0; the readers turn any
        // non-zero value back into true.
        statement.bindLong(30, (if (entity.isSelected) 1 else 0).toLong())
        // charDirAz fills the last placeholder, 31, matching the last name in the column list.
        statement.bindText(31, entity.charDirAz)
      }
    }
  }

  /**
   * Runs on the calling thread on a writable connection inside one transaction (the false, true
   * flags), so the list is committed as a whole or rolled back if a row fails; an empty list
   * inserts nothing. Elements are bound in list order, so if two share a nonzero id the later one
   * is what remains under OR REPLACE.
   */
  public override fun insertAll(musics: List<MusicFileSortByFolderEntity>): Unit =
      performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfMusicFileSortByFolderEntity.insert(_connection, musics)
      }

  /**
   * Blocking, read-only count of every row in the table, with no transaction.
   */
  public override fun getAllCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM music_file_sort_by_folder"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always yields exactly one row, with value 0 on an empty table, so the else
        // branch is only a fallback. A count above Int.MAX_VALUE would wrap when narrowed by
        // toInt().
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when stepping or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row inside one write transaction. Open flows and paging sources on this table
   * are told the table changed and re-query afterwards.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM music_file_sort_by_folder"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step executes the DELETE; its Boolean result is ignored because a DELETE returns no
        // rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * LimitOffsetPagingSource adds LIMIT and OFFSET to this base query for each page and invalidates
   * itself when music_file_sort_by_folder changes, so the pager reloads after inserts or deletes.
   * The base query has no ORDER BY, so row order across pages is the order in which SQLite scans
   * the table.
   */
  public override fun getFilesPagingSource(): PagingSource<Int, MusicFileSortByFolderEntity> {
    val _sql: String = "SELECT * from music_file_sort_by_folder"
    val _statement: RoomRawQuery = RoomRawQuery(_sql)
    return object : LimitOffsetPagingSource<MusicFileSortByFolderEntity>(_statement, __db, "music_file_sort_by_folder") {
      // Called once per page load with the LIMIT/OFFSET-wrapped query. It runs as a suspending
      // read without a transaction and maps rows to entities the same way getAllMusicFiles does.
      public override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<MusicFileSortByFolderEntity> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // The wrapped query carries its own LIMIT and OFFSET arguments; this binds them onto the
        // freshly prepared statement before the first step.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // here, before any row is read.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
          val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
          val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
          val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "ossFid")
          val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
          val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(_stmt, "thumbSmall")
          val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(_stmt, "thumbBig")
          val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "fileSize")
          val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "addTime")
          val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "fileCreateTime")
          val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
          val _columnIndexOfHashType: Int = getColumnIndexOrThrow(_stmt, "hashType")
          val _columnIndexOfExt: Int = getColumnIndexOrThrow(_stmt, "ext")
          val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(_stmt, "fidOrg")
          val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "fromUid")
          val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(_stmt, "isCollect")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
          val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(_stmt, "album")
          val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
          val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
          val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
          val _columnIndexOfCharFolderAz: Int = getColumnIndexOrThrow(_stmt, "charFolderAz")
          val _columnIndexOfParentDir: Int = getColumnIndexOrThrow(_stmt, "parentDir")
          val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
          val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
          val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
          val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
          val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
          val _result: MutableList<MusicFileSortByFolderEntity> = mutableListOf()
          // Each step() moves to the next row and false ends the loop, so an empty page yields an
          // empty list.
          while (_stmt.step()) {
            val _item: MusicFileSortByFolderEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpFid: Long
            _tmpFid = _stmt.getLong(_columnIndexOfFid)
            val _tmpFileName: String?
            if (_stmt.isNull(_columnIndexOfFileName)) {
              _tmpFileName = null
            } else {
              _tmpFileName = _stmt.getText(_columnIndexOfFileName)
            }
            val _tmpUid: Long
            _tmpUid = _stmt.getLong(_columnIndexOfUid)
            val _tmpParentId: Long
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
            val _tmpOssFid: Long
            _tmpOssFid = _stmt.getLong(_columnIndexOfOssFid)
            val _tmpThumb: String?
            if (_stmt.isNull(_columnIndexOfThumb)) {
              _tmpThumb = null
            } else {
              _tmpThumb = _stmt.getText(_columnIndexOfThumb)
            }
            val _tmpThumbSmall: String?
            if (_stmt.isNull(_columnIndexOfThumbSmall)) {
              _tmpThumbSmall = null
            } else {
              _tmpThumbSmall = _stmt.getText(_columnIndexOfThumbSmall)
            }
            val _tmpThumbBig: String?
            if (_stmt.isNull(_columnIndexOfThumbBig)) {
              _tmpThumbBig = null
            } else {
              _tmpThumbBig = _stmt.getText(_columnIndexOfThumbBig)
            }
            val _tmpFileSize: Long
            _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize)
            val _tmpAddTime: Long
            _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
            val _tmpFileCreateTime: Long
            _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
            val _tmpHash: String?
            if (_stmt.isNull(_columnIndexOfHash)) {
              _tmpHash = null
            } else {
              _tmpHash = _stmt.getText(_columnIndexOfHash)
            }
            val _tmpHashType: String?
            if (_stmt.isNull(_columnIndexOfHashType)) {
              _tmpHashType = null
            } else {
              _tmpHashType = _stmt.getText(_columnIndexOfHashType)
            }
            val _tmpExt: String?
            if (_stmt.isNull(_columnIndexOfExt)) {
              _tmpExt = null
            } else {
              _tmpExt = _stmt.getText(_columnIndexOfExt)
            }
            val _tmpFidOrg: Long
            _tmpFidOrg = _stmt.getLong(_columnIndexOfFidOrg)
            val _tmpFromUid: Long
            _tmpFromUid = _stmt.getLong(_columnIndexOfFromUid)
            val _tmpIsCollect: Int
            // Integers come back as Long and are narrowed with toInt() for Int fields such as
            // isCollect and runtime.
            _tmpIsCollect = _stmt.getLong(_columnIndexOfIsCollect).toInt()
            val _tmpTitle: String?
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            }
            val _tmpArtist: String?
            if (_stmt.isNull(_columnIndexOfArtist)) {
              _tmpArtist = null
            } else {
              _tmpArtist = _stmt.getText(_columnIndexOfArtist)
            }
            val _tmpAlbum: String?
            if (_stmt.isNull(_columnIndexOfAlbum)) {
              _tmpAlbum = null
            } else {
              _tmpAlbum = _stmt.getText(_columnIndexOfAlbum)
            }
            val _tmpGenre: String?
            if (_stmt.isNull(_columnIndexOfGenre)) {
              _tmpGenre = null
            } else {
              _tmpGenre = _stmt.getText(_columnIndexOfGenre)
            }
            val _tmpQuality: String?
            if (_stmt.isNull(_columnIndexOfQuality)) {
              _tmpQuality = null
            } else {
              _tmpQuality = _stmt.getText(_columnIndexOfQuality)
            }
            val _tmpRuntime: Int
            _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
            val _tmpCharFolderAz: String
            // Read without a NULL check because the entity field is a non-null String.
            _tmpCharFolderAz = _stmt.getText(_columnIndexOfCharFolderAz)
            val _tmpParentDir: String?
            if (_stmt.isNull(_columnIndexOfParentDir)) {
              _tmpParentDir = null
            } else {
              _tmpParentDir = _stmt.getText(_columnIndexOfParentDir)
            }
            val _tmpCharTitleAz: String?
            if (_stmt.isNull(_columnIndexOfCharTitleAz)) {
              _tmpCharTitleAz = null
            } else {
              _tmpCharTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
            }
            val _tmpCharArtistAz: String?
            if (_stmt.isNull(_columnIndexOfCharArtistAz)) {
              _tmpCharArtistAz = null
            } else {
              _tmpCharArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
            }
            val _tmpCharAlbumAz: String?
            if (_stmt.isNull(_columnIndexOfCharAlbumAz)) {
              _tmpCharAlbumAz = null
            } else {
              _tmpCharAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
            }
            val _tmpIsSelected: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
            // Any non-zero stored value counts as selected, for example 1 gives true and 0 gives
            // false.
            _tmpIsSelected = _tmp != 0
            // Every column except charDirAz is passed positionally, so the argument order must
            // track the entity's constructor parameters. charDirAz is assigned just below.
            _item =
                MusicFileSortByFolderEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharFolderAz,_tmpParentDir,_tmpCharTitleAz,_tmpCharArtistAz,_tmpCharAlbumAz,_tmpIsSelected)
            val _tmpCharDirAz: String
            _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
            // Set as a property after construction, so the stored value replaces whatever the
            // constructor put there.
            _item.charDirAz = _tmpCharDirAz
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Blocking, read-only wrapper that lends a connection to queryPage and returns its list
   * unchanged.
   */
  public override fun getAllByPage(page: Int, pageSize: Int): List<MusicFileSortByFolderEntity> {
    return performBlocking(__db, true, false) { _connection -> queryPage(page, pageSize, _connection) }
  }

  /**
   * Counts rows whose charDirAz is NULL or the empty string. createFlow runs the query when
   * collected and again after every write to music_file_sort_by_folder, so the count follows
   * inserts and deletes.
   */
  public override fun getEmptyCharDirAzCountFlow(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM music_file_sort_by_folder WHERE charDirAz IS NULL OR charDirAz = ''"
    return createFlow(__db, false, arrayOf("music_file_sort_by_folder")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // A single COUNT(*) row always comes back, so 0 here means no row matched, for example a
        // table where every charDirAz is non-empty.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * UPPER folds ASCII case before DISTINCT, so stored 'a' and 'A' yield one entry, 'A'. The WHERE
   * drops NULL and empty charDirAz, so every row that reaches ORDER BY has the same CASE value, 0,
   * and the order comes from the LOCALIZED collation that Android's SQLite provides, which follows
   * the device locale rather than raw code points. The flow re-runs after every write to the
   * table.
   */
  public override fun getCharDirAzFlow(): Flow<List<String>> {
    val _sql: String = "SELECT DISTINCT UPPER(charDirAz) FROM music_file_sort_by_folder WHERE charDirAz IS NOT NULL AND charDirAz != '' ORDER BY CASE WHEN charDirAz IS NULL OR charDirAz = '' THEN 1 ELSE 0 END, charDirAz COLLATE LOCALIZED, SUBSTR(parentDir, 1, 1) COLLATE LOCALIZED"
    return createFlow(__db, false, arrayOf("music_file_sort_by_folder")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        // Each row has a single text column, read at index 0. The WHERE has already excluded NULL,
        // so getText always gets a value.
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking, read-only list of the fid column. Without DISTINCT, a fid held by several rows
   * appears once per row, and an empty table gives an empty list.
   */
  public override fun getAllFids(): List<Long> {
    val _sql: String = "SELECT fid FROM music_file_sort_by_folder"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads the whole table into memory in one blocking read, unlike getFilesPagingSource and
   * getAllByPage, which read slices.
   */
  public override fun getAllMusicFiles(): List<MusicFileSortByFolderEntity> {
    val _sql: String = "SELECT * FROM music_file_sort_by_folder"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Looked up once per call; a missing column throws before any row is read, just as in
        // convertRows.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "ossFid")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(_stmt, "thumbSmall")
        val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(_stmt, "thumbBig")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "fileSize")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "addTime")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "fileCreateTime")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfHashType: Int = getColumnIndexOrThrow(_stmt, "hashType")
        val _columnIndexOfExt: Int = getColumnIndexOrThrow(_stmt, "ext")
        val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(_stmt, "fidOrg")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "fromUid")
        val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(_stmt, "isCollect")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(_stmt, "album")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _columnIndexOfCharFolderAz: Int = getColumnIndexOrThrow(_stmt, "charFolderAz")
        val _columnIndexOfParentDir: Int = getColumnIndexOrThrow(_stmt, "parentDir")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
        val _result: MutableList<MusicFileSortByFolderEntity> = mutableListOf()
        // Rows keep SQLite's scan order because the query has no ORDER BY.
        while (_stmt.step()) {
          val _item: MusicFileSortByFolderEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFid: Long
          _tmpFid = _stmt.getLong(_columnIndexOfFid)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpUid: Long
          _tmpUid = _stmt.getLong(_columnIndexOfUid)
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
          val _tmpOssFid: Long
          _tmpOssFid = _stmt.getLong(_columnIndexOfOssFid)
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpThumbSmall: String?
          if (_stmt.isNull(_columnIndexOfThumbSmall)) {
            _tmpThumbSmall = null
          } else {
            _tmpThumbSmall = _stmt.getText(_columnIndexOfThumbSmall)
          }
          val _tmpThumbBig: String?
          if (_stmt.isNull(_columnIndexOfThumbBig)) {
            _tmpThumbBig = null
          } else {
            _tmpThumbBig = _stmt.getText(_columnIndexOfThumbBig)
          }
          val _tmpFileSize: Long
          _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          val _tmpHashType: String?
          if (_stmt.isNull(_columnIndexOfHashType)) {
            _tmpHashType = null
          } else {
            _tmpHashType = _stmt.getText(_columnIndexOfHashType)
          }
          val _tmpExt: String?
          if (_stmt.isNull(_columnIndexOfExt)) {
            _tmpExt = null
          } else {
            _tmpExt = _stmt.getText(_columnIndexOfExt)
          }
          val _tmpFidOrg: Long
          _tmpFidOrg = _stmt.getLong(_columnIndexOfFidOrg)
          val _tmpFromUid: Long
          _tmpFromUid = _stmt.getLong(_columnIndexOfFromUid)
          val _tmpIsCollect: Int
          _tmpIsCollect = _stmt.getLong(_columnIndexOfIsCollect).toInt()
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpArtist: String?
          if (_stmt.isNull(_columnIndexOfArtist)) {
            _tmpArtist = null
          } else {
            _tmpArtist = _stmt.getText(_columnIndexOfArtist)
          }
          val _tmpAlbum: String?
          if (_stmt.isNull(_columnIndexOfAlbum)) {
            _tmpAlbum = null
          } else {
            _tmpAlbum = _stmt.getText(_columnIndexOfAlbum)
          }
          val _tmpGenre: String?
          if (_stmt.isNull(_columnIndexOfGenre)) {
            _tmpGenre = null
          } else {
            _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          }
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          val _tmpCharFolderAz: String
          _tmpCharFolderAz = _stmt.getText(_columnIndexOfCharFolderAz)
          val _tmpParentDir: String?
          if (_stmt.isNull(_columnIndexOfParentDir)) {
            _tmpParentDir = null
          } else {
            _tmpParentDir = _stmt.getText(_columnIndexOfParentDir)
          }
          val _tmpCharTitleAz: String?
          if (_stmt.isNull(_columnIndexOfCharTitleAz)) {
            _tmpCharTitleAz = null
          } else {
            _tmpCharTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
          }
          val _tmpCharArtistAz: String?
          if (_stmt.isNull(_columnIndexOfCharArtistAz)) {
            _tmpCharArtistAz = null
          } else {
            _tmpCharArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
          }
          val _tmpCharAlbumAz: String?
          if (_stmt.isNull(_columnIndexOfCharAlbumAz)) {
            _tmpCharAlbumAz = null
          } else {
            _tmpCharAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item =
              MusicFileSortByFolderEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharFolderAz,_tmpParentDir,_tmpCharTitleAz,_tmpCharArtistAz,_tmpCharAlbumAz,_tmpIsSelected)
          val _tmpCharDirAz: String
          _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          // The stored charDirAz overwrites the constructor's value here too, so both readers
          // return the same entity for the same row.
          _item.charDirAz = _tmpCharDirAz
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * queryPage sits in the companion so it can run on any connection passed to it, without a DAO
   * instance.
   */
  public companion object {
    @JvmStatic
    public fun queryPage(page: Int, pageSize: Int, _connection: androidx.sqlite.SQLiteConnection): List<MusicFileSortByFolderEntity> {
      val _sql: String = "SELECT * FROM music_file_sort_by_folder LIMIT ? OFFSET ? * ? - ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        // Pages start at 1: OFFSET page * pageSize - pageSize
        var _argIndex: Int = 1
        // Placeholder order is LIMIT, then page, pageSize and pageSize for the offset expression;
        // swapping any two of these binds changes the arithmetic. The product is computed by
        // SQLite in 64-bit integers, so large page numbers do not overflow Int. With page 0 the
        // offset is -20 for pageSize 20, which SQLite treats as 0, so it returns the same rows as
        // page 1; pageSize 0 gives LIMIT 0 and an empty list.
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, page.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, pageSize.toLong())
        // Column lookups need only the prepared statement's result columns, so they can run after
        // binding but before the first step.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "ossFid")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(_stmt, "thumbSmall")
        val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(_stmt, "thumbBig")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "fileSize")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "addTime")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "fileCreateTime")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfHashType: Int = getColumnIndexOrThrow(_stmt, "hashType")
        val _columnIndexOfExt: Int = getColumnIndexOrThrow(_stmt, "ext")
        val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(_stmt, "fidOrg")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "fromUid")
        val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(_stmt, "isCollect")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(_stmt, "album")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _columnIndexOfCharFolderAz: Int = getColumnIndexOrThrow(_stmt, "charFolderAz")
        val _columnIndexOfParentDir: Int = getColumnIndexOrThrow(_stmt, "parentDir")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
        val _result: MutableList<MusicFileSortByFolderEntity> = mutableListOf()
        // Each row maps field by field exactly as in getAllMusicFiles.
        while (_stmt.step()) {
          val _item: MusicFileSortByFolderEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFid: Long
          _tmpFid = _stmt.getLong(_columnIndexOfFid)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpUid: Long
          _tmpUid = _stmt.getLong(_columnIndexOfUid)
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
          val _tmpOssFid: Long
          _tmpOssFid = _stmt.getLong(_columnIndexOfOssFid)
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpThumbSmall: String?
          if (_stmt.isNull(_columnIndexOfThumbSmall)) {
            _tmpThumbSmall = null
          } else {
            _tmpThumbSmall = _stmt.getText(_columnIndexOfThumbSmall)
          }
          val _tmpThumbBig: String?
          if (_stmt.isNull(_columnIndexOfThumbBig)) {
            _tmpThumbBig = null
          } else {
            _tmpThumbBig = _stmt.getText(_columnIndexOfThumbBig)
          }
          val _tmpFileSize: Long
          _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          val _tmpHashType: String?
          if (_stmt.isNull(_columnIndexOfHashType)) {
            _tmpHashType = null
          } else {
            _tmpHashType = _stmt.getText(_columnIndexOfHashType)
          }
          val _tmpExt: String?
          if (_stmt.isNull(_columnIndexOfExt)) {
            _tmpExt = null
          } else {
            _tmpExt = _stmt.getText(_columnIndexOfExt)
          }
          val _tmpFidOrg: Long
          _tmpFidOrg = _stmt.getLong(_columnIndexOfFidOrg)
          val _tmpFromUid: Long
          _tmpFromUid = _stmt.getLong(_columnIndexOfFromUid)
          val _tmpIsCollect: Int
          _tmpIsCollect = _stmt.getLong(_columnIndexOfIsCollect).toInt()
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpArtist: String?
          if (_stmt.isNull(_columnIndexOfArtist)) {
            _tmpArtist = null
          } else {
            _tmpArtist = _stmt.getText(_columnIndexOfArtist)
          }
          val _tmpAlbum: String?
          if (_stmt.isNull(_columnIndexOfAlbum)) {
            _tmpAlbum = null
          } else {
            _tmpAlbum = _stmt.getText(_columnIndexOfAlbum)
          }
          val _tmpGenre: String?
          if (_stmt.isNull(_columnIndexOfGenre)) {
            _tmpGenre = null
          } else {
            _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          }
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          val _tmpCharFolderAz: String
          _tmpCharFolderAz = _stmt.getText(_columnIndexOfCharFolderAz)
          val _tmpParentDir: String?
          if (_stmt.isNull(_columnIndexOfParentDir)) {
            _tmpParentDir = null
          } else {
            _tmpParentDir = _stmt.getText(_columnIndexOfParentDir)
          }
          val _tmpCharTitleAz: String?
          if (_stmt.isNull(_columnIndexOfCharTitleAz)) {
            _tmpCharTitleAz = null
          } else {
            _tmpCharTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
          }
          val _tmpCharArtistAz: String?
          if (_stmt.isNull(_columnIndexOfCharArtistAz)) {
            _tmpCharArtistAz = null
          } else {
            _tmpCharArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
          }
          val _tmpCharAlbumAz: String?
          if (_stmt.isNull(_columnIndexOfCharAlbumAz)) {
            _tmpCharAlbumAz = null
          } else {
            _tmpCharAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item =
              MusicFileSortByFolderEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharFolderAz,_tmpParentDir,_tmpCharTitleAz,_tmpCharArtistAz,_tmpCharAlbumAz,_tmpIsSelected)
          val _tmpCharDirAz: String
          _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          // As in the other readers, charDirAz is assigned after construction from a non-null text
          // read.
          _item.charDirAz = _tmpCharDirAz
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Every entity field maps directly to a Long, Int, String or Boolean column, so there is no
     * converter class to list and the result is always empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
