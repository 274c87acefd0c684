/*
 * Runtime-side twin of AudioListPlatformPort with identical member signatures, including info
 * events typed as AudioListInfoUpdate.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.SharedFlow

interface AudioListRuntimePort {
    suspend fun loadAudioList(fileModelJson: String, fromUid: String): AudioListLoadResult?
    fun observeInfoUpdates(): SharedFlow<AudioListInfoUpdate>
    fun observeTrackUpdates(): SharedFlow<Unit>
    fun observeProgress(): SharedFlow<Pair<String?, Long>>
    /**
     * Decided from the file model JSON string alone, without a suspending load.
     */
    fun isReadOnly(fileModelJson: String): Boolean
    fun setPageVisible(visible: Boolean)
}
