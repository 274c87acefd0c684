/*
 * Room data access for music artists, built like the album DAO. Detail flows join the artist-file
 * and artist-album link tables and sort by their `order` column. Three helpers combine the artist
 * flow with those link flows into one object, which is null while the artist row is missing. The
 * list queries select artists by the downloadStatus of their linked files, paged, unpaged or as a
 * count. Writes upsert artist rows and REPLACE-insert link rows. The methods that are not suspend
 * functions block their caller, so Room requires them to run off the main thread unless the
 * database allows main-thread queries.
 */
package com.soltetec.diskpanda.db.dao.music

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumWithImages
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistAlbumCrossRef
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistOfflineFileCrossRef
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistRelationInfo
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistWithAlbums
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistWithFiles
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@Dao
interface MusicArtistDao {

    //##########################################
    // detail flow
    //##########################################

    @Query("SELECT * FROM music_artist WHERE id = :artistId LIMIT 1")
    fun getArtistFlow(artistId: Long): Flow<MusicArtistEntity?>

    @Query("""
        SELECT omf.* FROM offline_music_file omf
        INNER JOIN music_artist_offline_file_cross_ref ref ON omf.fid = ref.fid
        WHERE ref.id = :artistId
        ORDER BY ref.`order`
    """)
    /**
     * In the artist-file link table the artist column is `id`, but in the artist-album link table
     * it is `artistId`.
     */
    fun getArtistFilesFlow(artistId: Long): Flow<List<OfflineMusicFile>>

    @Transaction
    @Query("""
        SELECT ma.* FROM music_album ma
        INNER JOIN music_artist_album_cross_ref ref ON ma.id = ref.albumId
        WHERE ref.artistId = :artistId
        ORDER BY ref.`order`
    """)
    fun getArtistAlbumsWithImagesFlow(artistId: Long): Flow<List<MusicAlbumWithImages>>

    /**
     * combine emits only after both flows have emitted. An artist with no linked files yields an
     * object with an empty list; a missing artist yields null.
     */
    fun getMusicArtistWithFiles(artistId: Long): Flow<MusicArtistWithFiles?> {
        return combine(
            getArtistFlow(artistId),
            getArtistFilesFlow(artistId)
        ) { artist, files ->
            artist?.let {
                MusicArtistWithFiles(artist, files)
            }
        }
    }

    /**
     * Works like getMusicArtistWithFiles, but pairs the artist with its ordered albums and their
     * images.
     */
    fun getMusicArtistWithAlbums(artistId: Long): Flow<MusicArtistWithAlbums?> {
        return combine(
            getArtistFlow(artistId),
            getArtistAlbumsWithImagesFlow(artistId)
        ) { artist, albums ->
            artist?.let {
                MusicArtistWithAlbums(artist, albums)
            }
        }
    }

    /**
     * Waits for all three flows before the first emission, then rebuilds the object whenever the
     * artist row, its file links or its album links change.
     */
    fun getMusicArtistRelationInfoFlow(artistId: Long): Flow<MusicArtistRelationInfo?> {
        return combine(
            getArtistFlow(artistId),
            getArtistFilesFlow(artistId),
            getArtistAlbumsWithImagesFlow(artistId)
        ) { artist, files, albums ->
            artist?.let {
                MusicArtistRelationInfo(
                    musicArtist = artist,
                    files = files,
                    albumList = albums
                )
            }
        }
    }

    //##########################################
    // paged list flow
    //##########################################

    @Query(
        """
        SELECT DISTINCT ma.* FROM music_artist ma 
        INNER JOIN music_artist_offline_file_cross_ref ref ON ma.id = ref.id
        INNER JOIN offline_music_file omf ON ref.fid = omf.fid
        WHERE omf.downloadStatus = :downloadStatus
        LIMIT :pageSize OFFSET :offset
    """
    )
    /**
     * DISTINCT keeps an artist with several matching files to one row. There is no ORDER BY, so
     * the query does not fix the order across offset pages.
     */
    fun getArtistsPagedByStatusFlow(downloadStatus: Int, offset: Int, pageSize: Int): Flow<List<MusicArtistEntity>>

    @Query(
        """
        SELECT DISTINCT ma.* FROM music_artist ma 
        INNER JOIN music_artist_offline_file_cross_ref ref ON ma.id = ref.id
        INNER JOIN offline_music_file omf ON ref.fid = omf.fid
        WHERE omf.downloadStatus = :downloadStatus
    """
    )
    /**
     * Uses the same joins and filter as the paged query, but returns every matching artist in one
     * list.
     */
    fun getArtistsByStatusFlow(downloadStatus: Int): Flow<List<MusicArtistEntity>>

    @Query(
        """
        SELECT COUNT(DISTINCT ma.id) FROM music_artist ma 
        INNER JOIN music_artist_offline_file_cross_ref ref ON ma.id = ref.id
        INNER JOIN offline_music_file omf ON ref.fid = omf.fid
        WHERE omf.downloadStatus = :downloadStatus
    """
    )
    /**
     * The count uses the same joins and filter as the two status list queries, so it matches their
     * total row count.
     */
    fun getArtistsCountByStatusFlow(downloadStatus: Int): Flow<Int>

    //##########################################
    // insert, delete, update
    //##########################################

    @Upsert
    fun insertMusicArtist(musicArtist: MusicArtistEntity)

    /**
     * Not a suspend function, so the call blocks its caller until the insert finishes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMusicArtistOfflineFileCrossRef(crossRef: MusicArtistOfflineFileCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMusicArtistOfflineFileCrossRef(crossRef: List<MusicArtistOfflineFileCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMusicArtistAlbumsCrossRef(crossRef: List<MusicArtistAlbumCrossRef>)

    @Upsert
    suspend fun insertMusicArtistList(musicArtist: List<MusicArtistEntity>)

    @Upsert
    suspend fun insertMusicArtistListIgnore(musicArtist: List<MusicArtistEntity>)

    @Query("DELETE FROM music_artist_album_cross_ref WHERE artistId = :id")
    fun deleteMusicArtistCrossRefById(id: Long)

    /**
     * Runs the same delete as deleteMusicArtistCrossRefById. Links in the artist-file table are
     * left alone.
     */
    @Query("DELETE FROM music_artist_album_cross_ref WHERE artistId = :artistId")
    fun deleteMusicArtistAlbumCrossRefById(artistId: Long)

    /**
     * Counts the artist's file link rows.
     */
    @Query("SELECT COUNT(*) FROM music_artist_offline_file_cross_ref WHERE id = :id")
    fun getMusicArtistFilesCountByIdFlow(id: Long): Flow<Int>

    /**
     * Counts the artist's album link rows.
     */
    @Query("SELECT COUNT(*) FROM music_artist_album_cross_ref WHERE artistId = :id")
    fun getMusicArtistAlbumsCountByIdFlow(id: Long): Flow<Int>

    @Query("""
        UPDATE music_artist SET top = :top WHERE id = :id
    """)
    /**
     * Changes only the top column of the one matching artist; an unknown id updates zero rows.
     */
    suspend fun updateTopById(id: Long, top: Int)

}
