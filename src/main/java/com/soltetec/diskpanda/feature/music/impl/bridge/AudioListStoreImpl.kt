package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.AudioListRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListStore
import javax.inject.Inject

/**
 * Pure delegation to AudioListRuntimePort, which keeps this store free of platform dependencies.
 */
class AudioListStoreImpl @Inject constructor(
    private val audioListRuntimePort: AudioListRuntimePort,
) : AudioListStore {
    /**
     * Both arguments may be null and are passed through unchanged.
     */
    override suspend fun loadAudioList(fileModelJson: String?, fromUid: String?) =
        audioListRuntimePort.loadAudioList(fileModelJson, fromUid)

    override fun isReadOnly(fileModelJson: String) = audioListRuntimePort.isReadOnly(fileModelJson)

    override fun observeProgress() = audioListRuntimePort.observeProgress()

    override fun setPageVisible(visible: Boolean) = audioListRuntimePort.setPageVisible(visible)

    override fun observeTrackUpdates() = audioListRuntimePort.observeTrackUpdates()

    override fun observeInfoUpdates() = audioListRuntimePort.observeInfoUpdates()
}
