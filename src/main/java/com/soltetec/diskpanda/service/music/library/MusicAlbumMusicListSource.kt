/*
 * Lists the tracks of one album through the network music operations, fetching page 1 with a limit
 * of 20. The paging methods return empty lists, so nothing here asks for later pages.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.model.FilePreviewModel

class MusicAlbumMusicListSource(
    private val musicAlbumId: String,
    private val networkDeps: MusicListNetworkDeps,
) : MusicListSource() {

    /**
     * Page and limit are fixed, and only the list field of the album response is returned.
     */
    override suspend fun loadFiles(): List<FilePreviewModel> {
        return networkDeps.musicOperations
            .fetchAlbumMusics(musicAlbumId, page = 1, pageLimit = 20)
            .list
    }

    override suspend fun loadNextPageFiles(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> = emptyList()

    override suspend fun loadPrePageFiles(page: Int, pageSize: Int): List<FilePreviewModel> =
        emptyList()
}
