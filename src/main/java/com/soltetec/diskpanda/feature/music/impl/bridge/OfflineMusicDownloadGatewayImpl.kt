/*
 * Implements the data layer's OfflineMusicDownloadGateway by splitting the work between two
 * collaborators. Resolving download URLs for file ids goes to the network data source, while user
 * notices and starting downloads go to the platform port. Every method is one forwarding call with
 * no shared state. The list that fetchDownloadUrls returns is the type that startDownloads
 * accepts.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.source.OfflineMusicDownloadGateway
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicDownloadPlatformPort
import com.soltetec.diskpanda.model.MusicDownloadUrl
import javax.inject.Inject

class OfflineMusicDownloadGatewayImpl @Inject constructor(
    private val musicBrowseNetworkDataSource: MusicBrowseNetworkDataSource,
    private val offlineMusicDownloadPlatformPort: OfflineMusicDownloadPlatformPort,
) : OfflineMusicDownloadGateway {
    /**
     * The ids are passed through as given, and nothing here catches errors, so any exception from
     * the network call reaches the caller.
     */
    override suspend fun fetchDownloadUrls(fids: List<Long>): List<MusicDownloadUrl> =
        musicBrowseNetworkDataSource.fetchMusicDownloadUrls(fids)

    override fun notifyDownloadStarted() {
        offlineMusicDownloadPlatformPort.notifyDownloadStarted()
    }

    override fun notifyLoadFailed(message: String?) {
        offlineMusicDownloadPlatformPort.notifyLoadFailed(message)
    }

    override fun startDownloads(urls: List<MusicDownloadUrl>) {
        offlineMusicDownloadPlatformPort.startDownloads(urls)
    }
}
