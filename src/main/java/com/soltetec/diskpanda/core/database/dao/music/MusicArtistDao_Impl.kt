/*
 * Stores music artists and their links to albums and offline music files in a Room database, and
 * serves them back as Kotlin Flows. Three adapters are built once in the constructor and kept for
 * the DAO's life; they turn entities into bound INSERT or UPDATE statements. Each write method
 * hands one of these adapters, or a hand-written statement, a connection that Room opens for a
 * write transaction. Each read builds a Flow that reruns its SQL whenever one of the tables it
 * names changes, and maps rows column by column into entities. The album read loads images in a
 * second, batched query keyed by album id, and the companion exposes the paged query and the
 * adapter calls for code that already holds a connection.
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
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.music.MusicImageEntity
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumEntity
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumWithImages
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistAlbumCrossRef
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistOfflineFileCrossRef
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_ELSE")
internal class MusicArtistDao_Impl(
  __db: RoomDatabase,
) : MusicArtistDao {
  /**
   * The database that every query and write in this class runs against; it is only read after the
   * constructor assigns it.
   */
  private val __db: RoomDatabase

  /**
   * Writes artist-to-file links, one statement execution per entity, and is reused by the
   * single-row, list and companion insert paths.
   */
  private val __insertAdapterOfMusicArtistOfflineFileCrossRef:
      EntityInsertAdapter<MusicArtistOfflineFileCrossRef>

  /**
   * Writes artist-to-album links and is shared by insertMusicArtistAlbumsCrossRef and the
   * companion's transaction helper.
   */
  private val __insertAdapterOfMusicArtistAlbumCrossRef: EntityInsertAdapter<MusicArtistAlbumCrossRef>

  /**
   * Pairs a plain INSERT with an UPDATE keyed on id, so saving an artist that already exists
   * overwrites its row instead of failing; every artist save path in this class goes through it.
   */
  private val __upsertAdapterOfMusicArtistEntity: EntityUpsertAdapter<MusicArtistEntity>
  init {
    this.__db = __db
    // Each adapter object pairs its SQL with a bind method that maps entity fields to the
    // placeholders in column order.
    this.__insertAdapterOfMusicArtistOfflineFileCrossRef = object :
        EntityInsertAdapter<MusicArtistOfflineFileCrossRef>() {
      // With OR REPLACE, a row that collides with an existing key or unique index is deleted and
      // this one is inserted, so writing a link whose key already exists replaces it instead of
      // throwing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `music_artist_offline_file_cross_ref` (`id`,`fid`,`order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MusicArtistOfflineFileCrossRef) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.fid)
        // The three bound values follow the column list in createQuery one for one; order is an
        // Int widened to the Long that bindLong takes.
        statement.bindLong(3, entity.order.toLong())
      }
    }
    this.__insertAdapterOfMusicArtistAlbumCrossRef = object :
        EntityInsertAdapter<MusicArtistAlbumCrossRef>() {
      // Same replace-on-conflict rule as the file links, with artistId and albumId as the stored
      // pair.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `music_artist_album_cross_ref` (`artistId`,`albumId`,`order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MusicArtistAlbumCrossRef) {
        statement.bindLong(1, entity.artistId)
        statement.bindLong(2, entity.albumId)
        statement.bindLong(3, entity.order.toLong())
      }
    }
    // The upsert runs this INSERT first and switches to the UPDATE below only when the insert
    // fails on a primary-key or unique conflict, so a new id is inserted and a known id is
    // rewritten in place.
    this.__upsertAdapterOfMusicArtistEntity = EntityUpsertAdapter<MusicArtistEntity>(object :
        EntityInsertAdapter<MusicArtistEntity>() {
      // A plain INSERT with no OR clause: a duplicate id raises the conflict that the upsert
      // adapter catches.
      protected override fun createQuery(): String =
          "INSERT INTO `music_artist` (`id`,`name`,`cover`,`albumCount`,`discogsId`,`translations`,`top`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MusicArtistEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        // cover, discogsId and translations are bound with bindText, so the entity must supply
        // non-null strings for them.
        statement.bindText(3, entity.cover)
        statement.bindLong(4, entity.albumCount.toLong())
        statement.bindText(5, entity.discogsId)
        statement.bindText(6, entity.translations)
        statement.bindLong(7, entity.top.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<MusicArtistEntity>() {
      // id appears both in SET and in WHERE, so the statement has eight placeholders: seven column
      // values, then the id that selects the row.
      protected override fun createQuery(): String =
          "UPDATE `music_artist` SET `id` = ?,`name` = ?,`cover` = ?,`albumCount` = ?,`discogsId` = ?,`translations` = ?,`top` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MusicArtistEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.cover)
        statement.bindLong(4, entity.albumCount.toLong())
        statement.bindText(5, entity.discogsId)
        statement.bindText(6, entity.translations)
        statement.bindLong(7, entity.top.toLong())
        // Placeholder 8 is the WHERE id; binding entity.id here means the row is matched and
        // rewritten under the same id, e.g. artist 42 updates the row whose id is 42.
        statement.bindLong(8, entity.id)
      }
    })
  }

  /**
   * Inserts every link in the list inside one write transaction, so a failure partway through
   * writes none of the list.
   */
  public override suspend fun insertMusicArtistAlbumsCrossRef(crossRef: List<MusicArtistAlbumCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMusicArtistAlbumCrossRef.insert(_connection, crossRef)
  }

  /**
   * Blocking single-row variant: the caller's thread waits until the write transaction commits.
   */
  public override fun insertMusicArtistOfflineFileCrossRef(crossRef: MusicArtistOfflineFileCrossRef): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMusicArtistOfflineFileCrossRef.insert(_connection, crossRef)
  }

  /**
   * Suspending list variant with the same adapter and replace rule as the single-row version
   * above.
   */
  public override suspend fun insertMusicArtistOfflineFileCrossRef(crossRef: List<MusicArtistOfflineFileCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMusicArtistOfflineFileCrossRef.insert(_connection, crossRef)
  }

  /**
   * Removes every album link of the artist in one DELETE; an artist with no links deletes zero
   * rows without error.
   */
  public override fun deleteMusicArtistAlbumCrossRefById(artistId: Long): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM music_artist_album_cross_ref WHERE artistId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, artistId)
      // step executes the DELETE; it yields no rows, so its return value is ignored.
      _stmt.step()
    }
  }

  /**
   * The statement targets music_artist_album_cross_ref and matches the given id against artistId,
   * so it removes that artist's album links.
   */
  public override fun deleteMusicArtistCrossRefById(id: Long): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM music_artist_album_cross_ref WHERE artistId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Saves one artist through the upsert adapter and blocks the caller; an existing id is
   * overwritten, not duplicated.
   */
  public override fun insertMusicArtist(musicArtist: MusicArtistEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfMusicArtistEntity.upsert(_connection, musicArtist)
  }

  /**
   * Saves the list in one transaction; each artist is inserted or, on an id conflict, updated, in
   * list order.
   */
  public override suspend fun insertMusicArtistList(musicArtist: List<MusicArtistEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMusicArtistEntity.upsert(_connection, musicArtist)
  }

  /**
   * Uses the same upsert adapter as insertMusicArtistList, so an artist whose id already exists is
   * updated rather than left unchanged.
   */
  public override suspend fun insertMusicArtistListIgnore(musicArtist: List<MusicArtistEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMusicArtistEntity.upsert(_connection, musicArtist)
  }

  /**
   * Changes only the top column of one artist; an id with no row updates nothing and raises no
   * error.
   */
  public override suspend fun updateTopById(id: Long, top: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |        UPDATE music_artist SET top = ? WHERE id = ?
        |    
        """.trimMargin()
    // trimMargin has removed the margin bars, which leaves blank lines and spaces around the
    // UPDATE that SQLite ignores.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Placeholders are bound in the order they appear in the SQL text: top is index 1 and id is
      // index 2, e.g. updateTopById(7, 1) binds 1 and then 7.
      _stmt.bindLong(_argIndex, top.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Delegates to the default body declared on MusicArtistDao; no SQL for this call is defined
   * here.
   */
  public override fun getMusicArtistRelationInfoFlow(artistId: Long) =
      super.getMusicArtistRelationInfoFlow(artistId)

  /**
   * Emits the number of album links for the artist and emits again whenever
   * music_artist_album_cross_ref changes, e.g. 3 links give 3, then 2 after one link is deleted.
   */
  public override fun getMusicArtistAlbumsCountByIdFlow(id: Long): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM music_artist_album_cross_ref WHERE artistId = ?"
    return createFlow(__db, false, arrayOf("music_artist_album_cross_ref")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // COUNT(*) yields one row; the 0 branch covers a step that returns no row.
        if (_stmt.step()) {
          val _result: Int
          val _tmp: Int
          // The count comes back as a Long and is narrowed with toInt, so values above
          // Int.MAX_VALUE would wrap.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
          _result
        } else  {
          0
        }
      }
    }
  }

  public override fun getMusicArtistFilesCountByIdFlow(id: Long): Flow<Int> {
    // In this link table the artist is stored in the id column, as the joins on ma.id = ref.id
    // further down also show, so id here is the artist id.
    val _sql: String = "SELECT COUNT(*) FROM music_artist_offline_file_cross_ref WHERE id = ?"
    return createFlow(__db, false, arrayOf("music_artist_offline_file_cross_ref")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        if (_stmt.step()) {
          val _result: Int
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
          _result
        } else  {
          0
        }
      }
    }
  }

  /**
   * Emits the artist's offline files sorted by the link table's order column; the flow reruns when
   * either the files or their links change, so a change to a file's row shows up.
   */
  public override fun getArtistFilesFlow(artistId: Long): Flow<List<OfflineMusicFile>> {
    // `order` is quoted because ORDER is a reserved SQL word.
    val _sql: String = """
        |
        |        SELECT omf.* FROM offline_music_file omf
        |        INNER JOIN music_artist_offline_file_cross_ref ref ON omf.fid = ref.fid
        |        WHERE ref.id = ?
        |        ORDER BY ref.`order`
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("offline_music_file", "music_artist_offline_file_cross_ref")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, artistId)
        // Column positions are looked up by name once, before the loop; a missing column makes
        // getColumnIndexOrThrow throw instead of reading the wrong slot.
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
        // Each joined row becomes one OfflineMusicFile; a file linked twice to the artist would
        // appear twice, because the join does not deduplicate.
        while (_stmt.step()) {
          val _item: OfflineMusicFile
          val _tmpFid: Long
          _tmpFid = _stmt.getLong(_columnIndexOfFid)
          // Nullable text columns are checked with isNull first, so SQL NULL becomes Kotlin null
          // instead of being read as text.
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpUid: Long
          // Numeric columns are read directly with getLong; SQLite returns 0 for a NULL read this
          // way.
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
          val _tmp: Int
          // The flag is stored as an integer, and any non-zero value maps to true, e.g. 1 or 2
          // become true and 0 becomes false.
          _tmp = _stmt.getLong(_columnIndexOfPlaying).toInt()
          _tmpPlaying = _tmp != 0
          _item =
              OfflineMusicFile(_tmpFid,_tmpFileName,_tmpUid,_tmpParentId,_tmpOssFid,_tmpThumb,_tmpThumbSmall,_tmpThumbBig,_tmpFileSize,_tmpAddTime,_tmpFileCreateTime,_tmpHash,_tmpHashType,_tmpFidOrg,_tmpFromUid,_tmpIsCollect,_tmpTitle,_tmpArtist,_tmpArtistId,_tmpArtistCover,_tmpAlbum,_tmpGenre,_tmpQuality,_tmpRuntime,_tmpShareFid,_tmpDownloadStatus,_tmpDownloadSize,_tmpError,_tmpPath,_tmpPlaying)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Delegates to the default body on MusicArtistDao, as getMusicArtistWithFiles on the next line
   * does.
   */
  public override fun getMusicArtistWithAlbums(artistId: Long) = super.getMusicArtistWithAlbums(artistId)

  public override fun getMusicArtistWithFiles(artistId: Long) = super.getMusicArtistWithFiles(artistId)

  /**
   * Emits the artist's albums in link order, each paired with its images. It makes two passes over
   * one statement: the first gathers the distinct album ids, then the images for all of them are
   * fetched in batched queries, and the second pass builds the albums and attaches their image
   * lists.
   */
  public override fun getArtistAlbumsWithImagesFlow(artistId: Long): Flow<List<MusicAlbumWithImages>> {
    val _sql: String = """
        |
        |        SELECT ma.* FROM music_album ma
        |        INNER JOIN music_artist_album_cross_ref ref ON ma.id = ref.albumId
        |        WHERE ref.artistId = ?
        |        ORDER BY ref.`order`
        |    
        """.trimMargin()
    // The true argument runs the album query and the image query in one transaction so both see
    // the same data; the flow also watches the image tables because image changes alter the
    // result.
    return createFlow(__db, true, arrayOf("album_image_cross_ref", "music_image", "music_album", "music_artist_album_cross_ref")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, artistId)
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
        // Maps each album id to its image list; every id from the first pass gets an empty list,
        // so an album without images ends up with an empty list, not null.
        val _collectionId: LongSparseArray<ArrayList<MusicImageEntity>> =
            LongSparseArray<ArrayList<MusicImageEntity>>()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          // An album reached through two links is keyed only once, so the image query binds each
          // id a single time.
          if (!_collectionId.containsKey(_tmpKey)) {
            _collectionId.put(_tmpKey, arrayListOf())
          }
        }
        // reset rewinds the statement to before its first row and keeps the bound artistId, so the
        // second loop reads the same rows again.
        _stmt.reset()
        // This must run before the second loop, because that loop reads the filled lists out of
        // _collectionId.
        __fetchRelationshipmusicImageAscomSoltetecDiskpandaCoreDatabaseModelMusicMusicImageEntity(_connection, _collectionId)
        val _result: MutableList<MusicAlbumWithImages> = mutableListOf()
        while (_stmt.step()) {
          val _item: MusicAlbumWithImages
          val _tmpAlbum: MusicAlbumEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          // No isNull check precedes these album text reads, unlike the nullable columns of
          // OfflineMusicFile, so these fields are treated as non-null.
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
          _tmpAlbum =
              MusicAlbumEntity(_tmpId,_tmpTitle,_tmpCover,_tmpFormat,_tmpTags,_tmpStyle,_tmpRelease,_tmpDesc,_tmpSongCount,_tmpArtistName,_tmpTop,_tmpCustomCover)
          val _tmpImagesCollection: ArrayList<MusicImageEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          // An entry exists for every id read here, because the first pass added one for each id
          // in the same result set; repeated rows of one album share the same list object.
          _tmpImagesCollection = checkNotNull(_collectionId.get(_tmpKey_1)) { "Required value was null." }
          _item = MusicAlbumWithImages(_tmpAlbum,_tmpImagesCollection)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun getArtistFlow(artistId: Long): Flow<MusicArtistEntity?> {
    // LIMIT 1 combined with the single step below makes the flow emit the artist, or null when no
    // row has that id, e.g. after the artist is deleted.
    val _sql: String = "SELECT * FROM music_artist WHERE id = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("music_artist")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, artistId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
        val _columnIndexOfAlbumCount: Int = getColumnIndexOrThrow(_stmt, "albumCount")
        val _columnIndexOfDiscogsId: Int = getColumnIndexOrThrow(_stmt, "discogsId")
        val _columnIndexOfTranslations: Int = getColumnIndexOrThrow(_stmt, "translations")
        val _columnIndexOfTop: Int = getColumnIndexOrThrow(_stmt, "top")
        val _result: MusicArtistEntity?
        if (_stmt.step()) {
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
          _result =
              MusicArtistEntity(_tmpId,_tmpName,_tmpCover,_tmpAlbumCount,_tmpDiscogsId,_tmpTranslations,_tmpTop)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * The SQL lives in the companion's queryArtistsPagedByStatus, which runs here on the connection
   * the flow provides, so the same paged read is shared with callers that use their own
   * connection.
   */
  public override fun getArtistsPagedByStatusFlow(
    downloadStatus: Int,
    offset: Int,
    pageSize: Int,
  ): Flow<List<MusicArtistEntity>> {
    // Watches the artist, link and file tables, because a file changing status can move an artist
    // into or out of a page.
    return createFlow(__db, false, arrayOf("music_artist", "music_artist_offline_file_cross_ref",
        "offline_music_file")) { _connection -> queryArtistsPagedByStatus(downloadStatus, offset, pageSize, _connection) }
  }

  /**
   * The unpaged form of the companion's query, with the same joins and DISTINCT but no LIMIT or
   * OFFSET.
   */
  public override fun getArtistsByStatusFlow(downloadStatus: Int):
      Flow<List<MusicArtistEntity>> {
    // DISTINCT keeps an artist once even when several of its files match, e.g. an artist with five
    // files at the given status yields one entity.
    val _sql: String = """
        |
        |        SELECT DISTINCT ma.* FROM music_artist ma 
        |        INNER JOIN music_artist_offline_file_cross_ref ref ON ma.id = ref.id
        |        INNER JOIN offline_music_file omf ON ref.fid = omf.fid
        |        WHERE omf.downloadStatus = ?
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("music_artist", "music_artist_offline_file_cross_ref",
        "offline_music_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, downloadStatus.toLong())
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
          _item =
              MusicArtistEntity(_tmpId,_tmpName,_tmpCover,_tmpAlbumCount,_tmpDiscogsId,_tmpTranslations,_tmpTop)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Counts matching artists rather than files: COUNT(DISTINCT ma.id) gives 1 for one artist with
   * five matching files, which agrees with the list from getArtistsByStatusFlow.
   */
  public override fun getArtistsCountByStatusFlow(downloadStatus: Int): Flow<Int> {
    val _sql: String = """
        |
        |        SELECT COUNT(DISTINCT ma.id) FROM music_artist ma 
        |        INNER JOIN music_artist_offline_file_cross_ref ref ON ma.id = ref.id
        |        INNER JOIN offline_music_file omf ON ref.fid = omf.fid
        |        WHERE omf.downloadStatus = ?
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("music_artist", "music_artist_offline_file_cross_ref",
        "offline_music_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, downloadStatus.toLong())
        if (_stmt.step()) {
          val _result: Int
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
          _result
        } else  {
          0
        }
      }
    }
  }

  // Fills each album's image list, splitting the keys into chunks of at most 999 bind parameters.
  private fun __fetchRelationshipmusicImageAscomSoltetecDiskpandaCoreDatabaseModelMusicMusicImageEntity(_connection: SQLiteConnection, _map: LongSparseArray<ArrayList<MusicImageEntity>>) {
    // With no keys there is nothing to load, and returning here avoids building an empty IN ()
    // list.
    if (_map.isEmpty()) {
      return
    }
    // Example: 1500 album ids exceed the limit, so the map goes to recursiveFetchLongSparseArray,
    // which calls this method again on sub-maps of 999 and 501 keys; the return skips the
    // single-query path below.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipmusicImageAscomSoltetecDiskpandaCoreDatabaseModelMusicMusicImageEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The junction's albumId is selected as the third column so that each image row can be matched
    // back to its album key in _map.
    _stringBuilder.append("SELECT `music_image`.`id` AS `id`,`music_image`.`url` AS `url`,_junction.`albumId` FROM `album_image_cross_ref` AS _junction INNER JOIN `music_image` ON (_junction.`imageId` = `music_image`.`id`) WHERE _junction.`albumId` IN (")
    val _inputSize: Int = _map.size()
    // Appends one comma-separated ? per key, so the IN list has exactly _inputSize placeholders
    // for the loop below to fill.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds keys in the map's index order, starting at parameter 1; e.g. keys 4 and 9 bind as
    // parameters 1 and 2.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _tmpKey: Long
        // Column 2 is the albumId selected above; column 0 is the image id and column 1 its url.
        _tmpKey = _stmt.getLong(2)
        val _tmpRelation: ArrayList<MusicImageEntity>? = _map.get(_tmpKey)
        // An image linked to several requested albums comes back once per album and is added to
        // each of their lists; a row whose key has no entry is skipped.
        if (_tmpRelation != null) {
          val _item_1: MusicImageEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(0)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(1)
          _item_1 = MusicImageEntity(_tmpId,_tmpUrl)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closing in finally frees the statement even when stepping or mapping throws, since this
      // statement is not wrapped in use.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Runs the paged status query on whatever connection is passed in, so it serves both the flow
     * above and a caller that already holds a connection inside its own transaction.
     */
    @JvmStatic
    public fun queryArtistsPagedByStatus(downloadStatus: Int, offset: Int, pageSize: Int, _connection: androidx.sqlite.SQLiteConnection): List<MusicArtistEntity> {
      val _sql: String = """
        |
        |        SELECT DISTINCT ma.* FROM music_artist ma 
        |        INNER JOIN music_artist_offline_file_cross_ref ref ON ma.id = ref.id
        |        INNER JOIN offline_music_file omf ON ref.fid = omf.fid
        |        WHERE omf.downloadStatus = ?
        |        LIMIT ? OFFSET ?
        |    
        """.trimMargin()
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, downloadStatus.toLong())
        _argIndex = 2
        // Parameters are bound in SQL order, not argument order: LIMIT takes pageSize and OFFSET
        // takes offset, e.g. offset 40 and pageSize 20 return up to 20 artists after skipping 40.
        _stmt.bindLong(_argIndex, pageSize.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, offset.toLong())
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
          _item =
              MusicArtistEntity(_tmpId,_tmpName,_tmpCover,_tmpAlbumCount,_tmpDiscogsId,_tmpTranslations,_tmpTop)
          _result.add(_item)
        }
        return _result
      }
    }

    /**
     * These helpers use the given DAO's adapters on a connection the caller passes in and open no
     * transaction themselves, so commit and rollback belong to the caller.
     */
    @JvmStatic
    public fun insertMusicArtistListIgnoreTx(
      impl: MusicArtistDao_Impl,
      items: List<MusicArtistEntity>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__upsertAdapterOfMusicArtistEntity.upsert(connection, items)
      // Returns Unit typed as Any, so the result carries no value.
      return Unit
    }

    @JvmStatic
    public fun insertMusicArtistOfflineFileCrossRefListTx(
      impl: MusicArtistDao_Impl,
      items: List<MusicArtistOfflineFileCrossRef>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__insertAdapterOfMusicArtistOfflineFileCrossRef.insert(connection, items)
      return Unit
    }

    @JvmStatic
    public fun insertMusicArtistAlbumsCrossRefTx(
      impl: MusicArtistDao_Impl,
      items: List<MusicArtistAlbumCrossRef>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__insertAdapterOfMusicArtistAlbumCrossRef.insert(connection, items)
      return Unit
    }

    @JvmStatic
    public fun insertMusicArtistListTx(
      impl: MusicArtistDao_Impl,
      items: List<MusicArtistEntity>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__upsertAdapterOfMusicArtistEntity.upsert(connection, items)
      return Unit
    }

    /**
     * No type converter classes are needed, because every column maps directly to Long, Int,
     * String or Boolean in the code above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
