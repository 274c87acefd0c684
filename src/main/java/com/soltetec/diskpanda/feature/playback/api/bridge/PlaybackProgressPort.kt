/*
 * Same progress contract as the platform port, keyed by fid, millisecond times.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import com.soltetec.diskpanda.core.model.PlaybackLocalProgress

interface PlaybackProgressPort {
    fun saveLocalProgress(fid: String, progressMs: Long, durationMs: Long)
    fun getLocalProgress(fid: String): PlaybackLocalProgress?
}
