/*
 * Defines the contract for offline music storage. It saves albums, artists, lists and favorite
 * files together with their music files, and downloads files tagged with an OfflineMusicFrom
 * source. It also reads back paged lists, counts, relation info and image string lists. Almost
 * every read returns a Flow for callers to collect, and getFavoriteMusicFiles is the one plain,
 * non-suspending read. The relation info flows have nullable element types, so collectors must
 * handle null.
 */
package com.soltetec.diskpanda.core.data.music.repository.offline

import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumRelationInfo
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistRelationInfo
import com.soltetec.diskpanda.core.database.model.music.list.MusicListRelationInfo
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicAlbum
import com.soltetec.diskpanda.model.MusicArtist
import com.soltetec.diskpanda.model.MusicList
import kotlinx.coroutines.flow.Flow

interface OfflineMusicRepository {

    fun getOfflineMusicFilesFlow(
        page: Int,
        pageSize: Int
    ): Flow<List<OfflineMusicFile>>

    /**
     * All files in one call share the single OfflineMusicFrom source given with them.
     */
    suspend fun downloadMusicFiles(
        offlineMusicFiles: List<OfflineMusicFile>,
        offlineMusicFrom: OfflineMusicFrom
    )

    suspend fun saveMusicAlbum(
        musicAlbum: MusicAlbum,
        musicFiles: List<FilePreviewModel>
    )

    /**
     * An artist save takes the artist's files and its albums in the same call.
     */
    suspend fun saveMusicArtist(
        musicArtist: MusicArtist,
        musicFiles: List<FilePreviewModel>,
        musicAlbums: List<MusicAlbum>
    )

    suspend fun saveFavoriteMusicFile(files: List<FilePreviewModel>)

    suspend fun saveMusicList(
        musicList: MusicList,
        musicFiles: List<FilePreviewModel>
    )

    /**
     * These relation flows carry the Room relation types of core.database.model.music.
     */
    fun getMusicListRelationInfo(musicListId: Long): Flow<MusicListRelationInfo?>

    fun getMusicArtistRelationInfo(musicArtistId: Long): Flow<MusicArtistRelationInfo?>

    fun getMusicAlbumRelationInfo(musicAlbumId: Long): Flow<MusicAlbumRelationInfo?>

    fun getOfflineMusicListFlow(page: Int, pageSize: Int): Flow<List<MusicList>>

    fun getOfflineMusicArtistsFlow(page: Int, pageSize: Int): Flow<List<MusicArtist>>

    fun getOfflineMusicAlbumsFlow(page: Int, pageSize: Int): Flow<List<MusicAlbum>>

    fun getOfflineMusicListCountFlow(): Flow<Int>

    fun getOfflineMusicArtistsCountFlow(): Flow<Int>

    fun getOfflineMusicAlbumsCountFlow(): Flow<Int>

    fun getMusicListImagesFlow(musicListId: Long): Flow<List<String>>

    fun getMusicAlbumImagesFlow(musicAlbumId: Long): Flow<List<String>>

    /**
     * Returns one snapshot directly instead of a Flow and does not suspend, unlike
     * getFavoriteMusicFilesFlow below.
     */
    fun getFavoriteMusicFiles(): List<OfflineMusicFile>

    fun getFavoriteMusicFilesFlow(): Flow<List<OfflineMusicFile>>

    fun getFavoriteMusicFileCountFlow(): Flow<Int>

    fun getOfflineMusicCountFlow(): Flow<Int>
}
