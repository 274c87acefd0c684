/*
 * Contract for deleting offline downloads matched by a list of imdbId values.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

interface OfflineMediaDownloadDeletePort {
    suspend fun deleteByImdbIdList(imdbIdList: List<String>)
}
