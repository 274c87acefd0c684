/*
 * Streams lists of download fids; an emission may be null rather than a list.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import kotlinx.coroutines.flow.Flow

interface MediaDownloadFilesFlowPort {
    fun observeDownloadFids(): Flow<List<String>?>
}
