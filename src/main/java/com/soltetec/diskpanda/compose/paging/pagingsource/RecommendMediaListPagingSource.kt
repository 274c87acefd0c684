package com.soltetec.diskpanda.compose.paging.pagingsource

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

@StabilityInferred(parameters = 0)
class RecommendMediaListPagingSource(
    private val type: String
) : BasePageSource<IMDBInfo>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<IMDBInfo> {
        val map = Api.getRecommend(type, page, pageSize, MyApplication.deviceLang)
        val result = map.doRequest<List<JsonObject>>()
        // Only the first response object's "list" is read; an empty response or a missing "list"
        // gives the text "null", which parses to no list and so to an empty page.
        val jsonElement: JsonElement? = result.firstOrNull()?.get("list")
        val json = jsonElement.toString()
        // A parse failure or a non-list result gives an empty page instead of an error.
        return try {
            GSON.fromJson<Any>(json, ParameterizedTypeImpl(IMDBInfo::class.java)) as? List<IMDBInfo>
        } catch (e: Throwable) {
            null
        } ?: ArrayList()
    }

}
