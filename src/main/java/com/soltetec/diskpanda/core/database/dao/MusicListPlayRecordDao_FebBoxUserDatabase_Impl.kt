/*
 * Implements MusicListPlayRecordDao on top of the given RoomDatabase. insert pushes a record's
 * seven fields through a cached adapter into an INSERT OR REPLACE statement and runs it as a
 * blocking write in a transaction. getMusicListPlayRecordByIdFlow returns a Flow that queries
 * again whenever MUSIC_LIST_PLAY_RECORD changes and emits one record or null.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.MusicListPlayRecord
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

public class MusicListPlayRecordDao_FebBoxUserDatabase_Impl(
  __db: RoomDatabase,
) : MusicListPlayRecordDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by every insert call. The bind positions have to match the
   * columns listed in createQuery.
   */
  private val __insertAdapterOfMusicListPlayRecord: EntityInsertAdapter<MusicListPlayRecord>
  init {
    this.__db = __db
    this.__insertAdapterOfMusicListPlayRecord = object : EntityInsertAdapter<MusicListPlayRecord>()
        {
      // OR REPLACE makes an insert that conflicts on the table's primary or unique key delete the
      // existing row and store the new one.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `MUSIC_LIST_PLAY_RECORD` (`musicListId`,`fileName`,`thumb`,`fid`,`fidOrg`,`fileJson`,`uid`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(
        statement: SQLiteStatement,
        entity: MusicListPlayRecord,
      ) {
        // Positions start at 1 and follow the column list, so musicListId is 1, fileJson is 6 and
        // uid is 7.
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

  /**
   * The insert runs on a writable connection in a transaction and blocks the caller until it
   * completes.
   */
  public override fun insert(record: MusicListPlayRecord): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMusicListPlayRecord.insert(_connection, record)
  }

  public override fun getMusicListPlayRecordByIdFlow(musicListId: String, uid: String):
      Flow<MusicListPlayRecord?> {
    val _sql: String = "SELECT * FROM MUSIC_LIST_PLAY_RECORD where musicListId = ? and uid = ?"
    // Changes to the named table cause the Flow to run the query again and emit a new result.
    return createFlow(__db, false, arrayOf("MUSIC_LIST_PLAY_RECORD")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, musicListId)
        _argIndex = 2
        _stmt.bindText(_argIndex, uid)
        // Because the query selects *, each column is found by name, and a missing one throws.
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
        return@createFlow _result
      } finally {
        // The finally block closes the statement on each run, even when a step throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No converters are needed because each field is stored and read as text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
