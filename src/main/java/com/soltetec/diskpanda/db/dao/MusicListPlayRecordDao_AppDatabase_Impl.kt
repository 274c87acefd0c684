/*
 * Reads and writes MUSIC_LIST_PLAY_RECORD rows through the Room database passed to the
 * constructor. The lookup wraps a query block in a Room flow that reruns whenever that table is
 * written. Each run binds both keys, maps the first matching row to a MusicListPlayRecord, and
 * closes its statement. Inserts all go through one adapter built in init, so every write uses the
 * same replace-on-conflict statement and bind order.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.MusicListPlayRecord
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(
  names = [
    "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST",
    "DEPRECATION",
  ],
)
public class MusicListPlayRecordDao_AppDatabase_Impl(
  __db: RoomDatabase,
) : MusicListPlayRecordDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMusicListPlayRecord: EntityInsertAdapter<MusicListPlayRecord>
  init {
    this.__db = __db
    this.__insertAdapterOfMusicListPlayRecord = object : EntityInsertAdapter<MusicListPlayRecord>() {
      // OR REPLACE means a row that clashes with an existing one on a key or unique constraint
      // replaces it instead of failing the insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `MUSIC_LIST_PLAY_RECORD` (`musicListId`,`fileName`,`thumb`,`fid`,`fidOrg`,`fileJson`,`uid`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MusicListPlayRecord) {
        // Placeholder indices start at 1 and must follow the column order in the query; swapping
        // two would store values in the wrong columns without any error.
        statement.bindText(1, entity.musicListId)
        statement.bindText(2, entity.fileName)
        statement.bindText(3, entity.thumb)
        statement.bindText(4, entity.fid)
        statement.bindText(5, entity.fidOrg)
        statement.bindText(6, entity.fileJson)
        statement.bindText(7, entity.uid)
      }
    }
  }

  public override fun getMusicListPlayRecordByIdFlow(musicListId: String, uid: String):
      Flow<MusicListPlayRecord?> {
    val _sql: String = "SELECT * FROM MUSIC_LIST_PLAY_RECORD where musicListId = ? and uid = ?"
    // The table list decides which writes trigger a new emission, so a record later inserted for
    // the same ids reaches collectors without a new call.
    return createFlow(__db, false, arrayOf("MUSIC_LIST_PLAY_RECORD")) { _connection ->
        musicListPlayRecordByIdFlowBlock(_sql, musicListId, uid, _connection) }
  }

  public override fun insert(record: MusicListPlayRecord) {
    // Blocks the calling thread and runs on a writable connection inside a transaction, so a
    // thrown error rolls the write back.
    performBlocking(__db, false, true) { _connection -> insertRecordBlock(this, record, _connection) }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun musicListPlayRecordByIdFlowBlock(
      _sql: String,
      musicListId: String,
      uid: String,
      connection: SQLiteConnection,
    ): MusicListPlayRecord? {
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, musicListId)
        _argIndex = 2
        _stmt.bindText(_argIndex, uid)
        // Columns are found by name in the SELECT * result, so a renamed or dropped column throws
        // here before any row is read.
        val _columnIndexOfMusicListId: Int = getColumnIndexOrThrow(_stmt, "musicListId")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
        val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(_stmt, "fidOrg")
        val _columnIndexOfFileJson: Int = getColumnIndexOrThrow(_stmt, "fileJson")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _result: MusicListPlayRecord?
        if (_stmt.step()) {
          val _tmpMusicListId: String
          _tmpMusicListId = _stmt.getText(_columnIndexOfMusicListId)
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
          _result = MusicListPlayRecord(_tmpMusicListId,_tmpFileName,_tmpThumb,_tmpFid,_tmpFidOrg,_tmpFileJson,_tmpUid)
        } else {
          _result = null
        }
        return _result
      } finally {
        // Runs on a found row, on a null result and on a thrown error alike, so the prepared
        // statement is not left open.
        _stmt.close()
      }
    }

    private fun insertRecordBlock(
      this_: MusicListPlayRecordDao_AppDatabase_Impl,
      record: MusicListPlayRecord,
      connection: SQLiteConnection,
    ) {
      // Lives in the companion, so it reaches the private adapter through the instance passed as
      // this_.
      this_.__insertAdapterOfMusicListPlayRecord.insert(connection, record)
    }
  }
}
