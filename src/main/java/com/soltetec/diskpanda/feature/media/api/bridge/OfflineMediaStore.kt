/*
 * Store contract mirroring the host port: an offline media list flow and imdbId-based deletion
 * with a callback.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import kotlinx.coroutines.flow.Flow

interface OfflineMediaStore {
    val offlineMediaList: Flow<List<OfflineMediaItemDto>>

    suspend fun deleteByImdbIdList(
        imdbIdList: List<String>,
        onDeleteFile: (String?) -> Unit,
    )
}
