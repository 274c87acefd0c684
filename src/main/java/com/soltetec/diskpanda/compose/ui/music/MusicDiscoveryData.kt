/*
 * Holds the title, background id, cover, description and type of one music discovery entry.
 */
package com.soltetec.diskpanda.compose.ui.music

data class MusicDiscoveryData(
    val title: String,
    val bgId: Int,
    val cover: String,
    val desc: String,
    val type: MusicHomeDiscoveryType,
)
