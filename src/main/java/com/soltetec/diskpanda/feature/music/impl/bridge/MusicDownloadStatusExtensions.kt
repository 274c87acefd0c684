/*
 * Replaces an offline music file's stored download status with the current one from the platform
 * port, using the stored status as the fallback.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort

internal fun OfflineMusicFile.withLiveDownloadStatus(
    port: MusicDownloadStatusPlatformPort,
): OfflineMusicFile {
    return copy(
        downloadStatus = port.resolve(
            fid = fid,
            fidOrg = fidOrg,
            persistedStatus = downloadStatus,
        ),
    )
}
