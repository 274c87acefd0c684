/*
 * Declares a store contract that matches the audio list ports except observeInfoUpdates, which
 * emits nullable string pairs instead of AudioListInfoUpdate.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.SharedFlow

interface AudioListStore {
    suspend fun loadAudioList(fileModelJson: String, fromUid: String): AudioListLoadResult?
    fun observeInfoUpdates(): SharedFlow<Pair<String?, String?>>
    fun observeTrackUpdates(): SharedFlow<Unit>
    fun observeProgress(): SharedFlow<Pair<String?, Long>>
    fun isReadOnly(fileModelJson: String): Boolean
    fun setPageVisible(visible: Boolean)
}
