/*
 * Streams offline media lists and deletes entries by imdbId, invoking onDeleteFile with a nullable
 * string.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import kotlinx.coroutines.flow.Flow

interface OfflineMediaHostPort {
    val offlineMediaList: Flow<List<OfflineMediaItemDto>>

    suspend fun deleteByImdbIdList(
        imdbIdList: List<String>,
        onDeleteFile: (String?) -> Unit,
    )
}
