/*
 * One timer option in minutes; custom defaults to false when omitted.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class TtsTimerDto(
    val text: String,
    val minute: Int,
    val selected: Boolean,
    val custom: Boolean = false,
)
