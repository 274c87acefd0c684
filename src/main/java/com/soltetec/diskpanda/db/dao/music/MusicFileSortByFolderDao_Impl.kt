package com.soltetec.diskpanda.db.dao.music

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
import com.soltetec.diskpanda.db.entity.MusicFileSortByFolderEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MusicFileSortByFolderDao_Impl(
  __db: RoomDatabase,
) : MusicFileSortByFolderDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMusicFileSortByFolderEntity:
      EntityInsertAdapter<MusicFileSortByFolderEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMusicFileSortByFolderEntity = object :
        EntityInsertAdapter<MusicFileSortByFolderEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `music_file_sort_by_folder` (`id`,`fid`,`fileName`,`uid`,`parentId`,`ossFid`,`thumb`,`thumbSmall`,`thumbBig`,`fileSize`,`addTime`,`fileCreateTime`,`hash`,`hashType`,`ext`,`fidOrg`,`fromUid`,`isCollect`,`title`,`artist`,`album`,`genre`,`quality`,`runtime`,`charFolderAz`,`parentDir`,`charTitleAz`,`charArtistAz`,`charAlbumAz`,`isSelected`,`charDirAz`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MusicFileSortByFolderEntity) {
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
        statement.bindLong(24, entity.runtime.toLong())
        statement.bindText(25, entity.charFolderAz)
        val _tmpParentDir: String? = entity.parentDir
        if (_tmpParentDir == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpParentDir)
        }
        val _tmpCharTitleAz: String? = entity.charTitleAz
        if (_tmpCharTitleAz == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpCharTitleAz)
        }
        val _tmpCharArtistAz: String? = entity.charArtistAz
        if (_tmpCharArtistAz == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpCharArtistAz)
        }
        val _tmpCharAlbumAz: String? = entity.charAlbumAz
        if (_tmpCharAlbumAz == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpCharAlbumAz)
        }
        val _tmp_1: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(30, _tmp_1.toLong())
        statement.bindText(31, entity.charDirAz)
      }
    }
  }

  public override fun insertAll(musics: List<MusicFileSortByFolderEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMusicFileSortByFolderEntity.insert(_connection, musics)
  }

  public override fun getFilesPagingSource(): PagingSource<Int, MusicFileSortByFolderEntity> {
    val _rawStatement: RoomRawQuery = RoomRawQuery("SELECT * from music_file_sort_by_folder")
    return object : LimitOffsetPagingSource<MusicFileSortByFolderEntity>(_rawStatement, __db,
        "music_file_sort_by_folder") {
      public override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<MusicFileSortByFolderEntity> = performSuspending(__db, true, false) {
        _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<MusicFileSortByFolderEntity> = mutableListOf()
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
          val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt,
              "fileName")
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
          val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt,
              "parentId")
          val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "ossFid")
          val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
          val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(_stmt,
              "thumbSmall")
          val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(_stmt,
              "thumbBig")
          val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt,
              "fileSize")
          val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt,
              "addTime")
          val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt,
              "fileCreateTime")
          val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
          val _columnIndexOfHashType: Int = getColumnIndexOrThrow(_stmt,
              "hashType")
          val _columnIndexOfExt: Int = getColumnIndexOrThrow(_stmt, "ext")
          val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(_stmt, "fidOrg")
          val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt,
              "fromUid")
          val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(_stmt,
              "isCollect")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
          val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(_stmt, "album")
          val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
          val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt,
              "quality")
          val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt,
              "runtime")
          val _columnIndexOfCharFolderAz: Int = getColumnIndexOrThrow(_stmt,
              "charFolderAz")
          val _columnIndexOfParentDir: Int = getColumnIndexOrThrow(_stmt,
              "parentDir")
          val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt,
              "charTitleAz")
          val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt,
              "charArtistAz")
          val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt,
              "charAlbumAz")
          val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt,
              "isSelected")
          val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt, "charDirAz")
          while (_stmt.step()) {
            val _item_1: MusicFileSortByFolderEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpFid: Long
            _tmpFid = _stmt.getLong(_columnIndexOfFid)
            val _tmpFileName_1: String?
            if (_stmt.isNull(_columnIndexOfFileName)) {
              _tmpFileName_1 = null
            } else {
              _tmpFileName_1 = _stmt.getText(_columnIndexOfFileName)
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
            _tmpIsSelected = _stmt.getLong(_columnIndexOfIsSelected).toInt() != 0
            _item_1 = MusicFileSortByFolderEntity(id = _tmpId, fid = _tmpFid, fileName =
                _tmpFileName_1, uid = _tmpUid, parentId = _tmpParentId, ossFid = _tmpOssFid, thumb
                = _tmpThumb, thumbSmall = _tmpThumbSmall, thumbBig = _tmpThumbBig, fileSize =
                _tmpFileSize, addTime = _tmpAddTime, fileCreateTime = _tmpFileCreateTime, hash =
                _tmpHash, hashType = _tmpHashType, ext = _tmpExt, fidOrg = _tmpFidOrg, fromUid =
                _tmpFromUid, isCollect = _tmpIsCollect, title = _tmpTitle, artist = _tmpArtist,
                album = _tmpAlbum, genre = _tmpGenre, quality = _tmpQuality, runtime = _tmpRuntime,
                charFolderAz = _tmpCharFolderAz, parentDir = _tmpParentDir, charTitleAz =
                _tmpCharTitleAz, charArtistAz = _tmpCharArtistAz, charAlbumAz = _tmpCharAlbumAz,
                isSelected = _tmpIsSelected)
            _item_1.charDirAz = _stmt.getText(_columnIndexOfCharDirAz)
            _result.add(_item_1)
          }
          return@performSuspending _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  public override fun getAllCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM music_file_sort_by_folder"
    return performBlocking(__db, true, false) { _connection ->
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

  public override fun getAllByPage(page: Int, pageSize: Int): List<MusicFileSortByFolderEntity> {
    val _sql: String = "SELECT * FROM music_file_sort_by_folder LIMIT ? OFFSET ? * ? - ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, page.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, pageSize.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt,
            "fileName")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt,
            "parentId")
        val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "ossFid")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(_stmt,
            "thumbSmall")
        val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(_stmt,
            "thumbBig")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt,
            "fileSize")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "addTime")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt,
            "fileCreateTime")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfHashType: Int = getColumnIndexOrThrow(_stmt,
            "hashType")
        val _columnIndexOfExt: Int = getColumnIndexOrThrow(_stmt, "ext")
        val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(_stmt, "fidOrg")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "fromUid")
        val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(_stmt,
            "isCollect")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(_stmt, "album")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt,
            "quality")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt,
            "runtime")
        val _columnIndexOfCharFolderAz: Int = getColumnIndexOrThrow(_stmt,
            "charFolderAz")
        val _columnIndexOfParentDir: Int = getColumnIndexOrThrow(_stmt,
            "parentDir")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt,
            "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt,
            "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt,
            "charAlbumAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt,
            "isSelected")
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt,
            "charDirAz")
        val _result: MutableList<MusicFileSortByFolderEntity> = mutableListOf()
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
          _tmpIsSelected = _stmt.getLong(_columnIndexOfIsSelected).toInt() != 0
          _item = MusicFileSortByFolderEntity(id = _tmpId, fid = _tmpFid, fileName = _tmpFileName,
              uid = _tmpUid, parentId = _tmpParentId, ossFid = _tmpOssFid, thumb = _tmpThumb,
              thumbSmall = _tmpThumbSmall, thumbBig = _tmpThumbBig, fileSize = _tmpFileSize, addTime
              = _tmpAddTime, fileCreateTime = _tmpFileCreateTime, hash = _tmpHash, hashType =
              _tmpHashType, ext = _tmpExt, fidOrg = _tmpFidOrg, fromUid = _tmpFromUid, isCollect =
              _tmpIsCollect, title = _tmpTitle, artist = _tmpArtist, album = _tmpAlbum, genre =
              _tmpGenre, quality = _tmpQuality, runtime = _tmpRuntime, charFolderAz =
              _tmpCharFolderAz, parentDir = _tmpParentDir, charTitleAz = _tmpCharTitleAz,
              charArtistAz = _tmpCharArtistAz, charAlbumAz = _tmpCharAlbumAz, isSelected =
              _tmpIsSelected)
          _item.charDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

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

  public override fun getAllMusicFiles(): List<MusicFileSortByFolderEntity> {
    val _sql: String = "SELECT * FROM music_file_sort_by_folder"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt,
            "fileName")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt,
            "parentId")
        val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "ossFid")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(_stmt,
            "thumbSmall")
        val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(_stmt,
            "thumbBig")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt,
            "fileSize")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "addTime")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt,
            "fileCreateTime")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfHashType: Int = getColumnIndexOrThrow(_stmt,
            "hashType")
        val _columnIndexOfExt: Int = getColumnIndexOrThrow(_stmt, "ext")
        val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(_stmt, "fidOrg")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "fromUid")
        val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(_stmt,
            "isCollect")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(_stmt, "album")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt,
            "quality")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt,
            "runtime")
        val _columnIndexOfCharFolderAz: Int = getColumnIndexOrThrow(_stmt,
            "charFolderAz")
        val _columnIndexOfParentDir: Int = getColumnIndexOrThrow(_stmt,
            "parentDir")
        val _columnIndexOfCharTitleAz: Int = getColumnIndexOrThrow(_stmt,
            "charTitleAz")
        val _columnIndexOfCharArtistAz: Int = getColumnIndexOrThrow(_stmt,
            "charArtistAz")
        val _columnIndexOfCharAlbumAz: Int = getColumnIndexOrThrow(_stmt,
            "charAlbumAz")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt,
            "isSelected")
        val _columnIndexOfCharDirAz: Int = getColumnIndexOrThrow(_stmt,
            "charDirAz")
        val _result: MutableList<MusicFileSortByFolderEntity> = mutableListOf()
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
          _tmpIsSelected = _stmt.getLong(_columnIndexOfIsSelected).toInt() != 0
          _item = MusicFileSortByFolderEntity(id = _tmpId, fid = _tmpFid, fileName = _tmpFileName,
              uid = _tmpUid, parentId = _tmpParentId, ossFid = _tmpOssFid, thumb = _tmpThumb,
              thumbSmall = _tmpThumbSmall, thumbBig = _tmpThumbBig, fileSize = _tmpFileSize, addTime
              = _tmpAddTime, fileCreateTime = _tmpFileCreateTime, hash = _tmpHash, hashType =
              _tmpHashType, ext = _tmpExt, fidOrg = _tmpFidOrg, fromUid = _tmpFromUid, isCollect =
              _tmpIsCollect, title = _tmpTitle, artist = _tmpArtist, album = _tmpAlbum, genre =
              _tmpGenre, quality = _tmpQuality, runtime = _tmpRuntime, charFolderAz =
              _tmpCharFolderAz, parentDir = _tmpParentDir, charTitleAz = _tmpCharTitleAz,
              charArtistAz = _tmpCharArtistAz, charAlbumAz = _tmpCharAlbumAz, isSelected =
              _tmpIsSelected)
          _item.charDirAz = _stmt.getText(_columnIndexOfCharDirAz)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM music_file_sort_by_folder"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getEmptyCharDirAzCountFlow(): Flow<Int> {
    val _sql: String =
        "SELECT COUNT(*) FROM music_file_sort_by_folder WHERE charDirAz IS NULL OR charDirAz = ''"
    return createFlow(__db, false, arrayOf("music_file_sort_by_folder")) { _connection ->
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

  public override fun getCharDirAzFlow(): Flow<List<String>> {
    val _sql: String =
        "SELECT DISTINCT UPPER(charDirAz) FROM music_file_sort_by_folder WHERE charDirAz IS NOT NULL AND charDirAz != '' ORDER BY CASE WHEN charDirAz IS NULL OR charDirAz = '' THEN 1 ELSE 0 END, charDirAz COLLATE LOCALIZED, SUBSTR(parentDir, 1, 1) COLLATE LOCALIZED"
    return createFlow(__db, false, arrayOf("music_file_sort_by_folder")) { _connection ->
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

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
