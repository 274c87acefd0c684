/*
 * Converts between play-mode name strings and integer repeatMode values in both directions, each
 * with its own fallback for unrecognised input.
 */
package com.soltetec.diskpanda.feature.music.impl.internal

/**
 * 播放模式名称与 repeatMode 之间的兼容转换。
 */
object MusicPlayModeCompatMapping {
    /**
     * Values other than -1, 1, 2 and 3 (such as 0) fall back to LIST_ONCE, so 0 comes back as 2
     * after a round trip.
     */
    fun repeatModeToModeName(repeatMode: Int): String = when (repeatMode) {
        -1 -> "RANDOM_PLAY"
        1 -> "SINGLE_LOOP"
        2 -> "LIST_ONCE"
        3 -> "LIST_LOOP"
        else -> "LIST_ONCE"
    }

    /**
     * Unknown names fall back to 3 rather than 2, so an unrecognised name comes back as LIST_LOOP
     * after a round trip.
     */
    fun modeNameToRepeatMode(modeName: String): Int = when (modeName) {
        "RANDOM_PLAY" -> -1
        "SINGLE_LOOP" -> 1
        "LIST_ONCE" -> 2
        "LIST_LOOP" -> 3
        else -> 3
    }
}
