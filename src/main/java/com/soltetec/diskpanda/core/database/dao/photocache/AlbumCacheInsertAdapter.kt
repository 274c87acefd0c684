package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.k_2
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheEntity
import androidx.sqlite.SQLiteStatement

/**
 * Inserts a `photo_cache_albums` row. `album_id` is bound as a number while `uid` and `fid` are
 * bound as text.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class AlbumCacheInsertAdapter : k_2<AlbumCacheEntity>() {
  public override fun createQuery(): String =
      "INSERT INTO `photo_cache_albums` (`album_id`,`uid`,`name`,`fid`,`image_count`,`video_count`,`thumb`,`thumb_small`,`thumb_big`,`remark`,`uploading_desc`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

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
    // `uploadingDesc` is the only optional column here; null becomes SQL NULL.
    val _tmpUploadingDesc: String? = entity.uploadingDesc
    if (_tmpUploadingDesc == null) {
      statement.g(11)
    } else {
      statement.q(11, _tmpUploadingDesc)
    }
  }
}
