/*
 * Fetches paged file lists from the remote API, through one pair of methods for files the user
 * shared (Api.getSharedFile) and one for files shared with them (Api.getReceiveFile). Each
 * page-data method reads "share_list" and "total" from the JSON reply and parses the list into
 * FilePreviewModel items with GSON. The plain list methods call their page-data twin and drop the
 * total.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultShareFileListRemoteDataSource @Inject constructor() : ShareFileListRemoteDataSource {

    override suspend fun loadMyShareFileList(page: Int, pageSize: Int): List<FilePreviewModel> {
        // Only the items are returned; the total count is discarded.
        return loadMyShareFileListPageData(page, pageSize).list
    }

    override suspend fun loadMyShareFileListPageData(
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> {
        val result =
            Api.getSharedFile(page, pageSize).doRequest<JsonObject>()
        val json = result.get("share_list").toString()
        // A list that cannot be parsed is treated as empty
        val model = runCatching {
            // The as? cast turns any non-list parse result into null, which then falls back to an
            // empty list.
            GSON.fromJson<Any>(json, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
        }.getOrNull() ?: ArrayList()
        // A reply without "total" yields a total of 0.
        val total = result.get("total")?.asInt ?: 0
        return PageData(
            total,
            model,
        )
    }

    override suspend fun loadShareFileList(page: Int, pageSize: Int): List<FilePreviewModel> {
        return loadShareFileListPageData(page, pageSize).list
    }

    override suspend fun loadShareFileListPageData(
        page: Int,
        pageSize: Int,
    ): PageData<FilePreviewModel> {
        // Same parsing as the shared list, applied to the received-files endpoint.
        val result =
            Api.getReceiveFile(page, pageSize).doRequest<JsonObject>()
        val json = result.get("share_list").toString()
        // A list that cannot be parsed is treated as empty
        val model = runCatching {
            GSON.fromJson<Any>(json, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
        }.getOrNull() ?: ArrayList()
        val total = result.get("total")?.asInt ?: 0
        return PageData(
            total,
            model,
        )
    }
}
