/*
 * One-shot signals to the more screen: close it, or show a toast message.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore

sealed interface MusicFileMoreEvent {
    data object Dismiss : MusicFileMoreEvent
    data class Toast(val message: String) : MusicFileMoreEvent
}
