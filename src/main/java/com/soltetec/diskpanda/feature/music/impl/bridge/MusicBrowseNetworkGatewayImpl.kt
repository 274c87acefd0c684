/*
 * Wraps music-browse network results as page items that each carry one record serialized to a JSON
 * string with Gson. The two file-preview paths convert each entry to a FilePreviewModel and hand
 * the whole list to the presentation gateway. Only after that are the models serialized, so
 * whatever that step applies to them ends up in the JSON. Album, artist and music-list pages
 * serialize the data-source records directly, with no formatting step. The favorite count and both
 * add operations pass straight through to the data source.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.music.model.MusicJsonPageItem
import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway
import com.soltetec.diskpanda.core.data.music.source.MusicBrowsePresentationGateway
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicAlbum
import com.soltetec.diskpanda.model.MusicArtist
import com.soltetec.diskpanda.model.MusicList
import com.soltetec.diskpanda.model.toFilePreviewModel
import javax.inject.Inject

class MusicBrowseNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: MusicBrowseNetworkDataSource,
    private val presentationGateway: MusicBrowsePresentationGateway,
    private val gson: Gson,
) : MusicBrowseNetworkGateway {

    override suspend fun fetchMusicHomeFilesPage(
        type: String,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewPageItem> {
        // The list is made mutable before it reaches the presentation gateway, which takes the
        // list and returns nothing.
        val files = networkDataSource.fetchMusicHomeFileEntriesPage(
            type = type,
            page = page,
            pageSize = pageSize,
        )
            .map(FilePreviewEntry::toFilePreviewModel)
            .toMutableList()
        // Its result is unused. The map below reads the same model instances afterwards, so this
        // call must stay before serialization or its effect on the models would not reach the
        // JSON.
        presentationGateway.formatFilePreviewModels(files)
        return files.map { file ->
            FilePreviewPageItem(rawJson = gson.toJson(file))
        }
    }

    override suspend fun fetchHomeDirectoryMusicFilesPage(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewPageItem> {
        // Same pipeline as the music-home page, but the request is fixed to
        // HOME_MUSIC_DIRECTORY_FID and takes no type.
        val files = networkDataSource.fetchHomeDirectoryFileEntriesPage(
            fid = HOME_MUSIC_DIRECTORY_FID,
            page = page,
            pageSize = pageSize,
        )
            .map(FilePreviewEntry::toFilePreviewModel)
            .toMutableList()
        presentationGateway.formatFilePreviewModels(files)
        return files.map { file ->
            FilePreviewPageItem(rawJson = gson.toJson(file))
        }
    }

    /**
     * Album, artist and music-list pages skip the FilePreviewModel conversion and formatting and
     * serialize the data-source objects as they are.
     */
    override suspend fun fetchAlbumListPage(page: Int, pageSize: Int): List<MusicJsonPageItem> {
        return networkDataSource.fetchAlbumListPage(page = page, pageSize = pageSize)
            .map { album -> MusicJsonPageItem(rawJson = gson.toJson(album)) }
    }

    override suspend fun fetchArtistListPage(
        type: String,
        page: Int,
        pageSize: Int,
    ): List<MusicJsonPageItem> {
        return networkDataSource.fetchArtistListPage(
            type = type,
            page = page,
            pageSize = pageSize,
        )
            .map { artist -> MusicJsonPageItem(rawJson = gson.toJson(artist)) }
    }

    override suspend fun fetchMusicListPage(page: Int, pageSize: Int): List<MusicJsonPageItem> {
        return networkDataSource.fetchMusicListPage(page = page, pageSize = pageSize)
            .map { musicList -> MusicJsonPageItem(rawJson = gson.toJson(musicList)) }
    }

    override suspend fun fetchFavoriteMusicCount(): Int {
        return networkDataSource.fetchFavoriteMusicCount()
    }

    override suspend fun fetchPlaylistCoverFiles(musicListId: String): List<FilePreviewPageItem> {
        // A null detail or a null file list gives an empty result instead of failing.
        return networkDataSource.fetchPlaylistDetail(musicListId = musicListId)
            ?.files
            .orEmpty()
            .filter { file ->
                file.error != 1 && (!file.thumb.isNullOrBlank() || !file.thumb_big.isNullOrBlank())
            }
            .map { file -> FilePreviewPageItem(rawJson = gson.toJson(file)) }
    }

    override suspend fun addMusicToFavorite(fids: List<String>, dirFid: String) {
        networkDataSource.addMusicToFavorite(fids = fids, dirFid = dirFid)
    }

    override suspend fun addFileToMusicList(
        fids: List<String>,
        musicListId: String,
        dirFid: String,
    ) {
        networkDataSource.addFileToMusicList(
            fids = fids,
            musicListId = musicListId,
            dirFid = dirFid,
        )
    }

    private companion object {
        /**
         * Directory fid sent by fetchHomeDirectoryMusicFilesPage.
         */
        const val HOME_MUSIC_DIRECTORY_FID = "-3"
    }
}
