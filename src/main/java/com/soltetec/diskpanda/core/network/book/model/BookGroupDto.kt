/*
 * Holds one book group's name and id, both nullable and defaulting to null.
 */
package com.soltetec.diskpanda.core.network.book.model

data class BookGroupDto(
    val name: String? = null,
    val id: String? = null,
)
