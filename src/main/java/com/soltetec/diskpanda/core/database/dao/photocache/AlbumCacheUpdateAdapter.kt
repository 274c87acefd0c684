/*
 * Updates one photo_cache_albums row from an AlbumCacheEntity. All eleven columns are set from the
 * entity, then album_id is bound again to select which row changes.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.EntityDeleteOrUpdateAdapter
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheEntity
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class AlbumCacheUpdateAdapter : EntityDeleteOrUpdateAdapter<AlbumCacheEntity>() {
  public override fun createQuery(): String =
      "UPDATE `photo_cache_albums` SET `album_id` = ?,`uid` = ?,`name` = ?,`fid` = ?,`image_count` = ?,`video_count` = ?,`thumb` = ?,`thumb_small` = ?,`thumb_big` = ?,`remark` = ?,`uploading_desc` = ? WHERE `album_id` = ?"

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
    // A null uploadingDesc clears the stored value to SQL NULL instead of leaving the old text in
    // place.
    val _tmpUploadingDesc: String? = entity.uploadingDesc
    if (_tmpUploadingDesc == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpUploadingDesc)
    }
    // Index 12 feeds WHERE album_id, and since index 1 binds the same id, the key stays put; an id
    // absent from the table updates no rows.
    statement.bindLong(12, entity.albumId)
  }
}
