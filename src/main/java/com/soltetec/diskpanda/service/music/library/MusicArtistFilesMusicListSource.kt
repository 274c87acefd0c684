/*
 * Lists one artist's tracks with a single request for page 1 and a limit of 200. Both paging
 * methods return empty lists.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.model.FilePreviewModel

class MusicArtistFilesMusicListSource(
    private val id: String,
    private val networkDeps: MusicListNetworkDeps,
) : MusicListSource() {

    /**
     * The fetch result is returned as the list directly, with no unwrapping.
     */
    override suspend fun loadFiles(): List<FilePreviewModel> {
        return networkDeps.musicOperations.fetchArtistMusics(id, page = 1, pageLimit = 200)
    }

    override suspend fun loadPrePageFiles(
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> = emptyList()

    override suspend fun loadNextPageFiles(
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> = emptyList()
}
