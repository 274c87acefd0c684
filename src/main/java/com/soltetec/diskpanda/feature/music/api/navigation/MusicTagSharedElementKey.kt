/*
 * Data-class equality covers both fields, so the same id from different origins gives distinct
 * keys.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

data class MusicTagSharedElementKey(
    val id: String,
    val from: MusicTagSharedElementFrom,
)
