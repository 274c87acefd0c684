/*
 * Supplies the INSERT OR REPLACE statement and binds one OfflineFile's eight fields into it, in
 * column-list order, for each entity that Room inserts through this adapter.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.OfflineFile

public class OfflineFileInsertAdapter : EntityInsertAdapter<OfflineFile>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `OFFLINE_FILE` (`_id`,`PATH`,`FILE_NAME`,`SIZE`,`USER_ID`,`FOLDER`,`FID`,`QUALITY`) VALUES (?,?,?,?,?,?,?,?)"

  /**
   * Placeholders 1 to 8 follow the column list _id, PATH, FILE_NAME, SIZE, USER_ID, FOLDER, FID,
   * QUALITY; changing one of the two orders without the other would store values in the wrong
   * columns.
   */
  protected override fun bind(statement: SQLiteStatement, entity: OfflineFile) {
    val _tmpId: Long? = entity.id
    // Each nullable field binds SQL NULL when it is null, so the stored column holds NULL rather
    // than 0 or an empty string.
    if (_tmpId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpId)
    }
    val _tmpPath: String? = entity.path
    if (_tmpPath == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpPath)
    }
    val _tmpFileName: String? = entity.fileName
    if (_tmpFileName == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpFileName)
    }
    val _tmpSize: Long? = entity.size
    // SIZE and _id are bound as integers with bindLong; all other fields are bound as text.
    if (_tmpSize == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpSize)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpUserId)
    }
    val _tmpFolder: String? = entity.folder
    if (_tmpFolder == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpFolder)
    }
    val _tmpFid: String? = entity.fid
    if (_tmpFid == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpFid)
    }
    val _tmpQuality: String? = entity.quality
    if (_tmpQuality == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpQuality)
    }
  }
}
