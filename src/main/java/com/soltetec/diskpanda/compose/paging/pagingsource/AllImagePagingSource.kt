/*
 * Fetches one page of image files from the server, turns the response's "list" field into preview
 * models and stamps each model with a creation time formatted according to the chosen time type.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.model.PhotoTimeType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.doRequest

class AllImagePagingSource(private val type: PhotoTimeType) : BasePageSource<FilePreviewModel>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        val listContent = Api.getAllImageFiles("-1", page, pageSize)
        val listJsonResponse: JsonObject = listContent.doRequest<JsonObject>()
        // If "list" is absent, the lookup yields null, whose toString is the text "null"; Gson
        // parses that to null, so the page comes back empty.
        val list = listJsonResponse["list"].toString()
        // A parse failure or a non-list result yields an empty list
        val listData: List<FilePreviewModel> = runCatching {
            GSON.fromJson<Any>(list, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
        }.getOrNull() ?: ArrayList()
        listData.forEach {
            // Mutates each parsed model in place; the raw create time is scaled by 1000 (12
            // becomes 12000) before formatting with type.value.
            it.fileTimeFormat = TimeUtils.formatTime(it.file_create_time * 1000, type.value)
        }
        return listData
    }

}
