package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.UploadFile

/**
 * Writes every column of the row whose `_id` matches; OR ABORT rolls back this statement on a
 * constraint conflict instead of replacing another row.
 */
class UploadFileUpdateAdapter: EntityDeleteOrUpdateAdapter<UploadFile>() {
  protected override fun createQuery(): String = "UPDATE OR ABORT `UPLOAD_FILE` SET `_id` = ?,`FID` = ?,`SIZE` = ?,`ADD_TIME` = ?,`CHUNK_SIZE` = ?,`CHUNK_COUNT` = ?,`NOT_UPLOAD` = ?,`UPLOAD_SIZE` = ?,`FILE_NAME` = ?,`STATUS` = ?,`PARENT_ID` = ?,`HASH` = ?,`API_CHUNK` = ?,`API_QUERY` = ?,`SERVER_PATH` = ?,`SERVER_ID` = ?,`PATH` = ?,`LOCAL_PATH` = ?,`THUMB` = ?,`CACHE_PATH` = ?,`URI_PATH` = ?,`SHARE_FILE_ID` = ?,`FROM_UID` = ?,`COVER` = ?,`USER_ID` = ?,`PARENT_PATH` = ?,`PARENT_LOCAL_PATH` = ?,`FILE_CREATE_TIME` = ?,`FILE_MODIFIED_TIME` = ? WHERE `_id` = ?"

  /**
   * Indexes 1 to 29 mirror the SET list and must stay aligned with it; index 30 is the WHERE key.
   */
  protected override fun bind(statement: SQLiteStatement, entity: UploadFile) {
    // `_id` is also set in SET to the same value as the WHERE key, so this update never changes a
    // row's id.
    val _id = entity.id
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
    statement.bindLong(3, entity.size.toLong())
    statement.bindLong(4, entity.addTime.toLong())
    statement.bindLong(5, entity.chunkSize.toLong())
    statement.bindLong(6, entity.chunkCount.toLong())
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
    // The id is read again for the WHERE parameter; a null id matches no row, so the update
    // affects nothing.
    val _id1 = entity.id
    if (_id1 == null) {
      statement.bindNull(30)
    } else {
      statement.bindLong(30, _id1.toLong())
    }
  }
}
