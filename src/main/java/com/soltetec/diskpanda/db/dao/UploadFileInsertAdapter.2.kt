package com.soltetec.diskpanda.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.UploadFile

/**
 * Binds each UploadFile field to the UPLOAD_FILE columns by position, so the parameter index used
 * in bind must match the column order listed in createQuery.
 */
class UploadFileInsertAdapter: EntityInsertAdapter<UploadFile>() {
  /**
   * INSERT OR REPLACE makes an insert with an existing _id (or any other unique key) delete the
   * old row and write this one, so it acts as an upsert rather than failing.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `UPLOAD_FILE` (`_id`,`FID`,`SIZE`,`ADD_TIME`,`CHUNK_SIZE`,`CHUNK_COUNT`,`NOT_UPLOAD`,`UPLOAD_SIZE`,`FILE_NAME`,`STATUS`,`PARENT_ID`,`HASH`,`API_CHUNK`,`API_QUERY`,`SERVER_PATH`,`SERVER_ID`,`PATH`,`LOCAL_PATH`,`THUMB`,`CACHE_PATH`,`URI_PATH`,`SHARE_FILE_ID`,`FROM_UID`,`COVER`,`USER_ID`,`PARENT_PATH`,`PARENT_LOCAL_PATH`,`FILE_CREATE_TIME`,`FILE_MODIFIED_TIME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Parameters are 1-based; indexes 1 to 29 follow the 29 columns in createQuery, and adding or
   * reordering a column means shifting every later index here.
   */
  protected override fun bind(statement: SQLiteStatement, entity: UploadFile) {
    val _id = entity.id
    // A null id binds NULL to `_id`, which lets SQLite assign the row id when `_id` is the integer
    // primary key; a set id overwrites that row.
    if (_id == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _id.toLong())
    }
    val _fid = entity.fid
    if (_fid == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _fid)
    }
    // Numeric fields are widened to Long because SQLite stores integers as 64-bit, so no value is
    // lost here.
    statement.bindLong(3, entity.size.toLong())
    statement.bindLong(4, entity.addTime.toLong())
    statement.bindLong(5, entity.chunkSize.toLong())
    statement.bindLong(6, entity.chunkCount.toLong())
    // Nullable text fields bind NULL instead of an empty string, so queries must test IS NULL to
    // find unset values.
    val _not_upload = entity.notUpload
    if (_not_upload == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _not_upload)
    }
    statement.bindLong(8, entity.uploadSize.toLong())
    val _file_name = entity.fileName
    if (_file_name == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _file_name)
    }
    statement.bindLong(10, entity.status.toLong())
    val _parent_id = entity.parentId
    if (_parent_id == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _parent_id)
    }
    val _hash = entity.hash
    if (_hash == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _hash)
    }
    val _api_chunk = entity.api_chunk
    if (_api_chunk == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _api_chunk)
    }
    val _api_query = entity.api_query
    if (_api_query == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _api_query)
    }
    val _server_path = entity.server_path
    if (_server_path == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _server_path)
    }
    val _server_id = entity.server_id
    if (_server_id == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _server_id)
    }
    val _path = entity.path
    if (_path == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _path)
    }
    val _local_path = entity.localPath
    if (_local_path == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _local_path)
    }
    val _thumb = entity.thumb
    if (_thumb == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _thumb)
    }
    val _cache_path = entity.cachePath
    if (_cache_path == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _cache_path)
    }
    val _uri_path = entity.uriPath
    if (_uri_path == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _uri_path)
    }
    val _share_file_id = entity.shareFileId
    if (_share_file_id == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _share_file_id)
    }
    val _from_uid = entity.fromUid
    if (_from_uid == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _from_uid)
    }
    // cover is bound as an integer even though neighbouring identifiers are text, so it must stay
    // a numeric field in UploadFile.
    statement.bindLong(24, entity.cover.toLong())
    val _user_id = entity.userId
    if (_user_id == null) {
      statement.bindNull(25)
    } else {
      statement.bindText(25, _user_id)
    }
    val _parent_path = entity.parentPath
    if (_parent_path == null) {
      statement.bindNull(26)
    } else {
      statement.bindText(26, _parent_path)
    }
    val _parent_local_path = entity.parentLocalPath
    if (_parent_local_path == null) {
      statement.bindNull(27)
    } else {
      statement.bindText(27, _parent_local_path)
    }
    statement.bindLong(28, entity.fileCreateTime.toLong())
    statement.bindLong(29, entity.fileModifiedTime.toLong())
  }
}
