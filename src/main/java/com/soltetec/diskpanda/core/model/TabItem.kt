/*
 * Pairs a tab name and resId with a TabFunction, and only select can change after construction.
 */
package com.soltetec.diskpanda.core.model

data class TabItem(
    val name: String? = null,
    val resId: Int = 0,
    val function: TabFunction? = null,
    var select: Boolean = false
)
