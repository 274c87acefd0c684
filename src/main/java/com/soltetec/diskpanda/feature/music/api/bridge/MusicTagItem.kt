/*
 * Immutable value holding three strings, with data-class equality and copy.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicTagItem(
    val id: String,
    val label: String,
    val img: String,
)
