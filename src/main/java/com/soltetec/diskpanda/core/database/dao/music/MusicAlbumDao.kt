/*
 * Room data access for albums and the link tables that tie each album to artists, images and music
 * files. Writes insert album rows or replace all of one album's image or artist links, deleting
 * them by album id and inserting the new list in one transaction. Reads return Flows that Room
 * re-runs whenever a queried table changes, and getMusicAlbumRelationInfoFlow merges four of them
 * into one snapshot. Lists and counts filter on an integer download status and put the highest ids
 * first.
 */
package com.soltetec.diskpanda.core.database.dao.music

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.soltetec.diskpanda.core.database.model.music.MusicImageEntity
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumArtistCrossRef
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumEntity
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumImageCrossRef
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumMusicFileCrossRef
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumRelationInfo
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumWithImages
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@Dao
interface MusicAlbumDao {

    /**
     * With ABORT, a row whose key already exists makes the call throw instead of being skipped.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAlbumIgnore(album: List<MusicAlbumEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAlbumIgnore(album: MusicAlbumEntity)

    /**
     * The delete must run before the insert, or it would remove the links just added. Both run in
     * one transaction, so a failed insert rolls back the delete. An empty list leaves the album
     * with no image links.
     */
    @Transaction
    suspend fun replaceAlbumImages(id: Long, ref: List<MusicAlbumImageCrossRef>) {
        deleteMusicAlbumImageCrossRefById(id)
        insertAlbumImageCrossRef(ref)
    }

    @Query("delete from music_album_image_cross_ref where musicAlbumId = :id")
    fun deleteMusicAlbumImageCrossRefById(id: Long)

    /**
     * IGNORE skips link rows that already exist without an error, so a list with repeats still
     * succeeds.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAlbumImageCrossRef(ref: List<MusicAlbumImageCrossRef>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAlbumImageCrossRef(ref: MusicAlbumImageCrossRef)

    /**
     * If no album has this id, no row changes and nothing is thrown.
     */
    @Query("update music_album set top = :top where id = :id")
    suspend fun updateTopById(id: Long, top: Int)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMusicAlbumMusicFileCrossRef(crossRef: List<MusicAlbumMusicFileCrossRef>)

    /**
     * Not a suspend function, so it blocks the calling thread, and Room rejects such calls on the
     * main thread by default.
     */
    @Query("delete from music_album_music_file_cross_ref where albumId = :id")
    fun deleteMusicAlbumMusicFileCrossRefById(id: Long)

    /**
     * Same delete-then-insert order as replaceAlbumImages: an empty list clears the album's
     * artists, and a failed insert restores the old links.
     */
    @Transaction
    suspend fun replaceAllAlbumArtist(id: Long, ref: List<MusicAlbumArtistCrossRef>) {
        deleteMusicAlbumArtistCrossRefById(id)
        insertAlbumArtistCrossRef(ref)
    }

    @Query("delete from music_album_artist_cross_ref where albumId = :id")
    fun deleteMusicAlbumArtistCrossRefById(id: Long)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAlbumArtistCrossRef(ref: List<MusicAlbumArtistCrossRef>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAlbumArtistCrossRef(ref: MusicAlbumArtistCrossRef)

    /**
     * The transaction makes the album row and its images, which Room loads in a second query, come
     * from the same database state. The Flow emits null when no album has this id.
     */
    @Transaction
    @Query("select * from music_album where id = :albumId")
    fun getAlbumWithImagesFlow(albumId: Long): Flow<MusicAlbumWithImages?>

    @Query("select * from music_album where id = :albumId")
    fun getAlbumFlow(albumId: Long): Flow<MusicAlbumEntity?>

    /**
     * offset counts rows, not pages: pageSize 20 with offset 40 returns the 41st to 60th newest
     * matching albums.
     */
    @Query("select * from music_album where downloadStatus = :downloadStatus order by id desc limit :pageSize offset :offset")
    fun getAlbumsByFileDownloadStatusFlow(
        downloadStatus: Int,
        offset: Int,
        pageSize: Int
    ): Flow<List<MusicAlbumEntity>>

    /**
     * The subquery selects music_artist ids, and the outer query filters music_artist by them, so
     * rows come back from music_artist.
     */
    @Transaction
    @Query("select * from music_artist where id in (select b.id from music_album_artist_cross_ref as a inner join music_artist as b on a.artistId = b.id where a.albumId = :albumId)")
    fun getAlbumArtistsFlow(albumId: Long): Flow<List<MusicArtistEntity>>

    /**
     * Two hops: the link row's musicId points to a music_album_music_file row, whose musicFileId
     * is the music_file id that is returned.
     */
    @Transaction
    @Query("select * from music_file where id in (select b.musicFileId from music_album_music_file_cross_ref as a inner join music_album_music_file as b on a.musicId = b.id where a.albumId = :albumId)")
    fun getAlbumFilesFlow(albumId: Long): Flow<List<OfflineMusicFile>>


    /**
     * musicAlbumId selects the album's link rows, and their musicImageId values select the
     * returned images.
     */
    @Transaction
    @Query("select * from music_image where id in (select b.id from music_album_image_cross_ref as a inner join music_image as b on a.musicImageId = b.id where a.musicAlbumId = :albumId)")
    fun getAlbumImagesFlow(albumId: Long): Flow<List<MusicImageEntity>>

    // Emits null while the album row itself does not exist
    @Transaction
    fun getMusicAlbumRelationInfoFlow(albumId: Long): Flow<MusicAlbumRelationInfo?> {
        // combine emits only after all four flows have emitted once. It then re-emits on any
        // change, pairing the new value with the latest of the other three.
        return combine(
            getAlbumFlow(albumId),
            getAlbumFilesFlow(albumId),
            getAlbumArtistsFlow(albumId),
            getAlbumImagesFlow(albumId)
        ) { album,
            albumFiles,
            albumArtists,
            musicImages ->

            album?.let {
                MusicAlbumRelationInfo(
                    album = it,
                    files = albumFiles,
                    artists = albumArtists,
                    images = musicImages
                )
            }
        }
    }

    /**
     * count(id) gives 0, not null, when no album has this status.
     */
    @Query("select count(id) from music_album where downloadStatus = :downloadStatus")
    fun getAlbumsCountByStatusFlow(downloadStatus: Int): Flow<Int>

    @Query("""
        SELECT 
            ma.*,
            mi.id as image_id,
            mi.url as image_url
        FROM (
            SELECT * FROM music_album 
            ORDER BY id DESC
            LIMIT :pageSize OFFSET :offset
        ) ma
        LEFT JOIN (
            SELECT * FROM music_album_image_cross_ref 
        ) ami ON ami.musicAlbumId = ma.id
        LEFT JOIN music_image mi ON mi.id = ami.musicImageId
    """)
    /**
     * The album columns keep their table names so Room can fill the entity; the image_ prefixed
     * columns are not part of the entity and are ignored.
     */
    fun getAlbumsPagedFlow(offset: Int, pageSize: Int): Flow<List<MusicAlbumEntity>>

    /**
     * Unpaged: every album with this status is loaded, each with its images from a second query.
     */
    @Transaction
    @Query("select * from music_album where downloadStatus = :downloadStatus order by id desc")
    fun getAlbumsWithImagesByDownloadStatusFlow(downloadStatus: Int): Flow<List<MusicAlbumWithImages>>

    /**
     * count(musicFileId) counts link rows for the album and skips any whose musicFileId is null.
     */
    @Query("select count(musicFileId) from music_album_music_file_cross_ref where albumId = :id")
    fun getMusicAlbumFilesCountByIdFlow(id: Long): Flow<Int>

}
