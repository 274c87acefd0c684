/*
 * Plays a fixed list of files handed in at construction, with no loading or paging.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.model.FilePreviewModel

class MusicTagListSource(
    private val fileList: List<FilePreviewModel>,
) : MusicListSource() {
    override suspend fun loadFiles(): List<FilePreviewModel> {
        return fileList
    }

    override suspend fun loadNextPageFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        return emptyList()
    }

    override suspend fun loadPrePageFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        return emptyList()
    }
}
