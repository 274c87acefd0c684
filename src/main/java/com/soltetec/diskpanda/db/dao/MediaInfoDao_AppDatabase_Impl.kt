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

import javax.annotation.processing.Generated

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MediaInfoDao_AppDatabase_Impl(
  __db: RoomDatabase,
) : MediaInfoDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMediaInfo: EntityInsertAdapter<MediaInfo>
  init {
    this.__db = __db
    this.__insertAdapterOfMediaInfo = object : EntityInsertAdapter<MediaInfo>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `media_info` (`imdbId`,`type`,`season`,`episode`,`title`,`parentImdbId`,`desc`,`poster`,`year`,`cats`,`releaseDate`,`contentRating`,`rating`,`updateTime`,`runtime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MediaInfo) {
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
        statement.bindDouble(13, entity.rating.toDouble())
        statement.bindLong(14, entity.updateTime)
        statement.bindLong(15, entity.runtime.toLong())
      }
    }
  }

  public override fun insert(vararg mediaInfo: MediaInfo): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfMediaInfo.insert(_connection, mediaInfo)
  }

  public override fun getAll(): List<MediaInfo> {
    val _sql: String = "SELECT * FROM media_info"
    return performBlocking(__db, true, false) { _connection ->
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
        val _result: MutableList<MediaInfo> = mutableListOf()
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
          _item =
              MediaInfo(_tmpImdbId,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllFlow(): Flow<List<MediaInfo>> {
    val _sql: String = "SELECT * FROM media_info"
    return createFlow(__db, false, arrayOf("media_info")) { _connection ->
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
        val _result: MutableList<MediaInfo> = mutableListOf()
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
          _item =
              MediaInfo(_tmpImdbId,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteList(imdbList: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("delete from media_info where imdbId in (")
    val _inputSize: Int = imdbList.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in imdbList) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteListByParentImdbId(imdbList: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("delete from media_info where parentImdbId in (")
    val _inputSize: Int = imdbList.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in imdbList) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getMediaInfoByImdbIdFlow(imdbId: String): Flow<MediaInfo?> {
    val _sql: String = "select * from media_info where imdbId = ?"
    return createFlow(__db, false, arrayOf("media_info")) { _connection ->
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
          _result =
              MediaInfo(_tmpImdbId,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getMediaInfoByImdbId(imdbId: String): MediaInfo? {
    val _sql: String = "select * from media_info where imdbId = ?"
    return performBlocking(__db, true, false) { _connection ->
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
          _result =
              MediaInfo(_tmpImdbId,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getMediaInfoWithFilesByParentImdbId(imdbId: String): List<OfflineMediaWithFile> {
    val _sql: String = "select * from media_info where parentImdbId = ?"
    return performBlocking(__db, true, true) { _connection ->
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
        val _collectionDownloadFile:
            ArrayMap<String, MutableList<DownloadFile>> =
            ArrayMap<String, MutableList<DownloadFile>>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfImdbId)
          if(!_collectionDownloadFile.containsKey(_tmpKey)) {
            _collectionDownloadFile.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipDOWNLOADFILEAscomSoltetecDiskpandaDbEntityDownloadFile(_connection,
            _collectionDownloadFile)
        val _result: MutableList<OfflineMediaWithFile> = mutableListOf()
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
          _tmpMediaInfo =
              MediaInfo(_tmpImdbId_1,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime)
          val _tmpDownloadFilesCollection: MutableList<DownloadFile>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfImdbId)
          _tmpDownloadFilesCollection = _collectionDownloadFile.getValue(_tmpKey_1)
          _item = OfflineMediaWithFile(_tmpMediaInfo,_tmpDownloadFilesCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getMediaInfoWithFilesByParentImdbIdFlow(imdbId: String):
      Flow<List<OfflineMediaWithFile>> {
    val _sql: String = "select * from media_info where parentImdbId = ?"
    return createFlow(__db, true, arrayOf("DOWNLOAD_FILE", "media_info")) { _connection ->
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
        val _collectionDownloadFile:
            ArrayMap<String, MutableList<DownloadFile>> =
            ArrayMap<String, MutableList<DownloadFile>>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfImdbId)
          if(!_collectionDownloadFile.containsKey(_tmpKey)) {
            _collectionDownloadFile.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipDOWNLOADFILEAscomSoltetecDiskpandaDbEntityDownloadFile(_connection,
            _collectionDownloadFile)
        val _result: MutableList<OfflineMediaWithFile> = mutableListOf()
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
          _tmpMediaInfo =
              MediaInfo(_tmpImdbId_1,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime)
          val _tmpDownloadFilesCollection: MutableList<DownloadFile>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfImdbId)
          _tmpDownloadFilesCollection = _collectionDownloadFile.getValue(_tmpKey_1)
          _item = OfflineMediaWithFile(_tmpMediaInfo,_tmpDownloadFilesCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getMediaInfoWithFilesByImdbId(imdbId: String): Flow<List<OfflineMediaWithFile>> {
    val _sql: String = "select * from media_info where imdbId = ?"
    return createFlow(__db, true, arrayOf("DOWNLOAD_FILE", "media_info")) { _connection ->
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
        val _collectionDownloadFile:
            ArrayMap<String, MutableList<DownloadFile>> =
            ArrayMap<String, MutableList<DownloadFile>>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfImdbId)
          if(!_collectionDownloadFile.containsKey(_tmpKey)) {
            _collectionDownloadFile.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipDOWNLOADFILEAscomSoltetecDiskpandaDbEntityDownloadFile(_connection,
            _collectionDownloadFile)
        val _result: MutableList<OfflineMediaWithFile> = mutableListOf()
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
          _tmpMediaInfo =
              MediaInfo(_tmpImdbId_1,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime)
          val _tmpDownloadFilesCollection: MutableList<DownloadFile>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfImdbId)
          _tmpDownloadFilesCollection = _collectionDownloadFile.getValue(_tmpKey_1)
          _item = OfflineMediaWithFile(_tmpMediaInfo,_tmpDownloadFilesCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getMediaInfoWithFilesByImdbId2(): Flow<List<OfflineMediaWithFile2>> {
    val _sql: String = "select * from media_info"
    return createFlow(__db, true, arrayOf("DOWNLOAD_FILE", "media_info")) { _connection ->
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
        val _collectionDownloadFile:
            ArrayMap<String, MutableList<DownloadFile>> =
            ArrayMap<String, MutableList<DownloadFile>>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfImdbId)
          if(!_collectionDownloadFile.containsKey(_tmpKey)) {
            _collectionDownloadFile.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipDOWNLOADFILEAscomSoltetecDiskpandaDbEntityDownloadFile_1(_connection,
            _collectionDownloadFile)
        val _result: MutableList<OfflineMediaWithFile2> = mutableListOf()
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
          _tmpMediaInfo =
              MediaInfo(_tmpImdbId_1,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime)
          val _tmpDownloadFilesCollection: MutableList<DownloadFile>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfImdbId)
          _tmpDownloadFilesCollection = _collectionDownloadFile.getValue(_tmpKey_1)
          _item = OfflineMediaWithFile2(_tmpMediaInfo,_tmpDownloadFilesCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private fun
      __fetchRelationshipDOWNLOADFILEAscomSoltetecDiskpandaDbEntityDownloadFile(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DownloadFile>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) return
    // Too many keys for one query: fetch recursively in smaller batches.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDOWNLOADFILEAscomSoltetecDiskpandaDbEntityDownloadFile(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`FID`,`URL`,`PARENT_ID`,`LOCAL_PATH`,`FILE_NAME`,`STATUS`,`SIZE`,`DOWNLOAD_SIZE`,`TASK_ID`,`THUMB`,`speed`,`SHARE_FID`,`FROM_UID`,`USER_ID`,`VIP_LINK`,`QUALITY`,`OSS_FID`,`MUSIC_LIST`,`UPDATE_TIME`,`RUNTIME`,`IMDB_ID`,`PARENT_IMDB_ID`,`hls` FROM `DOWNLOAD_FILE` WHERE `IMDB_ID` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "IMDB_ID")
      if (_itemKeyIndex == -1) {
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
        if (_tmpKey != null) {
          val _values: MutableList<DownloadFile>? = _map[_tmpKey]
          if (_values != null) {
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
            _item_1 = DownloadFile()
            _item_1.id = _tmpId
            _item_1.fid = _tmpFid
            _item_1.url = _tmpUrl
            _item_1.parentId = _tmpParentId
            _item_1.localPath = _tmpLocalPath
            _item_1.fileName = _tmpFileName
            _item_1.status = _stmt.getLong(_columnIndexOfStatus).toInt()
            _item_1.size = _stmt.getLong(_columnIndexOfSize)
            _item_1.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
            _item_1.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
            val _tmpThumb: String?
            if (_stmt.isNull(_columnIndexOfThumb)) {
              _tmpThumb = null
            } else {
              _tmpThumb = _stmt.getText(_columnIndexOfThumb)
            }
            _item_1.thumb = _tmpThumb
            val _tmpSpeed: String?
            if (_stmt.isNull(_columnIndexOfSpeed)) {
              _tmpSpeed = null
            } else {
              _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
            }
            _item_1.speed = _tmpSpeed
            val _tmpShareFid: String?
            if (_stmt.isNull(_columnIndexOfShareFid)) {
              _tmpShareFid = null
            } else {
              _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
            }
            _item_1.shareFid = _tmpShareFid
            val _tmpFromUid: String?
            if (_stmt.isNull(_columnIndexOfFromUid)) {
              _tmpFromUid = null
            } else {
              _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
            }
            _item_1.fromUid = _tmpFromUid
            val _tmpUserId: String?
            if (_stmt.isNull(_columnIndexOfUserId)) {
              _tmpUserId = null
            } else {
              _tmpUserId = _stmt.getText(_columnIndexOfUserId)
            }
            _item_1.userId = _tmpUserId
            _item_1.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
            val _tmpQuality: String?
            if (_stmt.isNull(_columnIndexOfQuality)) {
              _tmpQuality = null
            } else {
              _tmpQuality = _stmt.getText(_columnIndexOfQuality)
            }
            _item_1.quality = _tmpQuality
            val _tmpOss_fid: String?
            if (_stmt.isNull(_columnIndexOfOssFid)) {
              _tmpOss_fid = null
            } else {
              _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
            }
            _item_1.oss_fid = _tmpOss_fid
            val _tmpMusic_list: String?
            if (_stmt.isNull(_columnIndexOfMusicList)) {
              _tmpMusic_list = null
            } else {
              _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
            }
            _item_1.music_list = _tmpMusic_list
            _item_1.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
            _item_1.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
            val _tmpImdbId: String?
            if (_stmt.isNull(_columnIndexOfImdbId)) {
              _tmpImdbId = null
            } else {
              _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
            }
            _item_1.imdbId = _tmpImdbId
            val _tmpParentImdbId: String?
            if (_stmt.isNull(_columnIndexOfParentImdbId)) {
              _tmpParentImdbId = null
            } else {
              _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
            }
            _item_1.parentImdbId = _tmpParentImdbId
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
            _item_1.isHls = _tmp != 0
            _values.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      fun __fetchRelationshipDOWNLOADFILEAscomSoltetecDiskpandaDbEntityDownloadFile_1(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DownloadFile>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) return
    // Too many keys for one query: fetch recursively in smaller batches.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDOWNLOADFILEAscomSoltetecDiskpandaDbEntityDownloadFile_1(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`FID`,`URL`,`PARENT_ID`,`LOCAL_PATH`,`FILE_NAME`,`STATUS`,`SIZE`,`DOWNLOAD_SIZE`,`TASK_ID`,`THUMB`,`speed`,`SHARE_FID`,`FROM_UID`,`USER_ID`,`VIP_LINK`,`QUALITY`,`OSS_FID`,`MUSIC_LIST`,`UPDATE_TIME`,`RUNTIME`,`IMDB_ID`,`PARENT_IMDB_ID`,`hls` FROM `DOWNLOAD_FILE` WHERE `PARENT_IMDB_ID` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "PARENT_IMDB_ID")
      if (_itemKeyIndex == -1) {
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
        if (_tmpKey != null) {
          val _values: MutableList<DownloadFile>? = _map[_tmpKey]
          if (_values != null) {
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
            _item_1 = DownloadFile()
            _item_1.id = _tmpId
            _item_1.fid = _tmpFid
            _item_1.url = _tmpUrl
            _item_1.parentId = _tmpParentId
            _item_1.localPath = _tmpLocalPath
            _item_1.fileName = _tmpFileName
            _item_1.status = _stmt.getLong(_columnIndexOfStatus).toInt()
            _item_1.size = _stmt.getLong(_columnIndexOfSize)
            _item_1.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
            _item_1.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
            val _tmpThumb: String?
            if (_stmt.isNull(_columnIndexOfThumb)) {
              _tmpThumb = null
            } else {
              _tmpThumb = _stmt.getText(_columnIndexOfThumb)
            }
            _item_1.thumb = _tmpThumb
            val _tmpSpeed: String?
            if (_stmt.isNull(_columnIndexOfSpeed)) {
              _tmpSpeed = null
            } else {
              _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
            }
            _item_1.speed = _tmpSpeed
            val _tmpShareFid: String?
            if (_stmt.isNull(_columnIndexOfShareFid)) {
              _tmpShareFid = null
            } else {
              _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
            }
            _item_1.shareFid = _tmpShareFid
            val _tmpFromUid: String?
            if (_stmt.isNull(_columnIndexOfFromUid)) {
              _tmpFromUid = null
            } else {
              _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
            }
            _item_1.fromUid = _tmpFromUid
            val _tmpUserId: String?
            if (_stmt.isNull(_columnIndexOfUserId)) {
              _tmpUserId = null
            } else {
              _tmpUserId = _stmt.getText(_columnIndexOfUserId)
            }
            _item_1.userId = _tmpUserId
            _item_1.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
            val _tmpQuality: String?
            if (_stmt.isNull(_columnIndexOfQuality)) {
              _tmpQuality = null
            } else {
              _tmpQuality = _stmt.getText(_columnIndexOfQuality)
            }
            _item_1.quality = _tmpQuality
            val _tmpOss_fid: String?
            if (_stmt.isNull(_columnIndexOfOssFid)) {
              _tmpOss_fid = null
            } else {
              _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
            }
            _item_1.oss_fid = _tmpOss_fid
            val _tmpMusic_list: String?
            if (_stmt.isNull(_columnIndexOfMusicList)) {
              _tmpMusic_list = null
            } else {
              _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
            }
            _item_1.music_list = _tmpMusic_list
            _item_1.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
            _item_1.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
            val _tmpImdbId: String?
            if (_stmt.isNull(_columnIndexOfImdbId)) {
              _tmpImdbId = null
            } else {
              _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
            }
            _item_1.imdbId = _tmpImdbId
            val _tmpParentImdbId: String?
            if (_stmt.isNull(_columnIndexOfParentImdbId)) {
              _tmpParentImdbId = null
            } else {
              _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
            }
            _item_1.parentImdbId = _tmpParentImdbId
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
            _item_1.isHls = _tmp != 0
            _values.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
