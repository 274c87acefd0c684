/*
 * Describes an offline artist by id and name, with an optional cover.
 */
package com.soltetec.diskpanda.core.model

data class OfflineMusicArtistEntry(
    val id: String,
    val name: String,
    val cover: String?
)
