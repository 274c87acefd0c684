/*
 * Exposes the audio list runtime port by forwarding each call to the audio list platform port. It
 * keeps no state of its own.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.AudioListLoadResult
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListTrackItem
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject

class AudioListRuntimePortImpl @Inject constructor(
    private val audioListPlatformPort: AudioListPlatformPort,
) : AudioListRuntimePort {
    /**
     * These flows are whatever the platform port returns, so their timing and sharing come from
     * there.
     */
    override fun observeInfoUpdates() =
        audioListPlatformPort.observeInfoUpdates()

    override fun observeTrackUpdates(): SharedFlow<Unit> =
        audioListPlatformPort.observeTrackUpdates()

    override fun observeProgress() =
        audioListPlatformPort.observeProgress()

    override fun setPageVisible(visible: Boolean) {
        audioListPlatformPort.setPageVisible(visible)
    }

    /**
     * The result type is nullable here, but the value comes directly from the platform load.
     * Failures during parsing or fetching propagate to the caller.
     */
    override suspend fun loadAudioList(fileModelJson: String, fromUid: String): AudioListLoadResult? =
        audioListPlatformPort.loadAudioList(fileModelJson, fromUid)

    override fun isReadOnly(fileModelJson: String): Boolean =
        audioListPlatformPort.isReadOnly(fileModelJson)
}
