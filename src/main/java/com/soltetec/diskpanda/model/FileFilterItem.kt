/*
 * Describes one filter choice, where resId defaults to -1 and select is the only mutable field.
 */
package com.soltetec.diskpanda.model

import androidx.compose.runtime.Immutable

@Immutable
data class FileFilterItem(
    val sort: String? = null,
    val resId: Int = -1,
    val title: Int = 0,
    val desc: Int = 0,
    var select: Boolean = false
)
