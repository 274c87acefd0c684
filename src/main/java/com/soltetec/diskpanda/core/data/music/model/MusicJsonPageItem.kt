/*
 * Wraps one page of music data kept as an unparsed JSON string.
 */
package com.soltetec.diskpanda.core.data.music.model

data class MusicJsonPageItem(
    val rawJson: String
)
