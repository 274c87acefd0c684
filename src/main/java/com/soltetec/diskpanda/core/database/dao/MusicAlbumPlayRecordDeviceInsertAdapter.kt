/*
 * Turns a MusicAlbumPlayRecord into a row of MUSIC_ALBUM_PLAY_RECORD for the device database's
 * DAO: createQuery gives the SQL and bind fills its placeholders.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.MusicAlbumPlayRecord

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class MusicAlbumPlayRecordDeviceInsertAdapter() : EntityInsertAdapter<MusicAlbumPlayRecord>() {
  /**
   * OR REPLACE deletes any existing row that conflicts on a unique or primary key before writing,
   * so re-inserting a record overwrites it.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `MUSIC_ALBUM_PLAY_RECORD` (`musicAlbumId`,`fileName`,`thumb`,`fid`,`fidOrg`,`fileJson`,`uid`) VALUES (?,?,?,?,?,?,?)"

  /**
   * Placeholders are 1-based and follow the column list order, so changing one without the other
   * shifts every field.
   */
  public override fun bind(statement: SQLiteStatement, entity: MusicAlbumPlayRecord) {
    statement.bindText(1, entity.musicAlbumId)
    statement.bindText(2, entity.fileName)
    statement.bindText(3, entity.thumb)
    statement.bindText(4, entity.fid)
    statement.bindText(5, entity.fidOrg)
    statement.bindText(6, entity.fileJson)
    statement.bindText(7, entity.uid)
  }
}
