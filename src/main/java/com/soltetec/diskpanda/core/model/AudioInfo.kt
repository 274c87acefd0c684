/*
 * Pairs an optional list of streams with an optional format block, and both default to null.
 */
package com.soltetec.diskpanda.core.model

data class AudioInfo(
    val streams: java.util.ArrayList<AudioStream>? = null,
    val format: AudioFormat? = null
)
