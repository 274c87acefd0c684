/*
 * Wraps one fixed file as a playlist, so loadFiles always returns a one-item list.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 这是只有一首歌的MusicListSource
 */
class SingleMusicListSource(private val filePreviewModel: FilePreviewModel) : MusicListSource() {

    override suspend fun loadFiles(): List<FilePreviewModel> {
        // 返回包含当前文件的列表
        return listOf(filePreviewModel)
    }

    /**
     * Returns an empty list for any page, so paging never adds items beyond the single file.
     */
    override suspend fun loadNextPageFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        // 单文件不支持分页，返回空列表
        return emptyList()
    }

    override suspend fun loadPrePageFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        // 单文件不支持分页，返回空列表
        return emptyList()
    }
}
