/*
 * One speed option with its display text, its speed value and whether it is selected.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class TtsSpeedDto(
    val text: String,
    val speed: Int,
    val selected: Boolean,
)
