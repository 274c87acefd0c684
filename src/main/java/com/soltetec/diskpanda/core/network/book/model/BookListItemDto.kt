/*
 * Describes one book entry of a list page, with Gson mapping the snake_case JSON keys onto the
 * properties. Every field is nullable except fileSize, which defaults to 0, and isShared and
 * readOnly are integers.
 */
package com.soltetec.diskpanda.core.network.book.model

import com.google.gson.annotations.SerializedName

data class BookListItemDto(
    val fid: String? = null,
    @SerializedName("file_name") val fileName: String? = null,
    @SerializedName("parent_id") val parentId: String? = null,
    val thumb: String? = null,
    @SerializedName("is_shared") val isShared: Int? = null,
    @SerializedName("fid_org") val fidOrg: String? = null,
    @SerializedName("read_only") val readOnly: Int? = null,
    @SerializedName("file_size") val fileSize: Long = 0,
    @SerializedName("book_progress") val bookProgress: BookProgressDto? = null,
)
