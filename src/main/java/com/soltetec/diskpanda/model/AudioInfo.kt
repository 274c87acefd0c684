/*
 * Groups an optional list of audio streams with an optional format record.
 */
package com.soltetec.diskpanda.model

import java.util.ArrayList

data class AudioInfo(
    val streams: ArrayList<AudioStream>? = null,
    val format: AudioFormat? = null
)
