/*
 * Turns one UploadFile into the 29 parameters of an INSERT OR REPLACE on UPLOAD_FILE. createQuery
 * supplies the SQL, and bind fills its placeholders from the entity. Placeholder indices are
 * 1-based and follow the column list in order, so the n-th column name pairs with bind index n.
 * Nullable properties bind NULL when absent and text otherwise. Non-null numeric properties go
 * through bindLong.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.UploadFile

class UploadFileInsertAdapter() : EntityInsertAdapter<UploadFile>() {
  /**
   * OR REPLACE makes SQLite delete any existing row that clashes on the primary key or a unique
   * column before inserting. As a result, the same id inserted twice leaves one row holding the
   * later values.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `UPLOAD_FILE` (`_id`,`FID`,`SIZE`,`ADD_TIME`,`CHUNK_SIZE`,`CHUNK_COUNT`,`NOT_UPLOAD`,`UPLOAD_SIZE`,`FILE_NAME`,`STATUS`,`PARENT_ID`,`HASH`,`API_CHUNK`,`API_QUERY`,`SERVER_PATH`,`SERVER_ID`,`PATH`,`LOCAL_PATH`,`THUMB`,`CACHE_PATH`,`URI_PATH`,`SHARE_FILE_ID`,`FROM_UID`,`COVER`,`USER_ID`,`PARENT_PATH`,`PARENT_LOCAL_PATH`,`FILE_CREATE_TIME`,`FILE_MODIFIED_TIME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Each bind index must stay aligned with the column list in createQuery. Adding or reordering a
   * column means shifting every later index, or values land in the wrong columns.
   */
  public override fun bind(statement: SQLiteStatement, entity: UploadFile) {
    // Each nullable property is copied to a local and null-checked, because bindLong and bindText
    // take non-null values; the null branch binds SQL NULL instead.
    val _tmpId: Long? = entity.id
    if (_tmpId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpId)
    }
    val _tmpFid: String? = entity.fid
    if (_tmpFid == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpFid)
    }
    // size, addTime and chunkSize are bound directly with no null branch, so these columns always
    // receive a number.
    statement.bindLong(3, entity.size)
    statement.bindLong(4, entity.addTime)
    statement.bindLong(5, entity.chunkSize)
    // chunkCount is widened with toLong because bindLong is the only integer binder used here.
    // status and cover below are handled the same way.
    statement.bindLong(6, entity.chunkCount.toLong())
    val _tmpNotUpload: String? = entity.notUpload
    if (_tmpNotUpload == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpNotUpload)
    }
    statement.bindLong(8, entity.uploadSize)
    val _tmpFileName: String? = entity.fileName
    if (_tmpFileName == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpFileName)
    }
    statement.bindLong(10, entity.status.toLong())
    val _tmpParentId: String? = entity.parentId
    if (_tmpParentId == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpParentId)
    }
    val _tmpHash: String? = entity.hash
    if (_tmpHash == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpHash)
    }
    val _tmpApi_chunk: String? = entity.api_chunk
    if (_tmpApi_chunk == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpApi_chunk)
    }
    val _tmpApi_query: String? = entity.api_query
    if (_tmpApi_query == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpApi_query)
    }
    val _tmpServer_path: String? = entity.server_path
    if (_tmpServer_path == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpServer_path)
    }
    val _tmpServer_id: String? = entity.server_id
    if (_tmpServer_id == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpServer_id)
    }
    val _tmpPath: String? = entity.path
    if (_tmpPath == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpPath)
    }
    val _tmpLocalPath: String? = entity.localPath
    if (_tmpLocalPath == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpLocalPath)
    }
    val _tmpThumb: String? = entity.thumb
    if (_tmpThumb == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpThumb)
    }
    val _tmpCachePath: String? = entity.cachePath
    if (_tmpCachePath == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpCachePath)
    }
    // uriPath fills URI_PATH at index 21, the column that the DAO's URI lookups filter on.
    val _tmpUriPath: String? = entity.uriPath
    if (_tmpUriPath == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpUriPath)
    }
    val _tmpShareFileId: String? = entity.shareFileId
    if (_tmpShareFileId == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpShareFileId)
    }
    val _tmpFromUid: String? = entity.fromUid
    if (_tmpFromUid == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpFromUid)
    }
    statement.bindLong(24, entity.cover.toLong())
    // A null userId is stored as NULL. Such a row never matches the DAO's `USER_ID = :uid`
    // filters, because a comparison with NULL is never true.
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(25)
    } else {
      statement.bindText(25, _tmpUserId)
    }
    val _tmpParentPath: String? = entity.parentPath
    if (_tmpParentPath == null) {
      statement.bindNull(26)
    } else {
      statement.bindText(26, _tmpParentPath)
    }
    val _tmpParentLocalPath: String? = entity.parentLocalPath
    if (_tmpParentLocalPath == null) {
      statement.bindNull(27)
    } else {
      statement.bindText(27, _tmpParentLocalPath)
    }
    // The two file timestamps close the list at indices 28 and 29, matching the last two columns
    // named in createQuery.
    statement.bindLong(28, entity.fileCreateTime)
    statement.bindLong(29, entity.fileModifiedTime)
  }
}
