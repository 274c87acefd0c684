/*
 * Implements MusicListDao with Room for music lists, their cover images and their links to offline
 * music files. Each read returns a Flow from createFlow that names the tables it watches and
 * re-runs its query when one of them changes. The query itself lives in a companion body function
 * that prepares one SQLiteStatement, binds it, steps through the rows and closes it in a finally
 * block. Lists that carry images are read in two passes over the same statement: the list ids are
 * gathered first, fetchMusicImageRelationshipInto fills a LongSparseArray of image lists keyed by
 * list id, and then the statement is rewound to build the results. Writes go through three
 * adapters built once in init or through hand-bound statements, and every one of them runs in a
 * write transaction on a connection from the shared RoomDatabase.
 */
package com.soltetec.diskpanda.db.dao.music

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.music.MusicImageEntity
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.list.MusicListEntity
import com.soltetec.diskpanda.db.entity.music.list.MusicListImageCrossRef
import com.soltetec.diskpanda.db.entity.music.list.MusicListOfflineFileCrossRef
import com.soltetec.diskpanda.db.entity.music.list.MusicListWithImages
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "REDUNDANT_PROJECTION")
public class MusicListDao_Impl(
    __db: RoomDatabase,
) : MusicListDao {
  /**
   * The database that every query and write below runs against; createFlow also uses it to watch
   * the named tables for changes.
   */
  private val __db: RoomDatabase

  /**
   * Plain insert adapter for list–image links. Because of OR ABORT, a row that breaks a key
   * constraint raises an error instead of being skipped or overwriting the old row.
   */
  private val __insertAdapterOfMusicListImageCrossRef: EntityInsertAdapter<MusicListImageCrossRef>

  /**
   * Upsert adapter for lists. It tries the INSERT first and runs the UPDATE keyed on id only when
   * the insert hits a unique-key conflict, so an existing list row is rewritten in place rather
   * than deleted and added again.
   */
  private val __upsertAdapterOfMusicListEntity: EntityUpsertAdapter<MusicListEntity>

  /**
   * Upsert adapter for list–file links. The update half matches on the id and fid pair, so a
   * conflicting link keeps its row and only takes the new values.
   */
  private val __upsertAdapterOfMusicListOfflineFileCrossRef:
      EntityUpsertAdapter<MusicListOfflineFileCrossRef>

  /**
   * Builds the adapters once. Each one pairs an SQL text with a bind function, and its 1-based
   * placeholder positions must match the column order written in that text.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfMusicListImageCrossRef = object :
        EntityInsertAdapter<MusicListImageCrossRef>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `list_image_cross_ref` (`listId`,`imageId`,`order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MusicListImageCrossRef) {
        statement.bindLong(1, entity.listId)
        statement.bindLong(2, entity.imageId)
        // The Int order is widened because SQLiteStatement binds integers only as Long; the read
        // functions narrow stored integers back with toInt.
        statement.bindLong(3, entity.order.toLong())
      }
    }
    this.__upsertAdapterOfMusicListEntity =
        EntityUpsertAdapter<MusicListEntity>(object : EntityInsertAdapter<MusicListEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `music_list` (`id`,`name`,`desc`,`cover`,`username`,`avatar`,`musicCount`,`customCover`,`top`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MusicListEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.desc)
        statement.bindText(4, entity.cover)
        statement.bindText(5, entity.username)
        statement.bindText(6, entity.avatar)
        statement.bindLong(7, entity.musicCount.toLong())
        // customCover and top are Int fields stored as SQLite integers; the body functions read
        // them back with getLong(...).toInt().
        statement.bindLong(8, entity.customCover.toLong())
        statement.bindLong(9, entity.top.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<MusicListEntity>() {
      // The UPDATE also sets id, but positions 1 and 10 both bind entity.id, so the key of the
      // matched row never changes and every other column is replaced.
      protected override fun createQuery(): String =
          "UPDATE `music_list` SET `id` = ?,`name` = ?,`desc` = ?,`cover` = ?,`username` = ?,`avatar` = ?,`musicCount` = ?,`customCover` = ?,`top` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MusicListEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.desc)
        statement.bindText(4, entity.cover)
        statement.bindText(5, entity.username)
        statement.bindText(6, entity.avatar)
        statement.bindLong(7, entity.musicCount.toLong())
        statement.bindLong(8, entity.customCover.toLong())
        statement.bindLong(9, entity.top.toLong())
        statement.bindLong(10, entity.id)
      }
    })
    this.__upsertAdapterOfMusicListOfflineFileCrossRef =
        EntityUpsertAdapter<MusicListOfflineFileCrossRef>(object :
        EntityInsertAdapter<MusicListOfflineFileCrossRef>() {
      protected override fun createQuery(): String =
          "INSERT INTO `music_list_offline_file_cross_ref` (`id`,`fid`,`order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MusicListOfflineFileCrossRef) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.fid)
        statement.bindLong(3, entity.order.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<MusicListOfflineFileCrossRef>() {
      protected override fun createQuery(): String =
          "UPDATE `music_list_offline_file_cross_ref` SET `id` = ?,`fid` = ?,`order` = ? WHERE `id` = ? AND `fid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MusicListOfflineFileCrossRef) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.fid)
        statement.bindLong(3, entity.order.toLong())
        statement.bindLong(4, entity.id)
        statement.bindLong(5, entity.fid)
      }
    })
  }

  /**
   * Runs in a transaction (the true argument) so that the list row and its images come from one
   * consistent read. The Flow also watches list_image_cross_ref and music_image, so changing a
   * list's images re-emits it. When no list has listId, the body throws instead of emitting null.
   */
  public override fun getMusicListWithImagesFlow(listId: Long): Flow<MusicListWithImages> {
    val _sql: String = "SELECT * FROM music_list WHERE id = ?"
    return createFlow(__db, true, arrayOf("list_image_cross_ref", "music_image", "music_list")) { _connection ->
      getMusicListWithImagesFlowBody(_sql, listId, this, _connection)
    }
  }

  public override fun getMusicListsPagedByStatus(
    downloadStatus: Int,
    offset: Int,
    pageSize: Int,
  ): Flow<List<MusicListEntity>> {
    val _sql: String = "\n        SELECT DISTINCT ml.* FROM music_list ml \n        INNER JOIN music_list_offline_file_cross_ref ref ON ml.id = ref.id\n        INNER JOIN offline_music_file omf ON ref.fid = omf.fid\n        WHERE omf.downloadStatus = ?\n        ORDER BY ml.id\n        LIMIT ? OFFSET ?\n    "
    // DISTINCT collapses a list that has several files with the given status into one row, and
    // ORDER BY ml.id keeps the pages stable. Example: pageSize 20 and offset 40 return the 41st to
    // 60th matching lists by id. The body takes pageSize before offset to match the LIMIT ? OFFSET
    // ? order in the SQL. Any change to the three tables re-runs the same page.
    return createFlow(__db, true, arrayOf("music_list", "music_list_offline_file_cross_ref",
        "offline_music_file")) { _connection ->
      getMusicListsPagedByStatusBody(_sql, downloadStatus, pageSize, offset, _connection)
    }
  }

  /**
   * Same matching lists as the paged query, but with no LIMIT and no ORDER BY, so the row order is
   * whatever SQLite returns.
   */
  public override fun getMusicListsByStatusFlow(downloadStatus: Int): Flow<List<MusicListEntity>> {
    val _sql: String = "\n        SELECT DISTINCT ml.* FROM music_list ml \n        INNER JOIN music_list_offline_file_cross_ref ref ON ml.id = ref.id\n        INNER JOIN offline_music_file omf ON ref.fid = omf.fid\n        WHERE omf.downloadStatus = ?\n    "
    return createFlow(__db, true, arrayOf("music_list", "music_list_offline_file_cross_ref",
        "offline_music_file")) { _connection ->
      getMusicListsByStatusFlowBody(_sql, downloadStatus, _connection)
    }
  }

  /**
   * COUNT(DISTINCT ml.id) counts lists, not matching files. Example: a list with three files in
   * the requested status adds 1, not 3, which matches the row count of getMusicListsByStatusFlow.
   */
  public override fun getMusicListsCountByStatus(downloadStatus: Int): Flow<Int> {
    val _sql: String = "\n        SELECT COUNT(DISTINCT ml.id) FROM music_list ml \n        INNER JOIN music_list_offline_file_cross_ref ref ON ml.id = ref.id\n        INNER JOIN offline_music_file omf ON ref.fid = omf.fid\n        WHERE omf.downloadStatus = ?\n    "
    return createFlow(__db, false, arrayOf("music_list", "music_list_offline_file_cross_ref",
        "offline_music_file")) { _connection ->
      getMusicListsCountByStatusBody(_sql, downloadStatus, _connection)
    }
  }

  /**
   * Lists that have at least one file in the given status, each with its images. The Flow watches
   * all five tables involved, so a status change or an image change both re-emit.
   */
  public override fun getMusicListWithImagesByStatusFlow(downloadStatus: Int):
      Flow<List<MusicListWithImages>> {
    val _sql: String = "\n        SELECT DISTINCT ml.* FROM music_list ml \n        INNER JOIN music_list_offline_file_cross_ref ref ON ml.id = ref.id\n        INNER JOIN offline_music_file omf ON ref.fid = omf.fid\n        WHERE omf.downloadStatus = ?\n    "
    return createFlow(__db, true, arrayOf("list_image_cross_ref", "music_image", "music_list",
        "music_list_offline_file_cross_ref", "offline_music_file")) { _connection ->
      getMusicListWithImagesByStatusFlowBody(_sql, downloadStatus, this, _connection)
    }
  }

  /**
   * LIMIT 1 on the id lookup. A missing id emits null, whereas getMusicListWithImagesFlow throws
   * in that case.
   */
  public override fun getMusicListFlow(id: Long): Flow<MusicListEntity?> {
    val _sql: String = "SELECT * FROM music_list WHERE id = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("music_list")) { _connection ->
      getMusicListFlowBody(_sql, id, _connection)
    }
  }

  /**
   * Returns the files in the list's own order, taken from ref.order. The inner join drops any link
   * whose fid has no row in offline_music_file.
   */
  public override fun getMusicListFilesFlow(id: Long): Flow<List<OfflineMusicFile>> {
    val _sql: String = "\n        SELECT omf.* FROM offline_music_file omf\n        INNER JOIN music_list_offline_file_cross_ref ref ON omf.fid = ref.fid\n        WHERE ref.id = ?\n        ORDER BY ref.`order`\n    "
    return createFlow(__db, false, arrayOf("offline_music_file",
        "music_list_offline_file_cross_ref")) { _connection ->
      getMusicListFilesFlowBody(_sql, id, _connection)
    }
  }

  /**
   * Returns the images in the link table's order column for this list; images with no link to the
   * list are not returned.
   */
  public override fun getMusicListImagesFlow(id: Long): Flow<List<MusicImageEntity>> {
    val _sql: String = "\n        SELECT mi.* FROM music_image mi\n        INNER JOIN list_image_cross_ref ref ON mi.id = ref.imageId\n        WHERE ref.listId = ?\n        ORDER BY ref.`order`\n    "
    return createFlow(__db, false, arrayOf("music_image", "list_image_cross_ref")) { _connection ->
      getMusicListImagesFlowBody(_sql, id, _connection)
    }
  }

  /**
   * Counts link rows only, so links to files missing from offline_music_file are still counted.
   * Example: 10 links of which 2 have no file row give a count of 10, while getMusicListFilesFlow
   * returns 8 files.
   */
  public override fun getMusicListFilesCountByIdFlow(id: Long): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM music_list_offline_file_cross_ref WHERE id = ?"
    return createFlow(__db, false, arrayOf("music_list_offline_file_cross_ref")) { _connection ->
      getMusicListFilesCountByIdFlowBody(_sql, id, _connection)
    }
  }

  /**
   * Upserts one list. A new id is inserted, and an existing id has all of its columns overwritten
   * by the UPDATE.
   */
  public override suspend fun insertMusicList(musicList: MusicListEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMusicListEntity.upsert(_connection, musicList)
  }

  /**
   * Upserts a single list–file link; inserting the same id/fid pair again only rewrites its order.
   */
  public override suspend fun insertMusicListOfflineFileCrossRef(crossRef: MusicListOfflineFileCrossRef): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMusicListOfflineFileCrossRef.upsert(_connection, crossRef)
  }

  /**
   * Upserts every link in the list inside one transaction, so if any one of them fails, none of
   * the others from this call are kept.
   */
  public override suspend fun insertMusicListOfflineFileCrossRef(crossRef: List<MusicListOfflineFileCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMusicListOfflineFileCrossRef.upsert(_connection, crossRef)
  }

  /**
   * Runs the interface's default body for this method inside one transaction, so all the database
   * work it does commits or rolls back as a unit.
   */
  public override suspend fun replaceMusicListImages(id: Long, ref: List<MusicListImageCrossRef>): Unit = performInTransactionSuspending(__db) {
    super@MusicListDao_Impl.replaceMusicListImages(id, ref)
  }

  /**
   * Inserts one link with OR ABORT; a conflicting row makes this call throw.
   */
  public override suspend fun insertListImageCrossRef(ref: MusicListImageCrossRef): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMusicListImageCrossRef.insert(_connection, ref)
  }

  /**
   * All links are inserted in one transaction, so a single conflicting row aborts the call and
   * rolls back the rows already inserted by it.
   */
  public override suspend fun insertListImageCrossRef(ref: List<MusicListImageCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMusicListImageCrossRef.insert(_connection, ref)
  }

  /**
   * Removes every image link of the list without touching the music_list or music_image rows. This
   * is a blocking call, which Room rejects on the main thread unless the database allows
   * main-thread queries.
   */
  public override fun deleteMusicListImageCrossRefById(id: Long) {
    val _sql: String = "DELETE FROM list_image_cross_ref WHERE listId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // A DELETE yields no rows, so the result of step is ignored; a listId with no links
        // deletes nothing and raises no error.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes the file from every list that holds it, leaving its offline_music_file row and the
   * lists themselves in place.
   */
  public override fun deleteMusicListOfflineFileCrossRefByFid(fid: String) {
    val _sql: String = "DELETE FROM music_list_offline_file_cross_ref WHERE fid = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the file from this one list only; other lists that hold it keep their link.
   */
  public override fun deleteMusicListOfflineFileCrossRef(id: Long, fid: String) {
    // Arguments are bound in the order of the WHERE clause: the list id at position 1 and the fid
    // at position 2.
    val _sql: String = "DELETE FROM music_list_offline_file_cross_ref WHERE id = ? AND fid = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.bindText(2, fid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears all file links of one list. The list row and the file rows stay, so
   * getMusicListFilesCountByIdFlow drops to 0 for this id.
   */
  public override fun deleteMusicListOfflineFileCrossRefById(id: Long) {
    val _sql: String = "DELETE FROM music_list_offline_file_cross_ref WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets the top column of one list; an id with no row changes nothing. The music_list Flows above
   * re-emit after the write.
   */
  public override suspend fun updateTopById(id: Long, top: Int): Unit = performSuspending(__db, false, true) { _connection ->
    updateTopByIdBody("\n        UPDATE music_list SET top = ? WHERE id = ?\n    ", top, id, _connection)
  }

  /**
   * Fills the image lists that are already in _map, keyed by list id, from one join of
   * list_image_cross_ref and music_image. Callers put an empty list under every id they need, so
   * ids with no images end up with an empty list.
   */
  private fun fetchMusicImageRelationshipInto(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<MusicImageEntity>>) {
    // With no keys there is nothing to look up, and an empty IN () list would not be valid SQL.
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one statement: fetch in chunks.
    if (_map.size() > 999) {
      // The helper splits _map into smaller maps and calls this method for each one; the lists the
      // nested calls fill are the same ones _map holds.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchMusicImageRelationshipInto(_connection, _tmpMap)
      }
      return
    }
    // Builds one placeholder per key. Example: three list ids give "... WHERE _junction.`listId`
    // IN (?,?,?)". There is no ORDER BY, so the images of each list keep SQLite's row order.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `music_image`.`id` AS `id`,`music_image`.`url` AS `url`,_junction.`listId` FROM `list_image_cross_ref` AS _junction INNER JOIN `music_image` ON (_junction.`imageId` = `music_image`.`id`) WHERE _junction.`listId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's own key order at positions 1..n, which matches the n
    // placeholders appended above.
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      // These indexes are fixed because the SELECT lists id, url and listId in exactly that order.
      val _itemKeyIndex: Int = 2
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfUrl: Int = 1
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // Rows whose listId is not a key in _map are skipped. An image linked to a list twice is
        // added twice, because every joined row is added.
        val _tmpRelation: MutableList<MusicImageEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item: MusicImageEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
          _item = MusicImageEntity(_tmpId,_tmpUrl)
          _tmpRelation.add(_item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty list: none of these queries needs a type converter.
     */
    public val requiredConverters: List<KClass<*>>
      get() = listOf<KClass<*>>()

    /**
     * Reads one page of lists. The three arguments are bound in SQL order: status at 1, LIMIT at
     * 2, OFFSET at 3.
     */
    private fun getMusicListsPagedByStatusBody(
      sql: String,
      downloadStatus: Int,
      pageSize: Int,
      offset: Int,
      _connection: SQLiteConnection,
    ): List<MusicListEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, downloadStatus.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, offset.toLong())
        // Column positions are looked up by name once before the loop; a missing column throws
        // here, before any row is read.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
        val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _cursorIndexOfMusicCount: Int = getColumnIndexOrThrow(_stmt, "musicCount")
        val _cursorIndexOfCustomCover: Int = getColumnIndexOrThrow(_stmt, "customCover")
        val _cursorIndexOfTop: Int = getColumnIndexOrThrow(_stmt, "top")
        val _result: MutableList<MusicListEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MusicListEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_cursorIndexOfDesc)
          val _tmpCover: String
          _tmpCover = _stmt.getText(_cursorIndexOfCover)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_cursorIndexOfUsername)
          val _tmpAvatar: String
          _tmpAvatar = _stmt.getText(_cursorIndexOfAvatar)
          val _tmpMusicCount: Int
          // Stored integers come back as Long; toInt keeps only the low 32 bits, so values outside
          // the Int range would wrap.
          _tmpMusicCount = _stmt.getLong(_cursorIndexOfMusicCount).toInt()
          val _tmpCustomCover: Int
          _tmpCustomCover = _stmt.getLong(_cursorIndexOfCustomCover).toInt()
          val _tmpTop: Int
          _tmpTop = _stmt.getLong(_cursorIndexOfTop).toInt()
          _item =
              MusicListEntity(_tmpId,_tmpName,_tmpDesc,_tmpCover,_tmpUsername,_tmpAvatar,_tmpMusicCount,_tmpCustomCover,_tmpTop)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * An aggregate query always yields one row, so the 0 in the else branch applies only if step
     * returns false.
     */
    private fun getMusicListsCountByStatusBody(
      sql: String,
      downloadStatus: Int,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, downloadStatus.toLong())
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads one list and its images. The statement is stepped once to collect ids, rewound,
     * stepped again to build the result, and closed in finally whatever happens.
     */
    private fun getMusicListWithImagesFlowBody(
      sql: String,
      listId: Long,
      impl: MusicListDao_Impl,
      _connection: SQLiteConnection,
    ): MusicListWithImages {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, listId)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
        val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _cursorIndexOfMusicCount: Int = getColumnIndexOrThrow(_stmt, "musicCount")
        val _cursorIndexOfCustomCover: Int = getColumnIndexOrThrow(_stmt, "customCover")
        val _cursorIndexOfTop: Int = getColumnIndexOrThrow(_stmt, "top")
        // First pass collects the list ids so their images can be loaded before the rows are read.
        val _collectionImages: LongSparseArray<MutableList<MusicImageEntity>> =
            LongSparseArray<MutableList<MusicImageEntity>>()
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_cursorIndexOfId)
          if (!_collectionImages.containsKey(_tmpKey)) {
            _collectionImages.put(_tmpKey, mutableListOf<MusicImageEntity>())
          }
        }
        // reset rewinds the statement to before its first row and keeps the bound listId, so the
        // second pass sees the same rows.
        _stmt.reset()
        // This must run before the second pass, because the result takes its image list straight
        // from _collectionImages.
        impl.fetchMusicImageRelationshipInto(_connection, _collectionImages)
        val _result: MusicListWithImages
        // Only the first row is read; the WHERE id = ? filter means at most one list matches.
        if (_stmt.step()) {
          val _tmpMusicList: MusicListEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_cursorIndexOfDesc)
          val _tmpCover: String
          _tmpCover = _stmt.getText(_cursorIndexOfCover)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_cursorIndexOfUsername)
          val _tmpAvatar: String
          _tmpAvatar = _stmt.getText(_cursorIndexOfAvatar)
          val _tmpMusicCount: Int
          _tmpMusicCount = _stmt.getLong(_cursorIndexOfMusicCount).toInt()
          val _tmpCustomCover: Int
          _tmpCustomCover = _stmt.getLong(_cursorIndexOfCustomCover).toInt()
          val _tmpTop: Int
          _tmpTop = _stmt.getLong(_cursorIndexOfTop).toInt()
          _tmpMusicList = MusicListEntity(_tmpId,_tmpName,_tmpDesc,_tmpCover,_tmpUsername,_tmpAvatar,_tmpMusicCount,_tmpCustomCover,_tmpTop)
          val _tmpImages: MutableList<MusicImageEntity>?
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_cursorIndexOfId)
          _tmpImages = _collectionImages.get(_tmpKey_1)
          // This cannot happen for rows read in the second pass, because the first pass put an
          // entry under every id it saw.
          if (_tmpImages == null) {
            error("Required value was null.")
          }
          _result = MusicListWithImages(_tmpMusicList,_tmpImages)
        } else {
          // No matching list makes the Flow fail with this error instead of emitting a value.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.soltetec.diskpanda.db.entity.music.list.MusicListWithImages>.")
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same two-pass read as getMusicListWithImagesFlowBody, but it returns every matching list
     * instead of requiring exactly one.
     */
    private fun getMusicListWithImagesByStatusFlowBody(
      sql: String,
      downloadStatus: Int,
      impl: MusicListDao_Impl,
      _connection: SQLiteConnection,
    ): List<MusicListWithImages> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, downloadStatus.toLong())
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
        val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _cursorIndexOfMusicCount: Int = getColumnIndexOrThrow(_stmt, "musicCount")
        val _cursorIndexOfCustomCover: Int = getColumnIndexOrThrow(_stmt, "customCover")
        val _cursorIndexOfTop: Int = getColumnIndexOrThrow(_stmt, "top")
        // First pass collects the list ids so their images can be loaded before the rows are read.
        val _collectionImages: LongSparseArray<MutableList<MusicImageEntity>> =
            LongSparseArray<MutableList<MusicImageEntity>>()
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_cursorIndexOfId)
          if (!_collectionImages.containsKey(_tmpKey)) {
            _collectionImages.put(_tmpKey, mutableListOf<MusicImageEntity>())
          }
        }
        // Rewinds with the status binding kept, so the second loop walks the same distinct list
        // rows that the first loop collected.
        _stmt.reset()
        impl.fetchMusicImageRelationshipInto(_connection, _collectionImages)
        val _result: MutableList<MusicListWithImages> = mutableListOf()
        // An empty first pass leaves _collectionImages empty, the image fetch returns at once, and
        // this loop adds nothing, so the result is an empty list.
        while (_stmt.step()) {
          val _item: MusicListWithImages
          val _tmpMusicList: MusicListEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_cursorIndexOfDesc)
          val _tmpCover: String
          _tmpCover = _stmt.getText(_cursorIndexOfCover)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_cursorIndexOfUsername)
          val _tmpAvatar: String
          _tmpAvatar = _stmt.getText(_cursorIndexOfAvatar)
          val _tmpMusicCount: Int
          _tmpMusicCount = _stmt.getLong(_cursorIndexOfMusicCount).toInt()
          val _tmpCustomCover: Int
          _tmpCustomCover = _stmt.getLong(_cursorIndexOfCustomCover).toInt()
          val _tmpTop: Int
          _tmpTop = _stmt.getLong(_cursorIndexOfTop).toInt()
          _tmpMusicList = MusicListEntity(_tmpId,_tmpName,_tmpDesc,_tmpCover,_tmpUsername,_tmpAvatar,_tmpMusicCount,_tmpCustomCover,_tmpTop)
          val _tmpImages: MutableList<MusicImageEntity>?
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_cursorIndexOfId)
          _tmpImages = _collectionImages.get(_tmpKey_1)
          if (_tmpImages == null) {
            error("Required value was null.")
          }
          _item = MusicListWithImages(_tmpMusicList,_tmpImages)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Builds one MusicListEntity per row in row order; when no file has the status, the result is
     * an empty list.
     */
    private fun getMusicListsByStatusFlowBody(
      sql: String,
      downloadStatus: Int,
      _connection: SQLiteConnection,
    ): List<MusicListEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, downloadStatus.toLong())
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
        val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _cursorIndexOfMusicCount: Int = getColumnIndexOrThrow(_stmt, "musicCount")
        val _cursorIndexOfCustomCover: Int = getColumnIndexOrThrow(_stmt, "customCover")
        val _cursorIndexOfTop: Int = getColumnIndexOrThrow(_stmt, "top")
        val _result: MutableList<MusicListEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MusicListEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_cursorIndexOfDesc)
          val _tmpCover: String
          _tmpCover = _stmt.getText(_cursorIndexOfCover)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_cursorIndexOfUsername)
          val _tmpAvatar: String
          _tmpAvatar = _stmt.getText(_cursorIndexOfAvatar)
          val _tmpMusicCount: Int
          _tmpMusicCount = _stmt.getLong(_cursorIndexOfMusicCount).toInt()
          val _tmpCustomCover: Int
          _tmpCustomCover = _stmt.getLong(_cursorIndexOfCustomCover).toInt()
          val _tmpTop: Int
          _tmpTop = _stmt.getLong(_cursorIndexOfTop).toInt()
          _item =
              MusicListEntity(_tmpId,_tmpName,_tmpDesc,_tmpCover,_tmpUsername,_tmpAvatar,_tmpMusicCount,_tmpCustomCover,_tmpTop)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns null when step finds no row, so a deleted list makes getMusicListFlow emit null.
     */
    private fun getMusicListFlowBody(
      sql: String,
      id: Long,
      _connection: SQLiteConnection,
    ): MusicListEntity? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
        val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _cursorIndexOfMusicCount: Int = getColumnIndexOrThrow(_stmt, "musicCount")
        val _cursorIndexOfCustomCover: Int = getColumnIndexOrThrow(_stmt, "customCover")
        val _cursorIndexOfTop: Int = getColumnIndexOrThrow(_stmt, "top")
        val _result: MusicListEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_cursorIndexOfDesc)
          val _tmpCover: String
          _tmpCover = _stmt.getText(_cursorIndexOfCover)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_cursorIndexOfUsername)
          val _tmpAvatar: String
          _tmpAvatar = _stmt.getText(_cursorIndexOfAvatar)
          val _tmpMusicCount: Int
          _tmpMusicCount = _stmt.getLong(_cursorIndexOfMusicCount).toInt()
          val _tmpCustomCover: Int
          _tmpCustomCover = _stmt.getLong(_cursorIndexOfCustomCover).toInt()
          val _tmpTop: Int
          _tmpTop = _stmt.getLong(_cursorIndexOfTop).toInt()
          _result =
              MusicListEntity(_tmpId,_tmpName,_tmpDesc,_tmpCover,_tmpUsername,_tmpAvatar,_tmpMusicCount,_tmpCustomCover,_tmpTop)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Maps each joined row to an OfflineMusicFile. Only the columns read as String? are checked
     * with isNull; all the other columns are read directly as numbers.
     */
    private fun getMusicListFilesFlowBody(
      sql: String,
      id: Long,
      _connection: SQLiteConnection,
    ): List<OfflineMusicFile> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
        val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _cursorIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "ossFid")
        val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _cursorIndexOfThumbSmall: Int = getColumnIndexOrThrow(_stmt, "thumbSmall")
        val _cursorIndexOfThumbBig: Int = getColumnIndexOrThrow(_stmt, "thumbBig")
        val _cursorIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "fileSize")
        val _cursorIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "addTime")
        val _cursorIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "fileCreateTime")
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _cursorIndexOfHashType: Int = getColumnIndexOrThrow(_stmt, "hashType")
        val _cursorIndexOfFidOrg: Int = getColumnIndexOrThrow(_stmt, "fidOrg")
        val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "fromUid")
        val _cursorIndexOfIsCollect: Int = getColumnIndexOrThrow(_stmt, "isCollect")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _cursorIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _cursorIndexOfArtistId: Int = getColumnIndexOrThrow(_stmt, "artistId")
        val _cursorIndexOfArtistCover: Int = getColumnIndexOrThrow(_stmt, "artistCover")
        val _cursorIndexOfAlbum: Int = getColumnIndexOrThrow(_stmt, "album")
        val _cursorIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _cursorIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _cursorIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "shareFid")
        val _cursorIndexOfDownloadStatus: Int = getColumnIndexOrThrow(_stmt, "downloadStatus")
        val _cursorIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "downloadSize")
        val _cursorIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
        val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _cursorIndexOfPlaying: Int = getColumnIndexOrThrow(_stmt, "playing")
        val _result: MutableList<OfflineMusicFile> = mutableListOf()
        while (_stmt.step()) {
          val _item: OfflineMusicFile
          val _tmpFid: Long
          _tmpFid = _stmt.getLong(_cursorIndexOfFid)
          // A NULL stored text column becomes a Kotlin null instead of being read with getText.
          val _tmpFileName: String?
          if (_stmt.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
          }
          val _tmpUid: Long
          _tmpUid = _stmt.getLong(_cursorIndexOfUid)
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(_cursorIndexOfParentId)
          val _tmpOssFid: Long
          _tmpOssFid = _stmt.getLong(_cursorIndexOfOssFid)
          val _tmpThumb: String?
          if (_stmt.isNull(_cursorIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
          }
          val _tmpThumbSmall: String?
          if (_stmt.isNull(_cursorIndexOfThumbSmall)) {
            _tmpThumbSmall = null
          } else {
            _tmpThumbSmall = _stmt.getText(_cursorIndexOfThumbSmall)
          }
          val _tmpThumbBig: String?
          if (_stmt.isNull(_cursorIndexOfThumbBig)) {
            _tmpThumbBig = null
          } else {
            _tmpThumbBig = _stmt.getText(_cursorIndexOfThumbBig)
          }
          val _tmpFileSize: Long
          _tmpFileSize = _stmt.getLong(_cursorIndexOfFileSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_cursorIndexOfAddTime)
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_cursorIndexOfFileCreateTime)
          val _tmpHash: String?
          if (_stmt.isNull(_cursorIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_cursorIndexOfHash)
          }
          val _tmpHashType: String?
          if (_stmt.isNull(_cursorIndexOfHashType)) {
            _tmpHashType = null
          } else {
            _tmpHashType = _stmt.getText(_cursorIndexOfHashType)
          }
          val _tmpFidOrg: Long
          _tmpFidOrg = _stmt.getLong(_cursorIndexOfFidOrg)
          val _tmpFromUid: Long
          _tmpFromUid = _stmt.getLong(_cursorIndexOfFromUid)
          val _tmpIsCollect: Int
          _tmpIsCollect = _stmt.getLong(_cursorIndexOfIsCollect).toInt()
          val _tmpTitle: String?
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          }
          val _tmpArtist: String?
          if (_stmt.isNull(_cursorIndexOfArtist)) {
            _tmpArtist = null
          } else {
            _tmpArtist = _stmt.getText(_cursorIndexOfArtist)
          }
          val _tmpArtistId: Long
          _tmpArtistId = _stmt.getLong(_cursorIndexOfArtistId)
          val _tmpArtistCover: String?
          if (_stmt.isNull(_cursorIndexOfArtistCover)) {
            _tmpArtistCover = null
          } else {
            _tmpArtistCover = _stmt.getText(_cursorIndexOfArtistCover)
          }
          val _tmpAlbum: String?
          if (_stmt.isNull(_cursorIndexOfAlbum)) {
            _tmpAlbum = null
          } else {
            _tmpAlbum = _stmt.getText(_cursorIndexOfAlbum)
          }
          val _tmpGenre: String?
          if (_stmt.isNull(_cursorIndexOfGenre)) {
            _tmpGenre = null
          } else {
            _tmpGenre = _stmt.getText(_cursorIndexOfGenre)
          }
          val _tmpQuality: String?
          if (_stmt.isNull(_cursorIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_cursorIndexOfQuality)
          }
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_cursorIndexOfRuntime).toInt()
          val _tmpShareFid: Long
          _tmpShareFid = _stmt.getLong(_cursorIndexOfShareFid)
          val _tmpDownloadStatus: Int
          _tmpDownloadStatus = _stmt.getLong(_cursorIndexOfDownloadStatus).toInt()
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_cursorIndexOfDownloadSize)
          val _tmpError: Int
          _tmpError = _stmt.getLong(_cursorIndexOfError).toInt()
          val _tmpPath: String?
          if (_stmt.isNull(_cursorIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_cursorIndexOfPath)
          }
          // playing is stored as an integer; any nonzero value reads as true and 0 as false.
          val _tmpPlaying: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfPlaying).toInt()
          _tmpPlaying = _tmp != 0
          _item =
              OfflineMusicFile(_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpArtistId,_tmpArtistCover,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpShareFid,_tmpDownloadStatus,_tmpDownloadSize,_tmpError,_tmpPath,_tmpPlaying)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads id and url for each linked image; rows arrive already ordered by the link's order
     * column from the SQL.
     */
    private fun getMusicListImagesFlowBody(
      sql: String,
      id: Long,
      _connection: SQLiteConnection,
    ): List<MusicImageEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _result: MutableList<MusicImageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MusicImageEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
          _item = MusicImageEntity(_tmpId,_tmpUrl)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns the COUNT(*) value, or 0 if step yields no row.
     */
    private fun getMusicListFilesCountByIdFlowBody(
      sql: String,
      id: Long,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds top at position 1 and id at position 2, matching the SET and WHERE order in the SQL
     * text passed in by updateTopById.
     */
    private fun updateTopByIdBody(
      sql: String,
      top: Int,
      id: Long,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, top.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
