/*
 * Plain value pairing a selected-item count with a select-all flag.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class AllMusicSelectState(
    val selectNum: Int,
    val selectAll: Boolean,
)
