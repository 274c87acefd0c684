/*
 * Declares audio-list editing operations: a read-only check from a JSON string, item loading,
 * sorting by an integer position, and a suspending save.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface EditAudioListPlatformPort {
    fun isReadOnly(fileModelJson: String): Boolean

    fun loadItems(): List<EditAudioListItem>

    fun sortItems(items: List<EditAudioListItem>, position: Int): List<EditAudioListItem>

    suspend fun save(params: EditAudioListSaveParams): EditAudioListSaveOutcome
}
