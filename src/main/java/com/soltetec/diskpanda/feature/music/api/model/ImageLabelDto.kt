/*
 * Holds a serializable label made of a name and a separate display name.
 */
package com.soltetec.diskpanda.feature.music.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageLabelDto(
    val name: String,
    val displayName: String,
)
