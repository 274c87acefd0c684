/*
 * Declares one suspending lookup, callable only from a coroutine, that returns an ArrayList of
 * Subtitle for a fid and an ownerUid.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import com.bradetro.videoplayer.model.Subtitle

interface PlaybackCastSubtitlePort {
    suspend fun fetchEnglishCastSubtitles(fid: String, ownerUid: String): ArrayList<Subtitle>
}
