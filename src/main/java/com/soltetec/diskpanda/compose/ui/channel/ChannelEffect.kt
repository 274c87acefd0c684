/*
 * Sealed Effect base for the channel screen; it declares no subtypes.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.compose.base.mvi.Effect

sealed class ChannelEffect : Effect {
}
