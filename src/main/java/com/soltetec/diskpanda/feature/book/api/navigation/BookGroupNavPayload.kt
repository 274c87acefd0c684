package com.soltetec.diskpanda.feature.book.api.navigation

import kotlinx.serialization.Serializable

/**
 * The part of a book group that travels in a navigation key.
 */
@Serializable
data class BookGroupNavPayload(
    val name: String,
    val id: String,
    val added: Boolean = false,
)
