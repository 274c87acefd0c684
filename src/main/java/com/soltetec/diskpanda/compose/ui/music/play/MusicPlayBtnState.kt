/*
 * The four states a play button can be drawn in.
 */
package com.soltetec.diskpanda.compose.ui.music.play

enum class MusicPlayBtnState {
    LOADING, PLAYING, PAUSE, BUFFERING,
}
