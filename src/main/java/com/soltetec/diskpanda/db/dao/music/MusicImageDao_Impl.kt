package com.soltetec.diskpanda.db.dao.music

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.music.MusicImageEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
@Generated(value = ["androidx.room.RoomProcessor"])
public class MusicImageDao_Impl(
  __db: RoomDatabase,
) : MusicImageDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMusicImageEntity: EntityInsertAdapter<MusicImageEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMusicImageEntity = object : EntityInsertAdapter<MusicImageEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `music_image` (`id`,`url`) VALUES (nullif(?, 0),?)"

      protected override fun bind(statement: SQLiteStatement, entity: MusicImageEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.url)
      }
    }
  }

  public override suspend fun insertMusicImage(musicImage: MusicImageEntity): Long =
      performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfMusicImageEntity.insertAndReturnId(_connection, musicImage)
  })

  public override fun getMusicImageByUrl(url: String): MusicImageEntity? {
    val _sql: String = "SELECT * FROM music_image WHERE url = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, url)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _result: MusicImageEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          _result = MusicImageEntity(
            id = _tmpId,
            url = _tmpUrl,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
