/*
 * Declares the suspend network contract for browsing the music library. It covers paged file
 * listings, all-music and folder-grouped listings, and playlist, artist and album pages. It also
 * has calls that change favorites, playlist membership and ignored files. Every member is a
 * suspend function, so callers must run it from a coroutine. The implementation is supplied
 * through the Hilt binding in MusicBrowseNetworkModule.
 */
package com.soltetec.diskpanda.core.network.music.datasource

import com.soltetec.diskpanda.core.model.AllMusicResponse
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.model.MusicFileSortByFolderEntry
import com.soltetec.diskpanda.model.MusicAlbum
import com.soltetec.diskpanda.model.MusicArtist
import com.soltetec.diskpanda.model.MusicDownloadUrl
import com.soltetec.diskpanda.model.MusicList

interface MusicBrowseNetworkDataSource {
    /**
     * Paged calls take page and pageSize together. The interface fixes no base index or size
     * limit, so callers must match what the bound implementation expects.
     */
    suspend fun fetchMusicHomeFileEntriesPage(
        type: String,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewEntry>

    suspend fun fetchHomeDirectoryFileEntriesPage(
        fid: String,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewEntry>

    suspend fun fetchAllMusic(
        sortBy: String,
        sort: String,
        page: Int,
        pageSize: Int,
    ): AllMusicResponse

    suspend fun fetchMusicFilesSortByFolder(): List<MusicFileSortByFolderEntry>

    suspend fun fetchMusicListPage(page: Int, pageSize: Int): List<MusicList>

    suspend fun fetchArtistListPage(type: String, page: Int, pageSize: Int): List<MusicArtist>

    suspend fun fetchAlbumListPage(page: Int, pageSize: Int): List<MusicAlbum>

    /**
     * The result is nullable, so callers must handle a missing playlist. Unlike the operations
     * data source's fetchPlaylistDetail, it takes no sort arguments.
     */
    suspend fun fetchPlaylistDetail(musicListId: String): MusicList?

    suspend fun fetchMusicDownloadUrls(fids: List<Long>): List<MusicDownloadUrl>

    /**
     * The status comes back as a raw Int whose values this contract does not define.
     */
    suspend fun checkMusicFileFavoriteStatus(fid: String): Int

    suspend fun fetchFavoriteMusicCount(): Int

    /**
     * dirFid is nullable here and in addFileToMusicList, so both calls can be made without a
     * directory id.
     */
    suspend fun addMusicToFavorite(fids: List<String>, dirFid: String?)

    suspend fun removeMusicFromFavorite(fids: List<String>)

    suspend fun addFileToMusicList(fids: List<String>, musicListId: String, dirFid: String?)

    suspend fun removeMusicFromPlaylist(fids: List<String>, musicListId: String)

    /**
     * This call takes Long ids, while the favorite and playlist calls take String fids, so callers
     * must convert ids between the two forms.
     */
    suspend fun removeFilesFromMusic(fids: List<Long>)

    suspend fun addIgnoredFile(fid: String, type: String, shareFid: String, fromUid: String)

    suspend fun removeIgnoredFile(fid: String, type: String, shareFid: String, fromUid: String)
}
