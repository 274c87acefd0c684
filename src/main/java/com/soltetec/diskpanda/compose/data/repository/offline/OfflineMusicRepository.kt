/*
 * Declares the contract for offline music data: paged lists of files, playlists, albums and
 * artists, their relation info and cover image lists, all as flows, plus suspend calls that store
 * or download music. Readers get flows and watch them for updates, while writers are suspend
 * functions that must run in a coroutine. The extension properties at the end add property syntax
 * for the count getters and the favorites list.
 */
package com.soltetec.diskpanda.compose.data.repository.offline

import com.soltetec.diskpanda.compose.ui.music.MusicAlbum
import com.soltetec.diskpanda.compose.ui.music.MusicArtist
import com.soltetec.diskpanda.compose.ui.music.MusicList
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumRelationInfo
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistRelationInfo
import com.soltetec.diskpanda.db.entity.music.list.MusicListEntity
import com.soltetec.diskpanda.db.entity.music.list.MusicListRelationInfo
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow

interface OfflineMusicRepository {
    /**
     * The page and pageSize pair is shared by the four paged getters, so callers page files,
     * playlists, albums and artists the same way.
     */
    fun getOfflineMusicFilesFlow(page: Int, pageSize: Int): Flow<List<OfflineMusicFile>>

    fun getOfflineMusicListFlow(page: Int, pageSize: Int): Flow<List<MusicListEntity>>

    fun getOfflineMusicAlbumsFlow(page: Int, pageSize: Int): Flow<List<MusicAlbumEntity>>

    fun getOfflineMusicArtistsFlow(page: Int, pageSize: Int): Flow<List<MusicArtistEntity>>

    fun getMusicListImagesFlow(id: Long): Flow<List<String>>

    /**
     * The nullable type lets the flow emit null, so callers must handle a null relation info for
     * an id.
     */
    fun getMusicAlbumRelationInfo(id: Long): Flow<MusicAlbumRelationInfo?>

    fun getMusicListRelationInfo(id: Long): Flow<MusicListRelationInfo?>

    fun getMusicArtistRelationInfo(id: Long): Flow<MusicArtistRelationInfo?>

    fun getMusicAlbumImagesFlow(id: Long): Flow<List<String>>

    /**
     * The caller passes an OfflineMusicFrom value with the files, so the download is tied to a
     * source.
     */
    suspend fun downloadMusicFiles(files: List<OfflineMusicFile>, from: OfflineMusicFrom)

    suspend fun saveMusicList(musicList: MusicList, files: List<FilePreviewModel>)

    /**
     * Playlists and albums are saved from a UI model together with the FilePreviewModel list of
     * their tracks.
     */
    suspend fun saveMusicAlbum(musicAlbum: MusicAlbum, files: List<FilePreviewModel>)

    /**
     * Unlike lists and albums, an artist is saved with its albums as well as its files.
     */
    suspend fun saveMusicArtist(
        musicArtist: MusicArtist,
        files: List<FilePreviewModel>,
        albums: List<MusicAlbum>,
    )

    suspend fun saveFavoriteMusicFile(list: List<FilePreviewModel>)

    fun getFavoriteMusicFilesFlow(): Flow<List<OfflineMusicFile>>

    fun getFavoriteMusicFileCountFlow(): Flow<Int>

    fun getOfflineMusicCountFlow(): Flow<Int>

    fun getOfflineMusicListCountFlow(): Flow<Int>

    fun getOfflineMusicAlbumsCountFlow(): Flow<Int>

    fun getOfflineMusicArtistsCountFlow(): Flow<Int>
}

/**
 * Extension properties have no backing field, so each read calls the matching getter again and
 * nothing is cached here.
 */
val OfflineMusicRepository.offlineMusicCountFlow: Flow<Int>
    get() = getOfflineMusicCountFlow()

val OfflineMusicRepository.offlineMusicListCountFlow: Flow<Int>
    get() = getOfflineMusicListCountFlow()

val OfflineMusicRepository.offlineMusicAlbumsCountFlow: Flow<Int>
    get() = getOfflineMusicAlbumsCountFlow()

val OfflineMusicRepository.offlineMusicArtistsCountFlow: Flow<Int>
    get() = getOfflineMusicArtistsCountFlow()

val OfflineMusicRepository.favoriteMusicFileCountFlow: Flow<Int>
    get() = getFavoriteMusicFileCountFlow()

val OfflineMusicRepository.favoriteMusicFilesFlow: Flow<List<OfflineMusicFile>>
    get() = getFavoriteMusicFilesFlow()
