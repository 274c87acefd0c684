/*
 * Loads one page of recommended media festivals for the given type and device language, parsing
 * the "list" array of the first response object.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.model.MediaFestival
import com.soltetec.diskpanda.compose.paging.pagingsource.NoMoreBasePageSource
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

class MediaFestivalPagingSource(private val type: String) : NoMoreBasePageSource<MediaFestival>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<MediaFestival> {
        val apiRecommend = Api.getRecommend(type,page,pageSize,MyApplication.deviceLang)
        val result = apiRecommend.doRequest<List<JsonObject>>()
        // Only the first object is read; a missing "list" becomes the text "null", which parses to
        // null and ends as an empty page.
        val listJsonElement = result[0].get("list")
        val listJson = listJsonElement.toString()
        // Parse failures also yield an empty list rather than an error.
        return runCatching {
            GSON.fromJson(listJson, ParameterizedTypeImpl(MediaFestival::class.java)) as? List<MediaFestival>
        }.getOrNull() ?: arrayListOf()
    }
}
