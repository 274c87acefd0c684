/*
 * Holds non-null playlist fields plus edit and reverse-sort flags.
 */
package com.soltetec.diskpanda.compose.ui.music

data class MusicListData(
    val edit: Boolean,
    val reverseSort: Boolean,
    val cover: String,
    val images: List<String>,
    val title: String,
    val desc: String,
)
