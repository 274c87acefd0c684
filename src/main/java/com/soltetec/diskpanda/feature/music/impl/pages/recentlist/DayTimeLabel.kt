/*
 * Holds the text of a row-wide day header in the recent list.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.recentlist

data class DayTimeLabel(
    val label: String,
)
