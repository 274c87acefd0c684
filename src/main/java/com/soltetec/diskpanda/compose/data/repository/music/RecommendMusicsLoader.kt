/*
 * Loads the recommended music list by sending the recommendation request on the IO dispatcher and
 * reading its "list" field. That field is re-serialized and parsed as a list of MusicRecommend.
 * Any failure except cancellation yields an empty list.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.google.gson.JsonElement
import com.soltetec.diskpanda.compose.ui.music.MusicRecommend
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadRecommendMusics(): List<MusicRecommend> {
    return try {
        val element: JsonElement = withContext(Dispatchers.IO) { doRecommendRequest(Api.recommendMusic) }
            .get("list")
        val json = GSON.toJson(element)
        runCatching {
            // If parsing throws, the result is not a list, or "list" was absent, an empty
            // ArrayList is returned instead.
            GSON.fromJson<Any>(json, ParameterizedTypeImpl(MusicRecommend::class.java)) as? List<MusicRecommend>
        }.getOrNull() ?: arrayListOf()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyList()
    }
}
