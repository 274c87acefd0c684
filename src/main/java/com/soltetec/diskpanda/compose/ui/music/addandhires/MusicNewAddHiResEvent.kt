/*
 * Declares a sealed event type that has no subtypes in this file.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

sealed class MusicNewAddHiResEvent {
}
