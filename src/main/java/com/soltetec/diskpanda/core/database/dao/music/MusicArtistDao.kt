/*
 * Room data access for artists and their links to albums and offline music files. Inserts come in
 * ABORT and IGNORE forms, and links are rewritten by deleting every link for an artist id and then
 * inserting a new list. Reads are Flows that re-emit when a queried table changes. The combined
 * getters merge the artist row with its files and/or albums into one object, which is rebuilt
 * whenever any source emits.
 */
package com.soltetec.diskpanda.core.database.dao.music

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumWithImages
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistAlbumCrossRef
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistOfflineFileCrossRef
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistRelationInfo
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistWithAlbums
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistWithFiles
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@Dao
interface MusicArtistDao {

    /**
     * ABORT throws on the first key conflict, while the Ignore variant below skips conflicting
     * artists and keeps the rest.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertMusicArtistList(musicArtist: List<MusicArtistEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMusicArtistListIgnore(musicArtist: List<MusicArtistEntity>)

    /**
     * Blocking call, so it must run off the main thread.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertMusicArtist(musicArtist: MusicArtistEntity)

    /**
     * limit 1 makes the list hold at most one artist, so it is empty or has one element.
     */
    @Query("select * from music_artist where downloadStatus = :downloadStatus limit 1")
    fun getArtistsByStatusFlow(downloadStatus: Int): Flow<List<MusicArtistEntity>>

    @Query("select count(id) from music_artist where downloadStatus = :downloadStatus")
    fun getArtistsCountByStatusFlow(downloadStatus: Int): Flow<Int>

    /**
     * offset is a row count: pageSize 30 with offset 60 returns the third page of 30 artists,
     * newest id first.
     */
    @Query("select * from music_artist where downloadStatus = :downloadStatus order by id desc limit :pageSize offset :offset")
    fun getArtistsPagedByStatusFlow(
        downloadStatus: Int,
        offset: Int,
        pageSize: Int
    ): Flow<List<MusicArtistEntity>>

    // Emits null while the artist row itself does not exist
    fun getMusicArtistWithFiles(artistId: Long): Flow<MusicArtistWithFiles?> {
        // Emits only after both the artist and its file list have emitted once. It then rebuilds
        // on a change to either.
        return combine(
            getArtistFlow(artistId),
            getArtistFilesFlow(artistId)
        ) { artist, artistFiles ->
            artist?.let {
                MusicArtistWithFiles(it, artistFiles)
            }
        }
    }

    // Emits null while the artist row itself does not exist
    fun getMusicArtistWithAlbums(artistId: Long): Flow<MusicArtistWithAlbums?> {
        // Album changes, including changes to their images, re-run the album query and rebuild the
        // result.
        return combine(
            getArtistFlow(artistId),
            getArtistAlbumsWithImagesFlow(artistId)
        ) { artist, artistAlbums ->
            artist?.let {
                MusicArtistWithAlbums(it, artistAlbums)
            }
        }
    }

    @Query("select * from music_artist where id = :artistId")
    fun getArtistFlow(artistId: Long): Flow<MusicArtistEntity?>

    /**
     * The cross ref's musicId points to a music_artist_offline_music_file row, and that row's
     * musicFileId is the returned music_file id.
     */
    @Transaction
    @Query("select * from music_file where id in (select b.musicFileId from music_artist_offline_music_file_cross_ref as a inner join music_artist_offline_music_file as b on a.musicId = b.id where a.artistId = :artistId)")
    fun getArtistFilesFlow(artistId: Long): Flow<List<OfflineMusicFile>>

    /**
     * The transaction keeps each album and its images, which Room loads in a second query,
     * consistent. The join returns the artist's albums, newest id first.
     */
    @Transaction
    @Query(
        "select m_a.* " +
                "from music_album as m_a " +
                "inner join music_artist_and_album_cross_ref as maacr " +
                "on maacr.albumId = m_a.id " +
                "where maacr.artistId = :artistId " +
                "order by m_a.id desc"
    )
    fun getArtistAlbumsWithImagesFlow(artistId: Long): Flow<List<MusicAlbumWithImages>>

    // Emits null while the artist row itself does not exist
    @Transaction
    fun getMusicArtistRelationInfoFlow(artistId: Long): Flow<MusicArtistRelationInfo?> {
        // combine waits for the first value of all three sources, then emits again whenever any
        // one changes.
        return combine(
            getArtistFlow(artistId),
            getArtistFilesFlow(artistId),
            getArtistAlbumsWithImagesFlow(artistId)
        ) { artist, artistFiles, artistAlbums ->
            artist?.let {
                MusicArtistRelationInfo(
                    musicArtist = it,
                    files = artistFiles,
                    albumList = artistAlbums
                )
            }
        }
    }

    @Query("select count(musicId) from music_artist_offline_music_file_cross_ref where artistId = :id")
    fun getMusicArtistFilesCountByIdFlow(id: Long): Flow<Int>

    /**
     * COUNT(*) counts every link row for the artist, including repeated album ids.
     */
    @Query("SELECT COUNT(*) FROM music_artist_album_cross_ref WHERE artistId = :id")
    fun getMusicArtistAlbumsCountByIdFlow(id: Long): Flow<Int>

    /**
     * No transaction wraps this and the insert below, so callers must run the delete first, or it
     * would remove the links they just inserted.
     */
    @Query("delete from music_artist_and_album_cross_ref where artistId = :artistId")
    fun deleteMusicArtistAlbumCrossRefById(artistId: Long)

    /**
     * REPLACE deletes an existing link with the same key and writes the new row, so no conflict
     * throws.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMusicArtistAlbumsCrossRef(crossRef: List<MusicArtistAlbumCrossRef>)

    /**
     * Removes every file link for the artist. Like the album link delete, it blocks and must come
     * before any re-insert.
     */
    @Query("delete from music_artist_offline_music_file_cross_ref where artistId = :id")
    fun deleteMusicArtistCrossRefById(id: Long)

    /**
     * IGNORE silently skips file links that already exist.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMusicArtistOfflineFileCrossRef(crossRef: List<MusicArtistOfflineFileCrossRef>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMusicArtistOfflineFileCrossRef(crossRef: MusicArtistOfflineFileCrossRef)

    /**
     * Does nothing if no artist has this id.
     */
    @Query("update music_artist set top = :top where id = :id")
    suspend fun updateTopById(id: Long, top: Int)
}
