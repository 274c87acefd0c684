/*
 * Holds one audio stream's codec, layout, duration, sample rate, bit rate and channel count;
 * missing values default to null or zero.
 */
package com.soltetec.diskpanda.model

data class AudioStream(
    val codec_name: String? = null,
    val codec_type: String? = null,
    val channel_layout: String? = null,
    val duration: String? = null,
    val sample_rate: Long = 0,
    val bit_rate: Long = 0,
    val channels: Int = 0,
)
