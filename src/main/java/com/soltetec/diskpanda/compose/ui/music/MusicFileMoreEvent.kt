/*
 * Events the more menu raises; only Dismiss, which asks it to close.
 */
package com.soltetec.diskpanda.compose.ui.music

sealed class MusicFileMoreEvent {
    data object Dismiss : MusicFileMoreEvent()
}
