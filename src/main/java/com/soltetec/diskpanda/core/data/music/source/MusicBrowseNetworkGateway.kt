/*
 * Declares the suspend calls of the browse screens. Paged reads take page and pageSize and return
 * one page as a list. The other calls return a count or write by fid.
 */
package com.soltetec.diskpanda.core.data.music.source

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.music.model.MusicJsonPageItem

/** 浏览页共享远端协议，只返回 core 侧模型。 */
interface MusicBrowseNetworkGateway {
    suspend fun fetchMusicListPage(page: Int, pageSize: Int): List<MusicJsonPageItem>

    suspend fun fetchPlaylistCoverFiles(musicListId: String): List<FilePreviewPageItem>

    /**
     * Several fids go in one call, together with the single dirFid and the target musicListId.
     */
    suspend fun addFileToMusicList(fids: List<String>, musicListId: String, dirFid: String)

    /**
     * type picks which home file list is read; paging works as in the other page fetches.
     */
    suspend fun fetchMusicHomeFilesPage(
        type: String,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewPageItem>

    suspend fun fetchFavoriteMusicCount(): Int

    suspend fun fetchHomeDirectoryMusicFilesPage(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewPageItem>

    /**
     * Like addFileToMusicList, but with no list id to target.
     */
    suspend fun addMusicToFavorite(fids: List<String>, dirFid: String)

    suspend fun fetchAlbumListPage(
        page: Int,
        pageSize: Int,
    ): List<MusicJsonPageItem>

    suspend fun fetchArtistListPage(
        type: String,
        page: Int,
        pageSize: Int,
    ): List<MusicJsonPageItem>
}
