/*
 * Pairs the text a channel badge shows with the type that styles it.
 */
package com.soltetec.diskpanda.core.ui.player.audio

data class ChannelBadgeModel(
    val label: String,
    val type: ChannelBadgeType
)
