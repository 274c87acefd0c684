/*
 * One filter option: display name, parameter value and selection flag, unselected by default.
 */
package com.soltetec.diskpanda.compose.ui.main.home

data class FilterParam (
    val name: String,
    val param: String,
    val select: Boolean = false
)
