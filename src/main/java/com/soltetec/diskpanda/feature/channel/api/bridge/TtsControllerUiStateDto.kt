/*
 * Snapshot holding the speed and timer option lists, the voice string and a pause flag.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class TtsControllerUiStateDto(
    val speedList: List<TtsSpeedDto>,
    val timerList: List<TtsTimerDto>,
    val voice: String,
    val pause: Boolean,
)
