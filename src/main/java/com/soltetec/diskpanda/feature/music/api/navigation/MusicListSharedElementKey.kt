/*
 * Pairs a list id with its source screen; data-class equality keeps same-id keys from different
 * screens distinct.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import kotlinx.serialization.Serializable

@Serializable
data class MusicListSharedElementKey(
    val id: String,
    val from: MusicListSharedElementFrom
)
