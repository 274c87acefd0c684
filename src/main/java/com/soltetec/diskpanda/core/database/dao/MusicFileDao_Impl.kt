/*
 * Stores and reads `MusicFileEntity` rows of the `music_file` table through Room, implementing
 * `MusicFileDao`. Each public method takes one of four routes: a blocking read-only call, a
 * blocking write inside a transaction, a `Flow` that re-runs its query whenever `music_file` is
 * written through Room, or a `LimitOffsetPagingSource` that slices a base query into pages. Every
 * whole-row read goes through `MusicFileColumns`, which resolves column positions once per
 * statement and then turns each stepped row into an entity. The companion `run*` functions hold
 * the SQL for several methods and run on whatever connection the calling wrapper hands them. The
 * album, artist and title orderings share one three-key sort, which the page-number queries repeat
 * so a computed page matches the sorted pages.
 */
package com.soltetec.diskpanda.core.database.dao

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
import com.soltetec.diskpanda.core.database.model.MusicFileEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Holds the database and two statement adapters, all set once in `init`. Every other query
 * prepares its own statement per call and closes it before returning, so no statement outlives a
 * method call.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class MusicFileDao_Impl(
  __db: RoomDatabase,
) : MusicFileDao {
  /**
   * Read by the companion functions and by the anonymous paging sources, which pass it to
   * `performSuspending` and `LimitOffsetPagingSource`.
   */
  internal val __db: RoomDatabase

  /**
   * Shared by `insert`, `insertAll` and `runInsertAll`, so single-entity and list inserts run the
   * same SQL and the same binding.
   */
  private val __insertAdapterOfMusicFileEntity: EntityInsertAdapter<MusicFileEntity>

  /**
   * Matches rows by `id` alone, so only the entity's `id` decides which row a delete removes.
   */
  private val __deleteAdapterOfMusicFileEntity: EntityDeleteOrUpdateAdapter<MusicFileEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMusicFileEntity = object : EntityInsertAdapter<MusicFileEntity>() {
      // The 29 listed columns must stay in the same order as the indices used in `bind`.
      // `nullif(?, 0)` turns an `id` of 0 into NULL before insertion. `OR ABORT` makes a
      // constraint conflict fail the statement, and the insert call then throws.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `music_file` (`id`,`fid`,`fileName`,`uid`,`parentId`,`ossFid`,`thumb`,`thumbSmall`,`thumbBig`,`fileSize`,`addTime`,`fileCreateTime`,`hash`,`hashType`,`ext`,`fidOrg`,`fromUid`,`isCollect`,`title`,`artist`,`album`,`genre`,`quality`,`runtime`,`charDirAz`,`isSelected`,`charTitleAz`,`charArtistAz`,`charAlbumAz`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 29 placeholders from one entity. Each nullable text property gets `bindNull`
      // when null and `bindText` otherwise, so the column stores SQL NULL rather than a text
      // value.
      protected override fun bind(statement: SQLiteStatement, entity: MusicFileEntity) {
        // Bound unchanged. The `nullif` in the SQL is what turns the value 0 into NULL.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.fid)
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpFileName)
        }
        statement.bindLong(4, entity.uid)
        statement.bindLong(5, entity.parentId)
        statement.bindLong(6, entity.ossFid)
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
        statement.bindLong(10, entity.fileSize)
        statement.bindLong(11, entity.addTime)
        statement.bindLong(12, entity.fileCreateTime)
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
        statement.bindLong(16, entity.fidOrg)
        statement.bindLong(17, entity.fromUid)
        // `isCollect` is an Int widened to Long. `read` narrows it back with `toInt()`.
        statement.bindLong(18, entity.isCollect.toLong())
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
        val _tmpQuality: String? = entity.quality
        if (_tmpQuality == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpQuality)
        }
        // `runtime` is also an Int widened for binding and narrowed again in `read`.
        statement.bindLong(24, entity.runtime.toLong())
        val _tmpCharDirAz: String? = entity.charDirAz
        if (_tmpCharDirAz == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpCharDirAz)
        }
        // The Boolean is stored as 1 or 0. `read` treats any nonzero value as true.
        statement.bindLong(26, if (entity.isSelected) 1L else 0L)
        // The three sort keys are bound with `bindText` and have no null branch. They are the
        // values that every album, artist and title ordering in this class sorts on.
        statement.bindText(27, entity.charTitleAz)
        statement.bindText(28, entity.charArtistAz)
        statement.bindText(29, entity.charAlbumAz)
      }
    }
    this.__deleteAdapterOfMusicFileEntity = object : EntityDeleteOrUpdateAdapter<MusicFileEntity>() {
      // `handleMultiple` runs this statement once per entity, binding only that entity's `id`.
      protected override fun createQuery(): String = "DELETE FROM `music_file` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MusicFileEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * Column positions of a `SELECT *` row from music_file, looked up once per statement before
   * the rows are stepped through.
   */
  private class MusicFileColumns(_stmt: SQLiteStatement) {
    /**
     * Each index is looked up by column name, so the column order of `SELECT *` does not matter.
     * `getColumnIndexOrThrow` throws if a name is absent, which stops the read before any row is
     * consumed.
     */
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

    /**
     * Builds one entity from the row the statement is currently positioned on. Call it only after
     * `step()` has returned true.
     */
    fun read(_stmt: SQLiteStatement): MusicFileEntity {
      val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
      val _tmpFid: Long = _stmt.getLong(_columnIndexOfFid)
      // Nullable text columns are checked with `isNull` first, so an SQL NULL becomes Kotlin null
      // and never reaches `getText`.
      val _tmpFileName: String? =
          if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
      val _tmpUid: Long = _stmt.getLong(_columnIndexOfUid)
      val _tmpParentId: Long = _stmt.getLong(_columnIndexOfParentId)
      val _tmpOssFid: Long = _stmt.getLong(_columnIndexOfOssFid)
      val _tmpThumb: String? =
          if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
      val _tmpThumbSmall: String? =
          if (_stmt.isNull(_columnIndexOfThumbSmall)) null else _stmt.getText(_columnIndexOfThumbSmall)
      val _tmpThumbBig: String? =
          if (_stmt.isNull(_columnIndexOfThumbBig)) null else _stmt.getText(_columnIndexOfThumbBig)
      val _tmpFileSize: Long = _stmt.getLong(_columnIndexOfFileSize)
      val _tmpAddTime: Long = _stmt.getLong(_columnIndexOfAddTime)
      val _tmpFileCreateTime: Long = _stmt.getLong(_columnIndexOfFileCreateTime)
      val _tmpHash: String? =
          if (_stmt.isNull(_columnIndexOfHash)) null else _stmt.getText(_columnIndexOfHash)
      val _tmpHashType: String? =
          if (_stmt.isNull(_columnIndexOfHashType)) null else _stmt.getText(_columnIndexOfHashType)
      val _tmpExt: String? =
          if (_stmt.isNull(_columnIndexOfExt)) null else _stmt.getText(_columnIndexOfExt)
      val _tmpFidOrg: Long = _stmt.getLong(_columnIndexOfFidOrg)
      val _tmpFromUid: Long = _stmt.getLong(_columnIndexOfFromUid)
      // A stored value outside the Int range is truncated by `toInt()`.
      val _tmpIsCollect: Int = _stmt.getLong(_columnIndexOfIsCollect).toInt()
      val _tmpTitle: String? =
          if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
      val _tmpArtist: String? =
          if (_stmt.isNull(_columnIndexOfArtist)) null else _stmt.getText(_columnIndexOfArtist)
      val _tmpAlbum: String? =
          if (_stmt.isNull(_columnIndexOfAlbum)) null else _stmt.getText(_columnIndexOfAlbum)
      val _tmpGenre: String? =
          if (_stmt.isNull(_columnIndexOfGenre)) null else _stmt.getText(_columnIndexOfGenre)
      val _tmpQuality: String? =
          if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
      val _tmpRuntime: Int = _stmt.getLong(_columnIndexOfRuntime).toInt()
      val _tmpCharDirAz: String? =
          if (_stmt.isNull(_columnIndexOfCharDirAz)) null else _stmt.getText(_columnIndexOfCharDirAz)
      // For example, stored 1 or 2 both read as true, and stored 0 reads as false.
      val _tmpIsSelected: Boolean = _stmt.getLong(_columnIndexOfIsSelected).toInt() != 0
      // The constructor takes 26 values. The three `char*Az` sort keys are not constructor
      // arguments and are assigned on the new object afterwards.
      val _item = MusicFileEntity(_tmpId, _tmpFid, _tmpFileName, _tmpUid, _tmpParentId, _tmpOssFid,
          _tmpThumb, _tmpThumbSmall, _tmpThumbBig, _tmpFileSize, _tmpAddTime, _tmpFileCreateTime,
          _tmpHash, _tmpHashType, _tmpExt, _tmpFidOrg, _tmpFromUid, _tmpIsCollect, _tmpTitle,
          _tmpArtist, _tmpAlbum, _tmpGenre, _tmpQuality, _tmpRuntime, _tmpCharDirAz, _tmpIsSelected)
      // These three are read with `getText` and no `isNull` check, matching the non-null
      // `bindText` used when inserting.
      _item.charTitleAz = _stmt.getText(_columnIndexOfCharTitleAz)
      _item.charArtistAz = _stmt.getText(_columnIndexOfCharArtistAz)
      _item.charAlbumAz = _stmt.getText(_columnIndexOfCharAlbumAz)
      return _item
    }
  }

  /**
   * Runs inside one writable transaction, so a failure partway through leaves none of the listed
   * rows deleted. An entity whose `id` is not in the table deletes nothing and raises no error.
   */
  public override fun delete(music: List<MusicFileEntity>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __deleteAdapterOfMusicFileEntity.handleMultiple(_connection, music)
  }

  /**
   * Without a WHERE clause this empties the table. Every flow and paging source watching
   * `music_file` then reloads and sees an empty result.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM music_file"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Read-only and outside a transaction. The SQL is in `runGetAll`.
   */
  public override fun getAll(): List<MusicFileEntity> {
    return performBlocking(__db, true, false) { _connection -> runGetAll(_connection) }
  }

  public override fun getAllAlbumFirstChar(): Flow<List<String>> {
    // The DISTINCT letters come out in the order of the first matching `charAlbumAz`. The `!= ''`
    // filter drops rows whose album is an empty string, and `IS NOT NULL` drops missing albums.
    // The flow re-runs this query whenever `music_file` is invalidated by a write through Room.
    return createFlow(__db, false, arrayOf("music_file")) { _connection -> runGetAllAlbumFirstChar(_connection) }
  }

  public override fun getAllArtistFirstChar(): Flow<List<String>> {
    // `UPPER` folds a lowercase and an uppercase first letter into one entry. Rows whose artist is
    // NULL, or whose first character is empty, are filtered out before `DISTINCT` runs.
    val _sql: String = "SELECT DISTINCT UPPER(SUBSTR(artist, 1, 1)) FROM music_file WHERE artist IS NOT NULL AND SUBSTR(artist, 1, 1) != '' ORDER BY charArtistAz COLLATE LOCALIZED"
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        buildList {
          while (_stmt.step()) {
            val _item: String = _stmt.getText(0)
            add(_item)
          }
        }
      }
    }
  }

  /**
   * `page` counts from 1. The offset arithmetic is traced in `runGetAllByPage`.
   */
  public override fun getAllByPage(page: Int, pageSize: Int): List<MusicFileEntity> {
    return performBlocking(__db, true, false) { _connection -> runGetAllByPage(page, pageSize, _connection) }
  }

  /**
   * The SQL is in `runGetAllCount`. The Long count is narrowed to Int there.
   */
  public override fun getAllCount(): Int {
    return performBlocking(__db, true, false) { _connection -> runGetAllCount(_connection) }
  }

  public override fun getAllFids(): List<Long> {
    return performBlocking(__db, true, false) { _connection -> runGetAllFids(_connection) }
  }

  public override fun getAllFidsOrderByAlbum(): List<Long> {
    return performBlocking(__db, true, false) { _connection -> runGetAllFidsOrderByAlbum(_connection) }
  }

  public override fun getAllFidsOrderByArtist(): List<Long> {
    return performBlocking(__db, true, false) { _connection -> runGetAllFidsOrderByArtist(_connection) }
  }

  public override fun getAllFidsOrderByTitle(): List<Long> {
    // The CASE key sorts rows with a NULL or empty `charTitleAz` after all others. Remaining ties
    // fall to the LOCALIZED collation and then to the first letter of `title`. For example, keys
    // "B", "" and "A" come out as "A", "B", "". This is the same sort used by
    // `getAllOrderByTitlePagingSource` and `getPageNumberByFidOrderByTitle`.
    val _sql: String =
        "SELECT fid FROM music_file ORDER BY CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END, charTitleAz COLLATE LOCALIZED, SUBSTR(title, 1, 1) COLLATE LOCALIZED"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        buildList {
          while (_stmt.step()) {
            val _item: Long = _stmt.getLong(0)
            add(_item)
          }
        }
      }
    }
  }

  /**
   * Unlike `getAll`, this is re-run and re-emitted on every write to `music_file` for as long as
   * it is collected.
   */
  public override fun getAllFlow(): Flow<List<MusicFileEntity>> {
    val _sql: String = "SELECT * FROM music_file"
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columns = MusicFileColumns(_stmt)
        buildList {
          while (_stmt.step()) {
            val _item: MusicFileEntity = _columns.read(_stmt)
            add(_item)
          }
        }
      }
    }
  }

  public override fun getAllOrderByAlbumByPage(page: Int, pageSize: Int): List<MusicFileEntity> {
    return performBlocking(__db, true, false) { _connection -> runGetAllOrderByAlbumByPage(page, pageSize, _connection) }
  }

  public override fun getAllOrderByAlbumPagingSource(): PagingSource<Int, MusicFileEntity> {
    // Same three-key sort as `getAllFidsOrderByTitle`, but on the album keys: empty or NULL
    // `charAlbumAz` rows go last.
    val _sql: String =
        "SELECT * FROM music_file ORDER BY CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END, charAlbumAz COLLATE LOCALIZED, SUBSTR(album, 1, 1) COLLATE LOCALIZED"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    // `LimitOffsetPagingSource` adds LIMIT and OFFSET to this base query, counts rows itself, and
    // invalidates the source when `music_file` changes.
    return object : LimitOffsetPagingSource<MusicFileEntity>(_rawQuery, __db, "music_file") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<MusicFileEntity> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // Applies whatever bindings the raw query carries to the new statement. This base query
        // has none, but `searchMusicByKeywordPagingSource` relies on the same step to re-bind its
        // keyword.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columns = MusicFileColumns(_stmt)
          buildList {
            while (_stmt.step()) {
              val _item: MusicFileEntity = _columns.read(_stmt)
              add(_item)
            }
          }
        } finally {
          // The statement is opened without `use`, so this `finally` is what closes it when
          // reading a row throws.
          _stmt.close()
        }
      }
    }
  }

  public override fun getAllOrderByArtistByPage(page: Int, pageSize: Int): List<MusicFileEntity> {
    return performBlocking(__db, true, false) { _connection -> runGetAllOrderByArtistByPage(page, pageSize, _connection) }
  }

  public override fun getAllOrderByArtistPagingSource(): PagingSource<Int, MusicFileEntity> {
    // Same paging pattern as the album source, sorted by the artist keys with empty or NULL
    // `charArtistAz` last.
    val _sql: String =
        "SELECT * FROM music_file ORDER BY CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END, charArtistAz COLLATE LOCALIZED, SUBSTR(artist, 1, 1) COLLATE LOCALIZED"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    return object : LimitOffsetPagingSource<MusicFileEntity>(_rawQuery, __db, "music_file") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<MusicFileEntity> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columns = MusicFileColumns(_stmt)
          buildList {
            while (_stmt.step()) {
              val _item: MusicFileEntity = _columns.read(_stmt)
              add(_item)
            }
          }
        } finally {
          _stmt.close()
        }
      }
    }
  }

  public override fun getAllOrderByTitleByPage(page: Int, pageSize: Int): List<MusicFileEntity> {
    return performBlocking(__db, true, false) { _connection -> runGetAllOrderByTitleByPage(page, pageSize, _connection) }
  }

  public override fun getAllOrderByTitlePagingSource(): PagingSource<Int, MusicFileEntity> {
    // Same paging pattern, sorted by the title keys used in `getAllFidsOrderByTitle`.
    val _sql: String =
        "SELECT * FROM music_file ORDER BY CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END, charTitleAz COLLATE LOCALIZED, SUBSTR(title, 1, 1) COLLATE LOCALIZED"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    return object : LimitOffsetPagingSource<MusicFileEntity>(_rawQuery, __db, "music_file") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<MusicFileEntity> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columns = MusicFileColumns(_stmt)
          buildList {
            while (_stmt.step()) {
              val _item: MusicFileEntity = _columns.read(_stmt)
              add(_item)
            }
          }
        } finally {
          _stmt.close()
        }
      }
    }
  }

  public override fun getAllTitleFirstChar(): Flow<List<String>> {
    // AND binds tighter than OR, so a row qualifies when its title has a first character, or when
    // its title is NULL or empty and its `fileName` has one. The CASE picks the matching letter,
    // so a row with no title and `fileName` "song.mp3" contributes "S". A NULL `fileName` makes
    // `SUBSTR` NULL, and that row is dropped.
    val _sql: String =
        "SELECT DISTINCT CASE WHEN title IS NULL OR title = '' THEN UPPER(SUBSTR(fileName, 1, 1)) ELSE UPPER(SUBSTR(title, 1, 1)) END FROM music_file WHERE (title IS NOT NULL AND SUBSTR(title, 1, 1) != '') OR (title IS NULL OR title = '') AND SUBSTR(fileName, 1, 1) != '' ORDER BY charTitleAz COLLATE LOCALIZED"
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        buildList {
          while (_stmt.step()) {
            val _item: String = _stmt.getText(0)
            add(_item)
          }
        }
      }
    }
  }

  /**
   * `fid` is bound as text. Only the first matching row is read, and the result is null when no
   * row matches.
   */
  public override fun getByFid(fid: String): MusicFileEntity? {
    val _sql: String = "SELECT * FROM music_file WHERE fid = ?"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fid)
        val _columns = MusicFileColumns(_stmt)
        val _result: MusicFileEntity? = if (_stmt.step()) {
          _columns.read(_stmt)
        } else {
          null
        }
        _result
      }
    }
  }

  /**
   * The filter is on `fid`, not `id`. One placeholder is appended per list element, and the
   * elements are bound in list order starting at index 1.
   */
  public override fun getByIds(ids: List<Long>): List<MusicFileEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM music_file WHERE fid IN (")
    val _inputSize: Int = ids.size
    // An empty list produces `IN ()`, which SQLite accepts and which matches no row. SQLite caps
    // the number of bound parameters, so a very long list can make `prepare` fail.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _columns = MusicFileColumns(_stmt)
        buildList {
          while (_stmt.step()) {
            val _item: MusicFileEntity = _columns.read(_stmt)
            add(_item)
          }
        }
      }
    }
  }

  public override fun getCharAlbumAzFlow(): Flow<List<String>> {
    return createFlow(__db, false, arrayOf("music_file")) { _connection -> runGetCharAlbumAzFlow(_connection) }
  }

  public override fun getCharArtistAzFlow(): Flow<List<String>> {
    // The WHERE clause already removes NULL and empty keys, so the leading CASE term is 0 for
    // every row left. The keys are uppercased before `DISTINCT`, so two keys differing only in
    // ASCII case become one entry.
    val _sql: String = "SELECT DISTINCT UPPER(charArtistAz) FROM music_file WHERE charArtistAz IS NOT NULL AND charArtistAz != '' ORDER BY CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END, charArtistAz COLLATE LOCALIZED, SUBSTR(artist, 1, 1) COLLATE LOCALIZED"
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        buildList {
          while (_stmt.step()) {
            val _item: String = _stmt.getText(0)
            add(_item)
          }
        }
      }
    }
  }

  public override fun getCharTitleAzFlow(): Flow<List<String>> {
    return createFlow(__db, false, arrayOf("music_file")) { _connection -> runGetCharTitleAzFlow(_connection) }
  }

  public override fun getEmptyCharAlbumAzCountFlow(): Flow<Int> {
    // Counts rows whose album sort key is missing, meaning rows that the album orderings put last.
    val _sql: String = "SELECT COUNT(*) FROM music_file WHERE charAlbumAz IS NULL OR charAlbumAz = ''"
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Int
        // `COUNT(*)` always yields exactly one row. The 0 branch only covers a statement that
        // returns no row at all.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  public override fun getEmptyCharArtistAzCountFlow(): Flow<Int> {
    return createFlow(__db, false, arrayOf("music_file")) { _connection -> runGetEmptyCharArtistAzCountFlow(_connection) }
  }

  public override fun getEmptyCharTitleAzCountFlow(): Flow<Int> {
    return createFlow(__db, false, arrayOf("music_file")) { _connection -> runGetEmptyCharTitleAzCountFlow(_connection) }
  }

  /**
   * Same `IN` construction as `getByIds`, but the values are bound as text.
   */
  public override fun getListByFids(fids: List<String>): List<MusicFileEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM music_file WHERE fid IN (")
    val _inputSize: Int = fids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: String in fids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columns = MusicFileColumns(_stmt)
        buildList {
          while (_stmt.step()) {
            val _item: MusicFileEntity = _columns.read(_stmt)
            add(_item)
          }
        }
      }
    }
  }

  public override fun getPageNumberByFidNoFilter(fid: Long, pageSize: Int): Int? {
    // Counts rows whose `id` is below the target's, then divides by `pageSize` as integers and
    // adds 1. With `pageSize` 20 and 45 smaller ids, 45 / 20 + 1 gives page 3. An unknown `fid`
    // makes the subquery NULL, so nothing is counted and the result is page 1. A `pageSize` of 0
    // makes SQLite's division yield NULL, which is returned as null.
    val _sql: String = "\n        SELECT (COUNT(*)) / ? + 1 as page_number\n        FROM music_file\n        WHERE id < (SELECT id FROM music_file WHERE fid = ?)\n    "
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, fid)
        val _result: Int? = if (_stmt.step()) {
          if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()
        } else {
          null
        }
        _result
      }
    }
  }

  public override fun getPageNumberByFidOrderByAlbum(fid: Long, pageSize: Int): Int? {
    // Compares row values made of the same three keys that the album ordering sorts on, counting
    // rows that sort strictly before the target. Rows whose keys all equal the target's are not
    // counted, so the page is the one where such a run of ties starts. A NULL met while the
    // earlier keys are equal makes that comparison NULL, and the row is not counted.
    val _sql: String = "\n        SELECT (COUNT(*)) / ? + 1 as page_number\n        FROM music_file\n        WHERE (CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END,\n               charAlbumAz COLLATE LOCALIZED,\n               SUBSTR(album, 1, 1) COLLATE LOCALIZED) < \n              (SELECT CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END,\n                      charAlbumAz COLLATE LOCALIZED,\n                      SUBSTR(album, 1, 1) COLLATE LOCALIZED\n               FROM music_file WHERE fid = ?)\n    "
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, fid)
        val _result: Int? = if (_stmt.step()) {
          if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()
        } else {
          null
        }
        _result
      }
    }
  }

  public override fun getPageNumberByFidOrderByArtist(fid: Long, pageSize: Int): Int? {
    // Same page-number method as `getPageNumberByFidOrderByAlbum`, using the artist keys.
    val _sql: String = "\n        SELECT (COUNT(*)) / ? + 1 as page_number\n        FROM music_file\n        WHERE (CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END,\n               charArtistAz COLLATE LOCALIZED,\n               SUBSTR(artist, 1, 1) COLLATE LOCALIZED) <\n              (SELECT CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END,\n                      charArtistAz COLLATE LOCALIZED,\n                      SUBSTR(artist, 1, 1) COLLATE LOCALIZED\n               FROM music_file WHERE fid = ?)\n    "
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, fid)
        val _result: Int? = if (_stmt.step()) {
          if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()
        } else {
          null
        }
        _result
      }
    }
  }

  public override fun getPageNumberByFidOrderByTitle(fid: Long, pageSize: Int): Int? {
    // Same page-number method, using the title keys from `getAllFidsOrderByTitle`.
    val _sql: String = "\n        SELECT (COUNT(*)) / ? + 1 as page_number\n        FROM music_file\n        WHERE (CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END,\n               charTitleAz COLLATE LOCALIZED,\n               SUBSTR(title, 1, 1) COLLATE LOCALIZED) < \n              (SELECT CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END,\n                      charTitleAz COLLATE LOCALIZED,\n                      SUBSTR(title, 1, 1) COLLATE LOCALIZED\n               FROM music_file WHERE fid = ?)\n    "
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, fid)
        val _result: Int? = if (_stmt.step()) {
          if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()
        } else {
          null
        }
        _result
      }
    }
  }

  public override fun getPagingSource(): PagingSource<Int, MusicFileEntity> {
    // There is no ORDER BY, so page contents follow whatever row order SQLite returns for a plain
    // scan.
    val _sql: String = "SELECT * FROM music_file"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    return object : LimitOffsetPagingSource<MusicFileEntity>(_rawQuery, __db, "music_file") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<MusicFileEntity> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columns = MusicFileColumns(_stmt)
          buildList {
            while (_stmt.step()) {
              val _item: MusicFileEntity = _columns.read(_stmt)
              add(_item)
            }
          }
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Runs the `INSERT OR ABORT` adapter inside a writable transaction. A conflict throws out of
   * this call.
   */
  public override fun insert(music: MusicFileEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfMusicFileEntity.insert(_connection, music)
  }

  /**
   * All entities go in within one transaction. An abort on any row throws, and the transaction is
   * rolled back, so the earlier rows from this call are not kept.
   */
  public override fun insertAll(musics: List<MusicFileEntity>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfMusicFileEntity.insert(_connection, musics)
  }

  public override fun queryAllByAlbumName(query: String): List<MusicFileEntity> {
    // Substring match: the bound text is wrapped in `%` wildcards. Any `%` or `_` inside `query`
    // also acts as a wildcard. Rows with a NULL album never match.
    val _sql: String = "SELECT * FROM music_file WHERE album LIKE '%' || ? || '%'"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        val _columns = MusicFileColumns(_stmt)
        buildList {
          while (_stmt.step()) {
            val _item: MusicFileEntity = _columns.read(_stmt)
            add(_item)
          }
        }
      }
    }
  }

  public override fun queryAllByArtist(query: String): List<MusicFileEntity> {
    // Same substring match as `queryAllByAlbumName`, applied to `artist`.
    val _sql: String = "SELECT * FROM music_file WHERE artist LIKE '%' || ? || '%'"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        val _columns = MusicFileColumns(_stmt)
        buildList {
          while (_stmt.step()) {
            val _item: MusicFileEntity = _columns.read(_stmt)
            add(_item)
          }
        }
      }
    }
  }

  public override fun queryAllByTitle(query: String): List<MusicFileEntity> {
    // Same substring match, applied to `title`.
    val _sql: String = "SELECT * FROM music_file WHERE title LIKE '%' || ? || '%'"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        val _columns = MusicFileColumns(_stmt)
        buildList {
          while (_stmt.step()) {
            val _item: MusicFileEntity = _columns.read(_stmt)
            add(_item)
          }
        }
      }
    }
  }

  public override fun replaceAlbumText(
    ids: List<Long>,
    oldText: String,
    newText: String,
  ) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The finished SQL has parameters in this order: 1 is the old text, 2 is the new text, 3 to
    // 2+n are the ids, and 3+n is the old text again for the LIKE filter. For ids [7, 9] that is
    // old, new, 7, 9, old. The filter here is on `id`, unlike `getByIds`.
    _stringBuilder.append("UPDATE music_file SET album = REPLACE(album, ?, ?) WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append(" AND album LIKE '%' || ")
    _stringBuilder.append("?")
    _stringBuilder.append(" || '%'")
    val _sql: String = _stringBuilder.toString()
    // The same `_inputSize` that sized the placeholders is passed on, so the runner binds the
    // final old-text parameter at the matching index.
    performBlocking(__db, false, true) { _connection -> runReplaceAlbumText(_sql, oldText, newText, ids, _inputSize, _connection) }
  }

  public override fun replaceArtistText(
    ids: List<Long>,
    oldText: String,
    newText: String,
  ) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Same parameter layout as `replaceAlbumText`, applied to `artist`.
    _stringBuilder.append("UPDATE music_file SET artist = REPLACE(artist, ?, ?) WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append(" AND artist LIKE '%' || ")
    _stringBuilder.append("?")
    _stringBuilder.append(" || '%'")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection -> runReplaceArtistText(_sql, oldText, newText, ids, _inputSize, _connection) }
  }

  public override fun replaceTitleText(
    ids: List<Long>,
    oldText: String,
    newText: String,
  ) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Same parameter layout as `replaceAlbumText`, applied to `title`.
    _stringBuilder.append("UPDATE music_file SET title = REPLACE(title, ?, ?) WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append(" AND title LIKE '%' || ")
    _stringBuilder.append("?")
    _stringBuilder.append(" || '%'")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection -> runReplaceTitleText(_sql, oldText, newText, ids, _inputSize, _connection) }
  }

  public override fun searchMusicByKeyword(keyword: String): List<MusicFileEntity> {
    // The one keyword fills all four placeholders, so a row matches when any of title, artist,
    // album or file name contains it.
    val _sql: String = "SELECT * FROM music_file WHERE title LIKE '%' || ? || '%' OR artist LIKE '%' || ? || '%' OR album LIKE '%' || ? || '%' OR fileName LIKE '%' || ? || '%'"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, keyword)
        _argIndex = 2
        _stmt.bindText(_argIndex, keyword)
        _argIndex = 3
        _stmt.bindText(_argIndex, keyword)
        _argIndex = 4
        _stmt.bindText(_argIndex, keyword)
        val _columns = MusicFileColumns(_stmt)
        buildList {
          while (_stmt.step()) {
            val _item: MusicFileEntity = _columns.read(_stmt)
            add(_item)
          }
        }
      }
    }
  }

  public override fun searchMusicByKeywordFlow(keyword: String): Flow<List<MusicFileEntity>> {
    val _sql: String = "SELECT * FROM music_file WHERE title LIKE '%' || ? || '%' OR artist LIKE '%' || ? || '%' OR album LIKE '%' || ? || '%' OR fileName LIKE '%' || ? || '%'"
    // Bound once per run. Each time `music_file` changes, the query re-runs with the same keyword.
    return createFlow(__db, false, arrayOf("music_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, keyword)
        _argIndex = 2
        _stmt.bindText(_argIndex, keyword)
        _argIndex = 3
        _stmt.bindText(_argIndex, keyword)
        _argIndex = 4
        _stmt.bindText(_argIndex, keyword)
        val _columns = MusicFileColumns(_stmt)
        buildList {
          while (_stmt.step()) {
            val _item: MusicFileEntity = _columns.read(_stmt)
            add(_item)
          }
        }
      }
    }
  }

  public override fun searchMusicByKeywordPagingSource(keyword: String):
      PagingSource<Int, MusicFileEntity> {
    val _sql: String = "SELECT * FROM music_file WHERE title LIKE '%' || ? || '%' OR artist LIKE '%' || ? || '%' OR album LIKE '%' || ? || '%' OR fileName LIKE '%' || ? || '%'"
    // The four bindings live in this lambda rather than on a statement. `convertRows` re-applies
    // them through `getBindingFunction` to every LIMIT/OFFSET statement the source prepares.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, keyword)
      _argIndex = 2
      _stmt.bindText(_argIndex, keyword)
      _argIndex = 3
      _stmt.bindText(_argIndex, keyword)
      _argIndex = 4
      _stmt.bindText(_argIndex, keyword)
    }
    return object : LimitOffsetPagingSource<MusicFileEntity>(_rawQuery, __db, "music_file") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<MusicFileEntity> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columns = MusicFileColumns(_stmt)
          buildList {
            while (_stmt.step()) {
              val _item: MusicFileEntity = _columns.read(_stmt)
              add(_item)
            }
          }
        } finally {
          _stmt.close()
        }
      }
    }
  }

  public companion object {
    @JvmStatic
    public fun runGetAllByPage(page: Int, pageSize: Int, _connection: androidx.sqlite.SQLiteConnection): List<MusicFileEntity> {
      // The bindings are pageSize, page, pageSize, pageSize, so the offset is page × pageSize −
      // pageSize, that is (page − 1) × pageSize. Page 3 with size 20 gives offset 40, which
      // returns rows 41 to 60. Page 0 gives a negative offset, which SQLite treats as 0. There is
      // no ORDER BY.
      val _sql: String = "SELECT * FROM music_file LIMIT ? OFFSET ? * ? - ?"
      return _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, page.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, pageSize.toLong())
        val _columns = MusicFileColumns(_stmt)
        buildList {
          while (_stmt.step()) {
            val _item: MusicFileEntity = _columns.read(_stmt)
            add(_item)
          }
        }
      }
    }

    @JvmStatic
    public fun runGetAllOrderByAlbumByPage(page: Int, pageSize: Int, _connection: androidx.sqlite.SQLiteConnection): List<MusicFileEntity> {
      // Same 1-based LIMIT/OFFSET arithmetic as `runGetAllByPage`, applied after the album
      // three-key sort.
      val _sql: String =
          "SELECT * FROM music_file ORDER BY CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END, charAlbumAz COLLATE LOCALIZED, SUBSTR(album, 1, 1) COLLATE LOCALIZED LIMIT ? OFFSET ? * ? - ?"
      return _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, page.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, pageSize.toLong())
        val _columns = MusicFileColumns(_stmt)
        buildList {
          while (_stmt.step()) {
            val _item: MusicFileEntity = _columns.read(_stmt)
            add(_item)
          }
        }
      }
    }

    @JvmStatic
    public fun runGetAllOrderByArtistByPage(page: Int, pageSize: Int, _connection: androidx.sqlite.SQLiteConnection): List<MusicFileEntity> {
      // Same arithmetic, applied after the artist three-key sort.
      val _sql: String =
          "SELECT * FROM music_file ORDER BY CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END, charArtistAz COLLATE LOCALIZED, SUBSTR(artist, 1, 1) COLLATE LOCALIZED LIMIT ? OFFSET ? * ? - ?"
      return _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, page.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, pageSize.toLong())
        val _columns = MusicFileColumns(_stmt)
        buildList {
          while (_stmt.step()) {
            val _item: MusicFileEntity = _columns.read(_stmt)
            add(_item)
          }
        }
      }
    }

    @JvmStatic
    public fun runGetAllOrderByTitleByPage(page: Int, pageSize: Int, _connection: androidx.sqlite.SQLiteConnection): List<MusicFileEntity> {
      // Same arithmetic, applied after the title three-key sort.
      val _sql: String =
          "SELECT * FROM music_file ORDER BY CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END, charTitleAz COLLATE LOCALIZED, SUBSTR(title, 1, 1) COLLATE LOCALIZED LIMIT ? OFFSET ? * ? - ?"
      return _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, page.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, pageSize.toLong())
        val _columns = MusicFileColumns(_stmt)
        buildList {
          while (_stmt.step()) {
            val _item: MusicFileEntity = _columns.read(_stmt)
            add(_item)
          }
        }
      }
    }

    @JvmStatic
    public fun runGetEmptyCharTitleAzCountFlow(_connection: androidx.sqlite.SQLiteConnection): Int {
      // Counts rows that the title orderings place last. The Long count is narrowed to Int.
      val _sql: String = "SELECT COUNT(*) FROM music_file WHERE charTitleAz IS NULL OR charTitleAz = ''"
      _connection.prepare(_sql).use { _stmt ->
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        return _result
      }
    }

    @JvmStatic
    public fun runGetAllAlbumFirstChar(_connection: androidx.sqlite.SQLiteConnection): List<String> {
      // Backs `getAllAlbumFirstChar`. Rows with a NULL album or an empty first character are
      // filtered out before the letters are made distinct.
      val _sql: String = "SELECT DISTINCT UPPER(SUBSTR(album, 1, 1)) FROM music_file WHERE album IS NOT NULL AND SUBSTR(album, 1, 1) != '' ORDER BY charAlbumAz COLLATE LOCALIZED"
      return _connection.prepare(_sql).use { _stmt ->
        buildList {
          while (_stmt.step()) {
            val _item: String = _stmt.getText(0)
            add(_item)
          }
        }
      }
    }

    @JvmStatic
    public fun runGetCharTitleAzFlow(_connection: androidx.sqlite.SQLiteConnection): List<String> {
      // As in `getCharArtistAzFlow`, the WHERE clause leaves the CASE term 0 for every row. The
      // whole uppercased title key is listed once.
      val _sql: String = "SELECT DISTINCT UPPER(charTitleAz) FROM music_file WHERE charTitleAz IS NOT NULL AND charTitleAz != '' ORDER BY CASE WHEN charTitleAz IS NULL OR charTitleAz = '' THEN 1 ELSE 0 END, charTitleAz COLLATE LOCALIZED, SUBSTR(title, 1, 1) COLLATE LOCALIZED"
      return _connection.prepare(_sql).use { _stmt ->
        buildList {
          while (_stmt.step()) {
            val _item: String = _stmt.getText(0)
            add(_item)
          }
        }
      }
    }

    @JvmStatic
    public fun runGetAllFidsOrderByArtist(_connection: androidx.sqlite.SQLiteConnection): List<Long> {
      // Returns only `fid`, in the artist order used by `getAllOrderByArtistPagingSource`, so its
      // positions match the paged list.
      val _sql: String =
          "SELECT fid FROM music_file ORDER BY CASE WHEN charArtistAz IS NULL OR charArtistAz = '' THEN 1 ELSE 0 END, charArtistAz COLLATE LOCALIZED, SUBSTR(artist, 1, 1) COLLATE LOCALIZED"
      return _connection.prepare(_sql).use { _stmt ->
        buildList {
          while (_stmt.step()) {
            val _item: Long = _stmt.getLong(0)
            add(_item)
          }
        }
      }
    }

    @JvmStatic
    public fun runGetEmptyCharArtistAzCountFlow(_connection: androidx.sqlite.SQLiteConnection): Int {
      // Counts rows that the artist orderings place last.
      val _sql: String = "SELECT COUNT(*) FROM music_file WHERE charArtistAz IS NULL OR charArtistAz = ''"
      _connection.prepare(_sql).use { _stmt ->
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        return _result
      }
    }

    @JvmStatic
    public fun runGetAllFidsOrderByAlbum(_connection: androidx.sqlite.SQLiteConnection): List<Long> {
      // Returns only `fid`, in the album order used by `getAllOrderByAlbumPagingSource`.
      val _sql: String =
          "SELECT fid FROM music_file ORDER BY CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END, charAlbumAz COLLATE LOCALIZED, SUBSTR(album, 1, 1) COLLATE LOCALIZED"
      return _connection.prepare(_sql).use { _stmt ->
        buildList {
          while (_stmt.step()) {
            val _item: Long = _stmt.getLong(0)
            add(_item)
          }
        }
      }
    }

    @JvmStatic
    public fun runGetAllFids(_connection: androidx.sqlite.SQLiteConnection): List<Long> {
      // There is no ORDER BY, so the order is whatever SQLite returns for a plain scan.
      val _sql: String = "SELECT fid FROM music_file"
      return _connection.prepare(_sql).use { _stmt ->
        buildList {
          while (_stmt.step()) {
            val _item: Long = _stmt.getLong(0)
            add(_item)
          }
        }
      }
    }

    @JvmStatic
    public fun runGetCharAlbumAzFlow(_connection: androidx.sqlite.SQLiteConnection): List<String> {
      // Distinct uppercased album keys, ordered the same way as the album pages.
      val _sql: String = "SELECT DISTINCT UPPER(charAlbumAz) FROM music_file WHERE charAlbumAz IS NOT NULL AND charAlbumAz != '' ORDER BY CASE WHEN charAlbumAz IS NULL OR charAlbumAz = '' THEN 1 ELSE 0 END, charAlbumAz COLLATE LOCALIZED, SUBSTR(album, 1, 1) COLLATE LOCALIZED"
      return _connection.prepare(_sql).use { _stmt ->
        buildList {
          while (_stmt.step()) {
            val _item: String = _stmt.getText(0)
            add(_item)
          }
        }
      }
    }

    @JvmStatic
    public fun runGetAllCount(_connection: androidx.sqlite.SQLiteConnection): Int {
      // The Long count is narrowed with `toInt()`.
      val _sql: String = "SELECT COUNT(*) FROM music_file"
      _connection.prepare(_sql).use { _stmt ->
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        return _result
      }
    }

    @JvmStatic
    public fun runGetAll(_connection: androidx.sqlite.SQLiteConnection): List<MusicFileEntity> {
      val _sql: String = "SELECT * FROM music_file"
      return _connection.prepare(_sql).use { _stmt ->
        val _columns = MusicFileColumns(_stmt)
        buildList {
          while (_stmt.step()) {
            val _item: MusicFileEntity = _columns.read(_stmt)
            add(_item)
          }
        }
      }
    }

    @JvmStatic
    public fun runReplaceTitleText(_sql: String, oldText: String, newText: String, ids: List<Long>, _inputSize: Int, _connection: androidx.sqlite.SQLiteConnection): Any {
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, oldText)
        _argIndex = 2
        _stmt.bindText(_argIndex, newText)
        _argIndex = 3
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // Recomputed instead of reusing the loop counter. It only lands on the last placeholder if
        // `ids` still has `_inputSize` elements.
        _argIndex = 3 + _inputSize
        _stmt.bindText(_argIndex, oldText)
        // An UPDATE produces no rows, so one `step()` executes it in full.
        _stmt.step()
      }
      return Unit
    }

    @JvmStatic
    public fun runReplaceArtistText(_sql: String, oldText: String, newText: String, ids: List<Long>, _inputSize: Int, _connection: androidx.sqlite.SQLiteConnection): Any {
      // Same binding sequence as `runReplaceTitleText`, applied to the artist statement.
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, oldText)
        _argIndex = 2
        _stmt.bindText(_argIndex, newText)
        _argIndex = 3
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _argIndex = 3 + _inputSize
        _stmt.bindText(_argIndex, oldText)
        _stmt.step()
      }
      return Unit
    }

    @JvmStatic
    public fun runReplaceAlbumText(_sql: String, oldText: String, newText: String, ids: List<Long>, _inputSize: Int, _connection: androidx.sqlite.SQLiteConnection): Any {
      // Same binding sequence as `runReplaceTitleText`, applied to the album statement.
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, oldText)
        _argIndex = 2
        _stmt.bindText(_argIndex, newText)
        _argIndex = 3
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _argIndex = 3 + _inputSize
        _stmt.bindText(_argIndex, oldText)
        _stmt.step()
      }
      return Unit
    }

    @JvmStatic
    public fun runInsertAll(
      impl: MusicFileDao_Impl,
      items: List<MusicFileEntity>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      // Reaches the private adapter through the passed instance. It opens no transaction of its
      // own, so the caller's connection decides whether one is in effect.
      impl.__insertAdapterOfMusicFileEntity.insert(connection, items)
      return Unit
    }

    /**
     * Deletes each given entity by `id` on the supplied connection and returns the
     * `handleMultiple` result for the whole list.
     */
    @JvmStatic
    public fun runDeleteAll(
      impl: MusicFileDao_Impl,
      items: List<MusicFileEntity>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__deleteAdapterOfMusicFileEntity.handleMultiple(connection, items)

    /**
     * Empty because every entity field is bound and read directly as Long, Int, Boolean or text,
     * with no type conversion.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
