/*
 * Returns the files of one playlist from a single detail request, asking for ascending order with
 * an empty sortBy. Both paging methods return empty lists, so loadFiles is the only source of
 * entries.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.model.FilePreviewModel

class MusicListMusicListSource(
    private val musicListId: String,
    private val networkDeps: MusicListNetworkDeps,
) : MusicListSource() {

    override suspend fun loadFiles(): List<FilePreviewModel> {
        // orEmpty turns a null files field into an empty list, so callers always get a list.
        return networkDeps.musicOperations
            .fetchPlaylistDetail(musicListId, sortBy = "", sort = "asc")
            .files.orEmpty()
    }

    override suspend fun loadPrePageFiles(
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> {
        return emptyList()
    }

    override suspend fun loadNextPageFiles(
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> {
        return emptyList()
    }


}
