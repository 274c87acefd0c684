/*
 * Holds the text of a row-wide finer time header in the recent list.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.recentlist

data class DetailTimeLabel(
    val label: String,
)
