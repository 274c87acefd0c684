/*
 * One filter entry; only select is var, so selection changes in place.
 */
package com.soltetec.diskpanda.core.model

data class FileFilterItem(
    val sort: String? = null,
    val resId: Int = -1,
    val title: Int = 0,
    val desc: Int = 0,
    var select: Boolean = false
)
