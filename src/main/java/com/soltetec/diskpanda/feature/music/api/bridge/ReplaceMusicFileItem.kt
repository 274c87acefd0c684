/*
 * Carries one replace preview row: the old text, the new text and two ids.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class ReplaceMusicFileItem(
    val fromText: String,
    val toText: String,
    val fid: Long,
    val id: Long,
)
