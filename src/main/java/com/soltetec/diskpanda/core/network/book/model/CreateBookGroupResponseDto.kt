/*
 * Reads the new group's identifier from the JSON key book_group_id.
 */
package com.soltetec.diskpanda.core.network.book.model

import com.google.gson.annotations.SerializedName

data class CreateBookGroupResponseDto(
    @SerializedName("book_group_id") val bookGroupId: String? = null,
)
