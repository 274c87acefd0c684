/*
 * Holds one country filter option with its text and icon, unselected by default.
 */
package com.soltetec.diskpanda.compose.ui.main.home

data class FilterCountryParam(
    val text: String,
    val country: String,
    val icon: String,
    val select: Boolean = false
)
