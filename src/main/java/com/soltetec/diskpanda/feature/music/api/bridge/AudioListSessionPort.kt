/*
 * Declares an audio list session: current tracks and cover URLs are read directly, changes are
 * observed as shared flows, and edits are pushed back through the update calls.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.model.AudioItem
import java.io.File
import kotlinx.coroutines.flow.SharedFlow

interface AudioListSessionPort {
    fun currentTracks(): List<AudioItem>
    fun trackCoverUrls(): List<String>
    fun observeTracks(): SharedFlow<List<AudioItem>>
    fun observeInfo(): SharedFlow<Pair<String?, String?>>
    fun updateTracks(tracks: List<AudioItem>)
    /**
     * posterFile defaults to null, so the title and description can be updated without supplying a
     * poster.
     */
    fun updateInfo(title: String, desc: String, posterFile: File? = null)
    fun setPageVisible(visible: Boolean)
}
