/*
 * Binds a MusicAlbumPlayRecord into an INSERT OR REPLACE on MUSIC_ALBUM_PLAY_RECORD for the user
 * database's DAO, with one text parameter per column.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.MusicAlbumPlayRecord

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class MusicAlbumPlayRecordUserInsertAdapter() : EntityInsertAdapter<MusicAlbumPlayRecord>() {
  /**
   * A conflicting row is replaced rather than causing an error, so the latest insert wins.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `MUSIC_ALBUM_PLAY_RECORD` (`musicAlbumId`,`fileName`,`thumb`,`fid`,`fidOrg`,`fileJson`,`uid`) VALUES (?,?,?,?,?,?,?)"

  /**
   * Positions 1 to 7 must stay aligned with the column order in createQuery.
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
