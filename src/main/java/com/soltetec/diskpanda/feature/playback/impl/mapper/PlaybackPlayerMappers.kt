/*
 * Converts the app's subtitle, encoding and audio-track entries into the video player library's
 * model types by copying fields one to one. Lists map into fresh ArrayLists, the type those models
 * take. A subtitle's optional original subtitle is mapped as well, and null stays null.
 * toSubtitleGroups builds the per-language subtitle map.
 */
package com.soltetec.diskpanda.feature.playback.impl.mapper

import com.bradetro.videoplayer.model.EncodeModel
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.bradetro.videoplayer.model.SubSubtitle
import com.bradetro.videoplayer.model.Subtitle
import com.soltetec.diskpanda.core.data.videosubtitle.model.SubtitleEncodingOption
import com.soltetec.diskpanda.core.model.SubSubtitleEntry
import com.soltetec.diskpanda.core.model.SubtitleInfoEntry
import com.soltetec.diskpanda.core.model.SubtitleLanguageEntry
import com.soltetec.diskpanda.core.model.SubtitleResponseEntry
import com.soltetec.diskpanda.core.model.VideoAudioTrackEntry

/**
 * Maps app model entries to blue-videoplayer models.
 */

fun List<SubtitleEncodingOption>.toEncodeModelArrayList(): ArrayList<EncodeModel> {
    // mapTo appends into the supplied ArrayList and returns it, so an empty input gives an empty
    // list.
    return mapTo(ArrayList()) { item ->
        EncodeModel().apply {
            language = item.language
            // Copies the codes into a new ArrayList so the model does not share the source list.
            code = ArrayList(item.codes)
        }
    }
}

fun List<VideoAudioTrackEntry>.toOnlineAudioTrackArrayList(): ArrayList<OnlineAudioTrack> {
    return mapTo(ArrayList()) { item ->
        OnlineAudioTrack(
            add_time = item.add_time,
            file_size = item.file_size,
            map = item.map,
            org = item.org,
            lang = item.lang,
            format = item.format,
            bitrate = item.bitrate,
            frequency = item.frequency,
            channel = item.channel,
            sample_rate = item.sample_rate,
            channel_layout = item.channel_layout,
            download_url = item.download_url,
            m3u8_url = item.m3u8_url,
            quality = item.quality,
            trackId = item.trackId,
            name = item.name
        )
    }
}

fun SubtitleInfoEntry.toPlayerSubtitle(): Subtitle {
    return Subtitle(
        url = url,
        language = language,
        lang = lang,
        delay = delay,
        select = select,
        complete = complete,
        sid = sid,
        count = count,
        name = name,
        add_time = add_time,
        support = support,
        support_status = support_status,
        oppose = oppose,
        org_subtitle = org_subtitle?.toSubSubtitle(),
    )
}

fun SubSubtitleEntry.toSubSubtitle(): SubSubtitle {
    return SubSubtitle(
        url = url,
        language = language,
        lang = lang,
        delay = delay,
        select = select,
        complete = complete,
        sid = sid,
        count = count,
        name = name,
        add_time = add_time,
        support = support,
        support_status = support_status,
        oppose = oppose,
    )
}

fun SubtitleResponseEntry.toSubtitleGroups(): LinkedHashMap<String, ArrayList<Subtitle>> {
    val result = LinkedHashMap<String, ArrayList<Subtitle>>()
    // A null srt_list yields an empty map, and groups keep their source order because
    // LinkedHashMap preserves insertion order.
    srt_list.orEmpty().forEach { group: SubtitleLanguageEntry ->
        val language = group.language.orEmpty()
        // A null subtitle list gives an empty group rather than skipping the language.
        result[language] = group.subtitles.orEmpty()
            .mapTo(ArrayList()) { it.toPlayerSubtitle() }
    }
    return result
}
