/*
 * The player kinds that AudioTrackPanelDelegates.create maps to their own delegate.
 */
package com.bradetro.videoplayer.panel

internal enum class AudioTrackPanelKind {
    IJK,
    VLC,
    EXO
}
