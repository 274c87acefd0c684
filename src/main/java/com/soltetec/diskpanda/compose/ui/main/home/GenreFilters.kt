/*
 * Fetches the genre list from the API and turns each name into a FilterParam, marking as selected
 * the entry that matches the genre currently held in filterMediaParams.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.google.gson.JsonObject
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.coroutine.doRequest

internal suspend fun MediaListViewModel.loadGenreFilters(): List<FilterParam> {
    val url = Api.getGenreList()
    return url.doRequest<JsonObject>().let { jsonResult ->
        jsonResult
            .get("cat_list")
            .toString()
            .let { json ->
                runCatching {
                    // If parsing fails or the result is not a list, runCatching and the safe cast
                    // fall back to an empty list, so no filters are produced.
                    GSON.fromJson<Any>(
                        json,
                        ParameterizedTypeImpl(String::class.java)
                    ) as? List<String>
                }.getOrNull() ?: emptyList()
            }
            .map { country ->
                FilterParam(
                    name = country,
                    param = if (country == "ALL") "" else country,
                    select = if (country != "ALL") country == filterMediaParams.value.genre else {
                        // "ALL" sends an empty param and is selected only when no genre is set;
                        // e.g. genre "" selects ALL, while genre "Drama" selects only the "Drama"
                        // entry.
                        filterMediaParams.value.genre == ""
                    }
                )
            }
    }
}
