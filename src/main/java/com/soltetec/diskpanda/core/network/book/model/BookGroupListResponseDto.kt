/*
 * Wraps the list of book groups that Gson reads from the JSON key group_list.
 */
package com.soltetec.diskpanda.core.network.book.model

import com.google.gson.annotations.SerializedName

data class BookGroupListResponseDto(
    @SerializedName("group_list") val groupList: List<BookGroupDto>? = null,
)
