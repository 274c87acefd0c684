/*
 * Groups a transcode status with its download URLs and audio tracks; none of the three has a
 * default.
 */
package com.soltetec.diskpanda.model

import com.bradetro.videoplayer.model.OnlineAudioTrack

data class TranscodeStatusResponse(
    val transcodeStatus: TranscodeStatus,
    val urls: ArrayList<DownloadUrl>,
    val audioList: ArrayList<OnlineAudioTrack>
)
