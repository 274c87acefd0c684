/*
 * Contract for reading and saving a video's playback progress by nullable file id.
 */
package com.soltetec.diskpanda.core.data.playback

import com.soltetec.diskpanda.core.database.model.VideoPlayProgress

interface VideoPlayProgressRepository {
    fun get(fid: String?): VideoPlayProgress?
    fun save(fid: String?, progress: Long, duration: Long)
}
