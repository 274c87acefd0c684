/*
 * Implements the Room DAO for play records against one RoomDatabase, using
 * MusicAlbumPlayRecordDeviceInsertAdapter for writes. insert runs a blocking write transaction on
 * the calling thread. getMusicAlbumPlayRecordByIdFlow builds a Flow that reruns its single-row
 * lookup whenever Room reports the MUSIC_ALBUM_PLAY_RECORD table as changed. A record inserted
 * through this class therefore reaches active collectors of a matching flow.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.MusicAlbumPlayRecord
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class MusicAlbumPlayRecordDao_FebBoxDeviceDatabase_Impl(
  __db: RoomDatabase,
) : MusicAlbumPlayRecordDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMusicAlbumPlayRecord: EntityInsertAdapter<MusicAlbumPlayRecord>

  init {
    this.__db = __db
    // The adapter supplies the INSERT OR REPLACE SQL and binds the entity's seven fields.
    this.__insertAdapterOfMusicAlbumPlayRecord =
        MusicAlbumPlayRecordDeviceInsertAdapter()
  }

  /**
   * The flags mean writable and inside a transaction, and the call blocks its thread until the row
   * is written.
   */
  public override fun insert(record: MusicAlbumPlayRecord): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMusicAlbumPlayRecord.insert(_connection, record)
  }

  public override fun getMusicAlbumPlayRecordByIdFlow(musicAlbumId: String, uid: String):
      Flow<MusicAlbumPlayRecord?> {
    val _sql: String = "SELECT * FROM MUSIC_ALBUM_PLAY_RECORD where musicAlbumId = ? and uid = ?"
    // The table list tells Room which changes re-run the block, so each write to that table makes
    // the flow query again and emit.
    return createFlow(__db, false, arrayOf("MUSIC_ALBUM_PLAY_RECORD")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, musicAlbumId)
        _argIndex = 2
        _stmt.bindText(_argIndex, uid)
        // Columns are found by name, so if a column is missing from the result the lookup throws
        // instead of reading another field.
        val _columnIndexOfMusicAlbumId: Int = getColumnIndexOrThrow(_stmt, "musicAlbumId")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
        val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(_stmt, "fidOrg")
        val _columnIndexOfFileJson: Int = getColumnIndexOrThrow(_stmt, "fileJson")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _result: MusicAlbumPlayRecord?
        if (_stmt.step()) {
          _result = MusicAlbumPlayRecord(
            _stmt.getText(_columnIndexOfMusicAlbumId),
            _stmt.getText(_columnIndexOfFileName),
            _stmt.getText(_columnIndexOfThumb),
            _stmt.getText(_columnIndexOfFid),
            _stmt.getText(_columnIndexOfFidOrg),
            _stmt.getText(_columnIndexOfFileJson),
            _stmt.getText(_columnIndexOfUid),
          )
        } else {
          // With no matching row, the flow emits null rather than failing.
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when binding, lookup or reading throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because no type converters are needed, as every column is read and
     * bound as text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
