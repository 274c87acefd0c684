/*
 * Holds one sort option for the file filter list, with integer resource ids for icon and text.
 */
package com.soltetec.diskpanda.feature.file.api.model

import kotlinx.serialization.Serializable

@Serializable
data class FileFilterItemDto(
    val sort: String? = null,
    val resId: Int = -1,
    val title: Int = 0,
    val desc: Int = 0,
    val select: Boolean = false
)
