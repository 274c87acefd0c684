package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * The MusicListSource of MusicFiles.Empty: it holds no files and has no pages.
 */
class EmptyMusicListSource : MusicListSource() {

    override suspend fun loadFiles(): List<FilePreviewModel> = emptyList()

    override suspend fun loadNextPageFiles(page: Int, pageSize: Int): List<FilePreviewModel> = emptyList()

    override suspend fun loadPrePageFiles(page: Int, pageSize: Int): List<FilePreviewModel> = emptyList()
}
