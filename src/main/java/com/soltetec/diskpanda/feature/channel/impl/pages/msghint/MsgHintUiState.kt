/*
 * Message hint text and button labels; only message has no default.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.msghint

data class MsgHintUiState(
    val title: String = "",
    val message: String,
    val positiveText: String = "",
    val negativeText: String = "",
    val hideNegative: Boolean = false
)
