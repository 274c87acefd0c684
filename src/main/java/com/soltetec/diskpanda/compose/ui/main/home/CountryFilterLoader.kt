/*
 * Fetches the country filter list off the main thread and parses its "country_list" field into
 * FilterCountryParam items.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCountryFilters(): List<FilterCountryParam> {
    val res = withContext(Dispatchers.IO) {
        requestCountry(Api.getFilterCountryList())
    }
    val jsonString = res.get("country_list").toString()

    // A parse failure, or a result that is not a list, gives an empty list instead of an
    // exception.
    return (runCatching {
        GSON.fromJson<Any>(
            jsonString, ParameterizedTypeImpl(FilterCountryParam::class.java)
        ) as? List<FilterCountryParam>
    }.getOrNull() ?: listOf())
        .map { it.copy(it.country) }
}
