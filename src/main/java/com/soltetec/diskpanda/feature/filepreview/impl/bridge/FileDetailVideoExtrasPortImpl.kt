/*
 * Serves the video extras of the file detail screen by handing each call to one of three network
 * data sources, or to the profile store for the VIP flag. The three load methods wrap their
 * network call in runCatching, so a thrown failure becomes null for subtitles and transcode
 * status, and an empty list for qualities. The two request methods have no such wrapper, so their
 * failures reach the caller. Raw quality responses are reduced by mapTranscodeQualityList before
 * they are returned.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.session.NetworkGroupIdStore
import com.soltetec.diskpanda.core.model.DownloadQualityUrl
import com.soltetec.diskpanda.core.model.SubtitleResponseEntry
import com.soltetec.diskpanda.core.model.TranscodeStatus
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.core.network.videosubtitle.datasource.VideoSubtitleNetworkDataSource
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailVideoExtrasPort
import javax.inject.Inject

internal class FileDetailVideoExtrasPortImpl @Inject constructor(
    private val filePreviewNetworkDataSource: FilePreviewNetworkDataSource,
    private val videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource,
    private val videoSubtitleNetworkDataSource: VideoSubtitleNetworkDataSource,
    private val networkGroupIdStore: NetworkGroupIdStore,
    private val userProfileStore: UserProfileStore,
) : FileDetailVideoExtrasPort {
    override fun isCurrentUserVip(): Boolean = userProfileStore.isVip()

    /**
     * Returns null both when the request throws and when the data source itself yields null, so
     * callers cannot tell the two apart.
     */
    override suspend fun loadExternalSubtitles(
        fid: String,
        ownerUid: String,
    ): SubtitleResponseEntry? = runCatching {
        videoSubtitleNetworkDataSource.fetchFileSubtitleList(
            fid = fid,
            ownerUid = ownerUid,
        )
    }.getOrNull()

    override suspend fun loadTranscodeStatus(
        fid: String,
        ownerUid: String,
    ): TranscodeStatus? = runCatching {
        filePreviewNetworkDataSource.fetchTranscodeStatus(
            fid = fid,
            ownerUid = ownerUid,
        )
    }.getOrNull()

    override suspend fun loadTranscodeQualityList(
        fid: String,
        ossFid: String?,
        shareFid: String?,
        fromUid: String?,
    ): List<DownloadQualityUrl> = runCatching {
        // The group id is read from the store on every call rather than cached, a null ossFid is
        // sent as an empty string, and audio-only entries are never requested.
        val response = videoPlaybackNetworkDataSource.fetchVideoQualityList(
            fid = fid,
            ossFid = ossFid.orEmpty(),
            groupId = networkGroupIdStore.getGroupId(),
            shareFid = shareFid,
            fromUid = fromUid,
            audioOnly = false,
        )
        mapTranscodeQualityList(response)
    }.getOrDefault(emptyList())

    override suspend fun requestVideoTranscode(
        fid: String,
        ownerUid: String,
        revolve: Int,
        fps: Int?,
    ) {
        // A failed transcode request throws to the caller instead of being swallowed like the load
        // methods.
        filePreviewNetworkDataSource.requestVideoTranscode(
            fid = fid,
            ownerUid = ownerUid,
            revolve = revolve,
            fps = fps,
        )
    }

    override suspend fun jumpTranscodeQueue(
        fid: String,
        ownerUid: String,
    ) {
        // Also unwrapped, so a failed queue jump propagates to the caller.
        videoPlaybackNetworkDataSource.jumpVipTranscodeQueue(
            fid = fid,
            ownerUid = ownerUid,
        )
    }
}
