/*
 * One selectable option with a title, a description and a selected flag, all required because none
 * has a default.
 */
package com.soltetec.diskpanda.core.model

data class BottomSelectItem(
    val title: String,
    val desc: String,
    val select: Boolean
)
