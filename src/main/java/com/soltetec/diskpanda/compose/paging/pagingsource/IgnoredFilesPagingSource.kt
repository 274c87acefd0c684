/*
 * Loads one page of ignored files for a given type: it requests the page, parses the response's
 * "list" field into preview models, and passes them to formatData before returning them.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

/**
 * The type is sent unchanged with every page request.
 */
class IgnoredFilesPagingSource(
    private val type: String
) : BasePageSource<FilePreviewModel>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        val result = Api.getIgnoredFilesList(type, page, pageSize).doRequest<JsonObject>()
        // An unparsable "list" yields an empty page instead of an error
        val ret = runCatching {
            // A parse result that is not a List also falls back to the empty list through the safe
            // cast.
            GSON.fromJson<Any>(
                result.get("list").toString(),
                ParameterizedTypeImpl(FilePreviewModel::class.java)
            ) as? List<FilePreviewModel>
        }.getOrNull() ?: ArrayList()

        formatData(ret)
        return ret
    }
}
