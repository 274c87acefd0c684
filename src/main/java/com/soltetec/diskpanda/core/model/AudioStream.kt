/*
 * Describes one stream with codec, layout and duration as nullable strings (duration is not
 * parsed), plus sample rate, bit rate and channels as numbers that default to zero.
 */
package com.soltetec.diskpanda.core.model

data class AudioStream(
    val codec_name: String? = null,
    val codec_type: String? = null,
    val channel_layout: String? = null,
    val duration: String? = null,
    val sample_rate: Long = 0,
    val bit_rate: Long = 0,
    val channels: Int = 0,
)
