/*
 * Implements MusicAlbumPlayRecordDao over the MUSIC_ALBUM_PLAY_RECORD table. Inserts go through a
 * single INSERT OR REPLACE adapter built in the constructor and run through performBlocking inside
 * a transaction. The lookup by album id and uid is wrapped in createFlow. createFlow re-runs the
 * query whenever that table changes and emits the first matching record, or null. All seven
 * columns are bound and read as non-null text.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.MusicAlbumPlayRecord

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MusicAlbumPlayRecordDao_AppDatabase_Impl(
  __db: RoomDatabase,
) : MusicAlbumPlayRecordDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMusicAlbumPlayRecord: EntityInsertAdapter<MusicAlbumPlayRecord>
  init {
    this.__db = __db
    this.__insertAdapterOfMusicAlbumPlayRecord = object : EntityInsertAdapter<MusicAlbumPlayRecord>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `MUSIC_ALBUM_PLAY_RECORD` (`musicAlbumId`,`fileName`,`thumb`,`fid`,`fidOrg`,`fileJson`,`uid`) VALUES (?,?,?,?,?,?,?)"

      // Every property is bound with bindText and no null check, matching the non-null String
      // fields.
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

  /**
   * The table-name array tells createFlow which table to watch for changes, and false keeps the
   * query out of a transaction.
   */
  public override fun getMusicAlbumPlayRecordByIdFlow(musicAlbumId: String, uid: String):
      Flow<MusicAlbumPlayRecord?> = createFlow(__db, false, arrayOf("MUSIC_ALBUM_PLAY_RECORD")) { _connection ->
    queryLambda("SELECT * FROM MUSIC_ALBUM_PLAY_RECORD where musicAlbumId = ? and uid = ?", musicAlbumId, uid,
        _connection)
  }

  /**
   * The second flag is false because this is a write, and the third wraps it in a transaction.
   */
  public override fun insert(record: MusicAlbumPlayRecord) {
    performBlocking(__db, false, true) { _connection ->
      insertLambda(this, record, _connection)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun queryLambda(
      query: String,
      musicAlbumId: String,
      uid: String,
      _connection: SQLiteConnection,
    ): MusicAlbumPlayRecord? {
      // Binds albumId to placeholder 1 and uid to placeholder 2, matching their order in the WHERE
      // clause.
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, musicAlbumId)
        _argIndex = 2
        _stmt.bindText(_argIndex, uid)
        // Indices are resolved by name, since `SELECT *` does not fix a column order here.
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
          _result =
              MusicAlbumPlayRecord(_tmpMusicAlbumId,_tmpFileName,_tmpThumb,_tmpFid,_tmpFidOrg,_tmpFileJson,_tmpUid)
        } else {
          _result = null
        }
        return _result
      } finally {
        // The statement is closed on every path, including when a lookup or read throws.
        _stmt.close()
      }
    }

    private fun insertLambda(
      impl: MusicAlbumPlayRecordDao_AppDatabase_Impl,
      record: MusicAlbumPlayRecord,
      _connection: SQLiteConnection,
    ) {
      // Delegates to the adapter built in init, so the same statement text is reused for every
      // insert.
      impl.__insertAdapterOfMusicAlbumPlayRecord.insert(_connection, record)
    }
  }
}
