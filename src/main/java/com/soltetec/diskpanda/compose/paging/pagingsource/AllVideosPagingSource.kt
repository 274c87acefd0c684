/*
 * Loads one page of files from the API for the paging base class, then adds display strings for
 * each item's creation time in the chosen time style and, when it has a runtime, its duration.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllVideosPagingSource(private val type: PhotoTimeType) :
    BasePageSource<FilePreviewModel>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        val params = Api.getAllImageFiles("-2", page, pageSize)
        // The blocking request runs on the IO dispatcher so the caller's coroutine is not tied up.
        val data = withContext(Dispatchers.IO) { params.doRequest<JsonObject>() }
        val elt = data.get("list")

        // A parse failure or a result that is not a list gives null, which becomes an empty page.
        val reference = runCatching {
            GSON.fromJson<Any>(elt.toString(), ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
        }.getOrNull()


        val list = reference ?: ArrayList()
        list.forEach {
            // The creation time is multiplied by 1000 before it is formatted.
            it.fileTimeFormat = TimeUtils.formatTime(it.file_create_time*1000, type.value)
            // Items with a runtime of zero keep their existing durationFormat.
            if (it.runtime!=0L){
                it.durationFormat= TimeUtils.stringForTime(it.runtime*1000)
            }
        }


        return list

    }
}
