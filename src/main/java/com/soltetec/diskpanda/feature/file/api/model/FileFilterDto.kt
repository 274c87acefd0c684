package com.soltetec.diskpanda.feature.file.api.model

import kotlinx.serialization.Serializable

/**
 * One group of file filter options: title is a string resource id, items may be null.
 */
@Serializable
data class FileFilterDto(
    val title: Int = 0,
    val items: List<FileFilterItemDto>? = null
)
