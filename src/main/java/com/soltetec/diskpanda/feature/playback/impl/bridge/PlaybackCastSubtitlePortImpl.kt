/*
 * Fetches a file's subtitle list from the repository and keeps only the English entries,
 * converting them to the player's Subtitle model for casting. The repository does the fetching and
 * the mapper converts each entry.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.bradetro.videoplayer.model.Subtitle
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastSubtitlePort
import com.soltetec.diskpanda.feature.playback.impl.mapper.toPlayerSubtitle
import javax.inject.Inject

class PlaybackCastSubtitlePortImpl @Inject constructor(
    private val videoSubtitleRepository: VideoSubtitleRepository,
) : PlaybackCastSubtitlePort {
    override suspend fun fetchEnglishCastSubtitles(
        fid: String,
        ownerUid: String,
    ): ArrayList<Subtitle> {
        // This result may be null, as may srt_list or any group's subtitles; each of these becomes
        // an empty list, not an error.
        val subtitles = videoSubtitleRepository.fetchFileSubtitleList(
            fid,
            ownerUid,
        )
        return arrayListOf<Subtitle>().apply {
            (subtitles?.srt_list ?: emptyList())
                .filter { it.language == "English" }
                .forEach { list ->
                    addAll((list.subtitles ?: emptyList()).map { it.toPlayerSubtitle() })
                }
        }
    }
}
