/*
 * Declares a single non-suspending method that takes a whole AudioItem list and returns nothing.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.model.AudioItem

interface AudioListPlaybackSyncPort {
    fun syncPlaylistAfterEdit(tracks: List<AudioItem>)
}
