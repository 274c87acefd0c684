/*
 * Writes a MusicFileEntity into the music_file table as one row, inserting it or replacing a row
 * it conflicts with. createQuery supplies the SQL, and bind fills its 29 placeholders from the
 * entity's fields in the order the columns are listed. The column list and the bind indexes
 * therefore have to change together whenever a column is added or removed.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.MusicFileEntity

public class MusicFileEntityInsertionAdapter : EntityInsertAdapter<MusicFileEntity>() {
  /**
   * nullif(?, 0) sends an id of 0 as NULL, while any other id, such as 42, is written as given. OR
   * REPLACE makes an existing conflicting row give way to the new one instead of failing the
   * insert.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `music_file` (`id`,`fid`,`fileName`,`uid`,`parentId`,`ossFid`,`thumb`,`thumbSmall`,`thumbBig`,`fileSize`,`addTime`,`fileCreateTime`,`hash`,`hashType`,`ext`,`fidOrg`,`fromUid`,`isCollect`,`title`,`artist`,`album`,`genre`,`quality`,`runtime`,`charDirAz`,`isSelected`,`charTitleAz`,`charArtistAz`,`charAlbumAz`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: MusicFileEntity) {
    // Placeholder indexes are 1-based and follow the column list, so id is 1 and charAlbumAz is
    // 29.
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.fid)
    val _tmpFileName: String? = entity.fileName
    // Nullable text fields bind NULL explicitly when absent, which pairs with the isNull checks
    // used when pages are read back.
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
    // Int fields are widened with toLong() for bindLong without any change in value; for example,
    // 3 binds as 3.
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
    val _tmpCharDirAz: String? = entity.charDirAz
    if (_tmpCharDirAz == null) {
      statement.bindNull(25)
    } else {
      statement.bindText(25, _tmpCharDirAz)
    }
    // isSelected is stored as 1 or 0, and reading treats any nonzero value as true, so the flag
    // survives a round trip.
    val _tmp: Int = if (entity.isSelected) 1 else 0
    statement.bindLong(26, _tmp.toLong())
    // The last three fields go straight to bindText, which takes only a non-null String, so they
    // have no NULL branch.
    statement.bindText(27, entity.charTitleAz)
    statement.bindText(28, entity.charArtistAz)
    statement.bindText(29, entity.charAlbumAz)
  }
}
