/*
 * Converts app-side subtitle encoding options and audio track entries into the video player
 * library's EncodeModel and OnlineAudioTrack types, one at a time or as a whole list returned as
 * an ArrayList.
 */
package com.soltetec.diskpanda.model

import com.bradetro.videoplayer.model.EncodeModel
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.soltetec.diskpanda.core.data.videosubtitle.model.SubtitleEncodingOption
import com.soltetec.diskpanda.core.model.VideoAudioTrackEntry

internal fun SubtitleEncodingOption.toEncodeModel(): EncodeModel {
    return EncodeModel().apply {
        language = this@toEncodeModel.language
        // Copies codes into a new ArrayList, so the EncodeModel does not hold the source
        // collection itself.
        code = ArrayList(this@toEncodeModel.codes)
    }
}

internal fun List<SubtitleEncodingOption>.toEncodeModels(): ArrayList<EncodeModel> {
    return ArrayList(map { it.toEncodeModel() })
}

internal fun VideoAudioTrackEntry.toOnlineAudioTrack(): OnlineAudioTrack {
    // Arguments are positional, so their order must match the OnlineAudioTrack constructor's
    // parameter order. If two fields of the same type were swapped here, the code would still
    // compile and put the values in the wrong slots.
    return OnlineAudioTrack(
        add_time,
        file_size,
        map,
        org,
        lang,
        format,
        bitrate,
        frequency,
        channel,
        sample_rate,
        channel_layout,
        download_url,
        m3u8_url,
        quality,
        trackId,
        name
    )
}

internal fun List<VideoAudioTrackEntry>.toOnlineAudioTracks(): ArrayList<OnlineAudioTrack> {
    return ArrayList(map { it.toOnlineAudioTrack() })
}
