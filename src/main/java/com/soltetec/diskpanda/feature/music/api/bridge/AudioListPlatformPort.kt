/*
 * Declares the platform contract for the audio list page: a suspending load, three shared flows
 * for info, track and progress updates, a read-only check and a visibility toggle.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.SharedFlow

interface AudioListPlatformPort {
    suspend fun loadAudioList(fileModelJson: String, fromUid: String): AudioListLoadResult?
    fun observeInfoUpdates(): SharedFlow<AudioListInfoUpdate>
    /**
     * Emits Unit, so collectors receive only the signal and no payload.
     */
    fun observeTrackUpdates(): SharedFlow<Unit>
    fun observeProgress(): SharedFlow<Pair<String?, Long>>
    fun isReadOnly(fileModelJson: String): Boolean
    fun setPageVisible(visible: Boolean)
}
