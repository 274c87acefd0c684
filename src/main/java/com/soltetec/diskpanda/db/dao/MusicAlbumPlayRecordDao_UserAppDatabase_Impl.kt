/*
 * Implements MusicAlbumPlayRecordDao over a RoomDatabase by writing records through one reusable
 * insert adapter and reading them back as a Flow. The adapter is built once in init and shared by
 * every insert call. The lookup prepares its own statement on each run. Both paths use the same
 * seven columns in the same order.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.MusicAlbumPlayRecord
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

class MusicAlbumPlayRecordDao_UserAppDatabase_Impl(
  __db: RoomDatabase,
) : MusicAlbumPlayRecordDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMusicAlbumPlayRecord: EntityInsertAdapter<MusicAlbumPlayRecord>
  init {
    this.__db = __db
    this.__insertAdapterOfMusicAlbumPlayRecord = object : EntityInsertAdapter<MusicAlbumPlayRecord>() {
      // The column order here sets the placeholder positions, so bind must write index 1 through 7
      // in exactly this order; OR REPLACE deletes any row that clashes on a key before inserting
      // the new one.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `MUSIC_ALBUM_PLAY_RECORD` (`musicAlbumId`,`fileName`,`thumb`,`fid`,`fidOrg`,`fileJson`,`uid`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MusicAlbumPlayRecord) {
        statement.bindText(1, entity.musicAlbumId)
        statement.bindText(2, entity.fileName)
        statement.bindText(3, entity.thumb)
        statement.bindText(4, entity.fid)
        statement.bindText(5, entity.fidOrg)
        statement.bindText(6, entity.fileJson)
        statement.bindText(7, entity.uid)
      }
    }
  }

  public override fun insert(record: MusicAlbumPlayRecord) {
    // Runs on the calling thread as a writable connection inside a transaction, so the insert is
    // committed or rolled back as a unit.
    performBlocking(this.__db, false, true) { _connection ->
      this.__insertAdapterOfMusicAlbumPlayRecord.insert(_connection, record)
    }
  }

  public override fun getMusicAlbumPlayRecordByIdFlow(musicAlbumId: String, uid: String):
      Flow<MusicAlbumPlayRecord?> {
    val _sql: String = "SELECT * FROM MUSIC_ALBUM_PLAY_RECORD where musicAlbumId = ? and uid = ?"
    // The Flow re-runs this block whenever MUSIC_ALBUM_PLAY_RECORD is written, so collectors see
    // later inserts without asking again.
    return createFlow(__db, false, arrayOf("MUSIC_ALBUM_PLAY_RECORD")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, musicAlbumId)
        _argIndex = 2
        _stmt.bindText(_argIndex, uid)
        // Column positions are looked up by name and throw if a column is missing, so the mapping
        // does not depend on the table's column order.
        val _columnIndexOfMusicAlbumId: Int = getColumnIndexOrThrow(_stmt, "musicAlbumId")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
        val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(_stmt, "fidOrg")
        val _columnIndexOfFileJson: Int = getColumnIndexOrThrow(_stmt, "fileJson")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _result: MusicAlbumPlayRecord?
        if (_stmt.step()) {
          val _tmpMusicAlbumId: String
          _tmpMusicAlbumId = _stmt.getText(_columnIndexOfMusicAlbumId)
          val _tmpFileName: String
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          val _tmpThumb: String
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          val _tmpFid: String
          _tmpFid = _stmt.getText(_columnIndexOfFid)
          val _tmpFidOrg: String
          _tmpFidOrg = _stmt.getText(_columnIndexOfFidOrg)
          val _tmpFileJson: String
          _tmpFileJson = _stmt.getText(_columnIndexOfFileJson)
          val _tmpUid: String
          _tmpUid = _stmt.getText(_columnIndexOfUid)
          _result = MusicAlbumPlayRecord(_tmpMusicAlbumId,_tmpFileName,_tmpThumb,_tmpFid,_tmpFidOrg,_tmpFileJson,_tmpUid)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally frees the statement even when binding or mapping throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * An empty list means this DAO needs no type converters to be registered.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
