package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListItem
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListSaveOutcome
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListSaveParams
import javax.inject.Inject

/**
 * Forwards every call to the platform port unchanged; it adds no state, caching or checks, so all
 * behaviour comes from the platform port.
 */
class EditAudioListRuntimePortImpl @Inject constructor(
    private val editAudioListPlatformPort: EditAudioListPlatformPort,
) : EditAudioListRuntimePort {
    override fun isReadOnly(fileModelJson: String): Boolean =
        editAudioListPlatformPort.isReadOnly(fileModelJson)

    override fun loadItems(): List<EditAudioListItem> = editAudioListPlatformPort.loadItems()

    /**
     * Suspends for as long as the platform save does, and its outcome is returned as is.
     */
    override suspend fun save(params: EditAudioListSaveParams): EditAudioListSaveOutcome =
        editAudioListPlatformPort.save(params)

    override fun sortItems(
        items: List<EditAudioListItem>,
        position: Int,
    ): List<EditAudioListItem> = editAudioListPlatformPort.sortItems(items, position)
}
