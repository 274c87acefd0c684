/*
 * Turns one playing flag into the display flags for a music row, so that every playing-dependent
 * choice comes from a single input.
 */
package com.soltetec.diskpanda.feature.music.impl.composable

internal data class MusicPlayingChrome(
    val showIndex: Boolean,
    val selected: Boolean,
    val showCoverPlayingOverlay: Boolean,
) {
    companion object {
        /**
         * The index is always shown; selection and the cover overlay both follow playing, so false
         * gives true, false, false.
         */
        fun from(playing: Boolean): MusicPlayingChrome =
            MusicPlayingChrome(
                showIndex = true,
                selected = playing,
                showCoverPlayingOverlay = playing,
            )
    }
}
