/*
 * Stores and reads music albums, and their links to images, artists and offline music files,
 * through one RoomDatabase. Albums go through an upsert adapter, and each of the three
 * cross-reference tables has its own insert adapter built once in init. Reads either run once or
 * are wrapped in createFlow, which re-runs them when a listed table changes. The album-with-images
 * reads step the album query twice, around one batched image query. The companion functions hold
 * the paged queries and list writes that use a connection supplied by the caller.
 */
package com.soltetec.diskpanda.core.database.dao.music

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
import com.soltetec.diskpanda.core.database.model.music.MusicImageEntity
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumArtistCrossRef
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumEntity
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumImageCrossRef
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumMusicFileCrossRef
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumWithImages
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Each Flow getter passes createFlow the exact tables its SQL reads, and a table left out of that
 * list would not trigger a refresh when it changes.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "RedundantExplicitType")
public class MusicAlbumDao_Impl(
  __db: RoomDatabase,
) : MusicAlbumDao {
  /**
   * All suspend writes, blocking deletes and flows of this class run against this database.
   */
  private val __db: RoomDatabase

  /**
   * This adapter and the two below are each reused by the insert methods and the companion helper
   * that name their cross-reference type.
   */
  private val __insertAdapterOfMusicAlbumArtistCrossRef:
      EntityInsertAdapter<MusicAlbumArtistCrossRef>

  private val __insertAdapterOfMusicAlbumImageCrossRef:
      EntityInsertAdapter<MusicAlbumImageCrossRef>

  private val __insertAdapterOfMusicAlbumMusicFileCrossRef:
      EntityInsertAdapter<MusicAlbumMusicFileCrossRef>

  /**
   * Used by both insertAlbumIgnore overloads and by insertAlbumIgnoreList, so all three overwrite
   * an album that already exists.
   */
  private val __upsertAdapterOfMusicAlbumEntity: EntityUpsertAdapter<MusicAlbumEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMusicAlbumArtistCrossRef = object :
        EntityInsertAdapter<MusicAlbumArtistCrossRef>() {
      // OR REPLACE means a link row that clashes on a unique key of the table is replaced, so
      // re-linking the same pair can store a new order.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `album_artist_cross_ref` (`albumId`,`artistId`,`order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MusicAlbumArtistCrossRef) {
        statement.bindLong(1, entity.albumId)
        statement.bindLong(2, entity.artistId)
        // order is an Int widened to Long; the readers below sort on this column.
        statement.bindLong(3, entity.order.toLong())
      }
    }
    this.__insertAdapterOfMusicAlbumImageCrossRef = object :
        EntityInsertAdapter<MusicAlbumImageCrossRef>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `album_image_cross_ref` (`albumId`,`imageId`,`order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MusicAlbumImageCrossRef) {
        statement.bindLong(1, entity.albumId)
        statement.bindLong(2, entity.imageId)
        statement.bindLong(3, entity.order.toLong())
      }
    }
    this.__insertAdapterOfMusicAlbumMusicFileCrossRef = object :
        EntityInsertAdapter<MusicAlbumMusicFileCrossRef>() {
      // Column id holds the album id and fid holds the file fid; the file joins below match ref.id
      // to the album and ref.fid to the file.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `album_music_file_cross_ref` (`id`,`fid`,`order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MusicAlbumMusicFileCrossRef) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.fid)
        statement.bindLong(3, entity.order.toLong())
      }
    }
    // Upsert pairs an insert that fails on rows whose id already exists with an update keyed on the
    // same id. Room runs the update when the insert raises a uniqueness error, so an existing album
    // is overwritten field by field rather than dropped.
    this.__upsertAdapterOfMusicAlbumEntity = EntityUpsertAdapter(object :
        EntityInsertAdapter<MusicAlbumEntity>() {
      // A duplicate id raises a constraint error at this step, which leaves the update adapter to
      // apply the new values.
      protected override fun createQuery(): String = "INSERT INTO `music_album` (`id`,`title`,`cover`,`format`,`tags`,`style`,`release`,`desc`,`songCount`,`artistName`,`top`,`customCover`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Every text field is bound with bindText with no NULL branch, so MusicAlbumEntity carries
      // no nullable columns.
      protected override fun bind(statement: SQLiteStatement, entity: MusicAlbumEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.cover)
        statement.bindText(4, entity.format)
        statement.bindText(5, entity.tags)
        statement.bindText(6, entity.style)
        statement.bindText(7, entity.release)
        statement.bindText(8, entity.desc)
        statement.bindLong(9, entity.songCount.toLong())
        statement.bindText(10, entity.artistName)
        statement.bindLong(11, entity.top.toLong())
        // customCover is stored as 1 or 0, and every reader maps any non-zero value back to true.
        statement.bindLong(12, if (entity.customCover) 1L else 0L)
      }
    }, object : EntityDeleteOrUpdateAdapter<MusicAlbumEntity>() {
      protected override fun createQuery(): String = "UPDATE `music_album` SET `id` = ?,`title` = ?,`cover` = ?,`format` = ?,`tags` = ?,`style` = ?,`release` = ?,`desc` = ?,`songCount` = ?,`artistName` = ?,`top` = ?,`customCover` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MusicAlbumEntity) {
        // Positions 1 to 12 follow the same order as the insert adapter's bindings.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.cover)
        statement.bindText(4, entity.format)
        statement.bindText(5, entity.tags)
        statement.bindText(6, entity.style)
        statement.bindText(7, entity.release)
        statement.bindText(8, entity.desc)
        statement.bindLong(9, entity.songCount.toLong())
        statement.bindText(10, entity.artistName)
        statement.bindLong(11, entity.top.toLong())
        statement.bindLong(12, if (entity.customCover) 1L else 0L)
        // Position 13 is the WHERE key and repeats entity.id from position 1, so an upsert never
        // moves an album to another id.
        statement.bindLong(13, entity.id)
      }
    })
  }

  /**
   * Suspends until the row is written; the insert runs in its own transaction.
   */
  public override suspend fun insertAlbumArtistCrossRef(ref: MusicAlbumArtistCrossRef): Unit =
      performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfMusicAlbumArtistCrossRef.insert(_connection, ref)
  }

  /**
   * The whole list is written in one transaction, so a failing element leaves none of it stored.
   */
  public override suspend fun insertAlbumArtistCrossRef(ref: List<MusicAlbumArtistCrossRef>):
      Unit = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfMusicAlbumArtistCrossRef.insert(_connection, ref)
  }

  /**
   * Upserts despite the name: an album whose id exists has every column overwritten, top and
   * customCover included.
   */
  public override suspend fun insertAlbumIgnore(album: MusicAlbumEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfMusicAlbumEntity.upsert(_connection, album)
  }

  public override suspend fun insertAlbumIgnore(album: List<MusicAlbumEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfMusicAlbumEntity.upsert(_connection, album)
  }

  public override suspend fun insertAlbumImageCrossRef(ref: MusicAlbumImageCrossRef): Unit =
      performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfMusicAlbumImageCrossRef.insert(_connection, ref)
  }

  public override suspend fun insertAlbumImageCrossRef(ref: List<MusicAlbumImageCrossRef>): Unit =
      performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfMusicAlbumImageCrossRef.insert(_connection, ref)
  }

  /**
   * Only a list form exists for file links; an empty list writes nothing.
   */
  public override suspend fun insertMusicAlbumMusicFileCrossRef(
    crossRef: List<MusicAlbumMusicFileCrossRef>,
  ): Unit = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfMusicAlbumMusicFileCrossRef.insert(_connection, crossRef)
  }

  /**
   * Runs the interface's own replaceAlbumImages body inside one transaction, so whatever that body
   * writes commits or rolls back as one unit.
   */
  public override suspend fun replaceAlbumImages(id: Long, ref: List<MusicAlbumImageCrossRef>):
      Unit = performInTransactionSuspending(__db) {
      super@MusicAlbumDao_Impl.replaceAlbumImages(id, ref)
  }

  /**
   * Wraps the interface's replaceAllAlbumArtist body in a single transaction in the same way.
   */
  public override suspend fun replaceAllAlbumArtist(id: Long, ref: List<MusicAlbumArtistCrossRef>):
      Unit = performInTransactionSuspending(__db) {
      super@MusicAlbumDao_Impl.replaceAllAlbumArtist(id, ref)
  }

  /**
   * Changes only the top column of one album; an unknown id matches no row and raises nothing.
   */
  public override suspend fun updateTopById(id: Long, top: Int) {
    val _sql: String = """
        |
        |        UPDATE music_album SET top = ? WHERE id = ?
        |    
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // top fills the first placeholder and id the second, matching their order in the SQL.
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

  /**
   * Emits null when no album has this id, and a fresh value after each change to music_album.
   */
  public override fun getAlbumFlow(albumId: Long): Flow<MusicAlbumEntity?> {
    val _sql: String = "SELECT * FROM music_album WHERE id = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("music_album")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, albumId)
        // Column positions are resolved by name before stepping, so the mapping does not depend on
        // the column order of select *.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
        val _columnIndexOfFormat: Int = getColumnIndexOrThrow(_stmt, "format")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfStyle: Int = getColumnIndexOrThrow(_stmt, "style")
        val _columnIndexOfRelease: Int = getColumnIndexOrThrow(_stmt, "release")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfSongCount: Int = getColumnIndexOrThrow(_stmt, "songCount")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfTop: Int = getColumnIndexOrThrow(_stmt, "top")
        val _columnIndexOfCustomCover: Int = getColumnIndexOrThrow(_stmt, "customCover")
        val _result: MusicAlbumEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpCover: String
          _tmpCover = _stmt.getText(_columnIndexOfCover)
          val _tmpFormat: String
          _tmpFormat = _stmt.getText(_columnIndexOfFormat)
          val _tmpTags: String
          _tmpTags = _stmt.getText(_columnIndexOfTags)
          val _tmpStyle: String
          _tmpStyle = _stmt.getText(_columnIndexOfStyle)
          val _tmpRelease: String
          _tmpRelease = _stmt.getText(_columnIndexOfRelease)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
          val _tmpSongCount: Int
          _tmpSongCount = _stmt.getLong(_columnIndexOfSongCount).toInt()
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpTop: Int
          _tmpTop = _stmt.getLong(_columnIndexOfTop).toInt()
          val _tmpCustomCover: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCustomCover).toInt()
          // Any non-zero stored value counts as true.
          _tmpCustomCover = _tmp != 0
          _result = MusicAlbumEntity(_tmpId,_tmpTitle,_tmpCover,_tmpFormat,_tmpTags,_tmpStyle,_tmpRelease,_tmpDesc,_tmpSongCount,_tmpArtistName,_tmpTop,_tmpCustomCover)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The second createFlow argument is true here, unlike in getAlbumFlow. The album query and the
   * image query therefore run in one transaction and see the same data.
   */
  public override fun getAlbumWithImagesFlow(albumId: Long): Flow<MusicAlbumWithImages> {
    val _sql: String = "SELECT * FROM music_album WHERE id = ?"
    // Both the link table and music_image are observed, so adding or changing an image link
    // refreshes this flow too.
    return createFlow(__db, true, arrayOf("album_image_cross_ref", "music_image",
        "music_album")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, albumId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
        val _columnIndexOfFormat: Int = getColumnIndexOrThrow(_stmt, "format")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfStyle: Int = getColumnIndexOrThrow(_stmt, "style")
        val _columnIndexOfRelease: Int = getColumnIndexOrThrow(_stmt, "release")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfSongCount: Int = getColumnIndexOrThrow(_stmt, "songCount")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfTop: Int = getColumnIndexOrThrow(_stmt, "top")
        val _columnIndexOfCustomCover: Int = getColumnIndexOrThrow(_stmt, "customCover")
        // Maps each album id to the list its images are added to; keys come from the first pass
        // below.
        val _collectionImages: LongSparseArray<MutableList<MusicImageEntity>> = LongSparseArray<MutableList<MusicImageEntity>>()
        // First pass collects album ids, then images are loaded before rows are read again
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          if (!_collectionImages.containsKey(_tmpKey)) {
            _collectionImages.put(_tmpKey, mutableListOf())
          }
        }
        // Rewinds the statement so its rows can be read again, while the bound albumId stays in
        // place.
        _stmt.reset()
        // Fills every list in the map before any album object is built, so each
        // MusicAlbumWithImages gets a complete image list.
        __fetchRelationshipmusicImageAscomSoltetecDiskpandaDbEntityMusicMusicImageEntity(_connection, _collectionImages)
        val _result: MusicAlbumWithImages
        // Only the first row is read. The upsert's insert fails on a duplicate id, so at most one
        // row can match.
        if (_stmt.step()) {
          val _tmpAlbum: MusicAlbumEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpCover: String
          _tmpCover = _stmt.getText(_columnIndexOfCover)
          val _tmpFormat: String
          _tmpFormat = _stmt.getText(_columnIndexOfFormat)
          val _tmpTags: String
          _tmpTags = _stmt.getText(_columnIndexOfTags)
          val _tmpStyle: String
          _tmpStyle = _stmt.getText(_columnIndexOfStyle)
          val _tmpRelease: String
          _tmpRelease = _stmt.getText(_columnIndexOfRelease)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
          val _tmpSongCount: Int
          _tmpSongCount = _stmt.getLong(_columnIndexOfSongCount).toInt()
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpTop: Int
          _tmpTop = _stmt.getLong(_columnIndexOfTop).toInt()
          val _tmpCustomCover: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCustomCover).toInt()
          _tmpCustomCover = _tmp != 0
          _tmpAlbum = MusicAlbumEntity(_tmpId,_tmpTitle,_tmpCover,_tmpFormat,_tmpTags,_tmpStyle,_tmpRelease,_tmpDesc,_tmpSongCount,_tmpArtistName,_tmpTop,_tmpCustomCover)
          val _tmpImagesCollection: MutableList<MusicImageEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          // Every id read here was put in the map by the first pass of the same transaction, so
          // checkNotNull holds. An album with no images gets an empty list.
          _tmpImagesCollection = checkNotNull(_collectionImages.get(_tmpKey_1))
          _result = MusicAlbumWithImages(_tmpAlbum,_tmpImagesCollection)
        } else {
          // A missing album makes this flow throw, whereas getAlbumFlow emits null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.soltetec.diskpanda.db.entity.music.album.MusicAlbumWithImages>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Images follow the order column of their link rows, and images not linked to this album are
   * left out.
   */
  public override fun getAlbumImagesFlow(albumId: Long): Flow<List<MusicImageEntity>> {
    val _sql: String = """
        |
        |        SELECT mi.* FROM music_image mi
        |        INNER JOIN album_image_cross_ref ref ON mi.id = ref.imageId
        |        WHERE ref.albumId = ?
        |        ORDER BY ref.`order`
        |    
        """.trimMargin()
    // A single query needs no transaction, so the flag is false.
    return createFlow(__db, false, arrayOf("music_image", "album_image_cross_ref")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, albumId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _result: MutableList<MusicImageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MusicImageEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          _item = MusicImageEntity(_tmpId,_tmpUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same join shape as getAlbumImagesFlow, applied to artists; an album with no artist links gives
   * an empty list.
   */
  public override fun getAlbumArtistsFlow(albumId: Long): Flow<List<MusicArtistEntity>> {
    val _sql: String = """
        |
        |        SELECT ma.* FROM music_artist ma
        |        INNER JOIN album_artist_cross_ref ref ON ma.id = ref.artistId
        |        WHERE ref.albumId = ?
        |        ORDER BY ref.`order`
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("music_artist", "album_artist_cross_ref")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, albumId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
        val _columnIndexOfAlbumCount: Int = getColumnIndexOrThrow(_stmt, "albumCount")
        val _columnIndexOfDiscogsId: Int = getColumnIndexOrThrow(_stmt, "discogsId")
        val _columnIndexOfTranslations: Int = getColumnIndexOrThrow(_stmt, "translations")
        val _columnIndexOfTop: Int = getColumnIndexOrThrow(_stmt, "top")
        val _result: MutableList<MusicArtistEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MusicArtistEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCover: String
          _tmpCover = _stmt.getText(_columnIndexOfCover)
          val _tmpAlbumCount: Int
          _tmpAlbumCount = _stmt.getLong(_columnIndexOfAlbumCount).toInt()
          val _tmpDiscogsId: String
          _tmpDiscogsId = _stmt.getText(_columnIndexOfDiscogsId)
          val _tmpTranslations: String
          _tmpTranslations = _stmt.getText(_columnIndexOfTranslations)
          val _tmpTop: Int
          _tmpTop = _stmt.getLong(_columnIndexOfTop).toInt()
          // Every artist field is read without a NULL check, so all seven columns are treated as
          // non-null.
          _item = MusicArtistEntity(_tmpId,_tmpName,_tmpCover,_tmpAlbumCount,_tmpDiscogsId,_tmpTranslations,_tmpTop)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocks the calling thread until done, unlike the suspend writes above. It removes every artist
   * link of this album, and the artist rows themselves stay.
   */
  public override fun deleteMusicAlbumArtistCrossRefById(id: Long) {
    val _sql: String = "DELETE FROM album_artist_cross_ref WHERE albumId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every image link of this album, while the rows in music_image remain.
   */
  public override fun deleteMusicAlbumImageCrossRefById(id: Long) {
    val _sql: String = "DELETE FROM album_image_cross_ref WHERE albumId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Column id of the file link table holds the album id, so this unlinks every file of that album.
   */
  public override fun deleteMusicAlbumMusicFileCrossRefById(id: Long) {
    val _sql: String = "DELETE FROM album_music_file_cross_ref WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Files come in link order, and a file without a link row for this album is not returned.
   */
  public override fun getAlbumFilesFlow(albumId: Long): Flow<List<OfflineMusicFile>> {
    val _sql: String = """
        |
        |        SELECT omf.* FROM offline_music_file omf
        |        INNER JOIN album_music_file_cross_ref ref ON omf.fid = ref.fid
        |        WHERE ref.id = ?
        |        ORDER BY ref.`order`
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("offline_music_file",
        "album_music_file_cross_ref")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, albumId)
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "ossFid")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfThumbSmall: Int = getColumnIndexOrThrow(_stmt, "thumbSmall")
        val _columnIndexOfThumbBig: Int = getColumnIndexOrThrow(_stmt, "thumbBig")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "fileSize")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "addTime")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "fileCreateTime")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfHashType: Int = getColumnIndexOrThrow(_stmt, "hashType")
        val _columnIndexOfFidOrg: Int = getColumnIndexOrThrow(_stmt, "fidOrg")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "fromUid")
        val _columnIndexOfIsCollect: Int = getColumnIndexOrThrow(_stmt, "isCollect")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfArtistId: Int = getColumnIndexOrThrow(_stmt, "artistId")
        val _columnIndexOfArtistCover: Int = getColumnIndexOrThrow(_stmt, "artistCover")
        val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(_stmt, "album")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
        val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "shareFid")
        val _columnIndexOfDownloadStatus: Int = getColumnIndexOrThrow(_stmt, "downloadStatus")
        val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "downloadSize")
        val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfPlaying: Int = getColumnIndexOrThrow(_stmt, "playing")
        val _result: MutableList<OfflineMusicFile> = mutableListOf()
        while (_stmt.step()) {
          val _item: OfflineMusicFile
          val _tmpFid: Long
          _tmpFid = _stmt.getLong(_columnIndexOfFid)
          // Nullable fields are checked with isNull before getText, while integer columns are read
          // directly.
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpUid: Long
          _tmpUid = _stmt.getLong(_columnIndexOfUid)
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
          val _tmpOssFid: Long
          _tmpOssFid = _stmt.getLong(_columnIndexOfOssFid)
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpThumbSmall: String?
          if (_stmt.isNull(_columnIndexOfThumbSmall)) {
            _tmpThumbSmall = null
          } else {
            _tmpThumbSmall = _stmt.getText(_columnIndexOfThumbSmall)
          }
          val _tmpThumbBig: String?
          if (_stmt.isNull(_columnIndexOfThumbBig)) {
            _tmpThumbBig = null
          } else {
            _tmpThumbBig = _stmt.getText(_columnIndexOfThumbBig)
          }
          val _tmpFileSize: Long
          _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          val _tmpHashType: String?
          if (_stmt.isNull(_columnIndexOfHashType)) {
            _tmpHashType = null
          } else {
            _tmpHashType = _stmt.getText(_columnIndexOfHashType)
          }
          val _tmpFidOrg: Long
          _tmpFidOrg = _stmt.getLong(_columnIndexOfFidOrg)
          val _tmpFromUid: Long
          _tmpFromUid = _stmt.getLong(_columnIndexOfFromUid)
          val _tmpIsCollect: Int
          _tmpIsCollect = _stmt.getLong(_columnIndexOfIsCollect).toInt()
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpArtist: String?
          if (_stmt.isNull(_columnIndexOfArtist)) {
            _tmpArtist = null
          } else {
            _tmpArtist = _stmt.getText(_columnIndexOfArtist)
          }
          val _tmpArtistId: Long
          _tmpArtistId = _stmt.getLong(_columnIndexOfArtistId)
          val _tmpArtistCover: String?
          if (_stmt.isNull(_columnIndexOfArtistCover)) {
            _tmpArtistCover = null
          } else {
            _tmpArtistCover = _stmt.getText(_columnIndexOfArtistCover)
          }
          val _tmpAlbum: String?
          if (_stmt.isNull(_columnIndexOfAlbum)) {
            _tmpAlbum = null
          } else {
            _tmpAlbum = _stmt.getText(_columnIndexOfAlbum)
          }
          val _tmpGenre: String?
          if (_stmt.isNull(_columnIndexOfGenre)) {
            _tmpGenre = null
          } else {
            _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          }
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          val _tmpShareFid: Long
          _tmpShareFid = _stmt.getLong(_columnIndexOfShareFid)
          val _tmpDownloadStatus: Int
          _tmpDownloadStatus = _stmt.getLong(_columnIndexOfDownloadStatus).toInt()
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          val _tmpError: Int
          _tmpError = _stmt.getLong(_columnIndexOfError).toInt()
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpPlaying: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfPlaying).toInt()
          // playing is stored as an integer; any non-zero value maps to true.
          _tmpPlaying = _tmp_1 != 0
          // The arguments are positional, so their order must match OfflineMusicFile's constructor
          // parameter for parameter.
          _item = OfflineMusicFile(_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpArtistId,_tmpArtistCover,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpShareFid,_tmpDownloadStatus,_tmpDownloadSize,_tmpError,_tmpPath,_tmpPlaying)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The join yields an album once per matching file, and DISTINCT folds those rows. An album with
   * three files in the given status therefore appears once.
   */
  public override fun getAlbumsWithImagesByDownloadStatusFlow(downloadStatus: Int):
      Flow<List<MusicAlbumWithImages>> {
    val _sql: String = """
        |
        |        SELECT DISTINCT ma.* FROM music_album ma 
        |        INNER JOIN album_music_file_cross_ref ref ON ma.id = ref.id
        |        INNER JOIN offline_music_file omf ON ref.fid = omf.fid
        |        WHERE omf.downloadStatus = ?
        |        ORDER BY ref.`order`
        |    
        """.trimMargin()
    // Five tables are observed, so a change to a file's downloadStatus alone refreshes the list.
    return createFlow(__db, true, arrayOf("album_image_cross_ref", "music_image", "music_album",
        "album_music_file_cross_ref", "offline_music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, downloadStatus.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
        val _columnIndexOfFormat: Int = getColumnIndexOrThrow(_stmt, "format")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfStyle: Int = getColumnIndexOrThrow(_stmt, "style")
        val _columnIndexOfRelease: Int = getColumnIndexOrThrow(_stmt, "release")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfSongCount: Int = getColumnIndexOrThrow(_stmt, "songCount")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfTop: Int = getColumnIndexOrThrow(_stmt, "top")
        val _columnIndexOfCustomCover: Int = getColumnIndexOrThrow(_stmt, "customCover")
        // Filled in the first pass and then by the relationship fetch, exactly as in
        // getAlbumWithImagesFlow.
        val _collectionImages: LongSparseArray<MutableList<MusicImageEntity>> = LongSparseArray<MutableList<MusicImageEntity>>()
        // First pass collects album ids, then images are loaded before rows are read again
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          if (!_collectionImages.containsKey(_tmpKey)) {
            _collectionImages.put(_tmpKey, mutableListOf())
          }
        }
        // Rewinds to the first row, keeping the bound status, so the loop below sees the same rows
        // again.
        _stmt.reset()
        __fetchRelationshipmusicImageAscomSoltetecDiskpandaDbEntityMusicMusicImageEntity(_connection, _collectionImages)
        val _result: MutableList<MusicAlbumWithImages> = mutableListOf()
        // Builds one item per row, each paired with the image list filled for its id.
        while (_stmt.step()) {
          val _item: MusicAlbumWithImages
          val _tmpAlbum: MusicAlbumEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpCover: String
          _tmpCover = _stmt.getText(_columnIndexOfCover)
          val _tmpFormat: String
          _tmpFormat = _stmt.getText(_columnIndexOfFormat)
          val _tmpTags: String
          _tmpTags = _stmt.getText(_columnIndexOfTags)
          val _tmpStyle: String
          _tmpStyle = _stmt.getText(_columnIndexOfStyle)
          val _tmpRelease: String
          _tmpRelease = _stmt.getText(_columnIndexOfRelease)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
          val _tmpSongCount: Int
          _tmpSongCount = _stmt.getLong(_columnIndexOfSongCount).toInt()
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpTop: Int
          _tmpTop = _stmt.getLong(_columnIndexOfTop).toInt()
          val _tmpCustomCover: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCustomCover).toInt()
          _tmpCustomCover = _tmp != 0
          _tmpAlbum = MusicAlbumEntity(_tmpId,_tmpTitle,_tmpCover,_tmpFormat,_tmpTags,_tmpStyle,_tmpRelease,_tmpDesc,_tmpSongCount,_tmpArtistName,_tmpTop,_tmpCustomCover)
          val _tmpImagesCollection: MutableList<MusicImageEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmpImagesCollection = checkNotNull(_collectionImages.get(_tmpKey_1))
          _item = MusicAlbumWithImages(_tmpAlbum,_tmpImagesCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAlbumsByFileDownloadStatusFlow(
    downloadStatus: Int,
    offset: Int,
    pageSize: Int,
  ): Flow<List<MusicAlbumEntity>> {
    // Runs the paged query in a transaction. The arguments go in the order status, offset,
    // pageSize, while the SQL binds pageSize before offset.
    return createFlow(__db, true, arrayOf("music_album", "album_music_file_cross_ref",
        "offline_music_file")) { _connection -> queryAlbumsByFileDownloadStatus(downloadStatus, offset, pageSize, _connection) }
  }

  /**
   * Counts albums, not files. For example, album 1 with two matching files and album 2 with none
   * gives 1.
   */
  public override fun getAlbumsCountByStatusFlow(downloadStatus: Int): Flow<Int> {
    val _sql: String = """
        |
        |        SELECT COUNT(DISTINCT ma.id) FROM music_album ma 
        |        INNER JOIN album_music_file_cross_ref ref ON ma.id = ref.id
        |        INNER JOIN offline_music_file omf ON ref.fid = omf.fid
        |        WHERE omf.downloadStatus = ?
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("music_album", "album_music_file_cross_ref",
        "offline_music_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, downloadStatus.toLong())
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // COUNT returns one row even when nothing matches, so this branch is only a fallback.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts link rows, so it counts the files linked to album id whether or not their
   * offline_music_file rows exist.
   */
  public override fun getMusicAlbumFilesCountByIdFlow(id: Long): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM album_music_file_cross_ref WHERE id = ?"
    return createFlow(__db, false, arrayOf("album_music_file_cross_ref")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAlbumsPagedFlow(offset: Int, pageSize: Int): Flow<List<MusicAlbumEntity>> {
    // Only music_album is observed, so the page refreshes on album changes alone.
    return createFlow(__db, false, arrayOf("music_album")) { _connection -> queryAlbumsPaged(offset, pageSize, _connection) }
  }

  /**
   * Fills the image list of each album id in _map with one IN query. An image linked to several of
   * those albums is added to each of their lists.
   */
  private fun __fetchRelationshipmusicImageAscomSoltetecDiskpandaDbEntityMusicMusicImageEntity(
      _connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<MusicImageEntity>>) {
    // With no keys there is nothing to load, and no statement is prepared.
    if (_map.isEmpty()) {
      return
    }
    // More than 999 keys are fetched in chunks
    if (_map.size() > 999) {
      // Hands this same function smaller key sets, keeping each IN list within SQLite's limit of
      // 999 bound parameters.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipmusicImageAscomSoltetecDiskpandaDbEntityMusicMusicImageEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // albumId is selected third, which tells each image row which album it belongs to.
    _stringBuilder.append("SELECT `music_image`.`id` AS `id`,`music_image`.`url` AS `url`,_junction.`albumId` FROM `album_image_cross_ref` AS _junction INNER JOIN `music_image` ON (_junction.`imageId` = `music_image`.`id`) WHERE _junction.`albumId` IN (")
    val _inputSize: Int = _map.size()
    // Adds one ? per key, separated by commas; three keys give ?,?,?.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in map order starting at position 1, one per placeholder.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The positions are fixed because the SELECT above names its columns: id is 0, url is 1 and
      // albumId is 2.
      val _itemKeyIndex: Int = 2
      val _columnIndexOfId: Int = 0
      val _columnIndexOfUrl: Int = 1
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // A row whose album id is not a key of the map is skipped.
        val _tmpRelation: MutableList<MusicImageEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: MusicImageEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          _item_1 = MusicImageEntity(_tmpId,_tmpUrl)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    @JvmStatic
    public fun queryAlbumsPaged(offset: Int, pageSize: Int, _connection: androidx.sqlite.SQLiteConnection): List<MusicAlbumEntity> {
      // There is no ORDER BY, so which albums fill a page depends on SQLite's row order. LIMIT's
      // placeholder comes before OFFSET's.
      val _sql: String = "SELECT * FROM music_album LIMIT ? OFFSET ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 2
        // For example, offset 20 with pageSize 10 returns the 21st to 30th rows.
        _stmt.bindLong(_argIndex, offset.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
        val _columnIndexOfFormat: Int = getColumnIndexOrThrow(_stmt, "format")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfStyle: Int = getColumnIndexOrThrow(_stmt, "style")
        val _columnIndexOfRelease: Int = getColumnIndexOrThrow(_stmt, "release")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfSongCount: Int = getColumnIndexOrThrow(_stmt, "songCount")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfTop: Int = getColumnIndexOrThrow(_stmt, "top")
        val _columnIndexOfCustomCover: Int = getColumnIndexOrThrow(_stmt, "customCover")
        val _result: MutableList<MusicAlbumEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MusicAlbumEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpCover: String
          _tmpCover = _stmt.getText(_columnIndexOfCover)
          val _tmpFormat: String
          _tmpFormat = _stmt.getText(_columnIndexOfFormat)
          val _tmpTags: String
          _tmpTags = _stmt.getText(_columnIndexOfTags)
          val _tmpStyle: String
          _tmpStyle = _stmt.getText(_columnIndexOfStyle)
          val _tmpRelease: String
          _tmpRelease = _stmt.getText(_columnIndexOfRelease)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
          val _tmpSongCount: Int
          _tmpSongCount = _stmt.getLong(_columnIndexOfSongCount).toInt()
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpTop: Int
          _tmpTop = _stmt.getLong(_columnIndexOfTop).toInt()
          val _tmpCustomCover: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCustomCover).toInt()
          _tmpCustomCover = _tmp != 0
          _item = MusicAlbumEntity(_tmpId,_tmpTitle,_tmpCover,_tmpFormat,_tmpTags,_tmpStyle,_tmpRelease,_tmpDesc,_tmpSongCount,_tmpArtistName,_tmpTop,_tmpCustomCover)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun queryAlbumsByFileDownloadStatus(downloadStatus: Int, offset: Int, pageSize: Int, _connection: androidx.sqlite.SQLiteConnection): List<MusicAlbumEntity> {
      // Same join as getAlbumsWithImagesByDownloadStatusFlow, but paged and without ORDER BY or
      // images. DISTINCT runs before LIMIT, so each page counts albums, not files.
      val _sql: String = """
        |
        |        SELECT DISTINCT ma.* FROM music_album ma 
        |        INNER JOIN album_music_file_cross_ref ref ON ma.id = ref.id
        |        INNER JOIN offline_music_file omf ON ref.fid = omf.fid
        |        WHERE omf.downloadStatus = ?
        |        LIMIT ? OFFSET ?
        |    
        """.trimMargin()
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, downloadStatus.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 3
        // The three placeholders are status, then page size, then offset, which is not the
        // parameter order of this function.
        _stmt.bindLong(_argIndex, offset.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
        val _columnIndexOfFormat: Int = getColumnIndexOrThrow(_stmt, "format")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfStyle: Int = getColumnIndexOrThrow(_stmt, "style")
        val _columnIndexOfRelease: Int = getColumnIndexOrThrow(_stmt, "release")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfSongCount: Int = getColumnIndexOrThrow(_stmt, "songCount")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfTop: Int = getColumnIndexOrThrow(_stmt, "top")
        val _columnIndexOfCustomCover: Int = getColumnIndexOrThrow(_stmt, "customCover")
        val _result: MutableList<MusicAlbumEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MusicAlbumEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpCover: String
          _tmpCover = _stmt.getText(_columnIndexOfCover)
          val _tmpFormat: String
          _tmpFormat = _stmt.getText(_columnIndexOfFormat)
          val _tmpTags: String
          _tmpTags = _stmt.getText(_columnIndexOfTags)
          val _tmpStyle: String
          _tmpStyle = _stmt.getText(_columnIndexOfStyle)
          val _tmpRelease: String
          _tmpRelease = _stmt.getText(_columnIndexOfRelease)
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
          val _tmpSongCount: Int
          _tmpSongCount = _stmt.getLong(_columnIndexOfSongCount).toInt()
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpTop: Int
          _tmpTop = _stmt.getLong(_columnIndexOfTop).toInt()
          val _tmpCustomCover: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCustomCover).toInt()
          _tmpCustomCover = _tmp != 0
          _item = MusicAlbumEntity(_tmpId,_tmpTitle,_tmpCover,_tmpFormat,_tmpTags,_tmpStyle,_tmpRelease,_tmpDesc,_tmpSongCount,_tmpArtistName,_tmpTop,_tmpCustomCover)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Writes through the given connection and opens no transaction of its own, so several helpers
     * can share one that the caller holds.
     */
    @JvmStatic
    public fun insertAlbumIgnoreList(
      impl: MusicAlbumDao_Impl,
      items: List<MusicAlbumEntity>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__upsertAdapterOfMusicAlbumEntity.upsert(connection, items)
      return Unit
    }

    @JvmStatic
    public fun insertAlbumImageCrossRefList(
      impl: MusicAlbumDao_Impl,
      items: List<MusicAlbumImageCrossRef>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__insertAdapterOfMusicAlbumImageCrossRef.insert(connection, items)
      return Unit
    }

    @JvmStatic
    public fun insertAlbumArtistCrossRefList(
      impl: MusicAlbumDao_Impl,
      items: List<MusicAlbumArtistCrossRef>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__insertAdapterOfMusicAlbumArtistCrossRef.insert(connection, items)
      return Unit
    }

    @JvmStatic
    public fun insertMusicAlbumMusicFileCrossRefList(
      impl: MusicAlbumDao_Impl,
      items: List<MusicAlbumMusicFileCrossRef>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__insertAdapterOfMusicAlbumMusicFileCrossRef.insert(connection, items)
      return Unit
    }

    /**
     * Empty because every entity here binds text, Long and Int values directly, and the boolean is
     * stored as 1 or 0.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
