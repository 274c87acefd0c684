/*
 * Declares the same members as EditAudioListPlatformPort, with identical signatures for the
 * read-only check, loading, sorting and saving.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface EditAudioListRuntimePort {
    fun isReadOnly(fileModelJson: String): Boolean

    fun loadItems(): List<EditAudioListItem>

    fun sortItems(items: List<EditAudioListItem>, position: Int): List<EditAudioListItem>

    suspend fun save(params: EditAudioListSaveParams): EditAudioListSaveOutcome
}
