/*
 * Turns one AlbumCacheEntity into an INSERT into photo_cache_albums. Room runs the SQL from
 * createQuery and then calls bind, which fills the eleven placeholders in column order from the
 * entity's fields.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.EntityInsertAdapter
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheEntity
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class AlbumCacheInsertAdapter : EntityInsertAdapter<AlbumCacheEntity>() {
  public override fun createQuery(): String =
      "INSERT INTO `photo_cache_albums` (`album_id`,`uid`,`name`,`fid`,`image_count`,`video_count`,`thumb`,`thumb_small`,`thumb_big`,`remark`,`uploading_desc`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Each index must match the column's position in createQuery, so moving or adding a column means
   * renumbering both.
   */
  public override fun bind(statement: SQLiteStatement, entity: AlbumCacheEntity) {
    statement.bindLong(1, entity.albumId)
    statement.bindText(2, entity.uid)
    statement.bindText(3, entity.name)
    statement.bindText(4, entity.fid)
    statement.bindLong(5, entity.imageCount)
    statement.bindLong(6, entity.videoCount)
    statement.bindText(7, entity.thumb)
    statement.bindText(8, entity.thumbSmall)
    statement.bindText(9, entity.thumbBig)
    statement.bindText(10, entity.remark)
    // uploading_desc is the one field checked for null here, and a null description is stored as
    // SQL NULL rather than text.
    val _tmpUploadingDesc: String? = entity.uploadingDesc
    if (_tmpUploadingDesc == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpUploadingDesc)
    }
  }
}
