/*
 * Plays the files of one sound-cape id, fetched in a single network request.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.model.FilePreviewModel

class MusicSoundCapeMusicListSource(
    private val id: String,
    private val networkDeps: MusicListNetworkDeps,
) : MusicListSource() {
    override suspend fun loadFiles(): List<FilePreviewModel> {
        // Only page 1, with a page size of 200, is requested. The paging overrides return nothing,
        // so no further pages are fetched from here.
        return networkDeps.musicOperations.fetchSoundCapeMusicFiles(id, 1, 200)
    }

    override suspend fun loadNextPageFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        return emptyList()
    }

    override suspend fun loadPrePageFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        return emptyList()
    }
}
