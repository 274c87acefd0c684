/*
 * Fetches music file listings and playback URLs for a file, then sets a resume position on each
 * URL. fetchRemoteDownloadUrls handles the URLs in one of two ways. For a video, it asks for the
 * audio-only quality list and turns it into one HLS URL plus a list of audio tracks. For any other
 * file, it asks for plain download URLs. Either result goes to mergeServerProgressIntoUrls, which
 * weighs locally stored progress against the server's (both keyed by fid) and writes a start
 * position in seconds into every URL. Blank or "0" share fids and sender uids count as absent.
 */
package com.soltetec.diskpanda.service.music

import com.bradetro.videoplayer.model.AudioTrack
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.core.database.model.VideoPlayProgress
import com.soltetec.diskpanda.core.model.MusicFile
import com.soltetec.diskpanda.core.model.VideoServerProgress
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.VideoQualityResponse
import com.soltetec.diskpanda.model.toDownloadUrl
import com.soltetec.diskpanda.model.toVideoQualityResponse

object MusicPlayNetworkSupport {

    suspend fun fetchMusicFileImgList(
        filePreviewNetworkDataSource: FilePreviewNetworkDataSource,
        order: String,
        fileType: String,
        slideType: String,
        fid: String?,
        pageLimit: Int,
        shareFid: String?,
        fromUid: String?
    ): List<MusicFile> {
        // A null fid becomes an empty string. A share fid or uid that is blank or "0" is
        // normalised to null and then also sent as an empty string.
        return filePreviewNetworkDataSource.fetchMusicFileImgList(
            order = order,
            fileType = fileType,
            slideType = slideType,
            fid = fid.orEmpty(),
            pageLimit = pageLimit,
            shareFid = normalizeShareFid(shareFid).orEmpty(),
            fromUid = normalizeFromUid(fromUid).orEmpty()
        )
    }

    suspend fun fetchRemoteDownloadUrls(
        videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource,
        videoPlayProgressRepository: VideoPlayProgressRepository,
        fid: String?,
        shareFid: String?,
        fromUid: String?,
        ossFid: String?,
        video: Boolean,
        groupId: String?,
        resolvedShareFid: String?,
        resolvedFromUid: String?,
        audioTracks: MutableList<AudioTrack>
    ): ArrayList<DownloadUrl> {
        // The video branch uses the resolved share fid and uid and refills audioTracks as a side
        // effect. The other branch passes the raw shareFid and fromUid, with only null replaced by
        // an empty string.
        val baseUrls = if (video) {
            val qualityResponse = videoPlaybackNetworkDataSource.fetchVideoQualityList(
                fid = fid ?: "",
                ossFid = ossFid ?: "",
                groupId = groupId ?: "",
                shareFid = resolvedShareFid,
                fromUid = resolvedFromUid,
                audioOnly = true
            )
            videoQualityToDownloadUrls(qualityResponse.toVideoQualityResponse(), audioTracks)
        } else {
            videoPlaybackNetworkDataSource.fetchFileDownloadUrls(
                listOf(fid ?: ""),
                shareFid.orEmpty(),
                fromUid.orEmpty()
            ).map { it.toDownloadUrl() }.let(::ArrayList)
        }
        // Progress merging runs after both branches, so every returned URL carries a start
        // position.
        return mergeServerProgressIntoUrls(
            videoPlaybackNetworkDataSource,
            videoPlayProgressRepository,
            fid,
            baseUrls
        )
    }

    suspend fun mergeServerProgressIntoUrls(
        videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource,
        videoPlayProgressRepository: VideoPlayProgressRepository,
        fid: String?,
        urls: ArrayList<DownloadUrl>
    ): ArrayList<DownloadUrl> {
        val localProgress = videoPlayProgressRepository.get(fid)
        // Any exception from the server query is swallowed and treated as no server record, so the
        // start position then comes from local progress alone.
        val serverProgress = try {
            videoPlaybackNetworkDataSource.queryVideoProgress(fid ?: "")
        } catch (e: Exception) {
            null
        }
        if (serverProgress != null) {
            applyServerProgress(urls, serverProgress, localProgress)
        } else if (localProgress != null) {
            // Local values are in milliseconds and compared in whole seconds. Progress 180400
            // against duration 180900 both give 180, so a finished track starts at 0. Progress
            // 60500 against a longer duration gives a start of 60.
            urls.forEach { item ->
                if (localProgress.duration / 1000 == localProgress.progress / 1000) {
                    item.progress = 0
                } else {
                    item.progress = localProgress.progress / 1000
                }
            }
        }
        return urls
    }

    /**
     * A blank string or "0" means no share context and becomes null. Any other value passes
     * through unchanged.
     */
    fun normalizeShareFid(shareFid: String?): String? = shareFid?.takeUnless { it.isBlank() || it == "0" }

    /**
     * Same rule as for the share fid: a blank or "0" uid becomes null.
     */
    fun normalizeFromUid(fromUid: String?): String? = fromUid?.takeUnless { it.isBlank() || it == "0" }

    /**
     * When a server record exists, local progress wins only if its lastTime is strictly newer. An
     * equal or older local record, or none, defers to the server values.
     */
    private fun applyServerProgress(
        urls: ArrayList<DownloadUrl>,
        serverProgress: VideoServerProgress,
        localProgress: VideoPlayProgress?
    ) {
        if (localProgress != null) {
            // This mutates the stored local record. Because a finished position is reset to 0
            // here, the later equal-seconds branch can only match when the duration itself is
            // under one second.
            if (localProgress.progress / 1000 == localProgress.duration / 1000) {
                localProgress.progress = 0
            }
            // The newer local record is used, except that a server runtime between 1 and 299 still
            // forces a start at 0. A runtime of 0 skips that check.
            if (localProgress.lastTime > serverProgress.lastTime) {
                urls.forEach { item ->
                    when {
                        serverProgress.runtime != 0L && serverProgress.runtime < 5 * 60L -> {
                            item.progress = 0
                        }

                        localProgress.duration / 1000 == localProgress.progress / 1000 -> {
                            item.progress = 0
                        }

                        else -> {
                            item.progress = localProgress.progress / 1000
                        }
                    }
                }
            } else {
                applyServerOnlyProgress(urls, serverProgress)
            }
        } else {
            applyServerOnlyProgress(urls, serverProgress)
        }
    }

    /**
     * Uses the server's seconds unless the runtime is under 300, the record is marked over, or
     * seconds equals runtime. For example, runtime 600, seconds 250 and over 0 give 250, while
     * runtime 200 always gives 0. Unlike the local path, a runtime of 0 also gives 0 here.
     */
    private fun applyServerOnlyProgress(
        urls: ArrayList<DownloadUrl>,
        serverProgress: VideoServerProgress
    ) {
        urls.forEach { item ->
            when {
                serverProgress.runtime < 5 * 60L -> {
                    item.progress = 0
                }

                serverProgress.over == 1 -> {
                    item.progress = 0
                }

                serverProgress.runtime == serverProgress.seconds -> {
                    item.progress = 0
                }

                else -> {
                    item.progress = serverProgress.seconds
                }
            }
        }
    }

    /**
     * Returns at most one URL. With an HLS list, it filters the list, rebuilds audioTracks from
     * the remaining entries and returns a single HLS URL. Without an HLS list, it returns the
     * first entry of the plain list, or an empty list.
     */
    fun videoQualityToDownloadUrls(
        response: VideoQualityResponse,
        audioTracks: MutableList<AudioTrack>
    ): ArrayList<DownloadUrl> {
        response.hlsList?.let { hlsList ->
            val filtered = hlsList.filter { item ->
                item.format == "aac" || item.channel_layout == "stereo"
            }
            // The filtered entries are written back into the response's own list, so anything
            // holding the response sees the reduced list.
            hlsList.clear()
            hlsList.addAll(filtered)
        }
        // Tracks are cleared even when there is no HLS list, so the caller's list ends up empty in
        // that case.
        audioTracks.clear()
        return if (response.hlsList != null) {
            val downloadUrl = DownloadUrl()
            // Take the first non-original stereo audio stream
            for (item in response.hlsList!!) {
                if (item.org != 1 && item.type == "audio" && item.channel_layout == "stereo") {
                    downloadUrl.download_url = item.m3u8_url
                    break
                }
            }
            // If no matching audio entry exists, the first remaining entry is used. If filtering
            // left nothing, the URL stays unset but is still returned in the list.
            if (downloadUrl.download_url.isNullOrBlank() && response.hlsList!!.isNotEmpty()) {
                downloadUrl.download_url = response.hlsList!!.first().m3u8_url
            }
            // Adds one track per remaining HLS entry, in list order, each marked as HLS.
            response.hlsList?.forEach { item ->
                val track = AudioTrack()
                track.channel = item.channel_layout
                track.format = item.format
                track.language = item.lang
                track.frequency = item.sample_rate
                track.hls = true
                track.url = item.m3u8_url
                audioTracks.add(track)
            }
            arrayListOf(downloadUrl)
        } else if (!response.list.isNullOrEmpty()) {
            arrayListOf(response.list!!.first())
        } else {
            ArrayList()
        }
    }
}
