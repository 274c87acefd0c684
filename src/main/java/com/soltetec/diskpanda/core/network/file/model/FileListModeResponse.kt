/*
 * Gson maps the list_type key to listType, which defaults to an empty string.
 */
package com.soltetec.diskpanda.core.network.file.model

import com.google.gson.annotations.SerializedName

data class FileListModeResponse(
    @SerializedName("list_type") val listType: String = "",
)
