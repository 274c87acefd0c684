/*
 * Holds one row of an editable audio list: display text, plus separate name, artist, runtime and
 * size keys for sorting.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class EditAudioListItem(
    val key: String,
    val cover: String,
    val name: String,
    val subtitle: String,
    val sortId: String,
    val nameForSort: String,
    val artistForSort: String,
    val runtimeForSort: Long,
    val sizeForSort: Long,
)
