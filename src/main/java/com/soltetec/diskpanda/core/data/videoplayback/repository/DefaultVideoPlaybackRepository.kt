/*
 * Gives the playback screens one repository over three sources: the local gateway answers
 * local-file lookups, the share gateway answers share previews, and every other call goes to the
 * network data source. Most methods only forward arguments, turning nullable optional ones into
 * empty strings and nullable response fields into empty defaults, so callers never see null there.
 * Both quality methods go through fetchVideoQualityList and then hand the raw entry to
 * VideoPlaybackQualityMapper. The class keeps no state besides its three injected dependencies, so
 * calls can be made in any order.
 */
package com.soltetec.diskpanda.core.data.videoplayback.repository

import com.soltetec.diskpanda.core.data.videoplayback.VideoPlaybackQualityMapper
import com.soltetec.diskpanda.core.data.videoplayback.gateway.VideoPlaybackLocalGateway
import com.soltetec.diskpanda.core.data.videoplayback.gateway.VideoPlaybackShareGateway
import com.soltetec.diskpanda.core.data.videoplayback.model.LocalPlaybackSource
import com.soltetec.diskpanda.core.data.videoplayback.model.M3u8GroupSaveResult
import com.soltetec.diskpanda.core.data.videoplayback.model.PlaybackQualityOption
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoPlaybackQualityResult
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoQualityQuery
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.model.VideoAudioTrackEntry
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.core.model.VideoQualityResponseEntry
import com.soltetec.diskpanda.core.model.VideoServerProgress
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import javax.inject.Inject

// 视频播放的统一数据入口。
class DefaultVideoPlaybackRepository @Inject constructor(
    private val videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource,
    private val videoPlaybackLocalGateway: VideoPlaybackLocalGateway,
    private val videoPlaybackShareGateway: VideoPlaybackShareGateway,
) : VideoPlaybackRepository {
    // 拉取视频语言轨，缺失时返回空列表。
    override suspend fun fetchAudioTracks(fid: String, ossFid: String): List<VideoAudioTrackEntry> {
        return videoPlaybackNetworkDataSource.fetchAudioTracks(fid, ossFid).list.orEmpty()
    }

    // 拉取文件下载链接。
    override suspend fun fetchFileDownloadUrls(
        fids: List<String>,
        shareFid: String?,
        fromUid: String?,
    ): List<DownloadUrlEntry> {
        // A null shareFid or fromUid becomes an empty string, so for a file with no share context
        // the data source gets two empty strings rather than nulls.
        return videoPlaybackNetworkDataSource.fetchFileDownloadUrls(
            fids,
            shareFid.orEmpty(),
            fromUid.orEmpty(),
        )
    }

    // 读取文件的 IMDb 信息。
    override suspend fun fetchFileImdbInfoV2(
        fid: String,
        lang: String?,
        shareFid: String?,
        fromUid: String?,
    ): VideoInfoResponse {
        // The same null-to-empty rule applies here, to lang as well as to the two share fields.
        return videoPlaybackNetworkDataSource.fetchFileImdbInfoV2(
            fid,
            lang.orEmpty(),
            shareFid.orEmpty(),
            fromUid.orEmpty(),
        )
    }

    // 把播放地址换成投屏地址，缺失时返回空串。
    override suspend fun fetchHlsCastUrl(sourceUrl: String): String {
        // Only the cast_url field of the response is used; any other response data is dropped.
        return videoPlaybackNetworkDataSource.fetchHlsCastUrl(sourceUrl).cast_url.orEmpty()
    }

    // 只补充本地清晰度之外的在线清晰度。
    override suspend fun fetchOnlineSupplementalQualities(
        query: VideoQualityQuery,
        localQualityOssFid: String,
        localPlaybackUrl: String,
    ): List<PlaybackQualityOption> {
        // Each call makes a fresh quality request through fetchVideoQualityList and nothing is
        // cached, so calling this after fetchPlaybackQualities with the same query repeats the
        // request.
        val entry = fetchVideoQualityList(query)
        return VideoPlaybackQualityMapper.fromEntryForOnlineQuality(
            entry,
            localQualityOssFid,
            localPlaybackUrl,
        )
    }

    // 拉取服务端返回的全部可选清晰度。
    override suspend fun fetchPlaybackQualities(query: VideoQualityQuery): VideoPlaybackQualityResult {
        // The mapper receives the raw entry with no local-source values, unlike in
        // fetchOnlineSupplementalQualities.
        return VideoPlaybackQualityMapper.fromEntry(fetchVideoQualityList(query))
    }

    // 按具体文件请求 IMDb 补充信息。
    override suspend fun fetchVideoImdbInfoByFile(
        fid: String,
        ossFid: String?,
        fromUid: String?,
    ): VideoInfoResponse {
        // Only ossFid is turned into an empty string here; fromUid is passed on as given, null
        // included.
        return videoPlaybackNetworkDataSource.fetchVideoImdbInfoByFile(
            fid,
            ossFid.orEmpty(),
            fromUid,
        )
    }

    // 按 OSS fid 请求 IMDb 补充信息。
    override suspend fun fetchVideoImdbInfoByOssFid(ossFid: String): VideoInfoResponse {
        return videoPlaybackNetworkDataSource.fetchVideoImdbInfoByOssFid(ossFid)
    }

    // 拉取清晰度列表。
    override suspend fun fetchVideoQualityList(query: VideoQualityQuery): VideoQualityResponseEntry {
        // ossFid is the only query field mapped from null to empty; groupId, shareFid and fromUid
        // go through unchanged, and audioOnly is fixed to false, so this repository never asks for
        // the audio-only list.
        return videoPlaybackNetworkDataSource.fetchVideoQualityList(
            query.fid,
            query.ossFid.orEmpty(),
            query.groupId,
            query.shareFid,
            query.fromUid,
            audioOnly = false,
        )
    }

    // 查询当前文件是否存在本地源文件。
    override suspend fun findLocalPlaybackSource(fid: String): LocalPlaybackSource? {
        // The gateway's result, null included, is returned unchanged.
        return videoPlaybackLocalGateway.findLocalPlaybackSource(fid)
    }

    // 申请 VIP 转码插队。
    override suspend fun jumpVipTranscodeQueue(fid: String, ownerUid: String?) {
        // A null ownerUid is sent as an empty string.
        videoPlaybackNetworkDataSource.jumpVipTranscodeQueue(
            fid,
            ownerUid.orEmpty(),
        )
    }

    // 直接查询服务端返回的播放进度，不做本地兜底。
    override suspend fun queryServerVideoProgress(fid: String): VideoServerProgress {
        return videoPlaybackNetworkDataSource.queryVideoProgress(fid)
    }

    // 查询分享文件预览。
    override suspend fun queryShareFilePreview(
        shareKey: String,
        password: String,
    ): FilePreviewEntry? {
        // Share lookups go to the share gateway instead of the network data source; a null preview
        // is returned unchanged.
        return videoPlaybackShareGateway.queryShareFilePreview(
            shareKey,
            password,
        )
    }

    // 上报文件打开记录。
    override suspend fun recordFileOpen(fid: String) {
        videoPlaybackNetworkDataSource.recordFileOpen(fid)
    }

    // 更新转码完成通知开关。
    override suspend fun updateTranscodeNotify(
        fid: String,
        ossFid: String,
        notify: Boolean,
    ) {
        videoPlaybackNetworkDataSource.updateTranscodeNotify(
            fid,
            ossFid,
            notify,
        )
    }

    // 保存用户选择的转码分组。
    override suspend fun saveM3u8Group(groupId: String): M3u8GroupSaveResult {
        val response = videoPlaybackNetworkDataSource.saveM3u8Group(groupId)
        // Only code and msg are copied into the result; the method neither throws nor branches on
        // code, so interpreting it is left to the caller.
        return M3u8GroupSaveResult(response.code, response.msg)
    }
}
