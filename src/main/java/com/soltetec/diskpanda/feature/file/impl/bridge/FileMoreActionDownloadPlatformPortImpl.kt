/*
 * Fetches download URLs for a list of file ids from the video playback network data source and
 * converts the response into an ArrayList of DownloadUrl for the download flow.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.model.isIdEmpty
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadPlatformPort
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.toDownloadUrlArrayList
import javax.inject.Inject

class FileMoreActionDownloadPlatformPortImpl @Inject constructor(
    private val videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource,
) : FileMoreActionDownloadPlatformPort {
    override suspend fun fetchDownloadUrls(
        fids: List<String>,
        shareFid: String,
        fromUid: String,
    ): ArrayList<DownloadUrl> {
        // Share fid and from uid values that isIdEmpty flags are sent as empty strings, while the
        // fids list is passed on unchanged, so an empty list reaches the data source as is.
        val normalizedShareFid = if (shareFid.isIdEmpty()) "" else shareFid
        val normalizedFromUid = if (fromUid.isIdEmpty()) "" else fromUid
        return videoPlaybackNetworkDataSource.fetchFileDownloadUrls(
            fids = fids,
            shareFid = normalizedShareFid,
            fromUid = normalizedFromUid,
        ).toDownloadUrlArrayList()
    }
}
