/*
 * Room data access for music albums and the link tables that tie an album to its artists, files
 * and images. Read methods return Flows that emit again when the tables they read change. The
 * detail queries join one link table each and sort by that table's `order` column, and
 * getMusicAlbumRelationInfoFlow merges four of those flows into one object. The list queries
 * select albums by the downloadStatus of their linked files, either paged by offset or all at
 * once, with a matching distinct count. Writes upsert album rows and REPLACE-insert link rows, and
 * the replace helpers delete an album's old links before inserting new ones inside one
 * transaction.
 */
package com.soltetec.diskpanda.db.dao.music

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.soltetec.diskpanda.db.entity.music.MusicImageEntity
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumArtistCrossRef
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumImageCrossRef
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumMusicFileCrossRef
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumRelationInfo
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumWithImages
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@Dao
interface MusicAlbumDao {

    //##########################################
    // detail flow
    //##########################################

    @Query(
        """
        SELECT ma.* FROM music_artist ma
        INNER JOIN album_artist_cross_ref ref ON ma.id = ref.artistId
        WHERE ref.albumId = :albumId
        ORDER BY ref.`order`
    """
    )
    /**
     * Artists come back in the link table's `order`, so the same artist can rank differently on
     * different albums.
     */
    fun getAlbumArtistsFlow(albumId: Long): Flow<List<MusicArtistEntity>>

    @Query(
        """
        SELECT omf.* FROM offline_music_file omf
        INNER JOIN album_music_file_cross_ref ref ON omf.fid = ref.fid
        WHERE ref.id = :albumId
        ORDER BY ref.`order`
    """
    )
    /**
     * The file link table names the album column `id`, while the artist and image link tables call
     * it `albumId`.
     */
    fun getAlbumFilesFlow(albumId: Long): Flow<List<OfflineMusicFile>>

    @Query(
        """
        SELECT mi.* FROM music_image mi
        INNER JOIN album_image_cross_ref ref ON mi.id = ref.imageId
        WHERE ref.albumId = :albumId
        ORDER BY ref.`order`
    """
    )
    fun getAlbumImagesFlow(albumId: Long): Flow<List<MusicImageEntity>>

    @Query("SELECT * FROM music_album WHERE id = :albumId LIMIT 1")
    fun getAlbumFlow(albumId: Long): Flow<MusicAlbumEntity?>

    /**
     * combine emits nothing until all four flows have emitted once, then emits again when any of
     * them changes. A missing album row yields null even if links to it remain, so callers must
     * treat null as "no album".
     */
    fun getMusicAlbumRelationInfoFlow(albumId: Long): Flow<MusicAlbumRelationInfo?> {
        return combine(
            getAlbumFlow(albumId),
            getAlbumFilesFlow(albumId),
            getAlbumArtistsFlow(albumId),
            getAlbumImagesFlow(albumId)
        ) { album, files, artists, images ->
            if (album != null) {
                MusicAlbumRelationInfo(
                    album = album,
                    files = files,
                    artists = artists,
                    images = images
                )
            } else {
                null
            }
        }
    }

    //##########################################
    // paged list flow
    //##########################################

    @Query("SELECT * FROM music_album LIMIT :pageSize OFFSET :offset")
    fun getAlbumsPagedFlow(offset: Int, pageSize: Int): Flow<List<MusicAlbumEntity>>

    /**
     * DISTINCT returns an album once even when several of its files match. For example, an album
     * with three downloaded files appears on one page only once. The query has no ORDER BY, so it
     * does not fix the row order across pages.
     */
    @Transaction
    @Query(
        """
        SELECT DISTINCT ma.* FROM music_album ma 
        INNER JOIN album_music_file_cross_ref ref ON ma.id = ref.id
        INNER JOIN offline_music_file omf ON ref.fid = omf.fid
        WHERE omf.downloadStatus = :downloadStatus
        LIMIT :pageSize OFFSET :offset
    """
    )
    fun getAlbumsByFileDownloadStatusFlow(downloadStatus: Int, offset: Int, pageSize: Int): Flow<List<MusicAlbumEntity>>

    @Query(
        """
        SELECT COUNT(DISTINCT ma.id) FROM music_album ma 
        INNER JOIN album_music_file_cross_ref ref ON ma.id = ref.id
        INNER JOIN offline_music_file omf ON ref.fid = omf.fid
        WHERE omf.downloadStatus = :downloadStatus
    """
    )
    /**
     * Counts distinct album ids under the same joins and filter as
     * getAlbumsByFileDownloadStatusFlow, so the count equals the number of rows that query can
     * page through.
     */
    fun getAlbumsCountByStatusFlow(downloadStatus: Int): Flow<Int>

    //##########################################
    // insert, delete, update
    //##########################################

    @Upsert
    suspend fun insertAlbumIgnore(album: MusicAlbumEntity)

    @Upsert
    suspend fun insertAlbumIgnore(album: List<MusicAlbumEntity>)

    /**
     * REPLACE removes a conflicting link row and inserts the new one, so inserting the same key
     * twice leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAlbumImageCrossRef(ref: MusicAlbumImageCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAlbumImageCrossRef(ref: List<MusicAlbumImageCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAlbumArtistCrossRef(ref: MusicAlbumArtistCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAlbumArtistCrossRef(ref: List<MusicAlbumArtistCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMusicAlbumMusicFileCrossRef(crossRef: List<MusicAlbumMusicFileCrossRef>)

    @Transaction
    suspend fun replaceAlbumImages(id: Long, ref: List<MusicAlbumImageCrossRef>) {
        // Both steps run in one transaction, so if the insert fails the delete is rolled back and
        // the old image links stay.
        deleteMusicAlbumImageCrossRefById(id)
        insertAlbumImageCrossRef(ref)
    }

    @Transaction
    suspend fun replaceAllAlbumArtist(id: Long, ref: List<MusicAlbumArtistCrossRef>) {
        // Same delete-then-insert pattern for artist links. Passing an empty list clears all
        // artist links for the album.
        deleteMusicAlbumArtistCrossRefById(id)
        insertAlbumArtistCrossRef(ref)
    }

    @Query("DELETE FROM album_artist_cross_ref WHERE albumId = :id")
    fun deleteMusicAlbumArtistCrossRefById(id: Long)

    /**
     * Only the link rows go; the offline_music_file rows they point to are kept.
     */
    @Query("DELETE FROM album_music_file_cross_ref WHERE id = :id")
    fun deleteMusicAlbumMusicFileCrossRefById(id: Long)

    @Query("DELETE FROM album_image_cross_ref WHERE albumId = :id")
    fun deleteMusicAlbumImageCrossRefById(id: Long)

    /**
     * Counts link rows, not distinct files.
     */
    @Query("SELECT COUNT(*) FROM album_music_file_cross_ref WHERE id = :id")
    fun getMusicAlbumFilesCountByIdFlow(id: Long): Flow<Int>

    @Transaction
    @Query("SELECT * FROM music_album WHERE id = :albumId")
    fun getAlbumWithImagesFlow(albumId: Long): Flow<MusicAlbumWithImages?>

    @Query("""
        UPDATE music_album SET top = :top WHERE id = :id
    """)
    /**
     * Changes only the top column of the one matching album; an unknown id updates zero rows.
     */
    suspend fun updateTopById(id: Long, top: Int)

    //##########################################
    // join query
    //##########################################

    @Transaction
    @Query(
        """
        SELECT DISTINCT ma.* FROM music_album ma 
        INNER JOIN album_music_file_cross_ref ref ON ma.id = ref.id
        INNER JOIN offline_music_file omf ON ref.fid = omf.fid
        WHERE omf.downloadStatus = :downloadStatus
        ORDER BY ref.`order`
    """
    )
    /**
     * Uses the same status filter as the paged query but without paging, and returns each album
     * with its images. Ordering is by the link `order` of the joined file rows.
     */
    fun getAlbumsWithImagesByDownloadStatusFlow(downloadStatus: Int): Flow<List<MusicAlbumWithImages>>

}
