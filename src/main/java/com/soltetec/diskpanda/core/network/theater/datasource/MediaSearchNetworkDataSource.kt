/*
 * Declares the contract for fetching one page of media search results, filtered by type, sort
 * order, content rating, year, genre and country.
 */
package com.soltetec.diskpanda.core.network.theater.datasource

import com.soltetec.diskpanda.core.model.IMDBInfo

internal interface MediaSearchNetworkDataSource {
    suspend fun fetchSearchMediaPage(
        type: Int,
        sort: String,
        contentRating: String,
        year: String,
        genre: String,
        country: String,
        page: Int,
        pageLimit: Int
    ): List<IMDBInfo>
}
