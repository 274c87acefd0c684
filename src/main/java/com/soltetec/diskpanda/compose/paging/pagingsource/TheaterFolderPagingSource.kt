/*
 * Builds the contents of one media folder for paging: a single request returns sub-folders and
 * videos, each parsed into preview models and returned with folders first. The page and page size
 * are not used, so each call requests the same listing.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

class TheaterFolderPagingSource(private val fid: String, private val type: String) :
    NoMoreBasePageSource<FilePreviewModel>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        val params = Api.getMediaFolder(fid, type)
        val baseResponse = params.doRequest<JsonObject>()
        // If the key is absent, Kotlin's null-safe toString yields "null", which Gson parses to
        // null, so the list falls back to empty.
        val videoListStr = baseResponse.get("video_list").toString()
        val videoList =
            runCatching {
                // Both a parse exception and a non-list result end in an empty list rather than a
                // failed load.
                GSON.fromJson<Any?>(videoListStr, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
            }.getOrNull()
                ?: mutableListOf()
        val dirListStr = baseResponse.get("dir_list").toString()
        val dirList =
            runCatching {
                GSON.fromJson<Any?>(dirListStr, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
            }.getOrNull()
                ?: mutableListOf()

        formatData(dirList)
        formatData(videoList)
        return dirList + videoList
    }
}
