/*
 * Wraps one raw JSON string in a data class compared by value.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicJsonPagePayload(
    val rawJson: String
)
