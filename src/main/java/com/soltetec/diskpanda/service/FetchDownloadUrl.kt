/*
 * Requests an audio download URL using the service's list fid (empty when null), the track id and
 * the uid resolved against fromUid.
 */
package com.soltetec.diskpanda.service

import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.model.DownloadUrl

internal suspend fun fetchDownloadUrl(service: MusicPlayService, id: String, fromUid: String): DownloadUrl {
    return service.musicOperationsNetworkDataSource.fetchAudioDownloadUrl(
        service.listFid.orEmpty(),
        id,
        service.currentUid().getRealUid(fromUid)
    )
}
