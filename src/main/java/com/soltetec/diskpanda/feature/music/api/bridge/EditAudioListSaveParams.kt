/*
 * Bundles save input: the current and initial title and description, an optional poster path and
 * source uid, and the item sort ids as a list.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class EditAudioListSaveParams(
    val fileModelJson: String,
    val fromUid: String?,
    val title: String,
    val desc: String,
    val initialTitle: String,
    val initialDesc: String,
    val posterFilePath: String?,
    val musicListChanged: Boolean,
    val itemSortIds: List<String>,
)
