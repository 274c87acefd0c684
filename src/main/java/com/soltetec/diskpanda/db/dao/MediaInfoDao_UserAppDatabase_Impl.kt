/*
 * Stores and loads rows of the media_info table as MediaInfo objects and links them to rows of the
 * DOWNLOAD_FILE table as DownloadFile lists. Writes and one-shot reads go through performBlocking
 * on the shared RoomDatabase. The Flow variants go through createFlow, which runs the query again
 * whenever a listed table changes and emits the new result. The relation queries make two passes
 * over one prepared statement: the first pass gathers each distinct imdbId into an ArrayMap of
 * empty lists, one of the two fetchFiles helpers fills those lists from DOWNLOAD_FILE, and the
 * second pass wraps each media row with its filled list. Besides the database, the only state kept
 * between calls is the insert adapter built once in init.
 */
package com.soltetec.diskpanda.db.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.compose.model.OfflineMediaWithFile
import com.soltetec.diskpanda.compose.model.OfflineMediaWithFile2
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.MediaInfo

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements MediaInfoDao on top of the given RoomDatabase. Every SQL statement is prepared on a
 * connection that performBlocking, createFlow or a caller passes in, and the read and delete
 * methods close their statement in a finally block.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "CAST_NEVER_SUCCEEDS", "CAST_NEVER_SUCCEEDS", "CAST_NEVER_SUCCEEDS", "CAST_NEVER_SUCCEEDS", "CAST_NEVER_SUCCEEDS", "CAST_NEVER_SUCCEEDS", "CAST_NEVER_SUCCEEDS", "CAST_NEVER_SUCCEEDS", "ObjectPropertyName", "ObjectLiteralToLambda", "OPT_IN_USAGE", "ObjectLiteralToLambda", "ObjectLiteralToLambda", "RemoveRedundantQualifierName", "ObjectLiteralToLambda", "ObjectLiteralToLambda", "UNCHECKED_CAST", "OPT_IN_USAGE", "EXTENSION_SHADOWED_BY_MEMBER"])
public class MediaInfoDao_UserAppDatabase_Impl(
  __db: RoomDatabase,
) : MediaInfoDao {
  /**
   * Database that hands out the connections for every call below and tracks table changes for the
   * Flow-returning queries.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by each insert call, so the INSERT text and the binding rules live in
   * one place.
   */
  private val insertAdapterOfMediaInfo: EntityInsertAdapter<MediaInfo>
  /**
   * The field is assigned here rather than in its declaration because the constructor parameter
   * has the same name, so this.__db is needed to tell them apart.
   */
  init {
    this.__db = __db
    this.insertAdapterOfMediaInfo = object : EntityInsertAdapter<MediaInfo>() {
      // REPLACE makes SQLite delete any existing row that clashes with the new one on a primary or
      // unique key before inserting, so inserting a MediaInfo that is already stored overwrites it
      // instead of failing. The 15 placeholders match the 15 listed columns in order.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `media_info` (`imdbId`,`type`,`season`,`episode`,`title`,`parentImdbId`,`desc`,`poster`,`year`,`cats`,`releaseDate`,`contentRating`,`rating`,`updateTime`,`runtime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes start at 1 and must follow the column order in createQuery; swapping
      // two bind lines would silently store a value in the wrong column. Int fields are widened to
      // Long because SQLite integers are bound as 64-bit values.
      public override fun bind(statement: SQLiteStatement, entity: MediaInfo) {
        statement.bindText(1, entity.imdbId)
        statement.bindLong(2, entity.type.toLong())
        statement.bindLong(3, entity.season.toLong())
        statement.bindLong(4, entity.episode.toLong())
        statement.bindText(5, entity.title)
        statement.bindText(6, entity.parentImdbId)
        statement.bindText(7, entity.desc)
        statement.bindText(8, entity.poster)
        statement.bindText(9, entity.year)
        statement.bindText(10, entity.cats)
        statement.bindText(11, entity.releaseDate)
        statement.bindText(12, entity.contentRating)
        // The Float is widened to Double for storage, so a rating of 7.5f is stored exactly as
        // 7.5, while 7.3f is stored as 7.300000190734863 because Float cannot hold 7.3 exactly.
        statement.bindDouble(13, entity.rating.toDouble())
        // updateTime is already a Long and is bound without conversion, so the full 64-bit value
        // is kept.
        statement.bindLong(14, entity.updateTime)
        // runtime is read back with toInt in the query methods, so any value that fits an Int
        // survives the round trip unchanged.
        statement.bindLong(15, entity.runtime.toLong())
      }
    }
  }

  /**
   * Runs as a writable transaction (read-only false, in-transaction true), so all given MediaInfo
   * objects are inserted together, and an exception from one row rolls back the rows already
   * written in this call. With no arguments nothing is inserted.
   */
  public override fun insert(vararg mediaInfo: MediaInfo): Unit = performBlocking(__db, false, true)
      @JvmSerializableLambda { it: SQLiteConnection ->
    insertAdapterOfMediaInfo.insert(it, mediaInfo)
  }

  /**
   * Deletes every media_info row whose imdbId is in the list. Ids that match no row are ignored,
   * and a repeated id adds a second placeholder without deleting anything more.
   */
  public override fun deleteList(imdbList: List<String>): Unit {
    val _stringBuilder: java.lang.StringBuilder = StringBuilder()
    _stringBuilder.append("delete from media_info where imdbId in (")
    val _inputSize: Int = imdbList.size
    // Adds one comma-separated placeholder per list element. For a list of three ids the SQL
    // becomes delete from media_info where imdbId in (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Runs on a writable connection inside a transaction, so a failure during binding or stepping
    // leaves the table as it was.
    performBlocking(__db, false, true) @JvmSerializableLambda {
      _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are numbered from 1, and each list element takes the next index in list
        // order, so the SQL text and the bindings always have the same count.
        var _argIndex: Int = 1
        for (_item: String in imdbList) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A DELETE returns no rows, so a single step runs the whole statement.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same shape as deleteList, but it matches on the parentImdbId column, so the rows removed are
   * the ones that name a listed id as their parent rather than the rows with those ids.
   */
  public override fun deleteListByParentImdbId(imdbList: List<String>): Unit {
    val _stringBuilder: java.lang.StringBuilder = StringBuilder()
    _stringBuilder.append("delete from media_info where parentImdbId in (")
    val _inputSize: Int = imdbList.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Writable and transactional, like deleteList, so the delete is all or nothing.
    performBlocking(__db, false, true) @JvmSerializableLambda {
      _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in imdbList) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // One step runs the DELETE, and the statement is closed in the finally block below.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Holds the query body under a fixed JVM name; the public getAll below only delegates to it.
   */
  @JvmName(name = "_privateGetAll")
  private fun _privateGetAll(): List<MediaInfo> {
    val _sql: String = "SELECT * FROM media_info"
    // Runs read-only and outside any transaction, since it is a single SELECT with nothing to keep
    // in step.
    return performBlocking(__db, true, false) @JvmSerializableLambda {
      _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the loop, because SELECT * returns
        // columns in table order rather than entity order. getColumnIndexOrThrow throws if the
        // table has no column with that name, so a renamed column fails here and not with wrong
        // data.
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        // Grows by one MediaInfo per row; an empty table gives an empty list, never null.
        val _result: MutableList<MediaInfo> = mutableListOf<MediaInfo>()
        // step returns true while another row is available and false once the result set is used
        // up, which ends the loop.
        while (_stmt.step()) {
          val _item: MediaInfo
          val _tmpImdbId: String
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          val _tmpType: Int
          // Integer columns are read as Long and narrowed with toInt, which keeps the low 32 bits,
          // so a stored 3 comes back as 3 but a value above Int.MAX_VALUE would wrap to a negative
          // number.
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpSeason: Int
          _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
          val _tmpEpisode: Int
          _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpParentImdbId: String
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
          val _tmpPoster: String
          _tmpPoster = _stmt.getText(_columnIndexOfPoster)
          val _tmpYear: String
          _tmpYear = _stmt.getText(_columnIndexOfYear)
          val _tmpCats: String
          _tmpCats = _stmt.getText(_columnIndexOfCats)
          val _tmpReleaseDate: String
          _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
          val _tmpContentRating: String
          _tmpContentRating = _stmt.getText(_columnIndexOfContentRating)
          val _tmpRating: Float
          // The REAL value is read as Double and narrowed back to Float, reversing the widening
          // done in bind.
          _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          // Arguments are positional and must follow the order of MediaInfo's constructor
          // parameters, which matches the insert column order.
          _item = MediaInfo(_tmpImdbId,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime,)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocks the calling thread until every row has been read.
   */
  public override fun getAll(): List<MediaInfo> = _privateGetAll()

  /**
   * Same row mapping as _privateGetAll, but delivered as a Flow so observers get a fresh list
   * after each change to media_info.
   */
  @JvmName(name = "_privateGetAllFlow")
  private fun _privateGetAllFlow(): Flow<List<MediaInfo>> {
    val _sql: String = "SELECT * FROM media_info"
    // The false argument means the query does not run in a transaction, and the table array names
    // media_info as the only table whose changes make the Flow query again and emit.
    return createFlow(__db, false, arrayOf<String>("media_info")) @JvmSerializableLambda {
      _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column lookups happen again on each run of the block, since every emission prepares its
        // own statement.
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _result: MutableList<MediaInfo> = mutableListOf<MediaInfo>()
        while (_stmt.step()) {
          val _item: MediaInfo
          val _tmpImdbId: String
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpSeason: Int
          _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
          val _tmpEpisode: Int
          _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpParentImdbId: String
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
          val _tmpPoster: String
          _tmpPoster = _stmt.getText(_columnIndexOfPoster)
          val _tmpYear: String
          _tmpYear = _stmt.getText(_columnIndexOfYear)
          val _tmpCats: String
          _tmpCats = _stmt.getText(_columnIndexOfCats)
          val _tmpReleaseDate: String
          _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
          val _tmpContentRating: String
          _tmpContentRating = _stmt.getText(_columnIndexOfContentRating)
          val _tmpRating: Float
          _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item = MediaInfo(_tmpImdbId,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime,)
          _result.add(_item)
        }
        // This list becomes one emission of the Flow; when the table is empty an empty list is
        // emitted.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The query only runs when the returned Flow is collected.
   */
  public override fun getAllFlow(): Flow<List<MediaInfo>> = _privateGetAllFlow()

  /**
   * Returns the first row whose imdbId equals the argument, or null when no row matches.
   */
  public override fun getMediaInfoByImdbId(imdbId: String): MediaInfo? {
    val _sql: String = "select * from media_info where imdbId = ?"
    // Read-only and not in a transaction, like getAll.
    return performBlocking(__db, true, false) @JvmSerializableLambda {
      _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as a parameter rather than joined into the SQL text, so quotes in it
        // cannot change the statement.
        _stmt.bindText(_argIndex, imdbId)
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _result: MediaInfo?
        if (_stmt.step()) {
          val _tmpImdbId: String
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpSeason: Int
          _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
          val _tmpEpisode: Int
          _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpParentImdbId: String
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
          val _tmpPoster: String
          _tmpPoster = _stmt.getText(_columnIndexOfPoster)
          val _tmpYear: String
          _tmpYear = _stmt.getText(_columnIndexOfYear)
          val _tmpCats: String
          _tmpCats = _stmt.getText(_columnIndexOfCats)
          val _tmpReleaseDate: String
          _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
          val _tmpContentRating: String
          _tmpContentRating = _stmt.getText(_columnIndexOfContentRating)
          val _tmpRating: Float
          _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _result = MediaInfo(_tmpImdbId,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime,)
        } else {
          // A missing row gives null instead of an exception, so callers must check the result.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow form of getMediaInfoByImdbId: it emits the matching MediaInfo, or null while no row
   * matches, and emits again after each change to media_info.
   */
  public override fun getMediaInfoByImdbIdFlow(imdbId: String): Flow<MediaInfo?> {
    val _sql: String = "select * from media_info where imdbId = ?"
    // Only media_info is observed, so changes to other tables do not make this Flow emit.
    return createFlow(__db, false, arrayOf<String>("media_info")) @JvmSerializableLambda {
      _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The imdbId captured from the call is bound again on every run of the query.
        _stmt.bindText(_argIndex, imdbId)
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _result: MediaInfo?
        if (_stmt.step()) {
          val _tmpImdbId: String
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpSeason: Int
          _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
          val _tmpEpisode: Int
          _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpParentImdbId: String
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
          val _tmpPoster: String
          _tmpPoster = _stmt.getText(_columnIndexOfPoster)
          val _tmpYear: String
          _tmpYear = _stmt.getText(_columnIndexOfYear)
          val _tmpCats: String
          _tmpCats = _stmt.getText(_columnIndexOfCats)
          val _tmpReleaseDate: String
          _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
          val _tmpContentRating: String
          _tmpContentRating = _stmt.getText(_columnIndexOfContentRating)
          val _tmpRating: Float
          _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _result = MediaInfo(_tmpImdbId,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime,)
        } else {
          // A null emission can be followed by a MediaInfo later if a matching row is inserted,
          // because each table change runs the query again.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the media rows with the given imdbId, each paired with the DOWNLOAD_FILE rows whose
   * IMDB_ID equals that same id.
   */
  public override fun getMediaInfoWithFilesByImdbId(imdbId: String): Flow<List<OfflineMediaWithFile>>
      {
    val _sql: String = "select * from media_info where imdbId = ?"
    // The true argument runs each query pass in a transaction, so the media rows and the file rows
    // come from one consistent state. Both tables are observed, so adding or removing a download
    // file also causes a new emission.
    return createFlow(__db, true, arrayOf<String>("DOWNLOAD_FILE", "media_info")) @JvmSerializableLambda {
      _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, imdbId)
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        // Maps each distinct imdbId to the list that will hold its files; the same list object
        // later goes into the result, so filling the map fills the results.
        val _collectionFiles: ArrayMap<String, MutableList<DownloadFile>> = ArrayMap<String,
            MutableList<DownloadFile>>()
        // First pass: it only collects keys, and the full MediaInfo objects are built later in the
        // second pass.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfImdbId)
          // Keeps one list per key even when several rows share an imdbId, so duplicate rows are
          // given the same list instance.
          if (!_collectionFiles.containsKey(_tmpKey)) {
            val _tmpCollection: MutableList<DownloadFile> = mutableListOf<DownloadFile>()
            _collectionFiles.put(_tmpKey, _tmpCollection)
          }
        }
        // Rewinds the statement to run the same SELECT again. SQLite keeps parameter bindings
        // across a reset, so the imdbId does not need to be bound again.
        _stmt.reset()
        // Must run after the first pass and before the second, because the second pass reads the
        // lists this call fills.
        fetchFilesByImdbId(_connection, _collectionFiles)
        val _result: MutableList<OfflineMediaWithFile> = mutableListOf<OfflineMediaWithFile>()
        // Second pass over the same rows, now building the full objects.
        while (_stmt.step()) {
          val _item: OfflineMediaWithFile
          val _tmpMediaInfo: MediaInfo
          val _tmpImdbId_1: String
          _tmpImdbId_1 = _stmt.getText(_columnIndexOfImdbId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpSeason: Int
          _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
          val _tmpEpisode: Int
          _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpParentImdbId: String
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
          val _tmpPoster: String
          _tmpPoster = _stmt.getText(_columnIndexOfPoster)
          val _tmpYear: String
          _tmpYear = _stmt.getText(_columnIndexOfYear)
          val _tmpCats: String
          _tmpCats = _stmt.getText(_columnIndexOfCats)
          val _tmpReleaseDate: String
          _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
          val _tmpContentRating: String
          _tmpContentRating = _stmt.getText(_columnIndexOfContentRating)
          val _tmpRating: Float
          _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _tmpMediaInfo = MediaInfo(_tmpImdbId_1,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime)
          val _tmpFilesCollection: MutableList<DownloadFile>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfImdbId)
          // getValue cannot miss here: the first pass put every imdbId this statement returns into
          // the map, and both passes read the same rows within one transaction.
          _tmpFilesCollection = _collectionFiles.getValue(_tmpKey_1)
          // The file list is the shared list from the map, not a copy.
          _item = OfflineMediaWithFile(_tmpMediaInfo,_tmpFilesCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits every media row, each paired with the DOWNLOAD_FILE rows whose PARENT_IMDB_ID equals
   * that media row's imdbId. So the key is compared with the parent column in DOWNLOAD_FILE,
   * unlike getMediaInfoWithFilesByImdbId.
   */
  public override fun getMediaInfoWithFilesByImdbId2(): Flow<List<OfflineMediaWithFile2>> {
    val _sql: String = "select * from media_info"
    // Runs in a transaction and observes both tables, so a change to either one leads to a full
    // new list.
    return createFlow(__db, true, arrayOf<String>("DOWNLOAD_FILE", "media_info")) @JvmSerializableLambda {
      _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _collectionFiles: ArrayMap<String, MutableList<DownloadFile>> = ArrayMap<String,
            MutableList<DownloadFile>>()
        // First pass collects every distinct imdbId in the table, which can be a large set and is
        // handled in chunks by the fetch helper.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfImdbId)
          if (!_collectionFiles.containsKey(_tmpKey)) {
            val _tmpCollection: MutableList<DownloadFile> = mutableListOf<DownloadFile>()
            _collectionFiles.put(_tmpKey, _tmpCollection)
          }
        }
        // Rewinds the statement for the second pass. This query has no parameters, so there are no
        // bindings to keep.
        _stmt.reset()
        // Fills each media row's list with the file rows that name it as their parent imdbId.
        fetchFilesByParentImdbId(_connection, _collectionFiles)
        val _result: MutableList<OfflineMediaWithFile2> = mutableListOf<OfflineMediaWithFile2>()
        while (_stmt.step()) {
          val _item: OfflineMediaWithFile2
          val _tmpMediaInfo: MediaInfo
          val _tmpImdbId_1: String
          _tmpImdbId_1 = _stmt.getText(_columnIndexOfImdbId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpSeason: Int
          _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
          val _tmpEpisode: Int
          _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpParentImdbId: String
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
          val _tmpPoster: String
          _tmpPoster = _stmt.getText(_columnIndexOfPoster)
          val _tmpYear: String
          _tmpYear = _stmt.getText(_columnIndexOfYear)
          val _tmpCats: String
          _tmpCats = _stmt.getText(_columnIndexOfCats)
          val _tmpReleaseDate: String
          _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
          val _tmpContentRating: String
          _tmpContentRating = _stmt.getText(_columnIndexOfContentRating)
          val _tmpRating: Float
          _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _tmpMediaInfo = MediaInfo(_tmpImdbId_1,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime)
          val _tmpFilesCollection: MutableList<DownloadFile>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfImdbId)
          // Every key was added in the first pass, so this lookup always finds a list; an empty
          // list means no file row named this media as its parent.
          _tmpFilesCollection = _collectionFiles.getValue(_tmpKey_1)
          // Wraps the MediaInfo with its list in the second result type used by this query.
          _item = OfflineMediaWithFile2(_tmpMediaInfo,_tmpFilesCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking form: returns the media rows whose parentImdbId equals the argument, each with the
   * DOWNLOAD_FILE rows whose IMDB_ID equals that row's own imdbId.
   */
  public override fun getMediaInfoWithFilesByParentImdbId(imdbId: String): List<OfflineMediaWithFile>
      {
    val _sql: String = "select * from media_info where parentImdbId = ?"
    // Read-only but inside a transaction, so the media query and the file query below see the same
    // snapshot even though they are two separate statements.
    return performBlocking(__db, true, true) @JvmSerializableLambda {
      _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the parent id that selects the media rows; the files are then matched on each
        // child's own imdbId, not on this value.
        _stmt.bindText(_argIndex, imdbId)
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _collectionFiles: ArrayMap<String, MutableList<DownloadFile>> = ArrayMap<String,
            MutableList<DownloadFile>>()
        // First pass gathers the imdbIds of the matching children as map keys.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfImdbId)
          if (!_collectionFiles.containsKey(_tmpKey)) {
            val _tmpCollection: MutableList<DownloadFile> = mutableListOf<DownloadFile>()
            _collectionFiles.put(_tmpKey, _tmpCollection)
          }
        }
        // Rewinds for the second pass; the bound parent id stays in place.
        _stmt.reset()
        // Matches files on IMDB_ID, so each child media row gets the files stored under its own
        // id.
        fetchFilesByImdbId(_connection, _collectionFiles)
        val _result: MutableList<OfflineMediaWithFile> = mutableListOf<OfflineMediaWithFile>()
        while (_stmt.step()) {
          val _item: OfflineMediaWithFile
          val _tmpMediaInfo: MediaInfo
          val _tmpImdbId_1: String
          _tmpImdbId_1 = _stmt.getText(_columnIndexOfImdbId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpSeason: Int
          _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
          val _tmpEpisode: Int
          _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpParentImdbId: String
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
          val _tmpPoster: String
          _tmpPoster = _stmt.getText(_columnIndexOfPoster)
          val _tmpYear: String
          _tmpYear = _stmt.getText(_columnIndexOfYear)
          val _tmpCats: String
          _tmpCats = _stmt.getText(_columnIndexOfCats)
          val _tmpReleaseDate: String
          _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
          val _tmpContentRating: String
          _tmpContentRating = _stmt.getText(_columnIndexOfContentRating)
          val _tmpRating: Float
          _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _tmpMediaInfo = MediaInfo(_tmpImdbId_1,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime)
          val _tmpFilesCollection: MutableList<DownloadFile>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfImdbId)
          // The list from the map is used as is; a child with no file rows gets an empty list.
          _tmpFilesCollection = _collectionFiles.getValue(_tmpKey_1)
          _item = OfflineMediaWithFile(_tmpMediaInfo,_tmpFilesCollection)
          _result.add(_item)
        }
        // An unknown parent id gives an empty list, and the fetch helper returns at once because
        // the map has no keys.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow form of getMediaInfoWithFilesByParentImdbId; it emits again after any change to
   * DOWNLOAD_FILE or media_info.
   */
  public override fun getMediaInfoWithFilesByParentImdbIdFlow(imdbId: String):
      Flow<List<OfflineMediaWithFile>> {
    val _sql: String = "select * from media_info where parentImdbId = ?"
    // Runs each query in a transaction and watches both tables, like the other relation Flows.
    return createFlow(__db, true, arrayOf<String>("DOWNLOAD_FILE", "media_info")) @JvmSerializableLambda {
      _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, imdbId)
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _collectionFiles: ArrayMap<String, MutableList<DownloadFile>> = ArrayMap<String,
            MutableList<DownloadFile>>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfImdbId)
          if (!_collectionFiles.containsKey(_tmpKey)) {
            val _tmpCollection: MutableList<DownloadFile> = mutableListOf<DownloadFile>()
            _collectionFiles.put(_tmpKey, _tmpCollection)
          }
        }
        // Same two-pass pattern: rewind, keep the bound parent id, read again.
        _stmt.reset()
        // Fills the lists before the second pass reads them.
        fetchFilesByImdbId(_connection, _collectionFiles)
        val _result: MutableList<OfflineMediaWithFile> = mutableListOf<OfflineMediaWithFile>()
        while (_stmt.step()) {
          val _item: OfflineMediaWithFile
          val _tmpMediaInfo: MediaInfo
          val _tmpImdbId_1: String
          _tmpImdbId_1 = _stmt.getText(_columnIndexOfImdbId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpSeason: Int
          _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
          val _tmpEpisode: Int
          _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpParentImdbId: String
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
          val _tmpPoster: String
          _tmpPoster = _stmt.getText(_columnIndexOfPoster)
          val _tmpYear: String
          _tmpYear = _stmt.getText(_columnIndexOfYear)
          val _tmpCats: String
          _tmpCats = _stmt.getText(_columnIndexOfCats)
          val _tmpReleaseDate: String
          _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
          val _tmpContentRating: String
          _tmpContentRating = _stmt.getText(_columnIndexOfContentRating)
          val _tmpRating: Float
          _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _tmpMediaInfo = MediaInfo(_tmpImdbId_1,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime)
          val _tmpFilesCollection: MutableList<DownloadFile>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfImdbId)
          _tmpFilesCollection = _collectionFiles.getValue(_tmpKey_1)
          _item = OfflineMediaWithFile(_tmpMediaInfo,_tmpFilesCollection)
          _result.add(_item)
        }
        // Each emission holds new MediaInfo objects and new lists, built from scratch by this run.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Adds to each list in the map the DOWNLOAD_FILE rows whose IMDB_ID equals that list's key; rows
   * whose key is not in the map are skipped.
   */
  private fun fetchFilesByImdbId(_connection: SQLiteConnection, _map: ArrayMap<String,
      MutableList<DownloadFile>>) {
    val __mapKeySet: Set<String> = _map.keys
    // With no keys there is nothing to match, so no query is built.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay under SQLite's bound-parameter limit
    if (_map.size > 999) {
      // Hands the map to recursiveFetchArrayMap, which splits it into smaller maps and calls this
      // method on each, so every chunk takes the direct query path below. The true argument tells
      // it the values are collections.
      recursiveFetchArrayMap(_map, true) @JvmSerializableLambda {
        _map_1: ArrayMap<String, MutableList<DownloadFile>> ->
        fetchFilesByImdbId(_connection, _map_1)
      }
      return
    }
    val _stringBuilder: java.lang.StringBuilder = StringBuilder()
    // Columns are named one by one rather than with SELECT *, so their positions are fixed. The
    // hard-coded indexes below depend on this exact order; adding or moving a column here needs
    // matching index changes.
    _stringBuilder.append("SELECT `_id`,`FID`,`URL`,`PARENT_ID`,`LOCAL_PATH`,`FILE_NAME`,`STATUS`,`SIZE`,`DOWNLOAD_SIZE`,`TASK_ID`,`THUMB`,`speed`,`SHARE_FID`,`FROM_UID`,`USER_ID`,`VIP_LINK`,`QUALITY`,`OSS_FID`,`MUSIC_LIST`,`UPDATE_TIME`,`RUNTIME`,`IMDB_ID`,`PARENT_IMDB_ID`,`hls` FROM `DOWNLOAD_FILE` WHERE `IMDB_ID` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Adds one placeholder per key; with keys a, b and c the clause ends in IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the order the key set iterates, filling indexes 1 to n, so their count
    // always matches the placeholders just added.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Looks up the column that links a file row to its map key; getColumnIndex returns -1
      // instead of throwing when the name is not found.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "IMDB_ID")
      if (_itemKeyIndex == -1) {
        // Returning here still runs the finally block, so the statement is closed and every list
        // stays as it was, empty.
        return
      }
      // Positions follow the SELECT list above: _id is 0 and hls is 23, 24 columns in all.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfFid: Int = 1
      val _columnIndexOfUrl: Int = 2
      val _columnIndexOfParentId: Int = 3
      val _columnIndexOfLocalPath: Int = 4
      val _columnIndexOfFileName: Int = 5
      val _columnIndexOfStatus: Int = 6
      val _columnIndexOfSize: Int = 7
      val _columnIndexOfDownloadSize: Int = 8
      val _columnIndexOfTaskId: Int = 9
      val _columnIndexOfThumb: Int = 10
      val _columnIndexOfSpeed: Int = 11
      val _columnIndexOfShareFid: Int = 12
      val _columnIndexOfFromUid: Int = 13
      val _columnIndexOfUserId: Int = 14
      val _columnIndexOfVipLink: Int = 15
      val _columnIndexOfQuality: Int = 16
      val _columnIndexOfOssFid: Int = 17
      val _columnIndexOfMusicList: Int = 18
      val _columnIndexOfUpdateTime: Int = 19
      val _columnIndexOfRuntime: Int = 20
      val _columnIndexOfImdbId: Int = 21
      val _columnIndexOfParentImdbId: Int = 22
      val _columnIndexOfHls: Int = 23
      // Each row is one DOWNLOAD_FILE entry; several rows may share a key and all of them go into
      // that key's list.
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex)
        }
        if (_tmpKey == null) {
          continue
        }
        // A key missing from the map gives null and the row is dropped.
        val _tmpRelation: MutableList<DownloadFile>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpStatus: Int
          // status, size, downloadSize and taskId are read without a null check; they land in
          // non-null Int and Long values.
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpVip_link: Int
          // vip_link is read as an integer and narrowed to Int like the other counters.
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          val _tmpHls: Boolean
          // Stored integers become a Boolean by comparison with zero: 0 gives false, while 1 or
          // any other non-zero value such as 2 gives true.
          _tmpHls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
          // DownloadFile is built with its no-argument constructor and then filled property by
          // property, unlike MediaInfo, which takes its values through the constructor.
          _item_1 = DownloadFile()
          _item_1.id = _tmpId
          _item_1.fid = _tmpFid
          _item_1.url = _tmpUrl
          _item_1.parentId = _tmpParentId
          _item_1.localPath = _tmpLocalPath
          _item_1.fileName = _tmpFileName
          _item_1.status = _tmpStatus
          _item_1.size = _tmpSize
          _item_1.downloadSize = _tmpDownloadSize
          _item_1.taskId = _tmpTaskId
          _item_1.thumb = _tmpThumb
          _item_1.speed = _tmpSpeed
          _item_1.shareFid = _tmpShareFid
          _item_1.fromUid = _tmpFromUid
          _item_1.userId = _tmpUserId
          _item_1.vip_link = _tmpVip_link
          _item_1.quality = _tmpQuality
          _item_1.oss_fid = _tmpOss_fid
          _item_1.music_list = _tmpMusic_list
          _item_1.updateTime = _tmpUpdateTime
          _item_1.runtime = _tmpRuntime
          _item_1.imdbId = _tmpImdbId
          _item_1.parentImdbId = _tmpParentImdbId
          _item_1.isHls = _tmpHls
          // Adds to the list held in the caller's map, which is the same instance the caller later
          // puts into its result objects.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // The statement is closed whether the loop finishes, returns early or throws.
      _stmt.close()
    }
  }

  /**
   * Same as fetchFilesByImdbId, except that file rows are matched on PARENT_IMDB_ID, so each list
   * gets the files that name its key as their parent.
   */
  private fun fetchFilesByParentImdbId(_connection: SQLiteConnection, _map: ArrayMap<String,
      MutableList<DownloadFile>>) {
    val __mapKeySet: Set<String> = _map.keys
    // No keys means no query.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay under SQLite's bound-parameter limit
    if (_map.size > 999) {
      // Splits large maps the same way as fetchFilesByImdbId, with each chunk coming back into
      // this method.
      recursiveFetchArrayMap(_map, true) @JvmSerializableLambda {
        _map_1: ArrayMap<String, MutableList<DownloadFile>> ->
        fetchFilesByParentImdbId(_connection, _map_1)
      }
      return
    }
    val _stringBuilder: java.lang.StringBuilder = StringBuilder()
    // Same fixed column list as fetchFilesByImdbId; only the WHERE column differs, so the index
    // constants below match the same positions.
    _stringBuilder.append("SELECT `_id`,`FID`,`URL`,`PARENT_ID`,`LOCAL_PATH`,`FILE_NAME`,`STATUS`,`SIZE`,`DOWNLOAD_SIZE`,`TASK_ID`,`THUMB`,`speed`,`SHARE_FID`,`FROM_UID`,`USER_ID`,`VIP_LINK`,`QUALITY`,`OSS_FID`,`MUSIC_LIST`,`UPDATE_TIME`,`RUNTIME`,`IMDB_ID`,`PARENT_IMDB_ID`,`hls` FROM `DOWNLOAD_FILE` WHERE `PARENT_IMDB_ID` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The link column is PARENT_IMDB_ID here, and its value picks the target list.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "PARENT_IMDB_ID")
      if (_itemKeyIndex == -1) {
        // Returns with every list left empty; the finally block still closes the statement.
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfFid: Int = 1
      val _columnIndexOfUrl: Int = 2
      val _columnIndexOfParentId: Int = 3
      val _columnIndexOfLocalPath: Int = 4
      val _columnIndexOfFileName: Int = 5
      val _columnIndexOfStatus: Int = 6
      val _columnIndexOfSize: Int = 7
      val _columnIndexOfDownloadSize: Int = 8
      val _columnIndexOfTaskId: Int = 9
      val _columnIndexOfThumb: Int = 10
      val _columnIndexOfSpeed: Int = 11
      val _columnIndexOfShareFid: Int = 12
      val _columnIndexOfFromUid: Int = 13
      val _columnIndexOfUserId: Int = 14
      val _columnIndexOfVipLink: Int = 15
      val _columnIndexOfQuality: Int = 16
      val _columnIndexOfOssFid: Int = 17
      val _columnIndexOfMusicList: Int = 18
      val _columnIndexOfUpdateTime: Int = 19
      val _columnIndexOfRuntime: Int = 20
      val _columnIndexOfImdbId: Int = 21
      val _columnIndexOfParentImdbId: Int = 22
      val _columnIndexOfHls: Int = 23
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex)
        }
        // File rows with no parent id are skipped, because no media key can match them.
        if (_tmpKey == null) {
          continue
        }
        // Looks up the list for this parent id; rows whose parent is not among the requested keys
        // are ignored.
        val _tmpRelation: MutableList<DownloadFile>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          val _tmpHls: Boolean
          // As in the other helper, any non-zero stored value gives true.
          _tmpHls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
          _item_1 = DownloadFile()
          _item_1.id = _tmpId
          _item_1.fid = _tmpFid
          _item_1.url = _tmpUrl
          _item_1.parentId = _tmpParentId
          _item_1.localPath = _tmpLocalPath
          _item_1.fileName = _tmpFileName
          _item_1.status = _tmpStatus
          _item_1.size = _tmpSize
          _item_1.downloadSize = _tmpDownloadSize
          _item_1.taskId = _tmpTaskId
          _item_1.thumb = _tmpThumb
          _item_1.speed = _tmpSpeed
          _item_1.shareFid = _tmpShareFid
          _item_1.fromUid = _tmpFromUid
          _item_1.userId = _tmpUserId
          _item_1.vip_link = _tmpVip_link
          _item_1.quality = _tmpQuality
          _item_1.oss_fid = _tmpOss_fid
          _item_1.music_list = _tmpMusic_list
          _item_1.updateTime = _tmpUpdateTime
          _item_1.runtime = _tmpRuntime
          _item_1.imdbId = _tmpImdbId
          _item_1.parentImdbId = _tmpParentImdbId
          _item_1.isHls = _tmpHls
          // Appends to the shared list, so the matching media row in the caller's result sees this
          // file.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closing here ends this chunk's statement; the next chunk, if any, prepares its own.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list: every field here is bound and read with bindText, bindLong or
     * bindDouble and their getters, with no custom type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
