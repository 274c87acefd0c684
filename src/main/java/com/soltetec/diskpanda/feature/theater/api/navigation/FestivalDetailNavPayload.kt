/*
 * Serializable festival name, image and id carried inside FestivalDetailNavKey.
 */
package com.soltetec.diskpanda.feature.theater.api.navigation

import kotlinx.serialization.Serializable

@Serializable
data class FestivalDetailNavPayload(
    val name: String,
    val img: String,
    val id: Long,
)
