package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * The MusicListSource of MusicFiles.FavoriteMusic: the user's favorite music, loaded page by page.
 */
class FavoriteMusicMusicListSource(
    private val networkDeps: MusicListNetworkDeps,
) : MusicListSource() {

    /**
     * The first page, with the page size MusicListSource uses for the following pages.
     */
    override suspend fun loadFiles(): List<FilePreviewModel> {
        return networkDeps.musicOperations.fetchFavoriteMusicFiles(page = 1, pageSize = 50)
    }

    override suspend fun loadNextPageFiles(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> {
        return networkDeps.musicOperations.fetchFavoriteMusicFiles(page = page, pageSize = pageSize)
    }

    override suspend fun loadPrePageFiles(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> = emptyList()
}
