package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListItem
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListSaveOutcome
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListSaveParams
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListStore
import javax.inject.Inject

/**
 * Forwards every call to the runtime port unchanged, keeping the store free of platform types.
 */
class EditAudioListStoreImpl @Inject constructor(
    private val editAudioListRuntimePort: EditAudioListRuntimePort,
) : EditAudioListStore {
    override fun isReadOnly(fileModelJson: String): Boolean =
        editAudioListRuntimePort.isReadOnly(fileModelJson)

    override fun loadItems(): List<EditAudioListItem> = editAudioListRuntimePort.loadItems()

    /**
     * Suspends for as long as the runtime port's save does.
     */
    override suspend fun save(params: EditAudioListSaveParams): EditAudioListSaveOutcome =
        editAudioListRuntimePort.save(params)

    override fun sortItems(
        items: List<EditAudioListItem>,
        position: Int,
    ): List<EditAudioListItem> = editAudioListRuntimePort.sortItems(items, position)
}
