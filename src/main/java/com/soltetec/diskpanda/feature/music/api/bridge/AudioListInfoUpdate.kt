/*
 * Immutable pair of title and description carried by the audio list info update flows.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class AudioListInfoUpdate(
    val title: String,
    val desc: String,
)
