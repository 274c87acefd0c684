/*
 * Four play-button states: loading, playing, paused and buffering.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

enum class MusicPlayBtnState {
        LOADING,
        PLAYING,
        PAUSE,
        BUFFERING,
}
