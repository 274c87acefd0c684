/*
 * Declares the same four members as EditAudioListPlatformPort and EditAudioListRuntimePort, with
 * matching signatures.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface EditAudioListStore {
    fun isReadOnly(fileModelJson: String): Boolean

    fun loadItems(): List<EditAudioListItem>

    fun sortItems(items: List<EditAudioListItem>, position: Int): List<EditAudioListItem>

    suspend fun save(params: EditAudioListSaveParams): EditAudioListSaveOutcome
}
