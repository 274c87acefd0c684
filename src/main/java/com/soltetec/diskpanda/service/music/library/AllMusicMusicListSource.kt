/*
 * Loads the all-music list by fetching home-directory entries for the fixed id "-3", converting
 * them to preview models and formatting them before returning. The first load fetches page 1 with
 * 200 entries, and later loads use the caller's page and size.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModels

/// AllMusicMusicListSource
/// 粒度: 一个所有音乐对应的 MusicListSource
///
/// 描述: 用于加载所有音乐
class AllMusicMusicListSource(
    private val networkDeps: MusicListNetworkDeps,
) : MusicListSource() {
    private companion object {
        @Deprecated("")
        const val ALL_MUSIC_FID = "-3"
    }

    override suspend fun loadFiles(): List<FilePreviewModel> {
        val musicBrowse = networkDeps.musicBrowse
        val content =
            musicBrowse.fetchHomeDirectoryFileEntriesPage("-3", 1, 200).toFilePreviewModels()
        // The return value of format is not used, so the list returned is content as converted.
        networkDeps.filePreviewFormat.format(content)
        return content
    }

    override suspend fun loadNextPageFiles(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> {
        val musicBrowse = networkDeps.musicBrowse
        val content =
            musicBrowse.fetchHomeDirectoryFileEntriesPage("-3", page, pageSize).toFilePreviewModels()
        networkDeps.filePreviewFormat.format(content)
        return content
    }

    /**
     * Returns an empty list for any page, so no earlier pages are offered.
     */
    override suspend fun loadPrePageFiles(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> = listOf<FilePreviewModel>()
}
