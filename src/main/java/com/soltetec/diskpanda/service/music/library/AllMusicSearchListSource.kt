/*
 * Searches the user's music table by keyword and returns all matches at once as FilePreviewModel
 * items; both page loaders return empty lists, so loadFiles carries the whole result.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.common.serialization.toJson
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.model.FilePreviewModel

import gsonext.json2ObjectList

class AllMusicSearchListSource(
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
        // Rows are converted by serializing them to JSON and parsing back with the shared Gson
        // instance.
        val previews = FebBoxGsonHolder.instance
            .json2ObjectList(helper.searchMusicByKeyword(keyword).toJson(), FilePreviewModel::class.java)

        // A result that is not a List falls back to an empty ArrayList.
        @Suppress("UNCHECKED_CAST")
        return previews as? List<FilePreviewModel> ?: ArrayList()
    }
}
