/*
 * Carries the PlaybackFileSession for a launch together with share links, download URL entries,
 * ids, season, status, language, mode flags and a resume position.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.model.SharedLink

/**
 * Only file is required; each default ArrayList is created anew per construction, but copy()
 * reuses the same mutable list instances.
 */
data class PlaybackLaunchSession(
    val file: PlaybackFileSession,
    val shareLinks: ArrayList<SharedLink> = ArrayList(),
    val parentShareFid: String? = null,
    val parentFromUid: String? = null,
    val urls: ArrayList<DownloadUrlEntry> = ArrayList(),
    val localFile: Boolean = false,
    val parentImdbId: String? = null,
    val imdbId: String? = null,
    val season: Int = 0,
    val status: Int = -1,
    val lang: String? = null,
    val simpleMode: Boolean = false,
    val resumePositionMs: Long = 0L,
) {
    companion object {
        const val EXTRA_RESUME_POSITION_MS = "resumePositionMs"
    }
}
