/*
 * Stores and reads MusicFileEntity rows in the music_file table through Room. It covers writes,
 * full reads, numbered-page reads, Paging sources, Flows that refresh when the table changes, and
 * in-place replacement of title, artist and album text. Writes go through the insert and delete
 * adapters built in init. Every other method prepares its own SQL, binds arguments in placeholder
 * order, resolves columns by name and maps each row field by field. Title, artist and album
 * orderings each use one three-part sort key, and the page-number queries count rows below that
 * key so their result can be passed to the page reads.
 */
package com.soltetec.diskpanda.db.dao

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.MusicFileEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements MusicFileDao on one RoomDatabase. The two adapters are built once per instance in
 * init and reused by every write, while each read builds its statement per call and closes it
 * before returning.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class MusicFileDao_Impl(
  __db: RoomDatabase,
) : MusicFileDao {
  /**
   * Database that every blocking, suspending and Flow query in this class runs against. createFlow
   * and LimitOffsetPagingSource also use it to learn when music_file is written, so they can run
   * their query again.
   */
  internal val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE statement and its 29-column bind. It is shared by insert and
   * insertAll, so single and batch inserts write the columns identically.
   */
  private val __insertAdapterOfMusicFileEntity: EntityInsertAdapter<MusicFileEntity>

  /**
   * Holds the delete-by-id statement used by delete. Only the entity's id reaches the SQL, so
   * every other field of a passed entity is ignored.
   */
  private val __deleteAdapterOfMusicFileEntity: EntityDeleteOrUpdateAdapter<MusicFileEntity>
  /**
   * Both adapter fields are vals assigned here exactly once, so they exist before any DAO method
   * can run and are never swapped afterwards.
   */
  init {
    this.__db = __db
    // Anonymous adapter: createQuery supplies the SQL text, and bind copies one entity's fields
    // into the prepared statement once per entity inserted.
    this.__insertAdapterOfMusicFileEntity = object : EntityInsertAdapter<MusicFileEntity>() {
      // INSERT OR REPLACE turns a conflict on a unique key into delete-then-insert, so
      // re-inserting an entity whose key already exists overwrites that row instead of failing.
      // The 29 placeholders line up one-to-one with the listed columns.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `music_file` (`id`,`fid`,`fileName`,`uid`,`parentId`,`ossFid`,`thumb`,`thumbSmall`,`thumbBig`,`fileSize`,`addTime`,`fileCreateTime`,`hash`,`hashType`,`ext`,`fidOrg`,`fromUid`,`isCollect`,`title`,`artist`,`album`,`genre`,`quality`,`runtime`,`charDirAz`,`isSelected`,`charTitleAz`,`charArtistAz`,`charAlbumAz`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind indices 1 to 29 follow the column order in createQuery; both must change together.
      // Nullable strings are bound as SQL NULL.
      protected override fun bind(statement: SQLiteStatement, entity: MusicFileEntity) {
        // Index 1 takes the entity's id unchanged. Because the placeholder is plain, the stored id
        // is whatever value the caller set on the entity.
        statement.bindLong(1, entity.id)
        // fid is written as an integer. getByIds and the page-number queries later compare this
        // column with Long arguments, while getByFid and getListByFids compare it with String
        // arguments.
        statement.bindLong(2, entity.fid)
        // Copying the property into a local lets Kotlin smart-cast it after the null check,
        // because a property of another object is not guaranteed to keep its value between the
        // check and the bind.
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpFileName)
        }
        // uid, parentId and ossFid are non-null Longs, so they are bound straight through at 4, 5
        // and 6 with no null branch.
        statement.bindLong(4, entity.uid)
        statement.bindLong(5, entity.parentId)
        statement.bindLong(6, entity.ossFid)
        // The three thumbnail strings take indices 7, 8 and 9 in the order thumb, thumbSmall,
        // thumbBig. Because all three are text, swapping two of these binds would store values in
        // each other's columns without any error.
        val _tmpThumb: String? = entity.thumb
        if (_tmpThumb == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpThumb)
        }
        val _tmpThumbSmall: String? = entity.thumbSmall
        if (_tmpThumbSmall == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpThumbSmall)
        }
        val _tmpThumbBig: String? = entity.thumbBig
        if (_tmpThumbBig == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpThumbBig)
        }
        // fileSize, addTime and fileCreateTime at 10 to 12 are Longs. The readers get them back
        // with getLong, so whatever unit the caller uses is kept unchanged.
        statement.bindLong(10, entity.fileSize)
        statement.bindLong(11, entity.addTime)
        statement.bindLong(12, entity.fileCreateTime)
        // hash and hashType at 13 and 14 are handled independently, so one can be NULL while the
        // other is set.
        val _tmpHash: String? = entity.hash
        if (_tmpHash == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpHash)
        }
        val _tmpHashType: String? = entity.hashType
        if (_tmpHashType == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpHashType)
        }
        val _tmpExt: String? = entity.ext
        if (_tmpExt == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpExt)
        }
        // fidOrg and fromUid at 16 and 17 are written as plain Longs with no null branch.
        statement.bindLong(16, entity.fidOrg)
        statement.bindLong(17, entity.fromUid)
        // isCollect is an Int on the entity. toLong widens it for binding and the readers narrow
        // it back with toInt, so every Int value round-trips exactly.
        statement.bindLong(18, entity.isCollect.toLong())
        // title, artist and album at 19 to 21 are the columns that the search methods match with
        // LIKE and that the replace*Text methods rewrite in place.
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpTitle)
        }
        val _tmpArtist: String? = entity.artist
        if (_tmpArtist == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpArtist)
        }
        val _tmpAlbum: String? = entity.album
        if (_tmpAlbum == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpAlbum)
        }
        val _tmpGenre: String? = entity.genre
        if (_tmpGenre == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpGenre)
        }
        // quality at 23 is stored as text; any numeric meaning it has is up to the caller.
        val _tmpQuality: String? = entity.quality
        if (_tmpQuality == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpQuality)
        }
        // runtime is an Int widened to Long for binding. It reads back intact because every Int
        // fits in the 64-bit column value.
        statement.bindLong(24, entity.runtime.toLong())
        // charDirAz at 25 is passed through the entity's constructor. The three char*Az columns
        // after isSelected are not; readers set those as properties after building the entity.
        val _tmpCharDirAz: String? = entity.charDirAz
        if (_tmpCharDirAz == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpCharDirAz)
        }
        // isSelected is stored as 1 or 0 because SQLite has no boolean type. Readers map any
        // non-zero value back to true.
        val _tmp: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(26, _tmp.toLong())
        // charTitleAz at 27 is the main part of the title sort key. A NULL or empty value here
        // sends the row to the end of every title-ordered result and is counted by
        // getEmptyCharTitleAzCountFlow.
        val _tmpCharTitleAz: String? = entity.charTitleAz
        if (_tmpCharTitleAz == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpCharTitleAz)
        }
        // charArtistAz at 28 drives artist ordering and the letter list produced by
        // getCharArtistAzFlow.
        val _tmpCharArtistAz: String? = entity.charArtistAz
        if (_tmpCharArtistAz == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpCharArtistAz)
        }
        // charAlbumAz at 29 is the last placeholder. It drives album ordering, and a NULL or empty
        // value puts the row last in album order.
        val _tmpCharAlbumAz: String? = entity.charAlbumAz
        if (_tmpCharAlbumAz == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpCharAlbumAz)
        }
      }
    }
    // Delete adapter: handleMultiple runs this statement once per entity, so deleting n entities
    // issues n single-row deletes keyed by id.
    this.__deleteAdapterOfMusicFileEntity = object : EntityDeleteOrUpdateAdapter<MusicFileEntity>() {
      // The WHERE clause matches on id alone. An entity whose id has no row deletes nothing and
      // raises no error.
      protected override fun createQuery(): String = "DELETE FROM `music_file` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MusicFileEntity) {
        // There is only placeholder 1, so id is the only value bound per entity.
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * performBlocking(__db, false, true) takes a writable connection and wraps the insert in a
   * transaction on the calling thread. The call returns once the row is written.
   */
  public override fun insert(music: MusicFileEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMusicFileEntity.insert(_connection, music)
  }

  /**
   * The whole list is inserted inside one transaction, so a failure on any element rolls back all
   * of them. Because of OR REPLACE, two entities in the list with the same key leave only the
   * later one. An empty list writes nothing.
   */
  public override fun insertAll(musics: List<MusicFileEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMusicFileEntity.insert(_connection, musics)
  }

  /**
   * Deletes each entity by id within one transaction. Entities are matched only by id, so an
   * outdated copy of an entity still removes the current row.
   */
  public override fun delete(music: List<MusicFileEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfMusicFileEntity.handleMultiple(_connection, music)
  }

  /**
   * Removes every row of music_file in one statement inside a write transaction. Flow and Paging
   * readers of the table are then invalidated and query again, this time against an empty table.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM music_file"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // step executes the DELETE. Its Boolean result is ignored because a DELETE returns no
        // result rows.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when step throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the whole table as one list and emits again whenever music_file is written. The SQL has
   * no ORDER BY, so list order is whatever order SQLite returns.
   */
  public override fun getAllFlow(): Flow<List<MusicFileEntity>> {
    val _sql: String = "SELECT * FROM music_file"
    // The second argument, false, runs each query outside a transaction. arrayOf("music_file")
    // names the table whose changes trigger a new emission.
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved by name once per query, before the loop, so the mapping
        // does not depend on the column order SELECT * returns. A missing column throws here,
        // before any row is read.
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
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
        // Starts empty and stays empty when the table has no rows, so collectors receive an empty
        // list rather than no emission.
        val _result: MutableList<MusicFileEntity> = mutableListOf()
        // step moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item: MusicFileEntity
          val _tmpId: Long
          // id and fid are read with getLong and no isNull check, matching their non-null Long
          // types on the entity. A stored NULL in these columns would read as 0.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFid: Long
          _tmpFid = _stmt.getLong(_columnIndexOfFid)
          // Nullable text columns go through isNull first, so a stored NULL becomes Kotlin null
          // instead of being read as text.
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
          // fileSize, addTime and fileCreateTime come back as exactly the Longs that were bound on
          // insert.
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
          // isCollect comes back as a Long and is narrowed with toInt to match the Int property
          // the insert adapter wrote.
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
          // runtime is narrowed the same way. Values written by this DAO started as Ints, so
          // narrowing loses nothing for them.
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          val _tmpCharDirAz: String?
          if (_stmt.isNull(_columnIndexOfCharDirAz)) {
            _tmpCharDirAz = null
          } else {
            _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          // Read as an integer and compared with 0, so the 1 or 0 written by the insert adapter,
          // or any other non-zero number, maps to a Boolean.
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          // The constructor takes 26 values positionally, from id through isSelected in table
          // order. Reordering arguments here would assign values to the wrong properties whenever
          // neighbouring types match, with no compile error.
          _item =
              MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
          // The three char*Az sort keys are not constructor parameters, so they are assigned as
          // properties on the new entity after it is built.
          _item.charTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
          _item.charArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
          _item.charAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
          _result.add(_item)
        }
        // The lambda's value is what createFlow emits for this run of the query.
        _result
      } finally {
        // The statement is closed on both normal return and exception, so a failing query does not
        // leave it open.
        _stmt.close()
      }
    }
  }

  /**
   * Returns one page of rows in title order. page is 1-based: with pageSize 20, page 1 is rows 1
   * to 20 and page 3 is rows 41 to 60. A page past the end returns an empty list.
   */
  public override fun getAllOrderByTitleByPage(page: Int, pageSize: Int): List<MusicFileEntity> {
    // The sort key has three parts. First, a 0/1 flag puts rows whose charTitleAz is NULL or empty
    // after all others. Then charTitleAz is compared under the LOCALIZED collation, and the first
    // character of title breaks ties. For charTitleAz values B, NULL and A, the order is A, B,
    // then the NULL row.
    val _sql: String =
        "SELECT * FROM music_file ORDER BY CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END, charTitleAz COLLATE LOCALIZED, SUBSTR(title, 1, 1) COLLATE LOCALIZED LIMIT ? OFFSET ? * ? - ?"
    // Uses a read-only connection with no transaction, since the method only selects.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // There are four placeholders. LIMIT takes pageSize, and OFFSET ? * ? - ? takes page,
        // pageSize and pageSize, giving page * pageSize - pageSize, which is (page - 1) *
        // pageSize. For page 3 and pageSize 20, the offset is 60 - 20 = 40.
        var _argIndex: Int = 1
        // A pageSize of 0 gives LIMIT 0 and an empty list. SQLite treats a negative LIMIT as no
        // limit.
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        // A page of 0 or below produces a negative offset, which SQLite treats as 0, so such a
        // call returns the same rows as page 1.
        _stmt.bindLong(_argIndex, page.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, pageSize.toLong())
        // Column indices are looked up after binding. The lookup reads only result column names,
        // so the bound values do not affect it.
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
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
        val _result: MutableList<MusicFileEntity> = mutableListOf()
        // Each step yields the next row of the page. LIMIT caps the loop at pageSize iterations,
        // so no counter is kept in Kotlin.
        while (_stmt.step()) {
          val _item: MusicFileEntity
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
          val _tmpCharDirAz: String?
          if (_stmt.isNull(_columnIndexOfCharDirAz)) {
            _tmpCharDirAz = null
          } else {
            _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item =
              MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
          _item.charTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
          _item.charArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
          _item.charAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
          _result.add(_item)
        }
        // The list holds at most pageSize entities in sort order; the last page may hold fewer.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Album-ordered counterpart of getAllOrderByTitleByPage. It uses the same 1-based paging and
   * offset formula, with the sort key built from charAlbumAz and album.
   */
  public override fun getAllOrderByAlbumByPage(page: Int, pageSize: Int): List<MusicFileEntity> {
    // Rows with a NULL or empty charAlbumAz come last. Among the rest, charAlbumAz decides the
    // order and the first character of album breaks ties. Rows equal on all three parts have no
    // defined order between them.
    val _sql: String =
        "SELECT * FROM music_file ORDER BY CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END, charAlbumAz COLLATE LOCALIZED, SUBSTR(album, 1, 1) COLLATE LOCALIZED LIMIT ? OFFSET ? * ? - ?"
    // Read-only and outside a transaction, like the other page reads.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding order is pageSize at 1 for LIMIT, then page, pageSize and pageSize at 2 to 4 for
        // the offset expression. Page 2 with pageSize 50 therefore starts at row 51.
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, page.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, pageSize.toLong())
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
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
        val _result: MutableList<MusicFileEntity> = mutableListOf()
        // Rows arrive already sorted by the album key, so the list keeps that order with no
        // sorting in Kotlin.
        while (_stmt.step()) {
          val _item: MusicFileEntity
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
          val _tmpCharDirAz: String?
          if (_stmt.isNull(_columnIndexOfCharDirAz)) {
            _tmpCharDirAz = null
          } else {
            _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item =
              MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
          _item.charTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
          _item.charArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
          _item.charAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
          _result.add(_item)
        }
        // The list is empty when the offset is at or past the number of rows.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Artist-ordered counterpart of the page reads. It uses charArtistAz and artist for the sort key
   * and the same page and pageSize rules.
   */
  public override fun getAllOrderByArtistByPage(page: Int, pageSize: Int): List<MusicFileEntity> {
    // A row with artist set but an empty charArtistAz still lands in the unsorted tail, because
    // the first key part checks only charArtistAz. Among such rows, the remaining parts still
    // order them.
    val _sql: String =
        "SELECT * FROM music_file ORDER BY CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END, charArtistAz COLLATE LOCALIZED, SUBSTR(artist, 1, 1) COLLATE LOCALIZED LIMIT ? OFFSET ? * ? - ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // For page 1 the offset is 1 * pageSize - pageSize = 0, so the first page starts at the
        // first sorted row.
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, page.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, pageSize.toLong())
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
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
        val _result: MutableList<MusicFileEntity> = mutableListOf()
        // The SQL's LIMIT bounds this loop, so one call never steps more than pageSize rows.
        while (_stmt.step()) {
          val _item: MusicFileEntity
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
          val _tmpCharDirAz: String?
          if (_stmt.isNull(_columnIndexOfCharDirAz)) {
            _tmpCharDirAz = null
          } else {
            _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item =
              MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
          _item.charTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
          _item.charArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
          _item.charAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Page read with no ORDER BY. page and pageSize follow the same 1-based rule as the ordered page
   * reads, but which rows land on which page follows whatever order SQLite scans the table in.
   */
  public override fun getAllByPage(page: Int, pageSize: Int): List<MusicFileEntity> {
    // Only LIMIT and OFFSET follow the table name, so no rows are filtered out.
    val _sql: String = "SELECT * FROM music_file LIMIT ? OFFSET ? * ? - ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // For example, page 4 with pageSize 10 skips 30 rows and returns at most 10.
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, page.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, pageSize.toLong())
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
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
        val _result: MutableList<MusicFileEntity> = mutableListOf()
        // One iteration per row of the requested window; the list is empty when the offset reaches
        // past the table.
        while (_stmt.step()) {
          val _item: MusicFileEntity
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
          val _tmpCharDirAz: String?
          if (_stmt.isNull(_columnIndexOfCharDirAz)) {
            _tmpCharDirAz = null
          } else {
            _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item =
              MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
          _item.charTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
          _item.charArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
          _item.charAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Paging source over music_file in title order. LimitOffsetPagingSource runs the base SQL with a
   * limit and offset for each load, and it registers "music_file" so a write to that table
   * invalidates the source and the pager builds a new one.
   */
  public override fun getAllOrderByTitlePagingSource(): PagingSource<Int, MusicFileEntity> {
    // Uses the same three-part title key as getAllOrderByTitleByPage, so paged and numbered reads
    // list rows in one order.
    val _sql: String = "SELECT * FROM music_file ORDER BY CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END, charTitleAz COLLATE LOCALIZED, SUBSTR(title, 1, 1) COLLATE LOCALIZED"
    // The SQL has no placeholders, so the raw query needs no binding function of its own.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    return object : LimitOffsetPagingSource<MusicFileEntity>(_rawQuery, __db, "music_file") {
      // Converts the rows of one load for the paging source. performSuspending runs the read on a
      // read-only connection without a transaction, suspending the caller instead of blocking its
      // thread.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<MusicFileEntity> = performSuspending(__db, true, false) { _connection ->
        val stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // Runs the query's binding function on the new statement so every placeholder has a value
        // before the first step.
        limitOffsetQuery.getBindingFunction().invoke(stmt)
        try {
          // The windowed statement returns the same columns as the base query, so the lookups use
          // the same names as the blocking readers.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(stmt, "id")
          val _columnIndexOfFid: Int = getColumnIndexOrThrow(stmt, "fid")
          val _columnIndexOfFileName: Int = getColumnIndexOrThrow(stmt, "fileName")
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(stmt, "uid")
          val _columnIndexOfParentId: Int = getColumnIndexOrThrow(stmt, "parentId")
          val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(stmt, "ossFid")
          val _columnIndexOfThumb: Int = getColumnIndexOrThrow(stmt, "thumb")
          val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(stmt, "thumbSmall")
          val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(stmt, "thumbBig")
          val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(stmt, "fileSize")
          val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(stmt, "addTime")
          val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(stmt, "fileCreateTime")
          val _columnIndexOfHash: Int = getColumnIndexOrThrow(stmt, "hash")
          val _columnIndexOfHashType: Int = getColumnIndexOrThrow(stmt, "hashType")
          val _columnIndexOfExt: Int = getColumnIndexOrThrow(stmt, "ext")
          val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(stmt, "fidOrg")
          val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(stmt, "fromUid")
          val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(stmt, "isCollect")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(stmt, "title")
          val _columnIndexOfArtist: Int = getColumnIndexOrThrow(stmt, "artist")
          val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(stmt, "album")
          val _columnIndexOfGenre: Int = getColumnIndexOrThrow(stmt, "genre")
          val _columnIndexOfQuality: Int = getColumnIndexOrThrow(stmt, "quality")
          val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(stmt, "runtime")
          val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(stmt, "charDirAz")
          val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(stmt, "isSelected")
          val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(stmt, "charTitleAz")
          val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(stmt, "charArtistAz")
          val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(stmt, "charAlbumAz")
          val _result: MutableList<MusicFileEntity> = mutableListOf()
          // Steps only the rows of the current load window.
          while (stmt.step()) {
            val _item: MusicFileEntity
            val _tmpId: Long
            _tmpId = stmt.getLong(_columnIndexOfId)
            val _tmpFid: Long
            _tmpFid = stmt.getLong(_columnIndexOfFid)
            val _tmpFileName: String?
            if (stmt.isNull(_columnIndexOfFileName)) {
              _tmpFileName = null
            } else {
              _tmpFileName = stmt.getText(_columnIndexOfFileName)
            }
            val _tmpUid: Long
            _tmpUid = stmt.getLong(_columnIndexOfUid)
            val _tmpParentId: Long
            _tmpParentId = stmt.getLong(_columnIndexOfParentId)
            val _tmpOssFid: Long
            _tmpOssFid = stmt.getLong(_columnIndexOfOssFid)
            val _tmpThumb: String?
            if (stmt.isNull(_columnIndexOfThumb)) {
              _tmpThumb = null
            } else {
              _tmpThumb = stmt.getText(_columnIndexOfThumb)
            }
            val _tmpThumbSmall: String?
            if (stmt.isNull(_columnIndexOfThumbSmall)) {
              _tmpThumbSmall = null
            } else {
              _tmpThumbSmall = stmt.getText(_columnIndexOfThumbSmall)
            }
            val _tmpThumbBig: String?
            if (stmt.isNull(_columnIndexOfThumbBig)) {
              _tmpThumbBig = null
            } else {
              _tmpThumbBig = stmt.getText(_columnIndexOfThumbBig)
            }
            val _tmpFileSize: Long
            _tmpFileSize = stmt.getLong(_columnIndexOfFileSize)
            val _tmpAddTime: Long
            _tmpAddTime = stmt.getLong(_columnIndexOfAddTime)
            val _tmpFileCreateTime: Long
            _tmpFileCreateTime = stmt.getLong(_columnIndexOfFileCreateTime)
            val _tmpHash: String?
            if (stmt.isNull(_columnIndexOfHash)) {
              _tmpHash = null
            } else {
              _tmpHash = stmt.getText(_columnIndexOfHash)
            }
            val _tmpHashType: String?
            if (stmt.isNull(_columnIndexOfHashType)) {
              _tmpHashType = null
            } else {
              _tmpHashType = stmt.getText(_columnIndexOfHashType)
            }
            val _tmpExt: String?
            if (stmt.isNull(_columnIndexOfExt)) {
              _tmpExt = null
            } else {
              _tmpExt = stmt.getText(_columnIndexOfExt)
            }
            val _tmpFidOrg: Long
            _tmpFidOrg = stmt.getLong(_columnIndexOfFidOrg)
            val _tmpFromUid: Long
            _tmpFromUid = stmt.getLong(_columnIndexOfFromUid)
            val _tmpIsCollect: Int
            _tmpIsCollect = stmt.getLong(_columnIndexOfIsCollect).toInt()
            val _tmpTitle: String?
            if (stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = stmt.getText(_columnIndexOfTitle)
            }
            val _tmpArtist: String?
            if (stmt.isNull(_columnIndexOfArtist)) {
              _tmpArtist = null
            } else {
              _tmpArtist = stmt.getText(_columnIndexOfArtist)
            }
            val _tmpAlbum: String?
            if (stmt.isNull(_columnIndexOfAlbum)) {
              _tmpAlbum = null
            } else {
              _tmpAlbum = stmt.getText(_columnIndexOfAlbum)
            }
            val _tmpGenre: String?
            if (stmt.isNull(_columnIndexOfGenre)) {
              _tmpGenre = null
            } else {
              _tmpGenre = stmt.getText(_columnIndexOfGenre)
            }
            val _tmpQuality: String?
            if (stmt.isNull(_columnIndexOfQuality)) {
              _tmpQuality = null
            } else {
              _tmpQuality = stmt.getText(_columnIndexOfQuality)
            }
            val _tmpRuntime: Int
            _tmpRuntime = stmt.getLong(_columnIndexOfRuntime).toInt()
            val _tmpCharDirAz: String?
            if (stmt.isNull(_columnIndexOfCharDirAz)) {
              _tmpCharDirAz = null
            } else {
              _tmpCharDirAz = stmt.getText(_columnIndexOfCharDirAz)
            }
            val _tmpIsSelected: Boolean
            val _tmp: Int
            _tmp = stmt.getLong(_columnIndexOfIsSelected).toInt()
            _tmpIsSelected = _tmp != 0
            // Every reader in this class repeats this constructor call and the three property
            // assignments below. A change to MusicFileEntity's fields has to be made in each of
            // these mapping blocks as well as in the insert adapter's bind.
            _item =
                MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
            _item.charTitleAz = stmt.getText(_columnIndexOfCharTitleAz)
            _item.charArtistAz = stmt.getText(_columnIndexOfCharArtistAz)
            _item.charAlbumAz = stmt.getText(_columnIndexOfCharAlbumAz)
            _result.add(_item)
          }
          // Returned to the paging source, which pairs the list with its own previous and next
          // keys.
          _result
        } finally {
          stmt.close()
        }
      }
    }
  }

  /**
   * Counts all rows. COUNT(*) yields exactly one row, so the step check only guards against no row
   * at all, in which case 0 is returned.
   */
  public override fun getAllCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM music_file"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the only result column. toInt narrows the count, which stays exact up to
          // Int.MAX_VALUE rows.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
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
   * Blocking read of every row into one list. Memory grows with table size, and list order is
   * SQLite's because there is no ORDER BY.
   */
  public override fun getAll(): List<MusicFileEntity> {
    val _sql: String = "SELECT * FROM music_file"
    // Read-only and outside a transaction, so a concurrent write may land before or after this
    // snapshot.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
        val _result: MutableList<MusicFileEntity> = mutableListOf()
        // One iteration per table row; nothing limits the count.
        while (_stmt.step()) {
          val _item: MusicFileEntity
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
          val _tmpCharDirAz: String?
          if (_stmt.isNull(_columnIndexOfCharDirAz)) {
            _tmpCharDirAz = null
          } else {
            _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item =
              MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
          _item.charTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
          _item.charArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
          _item.charAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
          _result.add(_item)
        }
        // Returns an empty list for an empty table.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads only the fid column of every row without building entities. No ORDER BY is given, so the
   * order is unspecified.
   */
  public override fun getAllFids(): List<Long> {
    val _sql: String = "SELECT fid FROM music_file"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          // The SELECT lists only fid, so fid is column 0. It is read with getLong and no null
          // check.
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
   * Album-ordered paging source. Like the title source, it is invalidated whenever music_file is
   * written.
   */
  public override fun getAllOrderByAlbumPagingSource(): PagingSource<Int, MusicFileEntity> {
    // Uses the same three-part album key as getAllOrderByAlbumByPage and getAllFidsOrderByAlbum.
    val _sql: String = "SELECT * FROM music_file ORDER BY CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END, charAlbumAz COLLATE LOCALIZED, SUBSTR(album, 1, 1) COLLATE LOCALIZED"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    return object : LimitOffsetPagingSource<MusicFileEntity>(_rawQuery, __db, "music_file") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<MusicFileEntity> = performSuspending(__db, true, false) { _connection ->
        val stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(stmt)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(stmt, "id")
          val _columnIndexOfFid: Int = getColumnIndexOrThrow(stmt, "fid")
          val _columnIndexOfFileName: Int = getColumnIndexOrThrow(stmt, "fileName")
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(stmt, "uid")
          val _columnIndexOfParentId: Int = getColumnIndexOrThrow(stmt, "parentId")
          val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(stmt, "ossFid")
          val _columnIndexOfThumb: Int = getColumnIndexOrThrow(stmt, "thumb")
          val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(stmt, "thumbSmall")
          val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(stmt, "thumbBig")
          val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(stmt, "fileSize")
          val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(stmt, "addTime")
          val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(stmt, "fileCreateTime")
          val _columnIndexOfHash: Int = getColumnIndexOrThrow(stmt, "hash")
          val _columnIndexOfHashType: Int = getColumnIndexOrThrow(stmt, "hashType")
          val _columnIndexOfExt: Int = getColumnIndexOrThrow(stmt, "ext")
          val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(stmt, "fidOrg")
          val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(stmt, "fromUid")
          val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(stmt, "isCollect")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(stmt, "title")
          val _columnIndexOfArtist: Int = getColumnIndexOrThrow(stmt, "artist")
          val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(stmt, "album")
          val _columnIndexOfGenre: Int = getColumnIndexOrThrow(stmt, "genre")
          val _columnIndexOfQuality: Int = getColumnIndexOrThrow(stmt, "quality")
          val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(stmt, "runtime")
          val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(stmt, "charDirAz")
          val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(stmt, "isSelected")
          val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(stmt, "charTitleAz")
          val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(stmt, "charArtistAz")
          val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(stmt, "charAlbumAz")
          val _result: MutableList<MusicFileEntity> = mutableListOf()
          // Steps only the rows of the current window.
          while (stmt.step()) {
            val _item: MusicFileEntity
            val _tmpId: Long
            _tmpId = stmt.getLong(_columnIndexOfId)
            val _tmpFid: Long
            _tmpFid = stmt.getLong(_columnIndexOfFid)
            val _tmpFileName: String?
            if (stmt.isNull(_columnIndexOfFileName)) {
              _tmpFileName = null
            } else {
              _tmpFileName = stmt.getText(_columnIndexOfFileName)
            }
            val _tmpUid: Long
            _tmpUid = stmt.getLong(_columnIndexOfUid)
            val _tmpParentId: Long
            _tmpParentId = stmt.getLong(_columnIndexOfParentId)
            val _tmpOssFid: Long
            _tmpOssFid = stmt.getLong(_columnIndexOfOssFid)
            val _tmpThumb: String?
            if (stmt.isNull(_columnIndexOfThumb)) {
              _tmpThumb = null
            } else {
              _tmpThumb = stmt.getText(_columnIndexOfThumb)
            }
            val _tmpThumbSmall: String?
            if (stmt.isNull(_columnIndexOfThumbSmall)) {
              _tmpThumbSmall = null
            } else {
              _tmpThumbSmall = stmt.getText(_columnIndexOfThumbSmall)
            }
            val _tmpThumbBig: String?
            if (stmt.isNull(_columnIndexOfThumbBig)) {
              _tmpThumbBig = null
            } else {
              _tmpThumbBig = stmt.getText(_columnIndexOfThumbBig)
            }
            val _tmpFileSize: Long
            _tmpFileSize = stmt.getLong(_columnIndexOfFileSize)
            val _tmpAddTime: Long
            _tmpAddTime = stmt.getLong(_columnIndexOfAddTime)
            val _tmpFileCreateTime: Long
            _tmpFileCreateTime = stmt.getLong(_columnIndexOfFileCreateTime)
            val _tmpHash: String?
            if (stmt.isNull(_columnIndexOfHash)) {
              _tmpHash = null
            } else {
              _tmpHash = stmt.getText(_columnIndexOfHash)
            }
            val _tmpHashType: String?
            if (stmt.isNull(_columnIndexOfHashType)) {
              _tmpHashType = null
            } else {
              _tmpHashType = stmt.getText(_columnIndexOfHashType)
            }
            val _tmpExt: String?
            if (stmt.isNull(_columnIndexOfExt)) {
              _tmpExt = null
            } else {
              _tmpExt = stmt.getText(_columnIndexOfExt)
            }
            val _tmpFidOrg: Long
            _tmpFidOrg = stmt.getLong(_columnIndexOfFidOrg)
            val _tmpFromUid: Long
            _tmpFromUid = stmt.getLong(_columnIndexOfFromUid)
            val _tmpIsCollect: Int
            _tmpIsCollect = stmt.getLong(_columnIndexOfIsCollect).toInt()
            val _tmpTitle: String?
            if (stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = stmt.getText(_columnIndexOfTitle)
            }
            val _tmpArtist: String?
            if (stmt.isNull(_columnIndexOfArtist)) {
              _tmpArtist = null
            } else {
              _tmpArtist = stmt.getText(_columnIndexOfArtist)
            }
            val _tmpAlbum: String?
            if (stmt.isNull(_columnIndexOfAlbum)) {
              _tmpAlbum = null
            } else {
              _tmpAlbum = stmt.getText(_columnIndexOfAlbum)
            }
            val _tmpGenre: String?
            if (stmt.isNull(_columnIndexOfGenre)) {
              _tmpGenre = null
            } else {
              _tmpGenre = stmt.getText(_columnIndexOfGenre)
            }
            val _tmpQuality: String?
            if (stmt.isNull(_columnIndexOfQuality)) {
              _tmpQuality = null
            } else {
              _tmpQuality = stmt.getText(_columnIndexOfQuality)
            }
            val _tmpRuntime: Int
            _tmpRuntime = stmt.getLong(_columnIndexOfRuntime).toInt()
            val _tmpCharDirAz: String?
            if (stmt.isNull(_columnIndexOfCharDirAz)) {
              _tmpCharDirAz = null
            } else {
              _tmpCharDirAz = stmt.getText(_columnIndexOfCharDirAz)
            }
            val _tmpIsSelected: Boolean
            val _tmp: Int
            _tmp = stmt.getLong(_columnIndexOfIsSelected).toInt()
            _tmpIsSelected = _tmp != 0
            _item =
                MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
            _item.charTitleAz = stmt.getText(_columnIndexOfCharTitleAz)
            _item.charArtistAz = stmt.getText(_columnIndexOfCharArtistAz)
            _item.charAlbumAz = stmt.getText(_columnIndexOfCharAlbumAz)
            _result.add(_item)
          }
          _result
        } finally {
          stmt.close()
        }
      }
    }
  }

  /**
   * Artist-ordered paging source, built and invalidated the same way as the title and album
   * sources.
   */
  public override fun getAllOrderByArtistPagingSource(): PagingSource<Int, MusicFileEntity> {
    // Uses the same artist key as getAllOrderByArtistByPage, getAllFidsOrderByArtist and
    // getPageNumberByFidOrderByArtist.
    val _sql: String = "SELECT * FROM music_file ORDER BY CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END, charArtistAz COLLATE LOCALIZED, SUBSTR(artist, 1, 1) COLLATE LOCALIZED"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    return object : LimitOffsetPagingSource<MusicFileEntity>(_rawQuery, __db, "music_file") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<MusicFileEntity> = performSuspending(__db, true, false) { _connection ->
        val stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(stmt)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(stmt, "id")
          val _columnIndexOfFid: Int = getColumnIndexOrThrow(stmt, "fid")
          val _columnIndexOfFileName: Int = getColumnIndexOrThrow(stmt, "fileName")
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(stmt, "uid")
          val _columnIndexOfParentId: Int = getColumnIndexOrThrow(stmt, "parentId")
          val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(stmt, "ossFid")
          val _columnIndexOfThumb: Int = getColumnIndexOrThrow(stmt, "thumb")
          val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(stmt, "thumbSmall")
          val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(stmt, "thumbBig")
          val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(stmt, "fileSize")
          val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(stmt, "addTime")
          val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(stmt, "fileCreateTime")
          val _columnIndexOfHash: Int = getColumnIndexOrThrow(stmt, "hash")
          val _columnIndexOfHashType: Int = getColumnIndexOrThrow(stmt, "hashType")
          val _columnIndexOfExt: Int = getColumnIndexOrThrow(stmt, "ext")
          val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(stmt, "fidOrg")
          val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(stmt, "fromUid")
          val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(stmt, "isCollect")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(stmt, "title")
          val _columnIndexOfArtist: Int = getColumnIndexOrThrow(stmt, "artist")
          val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(stmt, "album")
          val _columnIndexOfGenre: Int = getColumnIndexOrThrow(stmt, "genre")
          val _columnIndexOfQuality: Int = getColumnIndexOrThrow(stmt, "quality")
          val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(stmt, "runtime")
          val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(stmt, "charDirAz")
          val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(stmt, "isSelected")
          val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(stmt, "charTitleAz")
          val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(stmt, "charArtistAz")
          val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(stmt, "charAlbumAz")
          val _result: MutableList<MusicFileEntity> = mutableListOf()
          // Steps only the rows of the current window.
          while (stmt.step()) {
            val _item: MusicFileEntity
            val _tmpId: Long
            _tmpId = stmt.getLong(_columnIndexOfId)
            val _tmpFid: Long
            _tmpFid = stmt.getLong(_columnIndexOfFid)
            val _tmpFileName: String?
            if (stmt.isNull(_columnIndexOfFileName)) {
              _tmpFileName = null
            } else {
              _tmpFileName = stmt.getText(_columnIndexOfFileName)
            }
            val _tmpUid: Long
            _tmpUid = stmt.getLong(_columnIndexOfUid)
            val _tmpParentId: Long
            _tmpParentId = stmt.getLong(_columnIndexOfParentId)
            val _tmpOssFid: Long
            _tmpOssFid = stmt.getLong(_columnIndexOfOssFid)
            val _tmpThumb: String?
            if (stmt.isNull(_columnIndexOfThumb)) {
              _tmpThumb = null
            } else {
              _tmpThumb = stmt.getText(_columnIndexOfThumb)
            }
            val _tmpThumbSmall: String?
            if (stmt.isNull(_columnIndexOfThumbSmall)) {
              _tmpThumbSmall = null
            } else {
              _tmpThumbSmall = stmt.getText(_columnIndexOfThumbSmall)
            }
            val _tmpThumbBig: String?
            if (stmt.isNull(_columnIndexOfThumbBig)) {
              _tmpThumbBig = null
            } else {
              _tmpThumbBig = stmt.getText(_columnIndexOfThumbBig)
            }
            val _tmpFileSize: Long
            _tmpFileSize = stmt.getLong(_columnIndexOfFileSize)
            val _tmpAddTime: Long
            _tmpAddTime = stmt.getLong(_columnIndexOfAddTime)
            val _tmpFileCreateTime: Long
            _tmpFileCreateTime = stmt.getLong(_columnIndexOfFileCreateTime)
            val _tmpHash: String?
            if (stmt.isNull(_columnIndexOfHash)) {
              _tmpHash = null
            } else {
              _tmpHash = stmt.getText(_columnIndexOfHash)
            }
            val _tmpHashType: String?
            if (stmt.isNull(_columnIndexOfHashType)) {
              _tmpHashType = null
            } else {
              _tmpHashType = stmt.getText(_columnIndexOfHashType)
            }
            val _tmpExt: String?
            if (stmt.isNull(_columnIndexOfExt)) {
              _tmpExt = null
            } else {
              _tmpExt = stmt.getText(_columnIndexOfExt)
            }
            val _tmpFidOrg: Long
            _tmpFidOrg = stmt.getLong(_columnIndexOfFidOrg)
            val _tmpFromUid: Long
            _tmpFromUid = stmt.getLong(_columnIndexOfFromUid)
            val _tmpIsCollect: Int
            _tmpIsCollect = stmt.getLong(_columnIndexOfIsCollect).toInt()
            val _tmpTitle: String?
            if (stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = stmt.getText(_columnIndexOfTitle)
            }
            val _tmpArtist: String?
            if (stmt.isNull(_columnIndexOfArtist)) {
              _tmpArtist = null
            } else {
              _tmpArtist = stmt.getText(_columnIndexOfArtist)
            }
            val _tmpAlbum: String?
            if (stmt.isNull(_columnIndexOfAlbum)) {
              _tmpAlbum = null
            } else {
              _tmpAlbum = stmt.getText(_columnIndexOfAlbum)
            }
            val _tmpGenre: String?
            if (stmt.isNull(_columnIndexOfGenre)) {
              _tmpGenre = null
            } else {
              _tmpGenre = stmt.getText(_columnIndexOfGenre)
            }
            val _tmpQuality: String?
            if (stmt.isNull(_columnIndexOfQuality)) {
              _tmpQuality = null
            } else {
              _tmpQuality = stmt.getText(_columnIndexOfQuality)
            }
            val _tmpRuntime: Int
            _tmpRuntime = stmt.getLong(_columnIndexOfRuntime).toInt()
            val _tmpCharDirAz: String?
            if (stmt.isNull(_columnIndexOfCharDirAz)) {
              _tmpCharDirAz = null
            } else {
              _tmpCharDirAz = stmt.getText(_columnIndexOfCharDirAz)
            }
            val _tmpIsSelected: Boolean
            val _tmp: Int
            _tmp = stmt.getLong(_columnIndexOfIsSelected).toInt()
            _tmpIsSelected = _tmp != 0
            _item =
                MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
            _item.charTitleAz = stmt.getText(_columnIndexOfCharTitleAz)
            _item.charArtistAz = stmt.getText(_columnIndexOfCharArtistAz)
            _item.charAlbumAz = stmt.getText(_columnIndexOfCharAlbumAz)
            _result.add(_item)
          }
          _result
        } finally {
          stmt.close()
        }
      }
    }
  }

  /**
   * Returns every fid in album order using the same key as the album page reads. A fid's index in
   * this list is therefore its position in the album listing.
   */
  public override fun getAllFidsOrderByAlbum(): List<Long> {
    val _sql: String = "SELECT fid FROM music_file ORDER BY CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END, charAlbumAz COLLATE LOCALIZED, SUBSTR(album, 1, 1) COLLATE LOCALIZED"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          // fid is the only selected column, so it is read from column 0.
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
   * Returns fids in title order. With pageSize 20, the fid at 0-based index 45 appears on page 45
   * / 20 + 1 = 3 of getAllOrderByTitleByPage.
   */
  public override fun getAllFidsOrderByTitle(): List<Long> {
    val _sql: String = "SELECT fid FROM music_file ORDER BY CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END, charTitleAz COLLATE LOCALIZED, SUBSTR(title, 1, 1) COLLATE LOCALIZED"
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
   * Returns fids in artist order, matching the artist page reads and the artist paging source.
   */
  public override fun getAllFidsOrderByArtist(): List<Long> {
    val _sql: String = "SELECT fid FROM music_file ORDER BY CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END, charArtistAz COLLATE LOCALIZED, SUBSTR(artist, 1, 1) COLLATE LOCALIZED"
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
   * Matches each value in ids against the fid column. One placeholder is added per element: for
   * [5, 8, 13] the SQL ends with IN (?,?,?), and 5, 8 and 13 are bound at indices 1 to 3.
   */
  public override fun getByIds(ids: List<Long>): List<MusicFileEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM music_file WHERE fid IN (")
    // The element count fixes the placeholder count, so the list size is bounded by SQLite's
    // maximum number of host parameters.
    val _inputSize: Int = ids.size
    // appendPlaceholders writes _inputSize comma-separated question marks into the builder.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // The SQL is built per call because its text depends on ids.size.
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds in list order starting at 1, matching the placeholders appended left to right.
        // Duplicate ids still return the matching row only once, since IN tests membership.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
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
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
        val _result: MutableList<MusicFileEntity> = mutableListOf()
        // Results follow SQLite's row order, not the order of ids. Ids with no matching row are
        // simply absent from the list.
        while (_stmt.step()) {
          val _entity: MusicFileEntity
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
          val _tmpCharDirAz: String?
          if (_stmt.isNull(_columnIndexOfCharDirAz)) {
            _tmpCharDirAz = null
          } else {
            _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          // Mapped into _entity rather than _item, but it follows the same field order as every
          // other reader.
          _entity =
              MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
          _entity.charTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
          _entity.charArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
          _entity.charAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
          _result.add(_entity)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by fid, binding the argument as text. Returns null when no row matches.
   */
  public override fun getByFid(fid: String): MusicFileEntity? {
    val _sql: String = "SELECT * FROM music_file WHERE fid = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // This is the only placeholder; the String fid is bound with bindText.
        _stmt.bindText(_argIndex, fid)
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
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
        // Nullable because step returns false when nothing matches.
        val _result: MusicFileEntity?
        if (_stmt.step()) {
          // Only the first matching row is mapped. If several rows share the fid, the rest are
          // never stepped.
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
          val _tmpCharDirAz: String?
          if (_stmt.isNull(_columnIndexOfCharDirAz)) {
            _tmpCharDirAz = null
          } else {
            _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          // The new entity is the method's result, so the sort-key assignments below are made on
          // the returned object itself.
          _result =
              MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
          _result.charTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
          _result.charArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
          _result.charAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
        } else {
          // When no row matches, the result is null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same IN-list construction as getByIds, but binds each fid as text. For ["a", "b"],
   * the SQL ends with IN (?,?).
   */
  public override fun getListByFids(fids: List<String>): List<MusicFileEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM music_file WHERE fid IN (")
    val _inputSize: Int = fids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // One bindText per element, in list order. The order of fids does not affect which rows
        // come back.
        for (_item: String in fids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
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
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
        val _result: MutableList<MusicFileEntity> = mutableListOf()
        // One iteration per matching row. Elements with no row contribute nothing.
        while (_stmt.step()) {
          val _entity: MusicFileEntity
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
          val _tmpCharDirAz: String?
          if (_stmt.isNull(_columnIndexOfCharDirAz)) {
            _tmpCharDirAz = null
          } else {
            _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _entity =
              MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
          _entity.charTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
          _entity.charArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
          _entity.charAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
          _result.add(_entity)
        }
        // Empty when no fid in the list matches.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the 1-based title-order page that holds the given fid, for the pageSize used with
   * getAllOrderByTitleByPage.
   */
  public override fun getPageNumberByFidOrderByTitle(fid: Long, pageSize: Int): Int? {
    // Counts rows whose three-part key, compared as a row value from left to right, is strictly
    // less than the target row's key, then integer-divides by pageSize and adds 1. With 45 rows
    // ahead and pageSize 20, that is 45 / 20 + 1 = 3, and row 46 falls on page 3 (rows 41 to 60).
    val _sql: String =
        "\n" +
        "        SELECT (COUNT(*)) / ? + 1 as page_number\n" +
        "        FROM music_file\n" +
        "        WHERE (CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END,\n" +
        "               charTitleAz COLLATE LOCALIZED,\n" +
        "               SUBSTR(title, 1, 1) COLLATE LOCALIZED) < \n" +
        "              (SELECT CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END,\n" +
        "                      charTitleAz COLLATE LOCALIZED,\n" +
        "                      SUBSTR(title, 1, 1) COLLATE LOCALIZED\n" +
        "               FROM music_file WHERE fid = ?)\n" +
        "    "
    // Runs read-only and outside a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // pageSize is bound at 1 as the divisor and fid at 2 for the subquery, the reverse of the
        // parameter order.
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, fid)
        // Rows tied with the target on every key part are not counted, because the comparison is
        // strict. The target's own row is excluded the same way, so with no rows ahead the result
        // is 1.
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          // An aggregate query always returns one row, so this branch is only a fallback.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Album counterpart of getPageNumberByFidOrderByTitle, for use with getAllOrderByAlbumByPage.
   */
  public override fun getPageNumberByFidOrderByAlbum(fid: Long, pageSize: Int): Int? {
    // Same count-and-divide over the album key. With 100 rows ahead and pageSize 25, the result is
    // 100 / 25 + 1 = 5, the page that starts at row 101.
    val _sql: String =
        "\n" +
        "        SELECT (COUNT(*)) / ? + 1 as page_number\n" +
        "        FROM music_file\n" +
        "        WHERE (CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END,\n" +
        "               charAlbumAz COLLATE LOCALIZED,\n" +
        "               SUBSTR(album, 1, 1) COLLATE LOCALIZED) < \n" +
        "              (SELECT CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END,\n" +
        "                      charAlbumAz COLLATE LOCALIZED,\n" +
        "                      SUBSTR(album, 1, 1) COLLATE LOCALIZED\n" +
        "               FROM music_file WHERE fid = ?)\n" +
        "    "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Same order as the title variant: divisor first, then fid.
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, fid)
        // null only when the query yields no row or a NULL value.
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Artist counterpart of the page-number queries, for use with getAllOrderByArtistByPage.
   */
  public override fun getPageNumberByFidOrderByArtist(fid: Long, pageSize: Int): Int? {
    // Counting against the artist key matches getAllOrderByArtistByPage and
    // getAllFidsOrderByArtist, which sort by the same three parts. With 19 rows ahead and pageSize
    // 20, the result is 19 / 20 + 1 = 1.
    val _sql: String =
        "\n" +
        "        SELECT (COUNT(*)) / ? + 1 as page_number\n" +
        "        FROM music_file\n" +
        "        WHERE (CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END,\n" +
        "               charArtistAz COLLATE LOCALIZED,\n" +
        "               SUBSTR(artist, 1, 1) COLLATE LOCALIZED) <\n" +
        "              (SELECT CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END,\n" +
        "                      charArtistAz COLLATE LOCALIZED,\n" +
        "                      SUBSTR(artist, 1, 1) COLLATE LOCALIZED\n" +
        "               FROM music_file WHERE fid = ?)\n" +
        "    "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // pageSize at 1, fid at 2.
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, fid)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Page number based on id alone: counts rows whose id is smaller than the target row's id.
   */
  public override fun getPageNumberByFidNoFilter(fid: Long, pageSize: Int): Int? {
    // For example, 39 smaller ids with pageSize 20 give 39 / 20 + 1 = 2.
    val _sql: String =
        "\n" +
        "        SELECT (COUNT(*)) / ? + 1 as page_number\n" +
        "        FROM music_file\n" +
        "        WHERE id < (SELECT id FROM music_file WHERE fid = ?)\n" +
        "    "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        // Binding follows the same pageSize-then-fid order as the sort-key variants.
        _stmt.bindLong(_argIndex, fid)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Replaces every occurrence of oldText with newText in album. Only rows whose id is in ids and
   * whose album contains oldText are updated, all in one write transaction.
   */
  public override fun replaceAlbumText(
    ids: List<Long>,
    oldText: String,
    newText: String,
  ) {
    // A builder is used because the length of the IN list depends on ids.
    val _builder: StringBuilder = StringBuilder()
    // REPLACE(album, old, new) is applied to each matched row. SQLite's REPLACE returns album
    // unchanged when oldText is empty.
    _builder.append("UPDATE music_file SET album = REPLACE(album, ?, ?) WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_builder, _inputSize)
    // LIKE '%' || ? || '%' keeps rows whose album contains the bound text anywhere. Rows with a
    // NULL album never match.
    _builder.append(") AND album LIKE '%' || ")
    _builder.append("?")
    _builder.append(" || '%'")
    val _sql: String = _builder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholder order: oldText at 1 and newText at 2 for REPLACE, the n ids at 3 to 2 + n,
        // then oldText again at 3 + n for LIKE. For ids [7, 9], the ids go to 3 and 4 and the LIKE
        // text to 5.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, oldText)
        _argIndex = 2
        _stmt.bindText(_argIndex, newText)
        _argIndex = 3
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // Set from the list size rather than taken from the loop counter; after the loop, both
        // equal 3 + n.
        _argIndex = 3 + _inputSize
        _stmt.bindText(_argIndex, oldText)
        // One step runs the UPDATE; no result rows come back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same replacement as replaceAlbumText, applied to the artist column.
   */
  public override fun replaceArtistText(
    ids: List<Long>,
    oldText: String,
    newText: String,
  ) {
    val _builder: StringBuilder = StringBuilder()
    // REPLACE matches oldText literally and case-sensitively within artist.
    _builder.append("UPDATE music_file SET artist = REPLACE(artist, ?, ?) WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_builder, _inputSize)
    // In the LIKE filter, % and _ inside oldText act as wildcards, and LIKE ignores ASCII case.
    // The filter can therefore admit rows in which REPLACE finds nothing to change.
    _builder.append(") AND artist LIKE '%' || ")
    _builder.append("?")
    _builder.append(" || '%'")
    val _sql: String = _builder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, oldText)
        _argIndex = 2
        _stmt.bindText(_argIndex, newText)
        _argIndex = 3
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // The LIKE placeholder comes after all n ids, at 3 + n.
        _argIndex = 3 + _inputSize
        _stmt.bindText(_argIndex, oldText)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same replacement as replaceAlbumText, applied to the title column.
   */
  public override fun replaceTitleText(
    ids: List<Long>,
    oldText: String,
    newText: String,
  ) {
    val _builder: StringBuilder = StringBuilder()
    // Only title is rewritten; charTitleAz is left as it was, so title order is unaffected by this
    // update.
    _builder.append("UPDATE music_file SET title = REPLACE(title, ?, ?) WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_builder, _inputSize)
    _builder.append(") AND title LIKE '%' || ")
    _builder.append("?")
    _builder.append(" || '%'")
    val _sql: String = _builder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // oldText at 1 and newText at 2, then the ids, then oldText again for LIKE.
        _stmt.bindText(_argIndex, oldText)
        _argIndex = 2
        _stmt.bindText(_argIndex, newText)
        _argIndex = 3
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // With an empty ids list, the LIKE text lands at 3, immediately after newText.
        _argIndex = 3 + _inputSize
        _stmt.bindText(_argIndex, oldText)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Paging source over the whole table with no ORDER BY. It is invalidated on writes to
   * music_file, like the ordered sources.
   */
  public override fun getPagingSource(): PagingSource<Int, MusicFileEntity> {
    val _sql: String = "SELECT * FROM music_file"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    return object : LimitOffsetPagingSource<MusicFileEntity>(_rawQuery, __db, "music_file") {
      // Converts the rows of one load on a read-only connection.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<MusicFileEntity> = performSuspending(__db, true, false) { _connection ->
        val stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(stmt)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(stmt, "id")
          val _columnIndexOfFid: Int = getColumnIndexOrThrow(stmt, "fid")
          val _columnIndexOfFileName: Int = getColumnIndexOrThrow(stmt, "fileName")
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(stmt, "uid")
          val _columnIndexOfParentId: Int = getColumnIndexOrThrow(stmt, "parentId")
          val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(stmt, "ossFid")
          val _columnIndexOfThumb: Int = getColumnIndexOrThrow(stmt, "thumb")
          val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(stmt, "thumbSmall")
          val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(stmt, "thumbBig")
          val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(stmt, "fileSize")
          val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(stmt, "addTime")
          val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(stmt, "fileCreateTime")
          val _columnIndexOfHash: Int = getColumnIndexOrThrow(stmt, "hash")
          val _columnIndexOfHashType: Int = getColumnIndexOrThrow(stmt, "hashType")
          val _columnIndexOfExt: Int = getColumnIndexOrThrow(stmt, "ext")
          val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(stmt, "fidOrg")
          val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(stmt, "fromUid")
          val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(stmt, "isCollect")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(stmt, "title")
          val _columnIndexOfArtist: Int = getColumnIndexOrThrow(stmt, "artist")
          val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(stmt, "album")
          val _columnIndexOfGenre: Int = getColumnIndexOrThrow(stmt, "genre")
          val _columnIndexOfQuality: Int = getColumnIndexOrThrow(stmt, "quality")
          val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(stmt, "runtime")
          val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(stmt, "charDirAz")
          val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(stmt, "isSelected")
          val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(stmt, "charTitleAz")
          val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(stmt, "charArtistAz")
          val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(stmt, "charAlbumAz")
          val _result: MutableList<MusicFileEntity> = mutableListOf()
          while (stmt.step()) {
            val _item: MusicFileEntity
            val _tmpId: Long
            _tmpId = stmt.getLong(_columnIndexOfId)
            val _tmpFid: Long
            _tmpFid = stmt.getLong(_columnIndexOfFid)
            val _tmpFileName: String?
            if (stmt.isNull(_columnIndexOfFileName)) {
              _tmpFileName = null
            } else {
              _tmpFileName = stmt.getText(_columnIndexOfFileName)
            }
            val _tmpUid: Long
            _tmpUid = stmt.getLong(_columnIndexOfUid)
            val _tmpParentId: Long
            _tmpParentId = stmt.getLong(_columnIndexOfParentId)
            val _tmpOssFid: Long
            _tmpOssFid = stmt.getLong(_columnIndexOfOssFid)
            val _tmpThumb: String?
            if (stmt.isNull(_columnIndexOfThumb)) {
              _tmpThumb = null
            } else {
              _tmpThumb = stmt.getText(_columnIndexOfThumb)
            }
            val _tmpThumbSmall: String?
            if (stmt.isNull(_columnIndexOfThumbSmall)) {
              _tmpThumbSmall = null
            } else {
              _tmpThumbSmall = stmt.getText(_columnIndexOfThumbSmall)
            }
            val _tmpThumbBig: String?
            if (stmt.isNull(_columnIndexOfThumbBig)) {
              _tmpThumbBig = null
            } else {
              _tmpThumbBig = stmt.getText(_columnIndexOfThumbBig)
            }
            val _tmpFileSize: Long
            _tmpFileSize = stmt.getLong(_columnIndexOfFileSize)
            val _tmpAddTime: Long
            _tmpAddTime = stmt.getLong(_columnIndexOfAddTime)
            val _tmpFileCreateTime: Long
            _tmpFileCreateTime = stmt.getLong(_columnIndexOfFileCreateTime)
            val _tmpHash: String?
            if (stmt.isNull(_columnIndexOfHash)) {
              _tmpHash = null
            } else {
              _tmpHash = stmt.getText(_columnIndexOfHash)
            }
            val _tmpHashType: String?
            if (stmt.isNull(_columnIndexOfHashType)) {
              _tmpHashType = null
            } else {
              _tmpHashType = stmt.getText(_columnIndexOfHashType)
            }
            val _tmpExt: String?
            if (stmt.isNull(_columnIndexOfExt)) {
              _tmpExt = null
            } else {
              _tmpExt = stmt.getText(_columnIndexOfExt)
            }
            val _tmpFidOrg: Long
            _tmpFidOrg = stmt.getLong(_columnIndexOfFidOrg)
            val _tmpFromUid: Long
            _tmpFromUid = stmt.getLong(_columnIndexOfFromUid)
            val _tmpIsCollect: Int
            _tmpIsCollect = stmt.getLong(_columnIndexOfIsCollect).toInt()
            val _tmpTitle: String?
            if (stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = stmt.getText(_columnIndexOfTitle)
            }
            val _tmpArtist: String?
            if (stmt.isNull(_columnIndexOfArtist)) {
              _tmpArtist = null
            } else {
              _tmpArtist = stmt.getText(_columnIndexOfArtist)
            }
            val _tmpAlbum: String?
            if (stmt.isNull(_columnIndexOfAlbum)) {
              _tmpAlbum = null
            } else {
              _tmpAlbum = stmt.getText(_columnIndexOfAlbum)
            }
            val _tmpGenre: String?
            if (stmt.isNull(_columnIndexOfGenre)) {
              _tmpGenre = null
            } else {
              _tmpGenre = stmt.getText(_columnIndexOfGenre)
            }
            val _tmpQuality: String?
            if (stmt.isNull(_columnIndexOfQuality)) {
              _tmpQuality = null
            } else {
              _tmpQuality = stmt.getText(_columnIndexOfQuality)
            }
            val _tmpRuntime: Int
            _tmpRuntime = stmt.getLong(_columnIndexOfRuntime).toInt()
            val _tmpCharDirAz: String?
            if (stmt.isNull(_columnIndexOfCharDirAz)) {
              _tmpCharDirAz = null
            } else {
              _tmpCharDirAz = stmt.getText(_columnIndexOfCharDirAz)
            }
            val _tmpIsSelected: Boolean
            val _tmp: Int
            _tmp = stmt.getLong(_columnIndexOfIsSelected).toInt()
            _tmpIsSelected = _tmp != 0
            _item =
                MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
            _item.charTitleAz = stmt.getText(_columnIndexOfCharTitleAz)
            _item.charArtistAz = stmt.getText(_columnIndexOfCharArtistAz)
            _item.charAlbumAz = stmt.getText(_columnIndexOfCharAlbumAz)
            _result.add(_item)
          }
          _result
        } finally {
          stmt.close()
        }
      }
    }
  }

  /**
   * Flow of the distinct upper-cased charAlbumAz values present, in album-key order, emitted again
   * whenever music_file changes.
   */
  public override fun getCharAlbumAzFlow(): Flow<List<String>> {
    // The WHERE clause already drops NULL and empty keys, so the CASE in ORDER BY is 0 for every
    // row, and the order comes from charAlbumAz and the first character of album. SQLite's UPPER
    // folds ASCII only, so "a" and "A" merge into one "A".
    val _sql: String = "SELECT DISTINCT UPPER(charAlbumAz) FROM music_file WHERE charAlbumAz IS NOT NULL AND charAlbumAz != '' ORDER BY CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END, charAlbumAz COLLATE LOCALIZED, SUBSTR(album, 1, 1) COLLATE LOCALIZED"
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // getText with no null check: the WHERE clause guarantees a non-null key, and UPPER of
          // non-null text is non-null.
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
   * Title-key letter list, built the same way as getCharAlbumAzFlow from charTitleAz.
   */
  public override fun getCharTitleAzFlow(): Flow<List<String>> {
    // Rows with an empty charTitleAz are left out here but counted by
    // getEmptyCharTitleAzCountFlow.
    val _sql: String = "SELECT DISTINCT UPPER(charTitleAz) FROM music_file WHERE charTitleAz IS NOT NULL AND charTitleAz != '' ORDER BY CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END, charTitleAz COLLATE LOCALIZED, SUBSTR(title, 1, 1) COLLATE LOCALIZED"
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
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
   * Artist-key letter list, built from charArtistAz.
   */
  public override fun getCharArtistAzFlow(): Flow<List<String>> {
    // Ordered by charArtistAz with LOCALIZED collation, then by the first character of artist.
    val _sql: String = "SELECT DISTINCT UPPER(charArtistAz) FROM music_file WHERE charArtistAz IS NOT NULL AND charArtistAz != '' ORDER BY CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END, charArtistAz COLLATE LOCALIZED, SUBSTR(artist, 1, 1) COLLATE LOCALIZED"
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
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
   * Flow of how many rows have no charTitleAz (NULL or empty). These are the rows that title
   * ordering puts last.
   */
  public override fun getEmptyCharTitleAzCountFlow(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM music_file WHERE charTitleAz IS NULL OR charTitleAz = ''"
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // COUNT yields one row, so the value is read from column 0 and narrowed to Int.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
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
   * Flow counting rows without charArtistAz; they form the tail of artist ordering.
   */
  public override fun getEmptyCharArtistAzCountFlow(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM music_file WHERE charArtistAz IS NULL OR charArtistAz = ''"
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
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
   * Flow counting rows without charAlbumAz; they form the tail of album ordering.
   */
  public override fun getEmptyCharAlbumAzCountFlow(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM music_file WHERE charAlbumAz IS NULL OR charAlbumAz = ''"
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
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
   * Flow of the distinct upper-cased first characters of artist, for rows with a non-empty artist.
   */
  public override fun getAllArtistFirstChar(): Flow<List<String>> {
    // SUBSTR(artist, 1, 1) != '' drops empty strings. Ordering uses charArtistAz with LOCALIZED
    // collation rather than the selected character itself.
    val _sql: String = "SELECT DISTINCT UPPER(SUBSTR(artist, 1, 1)) FROM music_file WHERE artist IS NOT NULL AND SUBSTR(artist, 1, 1) != '' ORDER BY charArtistAz COLLATE LOCALIZED"
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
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
   * Flow of the distinct upper-cased first characters of album, for rows with a non-empty album.
   */
  public override fun getAllAlbumFirstChar(): Flow<List<String>> {
    // Ordering follows charAlbumAz, so the list is in album-key order, not in the order of the
    // characters.
    val _sql: String = "SELECT DISTINCT UPPER(SUBSTR(album, 1, 1)) FROM music_file WHERE album IS NOT NULL AND SUBSTR(album, 1, 1) != '' ORDER BY charAlbumAz COLLATE LOCALIZED"
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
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
   * Flow of the distinct upper-cased first characters of title, using fileName in place of a
   * missing title.
   */
  public override fun getAllTitleFirstChar(): Flow<List<String>> {
    // The CASE takes the first character of fileName when title is NULL or empty, and of title
    // otherwise. AND binds tighter than OR, so the WHERE clause reads: a non-empty title, or (no
    // title and a non-empty fileName). A row with no title and fileName song.mp3 contributes S.
    val _sql: String = "SELECT DISTINCT CASE WHEN title IS NULL OR title = '' THEN UPPER(SUBSTR(fileName, 1, 1)) ELSE UPPER(SUBSTR(title, 1, 1)) END FROM music_file WHERE (title IS NOT NULL AND SUBSTR(title, 1, 1) != '') OR (title IS NULL OR title = '') AND SUBSTR(fileName, 1, 1) != '' ORDER BY charTitleAz COLLATE LOCALIZED"
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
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
   * Substring search over title using '%' || query || '%'. An empty query matches every non-NULL
   * title. Rows come back in SQLite's order.
   */
  public override fun queryAllByTitle(query: String): List<MusicFileEntity> {
    val _sql: String = "SELECT * FROM music_file WHERE title LIKE '%' || ? || '%'"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // query is bound as text, so % and _ inside it still act as LIKE wildcards, and matching
        // ignores ASCII case.
        _stmt.bindText(_argIndex, query)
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
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
        val _result: MutableList<MusicFileEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MusicFileEntity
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
          val _tmpCharDirAz: String?
          if (_stmt.isNull(_columnIndexOfCharDirAz)) {
            _tmpCharDirAz = null
          } else {
            _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item =
              MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
          _item.charTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
          _item.charArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
          _item.charAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Substring search over artist; rows with a NULL artist never match.
   */
  public override fun queryAllByArtist(query: String): List<MusicFileEntity> {
    val _sql: String = "SELECT * FROM music_file WHERE artist LIKE '%' || ? || '%'"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder sits between the two '%' literals.
        _stmt.bindText(_argIndex, query)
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
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
        val _result: MutableList<MusicFileEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MusicFileEntity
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
          val _tmpCharDirAz: String?
          if (_stmt.isNull(_columnIndexOfCharDirAz)) {
            _tmpCharDirAz = null
          } else {
            _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item =
              MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
          _item.charTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
          _item.charArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
          _item.charAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Substring search over album; an empty query returns every row with a non-NULL album.
   */
  public override fun queryAllByAlbumName(query: String): List<MusicFileEntity> {
    val _sql: String = "SELECT * FROM music_file WHERE album LIKE '%' || ? || '%'"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bound once at 1; the result list is empty when nothing matches.
        _stmt.bindText(_argIndex, query)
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
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
        val _result: MutableList<MusicFileEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MusicFileEntity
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
          val _tmpCharDirAz: String?
          if (_stmt.isNull(_columnIndexOfCharDirAz)) {
            _tmpCharDirAz = null
          } else {
            _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item =
              MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
          _item.charTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
          _item.charArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
          _item.charAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow version of the keyword search across title, artist, album and fileName. A row is included
   * if any of the four contains keyword, and the list is emitted again on each write to
   * music_file.
   */
  public override fun searchMusicByKeywordFlow(keyword: String): Flow<List<MusicFileEntity>> {
    // Four LIKE terms joined by OR. A NULL column fails only its own term. For keyword love, a row
    // with title NULL and album Love Songs matches through album, since LIKE ignores ASCII case.
    val _sql: String = "SELECT * FROM music_file WHERE title LIKE '%' || ? || '%' OR artist LIKE '%' || ? || '%' OR album LIKE '%' || ? || '%' OR fileName LIKE '%' || ? || '%'"
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same keyword fills all four placeholders, in the column order of the WHERE clause.
        _stmt.bindText(_argIndex, keyword)
        _argIndex = 2
        _stmt.bindText(_argIndex, keyword)
        _argIndex = 3
        _stmt.bindText(_argIndex, keyword)
        _argIndex = 4
        _stmt.bindText(_argIndex, keyword)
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
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
        val _result: MutableList<MusicFileEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MusicFileEntity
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
          val _tmpCharDirAz: String?
          if (_stmt.isNull(_columnIndexOfCharDirAz)) {
            _tmpCharDirAz = null
          } else {
            _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item =
              MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
          _item.charTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
          _item.charArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
          _item.charAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking version of the keyword search, with the same four-column OR filter, returned once as
   * a list.
   */
  public override fun searchMusicByKeyword(keyword: String): List<MusicFileEntity> {
    val _sql: String = "SELECT * FROM music_file WHERE title LIKE '%' || ? || '%' OR artist LIKE '%' || ? || '%' OR album LIKE '%' || ? || '%' OR fileName LIKE '%' || ? || '%'"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // keyword is bound at 1 to 4; an empty keyword matches every row with at least one
        // non-NULL searched column.
        _stmt.bindText(_argIndex, keyword)
        _argIndex = 2
        _stmt.bindText(_argIndex, keyword)
        _argIndex = 3
        _stmt.bindText(_argIndex, keyword)
        _argIndex = 4
        _stmt.bindText(_argIndex, keyword)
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
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt, "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt, "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt, "charAlbumAz")
        val _result: MutableList<MusicFileEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MusicFileEntity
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
          val _tmpCharDirAz: String?
          if (_stmt.isNull(_columnIndexOfCharDirAz)) {
            _tmpCharDirAz = null
          } else {
            _tmpCharDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item =
              MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
          _item.charTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
          _item.charArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
          _item.charAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Paging version of the keyword search, invalidated by writes to music_file like the other
   * sources.
   */
  public override fun searchMusicByKeywordPagingSource(keyword: String): PagingSource<Int,
      MusicFileEntity> {
    val _sql: String = "SELECT * FROM music_file WHERE title LIKE '%' || ? || '%' OR artist LIKE '%' || ? || '%' OR album LIKE '%' || ? || '%' OR fileName LIKE '%' || ? || '%'"
    // The binding lambda is stored with the query, so every load binds keyword into placeholders 1
    // to 4 again.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) {
      it.bindText(1, keyword)
      it.bindText(2, keyword)
      it.bindText(3, keyword)
      it.bindText(4, keyword)
    }
    return object : LimitOffsetPagingSource<MusicFileEntity>(_rawQuery, __db, "music_file") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<MusicFileEntity> = performSuspending(__db, true, false) { _connection ->
        val stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // Invoking the binding function here applies the keyword bindings before any step.
        limitOffsetQuery.getBindingFunction().invoke(stmt)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(stmt, "id")
          val _columnIndexOfFid: Int = getColumnIndexOrThrow(stmt, "fid")
          val _columnIndexOfFileName: Int = getColumnIndexOrThrow(stmt, "fileName")
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(stmt, "uid")
          val _columnIndexOfParentId: Int = getColumnIndexOrThrow(stmt, "parentId")
          val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(stmt, "ossFid")
          val _columnIndexOfThumb: Int = getColumnIndexOrThrow(stmt, "thumb")
          val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(stmt, "thumbSmall")
          val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(stmt, "thumbBig")
          val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(stmt, "fileSize")
          val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(stmt, "addTime")
          val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(stmt, "fileCreateTime")
          val _columnIndexOfHash: Int = getColumnIndexOrThrow(stmt, "hash")
          val _columnIndexOfHashType: Int = getColumnIndexOrThrow(stmt, "hashType")
          val _columnIndexOfExt: Int = getColumnIndexOrThrow(stmt, "ext")
          val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(stmt, "fidOrg")
          val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(stmt, "fromUid")
          val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(stmt, "isCollect")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(stmt, "title")
          val _columnIndexOfArtist: Int = getColumnIndexOrThrow(stmt, "artist")
          val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(stmt, "album")
          val _columnIndexOfGenre: Int = getColumnIndexOrThrow(stmt, "genre")
          val _columnIndexOfQuality: Int = getColumnIndexOrThrow(stmt, "quality")
          val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(stmt, "runtime")
          val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(stmt, "charDirAz")
          val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(stmt, "isSelected")
          val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(stmt, "charTitleAz")
          val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(stmt, "charArtistAz")
          val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(stmt, "charAlbumAz")
          val _result: MutableList<MusicFileEntity> = mutableListOf()
          while (stmt.step()) {
            val _item: MusicFileEntity
            val _tmpId: Long
            _tmpId = stmt.getLong(_columnIndexOfId)
            val _tmpFid: Long
            _tmpFid = stmt.getLong(_columnIndexOfFid)
            val _tmpFileName: String?
            if (stmt.isNull(_columnIndexOfFileName)) {
              _tmpFileName = null
            } else {
              _tmpFileName = stmt.getText(_columnIndexOfFileName)
            }
            val _tmpUid: Long
            _tmpUid = stmt.getLong(_columnIndexOfUid)
            val _tmpParentId: Long
            _tmpParentId = stmt.getLong(_columnIndexOfParentId)
            val _tmpOssFid: Long
            _tmpOssFid = stmt.getLong(_columnIndexOfOssFid)
            val _tmpThumb: String?
            if (stmt.isNull(_columnIndexOfThumb)) {
              _tmpThumb = null
            } else {
              _tmpThumb = stmt.getText(_columnIndexOfThumb)
            }
            val _tmpThumbSmall: String?
            if (stmt.isNull(_columnIndexOfThumbSmall)) {
              _tmpThumbSmall = null
            } else {
              _tmpThumbSmall = stmt.getText(_columnIndexOfThumbSmall)
            }
            val _tmpThumbBig: String?
            if (stmt.isNull(_columnIndexOfThumbBig)) {
              _tmpThumbBig = null
            } else {
              _tmpThumbBig = stmt.getText(_columnIndexOfThumbBig)
            }
            val _tmpFileSize: Long
            _tmpFileSize = stmt.getLong(_columnIndexOfFileSize)
            val _tmpAddTime: Long
            _tmpAddTime = stmt.getLong(_columnIndexOfAddTime)
            val _tmpFileCreateTime: Long
            _tmpFileCreateTime = stmt.getLong(_columnIndexOfFileCreateTime)
            val _tmpHash: String?
            if (stmt.isNull(_columnIndexOfHash)) {
              _tmpHash = null
            } else {
              _tmpHash = stmt.getText(_columnIndexOfHash)
            }
            val _tmpHashType: String?
            if (stmt.isNull(_columnIndexOfHashType)) {
              _tmpHashType = null
            } else {
              _tmpHashType = stmt.getText(_columnIndexOfHashType)
            }
            val _tmpExt: String?
            if (stmt.isNull(_columnIndexOfExt)) {
              _tmpExt = null
            } else {
              _tmpExt = stmt.getText(_columnIndexOfExt)
            }
            val _tmpFidOrg: Long
            _tmpFidOrg = stmt.getLong(_columnIndexOfFidOrg)
            val _tmpFromUid: Long
            _tmpFromUid = stmt.getLong(_columnIndexOfFromUid)
            val _tmpIsCollect: Int
            _tmpIsCollect = stmt.getLong(_columnIndexOfIsCollect).toInt()
            val _tmpTitle: String?
            if (stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = stmt.getText(_columnIndexOfTitle)
            }
            val _tmpArtist: String?
            if (stmt.isNull(_columnIndexOfArtist)) {
              _tmpArtist = null
            } else {
              _tmpArtist = stmt.getText(_columnIndexOfArtist)
            }
            val _tmpAlbum: String?
            if (stmt.isNull(_columnIndexOfAlbum)) {
              _tmpAlbum = null
            } else {
              _tmpAlbum = stmt.getText(_columnIndexOfAlbum)
            }
            val _tmpGenre: String?
            if (stmt.isNull(_columnIndexOfGenre)) {
              _tmpGenre = null
            } else {
              _tmpGenre = stmt.getText(_columnIndexOfGenre)
            }
            val _tmpQuality: String?
            if (stmt.isNull(_columnIndexOfQuality)) {
              _tmpQuality = null
            } else {
              _tmpQuality = stmt.getText(_columnIndexOfQuality)
            }
            val _tmpRuntime: Int
            _tmpRuntime = stmt.getLong(_columnIndexOfRuntime).toInt()
            val _tmpCharDirAz: String?
            if (stmt.isNull(_columnIndexOfCharDirAz)) {
              _tmpCharDirAz = null
            } else {
              _tmpCharDirAz = stmt.getText(_columnIndexOfCharDirAz)
            }
            val _tmpIsSelected: Boolean
            val _tmp: Int
            _tmp = stmt.getLong(_columnIndexOfIsSelected).toInt()
            _tmpIsSelected = _tmp != 0
            _item =
                MusicFileEntity(_tmpId,_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpExt,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpCharDirAz,_tmpIsSelected)
            _item.charTitleAz = stmt.getText(_columnIndexOfCharTitleAz)
            _item.charArtistAz = stmt.getText(_columnIndexOfCharArtistAz)
            _item.charAlbumAz = stmt.getText(_columnIndexOfCharAlbumAz)
            _result.add(_item)
          }
          _result
        } finally {
          stmt.close()
        }
      }
    }
  }

  /**
   * Companion that reports the type converters this DAO depends on.
   */
  public companion object {
    /**
     * Returns an empty list: every field maps directly to an integer or text column, so no
     * converter class is required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
