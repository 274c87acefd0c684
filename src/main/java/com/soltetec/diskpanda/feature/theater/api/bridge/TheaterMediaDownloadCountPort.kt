/*
 * Gives download counts for an IMDb ID, matched on the item itself or on its parent ID, as an Int
 * or as a Flow.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

interface TheaterMediaDownloadCountPort {
    fun getDownloadCountByImdbId(imdbId: String): Int
    fun getDownloadCountByImdbIdFlow(imdbId: String): Flow<Int>
    fun getDownloadCountByParentImdbId(imdbId: String): Int
    fun getDownloadCountByParentImdbIdFlow(imdbId: String): Flow<Int>
}
