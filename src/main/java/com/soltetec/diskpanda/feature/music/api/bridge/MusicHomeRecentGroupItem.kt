/*
 * Groups recent file items under a single time label string.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicHomeRecentGroupItem(
    val time: String,
    val list: List<MusicHomeFileItem>
)
