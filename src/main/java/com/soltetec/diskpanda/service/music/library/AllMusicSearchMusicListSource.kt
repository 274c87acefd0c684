/*
 * Searches the user's music table by keyword and maps each row straight to a FilePreviewModel,
 * with no JSON round trip; paging loaders return empty lists, so loadFiles returns everything.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.core.database.model.toFilePreviewModel
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 搜索列表
 */
class AllMusicSearchMusicListSource(
    private val keyword: String,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
) : MusicListSource() {
    override suspend fun loadPrePageFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        return emptyList()
    }

    override suspend fun loadNextPageFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        return emptyList()
    }


    override suspend fun loadFiles(): List<FilePreviewModel> {
        val helper = userSessionGraphAccessor.requireGraph().musicFileDao
        // A null search result becomes an empty list, so a search with no matches still yields a
        // non-null list.
        val previews = helper
            .searchMusicByKeyword(keyword).orEmpty().map { it.toFilePreviewModel() }

        return previews
    }
}
