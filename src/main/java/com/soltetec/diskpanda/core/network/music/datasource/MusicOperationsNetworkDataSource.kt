/*
 * Declares the suspend network contract for music operations beyond browsing. These include album
 * and artist details, lyrics, labels, similar and recommended tracks, playlist creation and
 * editing, cover uploads, pinning, metadata search and editing, audio lists, download URLs and
 * playback progress. Methods returning Unit give callers no result value, so a caller learns the
 * outcome only by the call completing or throwing. Calls are independent at this level, and the
 * interface imposes no ordering between them. The implementation is supplied through the Hilt
 * binding in MusicOperationsNetworkModule.
 */
package com.soltetec.diskpanda.core.network.music.datasource

import com.soltetec.diskpanda.core.model.AudioDetailResponse
import com.soltetec.diskpanda.core.network.music.model.MusicLabelsResponseDto
import com.soltetec.diskpanda.core.network.music.model.MusicLyricDownloadDto
import com.soltetec.diskpanda.core.network.music.model.MusicSearchInfoDto
import com.soltetec.diskpanda.model.AudioListDetail
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicAlbum
import com.soltetec.diskpanda.model.MusicAlbumDetailResponse
import com.soltetec.diskpanda.model.MusicArtistDetailResponse
import com.soltetec.diskpanda.model.MusicList
import java.io.File

interface MusicOperationsNetworkDataSource {
    /**
     * Album and artist track listings page with page and pageLimit, whereas
     * fetchFavoriteMusicFiles uses page and pageSize.
     */
    suspend fun fetchAlbumMusics(
        albumId: String,
        page: Int,
        pageLimit: Int,
    ): MusicAlbumDetailResponse

    suspend fun fetchArtistDetail(artistId: String): MusicArtistDetailResponse

    suspend fun fetchArtistMusics(
        artistId: String,
        page: Int,
        pageLimit: Int,
    ): List<FilePreviewModel>

    suspend fun fetchLyricDownloads(
        fid: String,
        shareFid: String,
        fromUid: String,
    ): List<MusicLyricDownloadDto>

    suspend fun fetchMusicLabels(fid: String): MusicLabelsResponseDto

    suspend fun addMusicLabel(fid: String, tag: String)

    suspend fun deleteMusicLabel(fid: String, tag: String)

    suspend fun fetchSimilarMusicFiles(fid: String): List<FilePreviewModel>

    suspend fun similarMusicReplace(fid: String, fromFid: String)

    suspend fun fetchSongRecommendFiles(fid: String): List<FilePreviewModel>

    suspend fun fetchStationMusicFiles(rand: Int): List<FilePreviewModel>

    suspend fun fetchMusicTagFiles(tagName: String): List<FilePreviewModel>

    suspend fun fetchSoundCapeMusicFiles(
        tagId: String,
        page: Int,
        pageLimit: Int,
    ): List<FilePreviewModel>

    suspend fun fetchNewAddOrHiResFiles(type: String): List<FilePreviewModel>

    /**
     * This overload takes an existing cover fid. createPlaylistWithCoverUpload instead takes a
     * local File with its pixel width and height. Both return a String.
     */
    suspend fun createPlaylist(name: String, desc: String, coverFid: String, fids: List<String>): String

    suspend fun createPlaylistWithCoverUpload(
        name: String,
        desc: String,
        fids: List<String>,
        file: File,
        width: Int,
        height: Int,
    ): String

    suspend fun deletePlaylist(musicListId: String)

    suspend fun clearMissingPlaylistFiles(musicListId: String)

    /**
     * editPlaylist is overloaded. This four-argument version has no cover. The five-argument
     * version inserts coverFid between id and name, so a caller adding a cover must shift name and
     * desc one position along.
     */
    suspend fun editPlaylist(id: String, name: String, desc: String, fids: List<String>)

    suspend fun editPlaylistCover(id: String, coverFid: String, width: Int, height: Int)

    suspend fun editPlaylist(id: String, coverFid: String, name: String, desc: String, fids: List<String>)

    suspend fun togglePlaylistCoverCustom(musicListId: String, on: Boolean)

    suspend fun uploadPlaylistCover(
        playlistId: String,
        coverFid: String,
        file: File,
        width: Int,
        height: Int,
    )

    suspend fun addMusicToRecent(
        fid: String,
        from: String,
        fromId: String,
        shareFid: String,
        fromUid: String,
    )

    /**
     * albumId is nullable here and in uploadAlbumCover and saveAlbumCover, and those two cover
     * calls also accept a null coverFid.
     */
    suspend fun setAlbumCoverCustom(albumId: String?, custom: Boolean)

    /**
     * Pinning uses Long ids for albums and artists but a String id for playlists. Each of these
     * calls takes top as an Int.
     */
    suspend fun setAlbumTop(id: Long, top: Int)

    suspend fun setArtistTop(id: Long, top: Int)

    /**
     * type is nullable here but required in uploadListCover and saveListCover.
     */
    suspend fun setListCoverCustom(type: String?, custom: Boolean)

    suspend fun setPlaylistTop(id: String, top: Int)

    suspend fun uploadAlbumCover(
        albumId: String?,
        coverFid: String?,
        file: File,
        width: Int,
        height: Int,
    )

    suspend fun saveAlbumCover(albumId: String?, coverFid: String?, width: Int, height: Int)

    suspend fun uploadListCover(type: String, coverFid: String?, file: File, width: Int, height: Int)

    suspend fun saveListCover(type: String, coverFid: String?, width: Int, height: Int)

    suspend fun searchAlbums(name: String, artist: String): List<MusicAlbum>

    suspend fun searchMusicInfoByTitleArtist(title: String, artist: String): List<MusicSearchInfoDto>

    suspend fun saveFileRemark(ownerUid: String, fid: String, remark: String)

    /**
     * The result is nullable, so callers must handle a missing AudioDetailResponse.
     */
    suspend fun fetchFileDetailInfo(fid: String, fromUid: String): AudioDetailResponse?

    suspend fun fetchAudioList(fid: String, ownerUid: String): AudioListDetail

    /**
     * Returns the same AudioListDetail type as fetchAudioList.
     */
    suspend fun sortAudioList(
        fid: String,
        ownerUid: String,
        ids: List<String>,
    ): AudioListDetail

    suspend fun editAudioList(fid: String, ownerUid: String, title: String, remark: String)

    /**
     * remark is nullable here but required in editAudioList.
     */
    suspend fun uploadAudioListCover(fid: String, ownerUid: String, title: String, remark: String?, file: File)

    suspend fun saveMusicInfo(
        fid: String,
        title: String,
        artist: String,
        album: String,
        track: String,
        composer: String,
        lyricist: String,
        date: String,
        disc: String,
        genre: String,
    )

    suspend fun searchMusicInfoNames(
        keyword: String,
        type: String,
        page: Int,
        pageSize: Int,
    ): List<String>

    /**
     * The result is nullable, so callers must handle a missing lyric String.
     */
    suspend fun searchMusicLyrics(fid: String, name: String, artist: String): String?

    suspend fun fetchAudioDownloadUrl(listFid: String, musicId: String, ownerUid: String): DownloadUrl

    /**
     * Only fid and the two Long second counts are required, and the rest default to empty strings
     * and false. For example, a 240-second track stopped at 95 seconds sends runtimeSeconds 240
     * and progressSeconds 95. Kotlin forbids overrides from redeclaring these defaults, so any
     * change to them belongs here.
     */
    suspend fun submitMusicPlaybackProgress(
        fid: String,
        runtimeSeconds: Long,
        progressSeconds: Long,
        shareFid: String = "",
        fromUid: String = "",
        musicListFid: String = "",
        listId: String = "",
        listType: String = "",
        imdbId: String = "",
        saveToMovie: Boolean = false,
    )

    /**
     * Like removeFilesFromMusic, this takes Long fids. type, fromText and toText are passed as
     * plain Strings.
     */
    suspend fun replaceMusicInfo(
        fids: List<Long>,
        type: String,
        fromText: String,
        toText: String,
    )

    /**
     * Unlike the browse source's version, this one takes sortBy and sort and returns a non-null
     * MusicList.
     */
    suspend fun fetchPlaylistDetail(
        musicListId: String,
        sortBy: String,
        sort: String,
    ): MusicList

    suspend fun fetchFavoriteMusicFiles(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel>
}
