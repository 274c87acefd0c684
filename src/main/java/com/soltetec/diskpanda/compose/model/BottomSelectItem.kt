/*
 * Holds one selectable entry's title, description and whether it is selected.
 */
package com.soltetec.diskpanda.compose.model

data class BottomSelectItem(
    val title: String,
    val desc: String,
    val select: Boolean
)
