package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.j_2
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheEntity
import androidx.sqlite.SQLiteStatement

/**
 * Rewrites all 11 columns of an album row found by `album_id`.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class AlbumCacheUpdateAdapter : j_2<AlbumCacheEntity>() {
  public override fun createQuery(): String =
      "UPDATE `photo_cache_albums` SET `album_id` = ?,`uid` = ?,`name` = ?,`fid` = ?,`image_count` = ?,`video_count` = ?,`thumb` = ?,`thumb_small` = ?,`thumb_big` = ?,`remark` = ?,`uploading_desc` = ? WHERE `album_id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: AlbumCacheEntity) {
    statement.e(1, entity.albumId)
    statement.q(2, entity.uid)
    statement.q(3, entity.name)
    statement.q(4, entity.fid)
    statement.e(5, entity.imageCount)
    statement.e(6, entity.videoCount)
    statement.q(7, entity.thumb)
    statement.q(8, entity.thumbSmall)
    statement.q(9, entity.thumbBig)
    statement.q(10, entity.remark)
    // A null `uploadingDesc` clears the column to SQL NULL.
    val _tmpUploadingDesc: String? = entity.uploadingDesc
    if (_tmpUploadingDesc == null) {
      statement.g(11)
    } else {
      statement.q(11, _tmpUploadingDesc)
    }
    // The 12th placeholder is the WHERE `album_id`. It repeats the value bound at index 1.
    statement.e(12, entity.albumId)
  }
}
