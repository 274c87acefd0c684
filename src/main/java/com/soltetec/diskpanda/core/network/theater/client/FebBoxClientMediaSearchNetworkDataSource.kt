/*
 * Fetches one page of media search results through the shared network client's "movie_search"
 * endpoint. The caller's filters and paging values are sent as named parameters, and the listed
 * entries in the response are returned as IMDBInfo items.
 */
package com.soltetec.diskpanda.core.network.theater.client

import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.theater.datasource.MediaSearchNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.model.MediaSearchListResponseDto
import javax.inject.Inject

class FebBoxClientMediaSearchNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : MediaSearchNetworkDataSource {
    /**
     * The title parameter is always sent empty, so only the other filters vary per call. A
     * response whose list is null yields an empty list, so callers never receive null.
     */
    override suspend fun fetchSearchMediaPage(
        type: Int,
        sort: String,
        contentRating: String,
        year: String,
        genre: String,
        country: String,
        page: Int,
        pageLimit: Int
    ): List<IMDBInfo> = networkClient.request(
        "movie_search",
        MediaSearchListResponseDto::class.java,
        mapOf(
            "type" to type,
            "page" to page,
            "pagelimit" to pageLimit,
            "title" to "",
            "sort" to sort,
            "year" to year,
            "country" to country,
            "genre" to genre,
            "content_rating" to contentRating
        )
    ).list ?: emptyList()
}
